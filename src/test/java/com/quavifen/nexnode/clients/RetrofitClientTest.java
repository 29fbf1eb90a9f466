/*
 * Exercises RetrofitClient against the local Linode API server that LinodeStubRule runs. It covers
 * four cases: paging through a list, reads answered from a cache when the device has no usable
 * network, the error key for a rejected token, and the client built from a signed-in activity.
 * ApiResponseHandler turns a failed Response into an error key, and ErrorHandler turns that key
 * into the user's message.
 */
package com.quavifen.nexnode.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.BaseActivity;
import com.quavifen.nexnode.helpers.ApiResponseHandler;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.models.account.Account;
import com.quavifen.nexnode.models.domains.DataItem;
import com.quavifen.nexnode.models.domains.Domains;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void listCallPagesThroughTheServer() throws Exception {
        RetrofitClient.ApiInterface client = RetrofitClient.getApiInterface(ctx, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN);

        Domains first = client.getDomains(1, 50).execute().body();
        Domains second = client.getDomains(2, 50).execute().body();

        // 60 domains at 50 per page give 2 pages: 50 items on page 1 and 10 on page 2. The id set
        // below proves the two pages do not overlap.
        assertEquals(60, first.getResults());
        assertEquals(2, first.getPages());
        assertEquals(50, first.getData().size());
        assertEquals(10, second.getData().size());
        Set<Integer> ids = new HashSet<>();
        for (DataItem d : first.getData()) ids.add(d.getId());
        for (DataItem d : second.getData()) assertFalse(ids.contains(d.getId()));
    }

    @Test
    public void offlineReadsComeFromTheCache() throws Exception {
        RetrofitClient.ApiInterface client = RetrofitClient.getApiInterface(ctx, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN);
        int firstId = client.getDomains(1, 50).execute().body().getData().get(0).getId();
        // With the first domain deleted on the server, a later read that still shows it can only
        // have come from the cached page.
        client.deleteDomain(firstId).execute();

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A NetworkCapabilities with no capabilities makes the active network unusable, which is
        // how the test puts the client offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        // The stored page still holds the deleted domain; a page never fetched has no answer.
        assertEquals(firstId, client.getDomains(1, 50).execute().body().getData().get(0).getId());
        assertEquals("server_error", ApiResponseHandler.getErrorMessageStatic(client.getDomains(2, 50).execute()));
    }

    @Test
    public void wrongTokenIsTheAuthorizationError() throws Exception {
        // The server does not accept this token and answers 401, which getErrorMessageStatic maps
        // to auth_error.
        Response<Account> response = RetrofitClient.getApiInterface(ctx, api.getUrl(), "Bearer wrong-token").getUser().execute();

        String key = ApiResponseHandler.getErrorMessageStatic(response);
        assertEquals("auth_error", key);
        assertEquals(ctx.getString(R.string.not_authorized), ErrorHandler.resolveError(ctx, key, null));
    }

    @Test
    public void activeAccountReachesTheConfiguredServer() throws Exception {
        LinodeStubRule.signIn(ctx);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();

        // getApiInterface(activity) takes its server and token from the signed-in account, so the
        // reply must be the signed-in user's e-mail.
        Account account = RetrofitClient.getApiInterface(activity).getUser().execute().body();

        assertEquals(LinodeStubRule.EMAIL, account.getEmail());
    }
}
