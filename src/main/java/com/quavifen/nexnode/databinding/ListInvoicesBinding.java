/*
 * Binds the eight views of one list_invoices row: the card, the copy-number image, the date,
 * label, subtotal, tax and total texts, and the details row. inflate creates the row from
 * list_invoices, adds it to the parent only on request, and hands the root to bind. bind can also
 * wrap a row that already exists, such as one being reused. It searches the root for each view in
 * a fixed order, stops at the first missing one and throws with its resource name. A returned
 * binding therefore has every field non-null and a ListItemLayout root.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListInvoicesBinding implements ViewBinding {
    /**
     * Root of the row, exposed through getRoot; the other fields are all its descendants.
     */
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    /**
     * Declared as a plain ImageView, so any ImageView subclass with this id is accepted.
     */
    @NonNull
    public final ImageView copyInvoiceNumber;

    @NonNull
    public final TextView invoiceDate;

    @NonNull
    public final LinearLayout invoiceDetailsRow;

    @NonNull
    public final TextView invoiceLabel;

    @NonNull
    public final TextView invoiceSubtotal;

    @NonNull
    public final TextView invoiceTax;

    @NonNull
    public final TextView invoiceTotal;

    private ListInvoicesBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
            @NonNull ImageView copyInvoiceNumber, @NonNull TextView invoiceDate,
            @NonNull LinearLayout invoiceDetailsRow, @NonNull TextView invoiceLabel,
            @NonNull TextView invoiceSubtotal, @NonNull TextView invoiceTax,
            @NonNull TextView invoiceTotal) {
        this.rootView = rootView;
        this.card = card;
        this.copyInvoiceNumber = copyInvoiceNumber;
        this.invoiceDate = invoiceDate;
        this.invoiceDetailsRow = invoiceDetailsRow;
        this.invoiceLabel = invoiceLabel;
        this.invoiceSubtotal = invoiceSubtotal;
        this.invoiceTax = invoiceTax;
        this.invoiceTotal = invoiceTotal;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListInvoicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row root, not the parent, for bind;
        // the manual addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.list_invoices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListInvoicesBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view: if
        // invoice_subtotal is absent after the first five were found, id is R.id.invoice_subtotal.
        missingId: {
            id = R.id.card;
            // The lookup searches the root's descendants, and the result is cast to
            // ListItemCardView; a view with this id of another class throws ClassCastException.
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.copy_invoice_number;
            ImageView copyInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (copyInvoiceNumber == null) {
                break missingId;
            }

            id = R.id.invoice_date;
            TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDate == null) {
                break missingId;
            }

            id = R.id.invoice_details_row;
            LinearLayout invoiceDetailsRow = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDetailsRow == null) {
                break missingId;
            }

            id = R.id.invoice_label;
            TextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (invoiceLabel == null) {
                break missingId;
            }

            id = R.id.invoice_subtotal;
            TextView invoiceSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (invoiceSubtotal == null) {
                break missingId;
            }

            id = R.id.invoice_tax;
            TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTax == null) {
                break missingId;
            }

            id = R.id.invoice_total;
            TextView invoiceTotal = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTotal == null) {
                break missingId;
            }

            // Runs only when all eight lookups succeeded; a root that is not a ListItemLayout
            // throws at this cast.
            return new ListInvoicesBinding((ListItemLayout) rootView, card, copyInvoiceNumber,
                    invoiceDate, invoiceDetailsRow, invoiceLabel, invoiceSubtotal, invoiceTax,
                    invoiceTotal);
        }
        // Turns the failing int id into a package:id/entry name so the exception states which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
