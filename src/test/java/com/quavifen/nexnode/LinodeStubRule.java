package com.quavifen.nexnode;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.contexts.AccountContext;
import com.quavifen.nexnode.datastore.api.BaseApi;
import com.quavifen.nexnode.datastore.api.UserAccountsApi;
import com.quavifen.nexnode.helpers.SharedPrefDB;
import com.quavifen.nexnode.main.MainApplication;
import com.quavifen.nexnode.stubs.LinodeApiStub;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Test support: runs the stand-in Linode API (stubs/, LinodeApiStub) in-process on a free loopback
 * port for each test, points the app at it (system property nexnode.api.url, read by
 * Constants.getApiUrl()) and gives the device a network with internet access, so the app's
 * offline check lets requests through. Every test starts from the stand-in's seeded data.
 *
 * <pre>
 *   &#64;Rule public final LinodeStubRule api = new LinodeStubRule();
 *
 *   LinodeStubRule.signIn(activityOrContext);   // stored active account with LinodeStubRule.TOKEN,
 *                                               // so RetrofitClient.getApiInterface(activity) reaches the stand-in
 *   RetrofitClient.getApiInterface(ctx, api.getUrl(), "Bearer " + LinodeStubRule.TOKEN);   // or explicitly
 *   LinodeStubRule.await(() -> viewModel.getSomething().getValue() != null);   // enqueue() callbacks
 * </pre>
 * Retrofit delivers enqueue() callbacks on the main looper; await idles it until the condition
 * holds (10 s at most).
 */
public class LinodeStubRule extends ExternalResource {
    public static final String TOKEN = "stub-token";
    /** The e-mail of the stand-in's account. */
    public static final String EMAIL = "stub-user@example.com";

    /**
     * RetrofitClient keeps one client per token and base URL for the process, bound to the
     * application it was first built with; a port seen by an earlier test would reuse that test's
     * client, its cache and its (offline) network state.
     */
    private static final Set<String> usedUrls = new HashSet<>();

    private LinodeApiStub stub;
    private String previousUrl;

    @Override
    protected void before() throws Throwable {
        // Retrofit picks its callback executor from java.vm.name when it first loads; as on a
        // device ("Dalvik"), enqueue() callbacks then arrive on the main looper.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        stub = new LinodeApiStub(0, TOKEN);
        while (!usedUrls.add(stub.getUrl())) {
            LinodeApiStub taken = stub;
            stub = new LinodeApiStub(0, TOKEN);
            taken.stop();
        }
        // Robolectric's default network lacks the internet capability, which the app reads as offline.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        previousUrl = System.setProperty("nexnode.api.url", stub.getUrl());
    }

    @Override
    protected void after() {
        // Lets the screen's timed messages end: Material's SnackbarManager outlives the test, and a
        // snackbar still current would hold back the next test's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Lets the requests still under way answer here too: one that failed on the stopped
        // stand-in would land on the next test's main looper, on a screen that test never made.
        await(() -> callsInFlight() == 0);
        if (previousUrl == null) System.clearProperty("nexnode.api.url");
        else System.setProperty("nexnode.api.url", previousUrl);
        stub.stop();
    }

    /** Queued and running calls of every client that RetrofitClient has built. */
    private static int callsInFlight() {
        try {
            Field cache = RetrofitClient.class.getDeclaredField("apiInterfaces");
            cache.setAccessible(true);
            int calls = 0;
            for (Object api : ((Map<?, ?>) cache.get(null)).values()) {
                Object handler = Proxy.getInvocationHandler(api);
                Field retrofit = handler.getClass().getDeclaredField("this$0");
                retrofit.setAccessible(true);
                Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
                calls += dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
            }
            return calls;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public String getUrl() {
        return stub.getUrl();
    }

    /** Stores (or reuses) the stand-in's account with TOKEN and makes it the app's active account. */
    public static void signIn(Context context) {
        MainApplication app = (MainApplication) context.getApplicationContext();
        UserAccountsApi accounts = BaseApi.getInstance(app, UserAccountsApi.class);
        if (!accounts.userAccountExists(EMAIL)) accounts.createNewAccount(EMAIL, TOKEN, 50, 50, "");
        accounts.updateTokenByUserEmail(EMAIL, TOKEN);
        int id = accounts.getAccountByEmail(EMAIL).getAccountId();
        SharedPrefDB.getInstance(app).putInt("currentActiveAccountId", id);
        app.currentAccount = new AccountContext(accounts.getAccountById(id));
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the stand-in's answer");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a view on the screen (a snackbar's text, say) shows the text. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A row bound by the list's own adapter, as the list would show it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        assertNotNull(holder);
        return holder;
    }

    /** A row's view as the list, scrolled to it, lays it out on a tall screen. */
    public static View shownRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view, or null where the view is missing. */
    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    public static void awaitRows(RecyclerView list, int count) {
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == count);
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return text(shownRow(list, position), id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
