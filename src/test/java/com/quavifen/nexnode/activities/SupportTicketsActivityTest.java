/*
 * Drives the support tickets screen under Robolectric against a local API served by
 * LinodeStubRule, signing in before each test and waiting until the view model has published a
 * ticket list. Tests act through real clicks on the activity's views and on bottom sheets found by
 * tag. Results are read from SupportTicketsViewModel's LiveData or, for the created ticket,
 * straight from the API over HTTP. The helpers keep one order: idle the main looper, then look up
 * the sheet or row, then assert, so pending fragment transactions and adapter updates are applied
 * before any check.
 */
package com.quavifen.nexnode.activities;

import static com.quavifen.nexnode.LinodeStubRule.idle;
import static com.quavifen.nexnode.LinodeStubRule.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.models.support.DataItem;
import com.quavifen.nexnode.viewmodels.SupportTicketsViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The support tickets screen against the stand-in, which holds tickets 501 and 502 (open, one
 * reply each) and 503 (closed), and instances web-1, db-1 and worker-1.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTicketsActivityTest {

    /**
     * Serves the API the app talks to; its getUrl() is the base that the direct HTTP check in the
     * creation test appends a path to.
     */
    @Rule public final LinodeStubRule api = new LinodeStubRule();

    private SupportTicketsActivity activity;
    private SupportTicketsViewModel viewModel;

    @Before
    public void openScreen() {
        // Signing in comes before building the activity so that its first load already has a token
        // to send.
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(SupportTicketsActivity.class).setup().get();
        // With the activity as owner, ViewModelProvider returns the activity's own
        // SupportTicketsViewModel rather than a new one, so tickets() reads the list the screen
        // shows.
        viewModel = new ViewModelProvider(activity).get(SupportTicketsViewModel.class);
        // Tests start only after the first list has arrived; a null value means nothing has loaded
        // yet.
        LinodeStubRule.await(() -> tickets() != null);
    }

    @Test
    public void listsOpenTicketsAndTheFilterSwitchesToClosed() {
        assertEquals(List.of("Ticket 1", "Ticket 2"), summaries());
        assertListShown();

        // The menu button opens the filter sheet, and the first entry of its grid selects closed
        // tickets, as the assertions below show.
        activity.findViewById(R.id.btn_menu).performClick();
        ViewGroup grid = sheet(activity.getSupportFragmentManager(), "ticketFilterSheet").requireView().findViewById(R.id.menu_grid);
        grid.getChildAt(0).performClick();
        LinodeStubRule.await(() -> tickets() != null);

        assertEquals(List.of("Ticket 3"), summaries());
        assertEquals("closed", tickets().get(0).getStatus());
    }

    @Test
    public void opensTicketAboutPickedInstanceAfterRequiredFields() throws Exception {
        activity.findViewById(R.id.btn_add).performClick();
        Fragment create = sheet(activity.getSupportFragmentManager(), "createSupportTicketSheet");
        View form = create.requireView();

        // The form checks the summary first and the description second, refusing each missing
        // field with its own toast.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.title_required), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.summary_input)).setText("Disk is slow");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.description_required), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.instance_picker_card).performClick();
        RecyclerView picker = sheet(create.getChildFragmentManager(), "instancePickerSheet").requireView().findViewById(R.id.picker_list);
        // The picker lists the three instances once loaded; row 1 is db-1, which the instance
        // card's subtitle must then show.
        LinodeStubRule.await(() -> picker.getAdapter().getItemCount() == 3);
        clickRow(picker, 1);
        idle();
        assertEquals("db-1", ((TextView) form.findViewById(R.id.card_subtitle)).getText().toString());

        ((EditText) form.findViewById(R.id.description_input)).setText("Reads take seconds.");
        form.findViewById(R.id.btn_submit).performClick();
        // Waits until the reloaded list contains the new summary, which means the create call
        // finished and the list was refreshed.
        LinodeStubRule.await(() -> tickets() != null && summaries().contains("Disk is slow"));

        assertListShown();
        assertFalse(create.isAdded());
        // Reads the stored tickets from the server with the sign-in token, bypassing the app, so
        // the check covers what was sent rather than what the screen shows; page_size=100 keeps
        // every ticket on one page.
        Request request = new Request.Builder().url(api.getUrl() + "support/tickets?page_size=100")
                .header("Authorization", "Bearer " + LinodeStubRule.TOKEN).build();
        JsonObject stored = null;
        for (JsonElement t : JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("summary").getAsString().equals("Disk is slow")) stored = t.getAsJsonObject();
        }
        assertEquals("Reads take seconds.", stored.get("description").getAsString());
        // Picking row 1 (db-1) must have sent that instance's id, 2, as linode_id.
        assertEquals(2, stored.get("linode_id").getAsInt());
    }

    @Test
    public void ticketDetailShowsRepliesSendsOneAndCloses() {
        // Row 0 is the first open ticket, which has one reply, hence the wait for a count of 1.
        clickRow(activity.findViewById(R.id.recycler_view), 0);
        View detail = sheet(activity.getSupportFragmentManager(), "supportTicketDetailSheet").requireView();
        RecyclerView replies = detail.findViewById(R.id.replies_list);
        LinodeStubRule.await(() -> replies.getAdapter().getItemCount() == 1);

        // Sending with an empty reply field is refused with a toast.
        detail.findViewById(R.id.btn_send).performClick();
        assertEquals(activity.getString(R.string.reply_required), ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.reply_input)).setText("Still slow today.");
        detail.findViewById(R.id.btn_send).performClick();
        // The sent reply is appended after the existing one, so it sits at position 1.
        LinodeStubRule.await(() -> replies.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder last = row(replies, 1);
        assertEquals("Still slow today.", ((TextView) last.itemView.findViewById(R.id.reply_description)).getText().toString());

        detail.findViewById(R.id.btn_close_ticket).performClick();
        // Idling lets the confirmation dialog show before its positive button is pressed.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing hides the reply layout and reloads the open list, where only the second ticket
        // remains because the first is now closed.
        LinodeStubRule.await(() -> detail.findViewById(R.id.reply_layout).getVisibility() == View.GONE
                && tickets() != null && summaries().equals(List.of("Ticket 2")));
        assertListShown();
    }

    /**
     * Null until the view model publishes a list.
     */
    private List<DataItem> tickets() {
        return viewModel.getTicketsList().getValue();
    }

    private List<String> summaries() {
        return tickets().stream().map(DataItem::getSummary).collect(java.util.stream.Collectors.toList());
    }

    private void assertListShown() {
        // Pending work on the main looper runs first so the visibilities reflect the finished
        // load.
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    private static Fragment sheet(FragmentManager fm, String tag) {
        // Commits pending fragment transactions so a sheet shown by the last click can be found;
        // the assertion requires the sheet's view as well and reports the missing tag.
        idle();
        Fragment f = fm.findFragmentByTag(tag);
        assertTrue(tag, f != null && f.getView() != null);
        return f;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Clicks the bound row's item view, then idles so whatever the click opened is in place
        // for the caller.
        row(list, position).itemView.performClick();
        idle();
    }

}
