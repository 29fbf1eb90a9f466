/*
 * Drives NodeBalancersActivity under Robolectric against the HTTP API that LinodeStubRule serves,
 * signing in before each test. It checks paging, the detail sheet a row opens, and recovery after
 * a failed first load. Each test builds the activity through start() and then waits on the
 * RecyclerView with the rule's await helpers, because every load finishes asynchronously.
 * pullToRefresh reaches SwipeRefreshLayout's private listener by reflection, so a refresh can be
 * fired without a touch gesture.
 */
package com.quavifen.nexnode.activities;

import static com.quavifen.nexnode.LinodeStubRule.awaitRows;
import static com.quavifen.nexnode.LinodeStubRule.shownRow;
import static com.quavifen.nexnode.LinodeStubRule.rowText;
import static com.quavifen.nexnode.LinodeStubRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * NodeBalancersActivity as MainActivity's menu starts it, against the stand-in API. The stand-in
 * holds balancer-1 .. balancer-60; only balancer-1 serves an LKE cluster (lke-prod).
 */
@RunWith(RobolectricTestRunner.class)
public class NodeBalancersActivityTest {

    @Rule
    public final LinodeStubRule api = new LinodeStubRule();

    /**
     * The Robolectric application for the current test; it is used both to build intents and to
     * reach system services.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        LinodeStubRule.signIn(ctx);
    }

    private NodeBalancersActivity start() {
        // setup() runs create, start and resume, so the first page request has already been issued
        // when get() returns the activity.
        return Robolectric.buildActivity(NodeBalancersActivity.class, new Intent(ctx, NodeBalancersActivity.class)).setup().get();
    }

    @Test
    public void listsNodeBalancersPageByPageAndRefreshes() throws Exception {
        NodeBalancersActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 50 rows, so balancer-60 can only appear after a second request.
        awaitRows(list, 50);
        assertEquals("balancer-1", rowText(list, 0, R.id.nodebalancer_label));
        // Scrolling to position 49, the last row of the first page, is what asks for the next
        // page: 50 rows plus the remaining 10 gives 60.
        list.scrollToPosition(49);
        awaitRows(list, 60);
        assertEquals("balancer-60", rowText(list, 59, R.id.nodebalancer_label));

        // A refresh starts again from page one, so the test waits for the first page's 50 rows.
        pullToRefresh(activity);
        awaitRows(list, 50);
    }

    @Test
    public void aRowOpensItsDetails() {
        RecyclerView list = start().findViewById(R.id.recycler_view);
        awaitRows(list, 50);

        shownRow(list, 0).findViewById(R.id.card).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("balancer-1", text(sheet, R.id.sheet_title));
        assertEquals("us-east", text(sheet, R.id.sheet_subtitle));
        assertEquals("nb-192-0-2-80.newark.nodebalancer.linode.com", text(sheet, R.id.hostname));
        assertEquals("192.0.2.80", text(sheet, R.id.ipv4));
        assertEquals("2001:db8::80", text(sheet, R.id.ipv6));
        // The three transfer fields are joined with spaces so one assertion checks all three
        // values and their order.
        assertEquals("10.5 20.25 30.75", text(sheet, R.id.transfer_in) + " " + text(sheet, R.id.transfer_out) + " " + text(sheet, R.id.transfer_total));
        assertEquals("LKE cluster: lke-prod", text(sheet, R.id.lke_cluster));
        // The LKE tag shows only for a balancer serving a cluster; balancer-2 below checks the
        // hidden case.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.card_tags_lke).getVisibility());
        sheet.dismiss();

        shownRow(list, 1).findViewById(R.id.card).performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertEquals("balancer-2", text(sheet, R.id.sheet_title));
        assertEquals("eu-central", text(sheet, R.id.sheet_subtitle));
        assertEquals(View.GONE, sheet.findViewById(R.id.card_tags_lke).getVisibility());
    }

    @Test
    public void aFailedFirstPageShowsTheListAgainAndRefreshLoadsIt() throws Exception {
        // The online capabilities are kept here so they can be put back before the refresh.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Offline, with nothing cached, the first page fails.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        NodeBalancersActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A toast marks the failed load; once it appears, the spinner must be gone and the list
        // visible, or a pull to refresh would have nothing to act on.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        // Connectivity comes back before the refresh, so the retried first page can succeed.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        pullToRefresh(activity);
        awaitRows(list, 50);
    }

    private static void pullToRefresh(NodeBalancersActivity activity) throws Exception {
        SwipeRefreshLayout pull = activity.findViewById(R.id.pull_to_refresh);
        // mListener is a private field of SwipeRefreshLayout; if the library renamed it,
        // getDeclaredField would throw NoSuchFieldException and the test would fail.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    private static String text(Dialog sheet, int id) {
        // Casts the found view to TextView, so an id missing from the sheet fails with a
        // NullPointerException rather than an assertion message.
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }
}
