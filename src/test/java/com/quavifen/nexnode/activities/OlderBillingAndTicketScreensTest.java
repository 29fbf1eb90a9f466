/*
 * Exercises the invoices, ticket-detail, ticket-reply and add-payment-method screens, started by
 * Intent against the API that LinodeStubRule serves. Each test acts through the views and then
 * confirms the outcome by reading server state with get(), which uses its own OkHttp client and
 * the rule's token. The ticket test keeps the detail activity's controller so it can cycle pause
 * and resume after the reply screen has stored a reply. Static flags on
 * SupportTicketDetailActivity and PaymentMethodsFragment serve as wait conditions after a submit.
 */
package com.quavifen.nexnode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.quavifen.nexnode.LinodeStubRule.idle;
import static com.quavifen.nexnode.LinodeStubRule.row;
import static com.quavifen.nexnode.LinodeStubRule.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.fragments.PaymentMethodsFragment;
import com.quavifen.nexnode.main.MainApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The older-version screens, started by Intent with the extras they read, against the
 * stand-in: 60 invoices, ticket 501 (open, one reply), one stored card.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderBillingAndTicketScreensTest {

    @Rule public final LinodeStubRule api = new LinodeStubRule();

    @Before
    public void signIn() {
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void invoicesListNewestFirstAndLoadTheNextPageAtTheEnd() {
        // Pages of 50, whatever limit an earlier test stored for the account.
        ((MainApplication) RuntimeEnvironment.getApplication()).currentAccount.getAccount().setMaxResponseItems(50);
        Activity activity = Robolectric.buildActivity(InvoicesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter is checked for null first, since it may not be attached yet when polling
        // begins.
        LinodeStubRule.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50);
        // Newest first: the stand-in's invoice dates wrap at 400 days, so #140 is the newest.
        assertEquals("Invoice #140", ((TextView) row(list, 0).itemView.findViewById(R.id.invoice_label)).getText().toString());

        // row() brings position 49, the last of the first page, into play; the list is then
        // expected to grow to 60, and the spinner to be hidden.
        row(list, 49);
        LinodeStubRule.await(() -> list.getAdapter().getItemCount() == 60);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void ticketDetailShowsRepliesTakesATypedReplyAndCloses() throws Exception {
        // The extras fill the header without a request; the "id" 501 selects which ticket's
        // replies are loaded.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SupportTicketDetailActivity.class)
                .putExtra("id", 501).putExtra("summary", "Ticket 1").putExtra("username", "stub-user")
                .putExtra("description", "Details of ticket 1").putExtra("date", "2026-01-02T03:04:05").putExtra("status", "open");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<SupportTicketDetailActivity> detailController = Robolectric.buildActivity(SupportTicketDetailActivity.class, open).setup();
        SupportTicketDetailActivity detail = detailController.get();
        RecyclerView replies = detail.findViewById(R.id.recycler_view);
        LinodeStubRule.await(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        assertEquals("Ticket 1", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.replies_info_card).getVisibility());

        detail.findViewById(R.id.new_reply).performClick();
        Intent reply = shadowOf(detail).getNextStartedActivity();
        // The reply button opens SupportTicketCrudeActivity in "reply" mode, and the test builds
        // that screen from the very intent it started.
        assertEquals("reply", reply.getStringExtra("ticketState"));
        SupportTicketCrudeActivity crude = Robolectric.buildActivity(SupportTicketCrudeActivity.class, reply).setup().get();
        // An empty reply shows reply_empty and sends nothing: the server still holds one reply.
        crude.findViewById(R.id.open_ticket).performClick();
        idle();
        assertTrue(shows(crude, crude.getString(R.string.reply_empty)));
        assertEquals(1, get("support/tickets/501/replies").getAsJsonArray("data").size());

        ((EditText) crude.findViewById(R.id.description)).setText("Still slow today.");
        crude.findViewById(R.id.open_ticket).performClick();
        // Waits for the static refReplies flag before reading the stored replies; the new reply is
        // the second one, index 1.
        LinodeStubRule.await(() -> SupportTicketDetailActivity.refReplies);
        JsonArray stored = get("support/tickets/501/replies").getAsJsonArray("data");
        assertEquals("Still slow today.", stored.get(1).getAsJsonObject().get("description").getAsString());

        // Cycling pause and resume makes the detail screen pick up the new reply, moving the count
        // from 1 to 2.
        detailController.pause().resume();
        LinodeStubRule.await(() -> replies.getAdapter().getItemCount() == 2);

        BottomAppBar bar = detail.findViewById(R.id.bottom_app_bar);
        // Triggers the close menu action directly; idling lets the confirmation dialog show.
        bar.getMenu().performIdentifierAction(R.id.close, 0);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing hides the first menu item, and the server then reports the ticket closed.
        LinodeStubRule.await(() -> !bar.getMenu().getItem(0).isVisible());
        assertEquals("closed", get("support/tickets/501").get("status").getAsString());
    }

    @Test
    public void addPaymentMethodKeepsDigitsRefusesABadMonthAndSendsTheCard() throws Exception {
        Activity activity = Robolectric.buildActivity(AddPaymentMethodActivity.class).setup().get();
        EditText cc = activity.findViewById(R.id.cc);
        cc.setText("4242 4242-4242 4242");
        // Spaces and hyphens are dropped as typed, leaving the 16 digits.
        assertEquals("4242424242424242", cc.getText().toString());
        ((EditText) activity.findViewById(R.id.cvv)).setText("123");
        ((EditText) activity.findViewById(R.id.year)).setText("2031");

        ((EditText) activity.findViewById(R.id.month)).setText("13");
        activity.findViewById(R.id.add_payment_method).performClick();
        idle();
        // Month 13 shows month_digits and nothing is sent: the server still has one card.
        assertTrue(shows(activity, activity.getString(R.string.month_digits)));
        assertEquals(1, get("account/payment-methods").getAsJsonArray("data").size());

        ((EditText) activity.findViewById(R.id.month)).setText("07");
        activity.findViewById(R.id.add_payment_method).performClick();
        // Waits for the static refFragment flag; the stored card then has last_four 4242, and
        // month and year are joined as 07/2031.
        LinodeStubRule.await(() -> PaymentMethodsFragment.refFragment);
        JsonObject card = get("account/payment-methods").getAsJsonArray("data").get(1).getAsJsonObject().getAsJsonObject("data");
        assertEquals("4242", card.get("last_four").getAsString());
        assertEquals("07/2031", card.get("expiry").getAsString());
        // The submit button stays disabled after a successful send.
        assertFalse(activity.findViewById(R.id.add_payment_method).isEnabled());
    }

    private JsonObject get(String path) throws Exception {
        Request request = new Request.Builder().url(api.getUrl() + path)
                .header("Authorization", "Bearer " + LinodeStubRule.TOKEN).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }
}
