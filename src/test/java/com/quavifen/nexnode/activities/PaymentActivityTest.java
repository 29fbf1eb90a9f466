/*
 * Checks PaymentActivity's three tabs and its add-card sheet against the API that LinodeStubRule
 * serves. open() signs in and builds a fresh activity before each test; list() finds a tab's
 * RecyclerView by the class of its fragment. The tests switch tabs with the bottom buttons, wait
 * on adapter counts, and for the added card read back the server's data through the app's own
 * Retrofit client.
 */
package com.quavifen.nexnode.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.LinodeStubRule;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.fragments.InvoicesFragment;
import com.quavifen.nexnode.fragments.PaymentMethodsFragment;
import com.quavifen.nexnode.fragments.PaymentsFragment;
import com.quavifen.nexnode.models.payment_methods.DataItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * PaymentActivity's tabs and its add-card sheet against the stand-in (stubs/LinodeApiStub).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Rule public final LinodeStubRule api = new LinodeStubRule();

    private PaymentActivity activity;

    @Before
    public void open() {
        LinodeStubRule.signIn(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
    }

    @Test
    public void tabsListPaymentsPagedInvoicesAndCards() {
        RecyclerView payments = list(PaymentsFragment.class);
        // The payments tab loads 12 rows.
        LinodeStubRule.await(() -> payments.getAdapter().getItemCount() == 12);

        activity.findViewById(R.id.btn_nav_invoices).performClick();
        RecyclerView invoices = list(InvoicesFragment.class);
        LinodeStubRule.await(() -> invoices.getAdapter().getItemCount() == 50);
        // Scrolling towards the end of the first page loads the second.
        invoices.scrollToPosition(49);
        LinodeStubRule.await(() -> invoices.getAdapter().getItemCount() == 60);
        // Scrolling back and idling lets row 0 be laid out again; findViewHolderForAdapterPosition
        // returns null for a position with no bound view.
        invoices.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = invoices.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.copy_invoice_number).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String label = ((TextView) first.findViewById(R.id.invoice_label)).getText().toString();
        // The copy button puts only the number after '#' on the clipboard: a label such as
        // "Invoice #140" gives "140".
        assertEquals(label.substring(label.indexOf('#') + 1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.btn_nav_payment_methods).performClick();
        RecyclerView cards = list(PaymentMethodsFragment.class);
        LinodeStubRule.await(() -> cards.getAdapter().getItemCount() == 1);
        // Idling lets the card row be laid out before its view holder is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u00b7\u00b7\u00b7\u00b71111", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.card_last_four)).getText().toString());
    }

    @Test
    public void addedCardIsCheckedStoredAndListed() throws Exception {
        activity.findViewById(R.id.btn_nav_payment_methods).performClick();
        RecyclerView cards = list(PaymentMethodsFragment.class);
        LinodeStubRule.await(() -> cards.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.btn_nav_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a fragment tagged addPaymentMethodSheet; requireView throws if its view has
        // not been created.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("addPaymentMethodSheet").requireView();
        ((EditText) sheet.findViewById(R.id.cc)).setText("4242 4242-4242 4242");
        ((EditText) sheet.findViewById(R.id.cvv)).setText("123");
        ((EditText) sheet.findViewById(R.id.month)).setText("13");
        ((EditText) sheet.findViewById(R.id.year)).setText("2031");
        sheet.findViewById(R.id.btn_submit).performClick();
        // On this sheet an impossible month is refused with an invalid_month toast.
        assertEquals(activity.getString(R.string.invalid_month), ShadowToast.getTextOfLatestToast());

        ((EditText) sheet.findViewById(R.id.month)).setText("07");
        sheet.findViewById(R.id.btn_submit).performClick();
        LinodeStubRule.await(() -> cards.getAdapter().getItemCount() == 2);
        // After success the card list grows to 2 and the sheet fragment is removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("addPaymentMethodSheet"));

        // The newest card is the last of the first page of 50.
        List<DataItem> stored = RetrofitClient.getApiInterface(activity).getPaymentMethods(50, 1).execute().body().getData();
        DataItem card = stored.get(stored.size() - 1);
        assertEquals("4242", card.getData().getLastFour());
        assertEquals("07/2031", card.getData().getExpiry());
    }

    /**
     * Returns the RecyclerView of the first added fragment of the given class, and fails if that
     * tab was never added.
     */
    private RecyclerView list(Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError(tab.getSimpleName() + " is not added");
    }
}
