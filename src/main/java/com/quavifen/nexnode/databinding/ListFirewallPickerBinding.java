/*
 * Binds one list_firewall_picker row: a card, a label text, a status text and a status dot image.
 * inflate builds the row, attaches it only when asked, and always hands the root to bind, which
 * can also be called on an existing row. bind finds the four views in that fixed order and stops
 * at the first one missing, throwing with its resource name. A returned binding holds all four
 * views under a ListItemLayout root.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListFirewallPickerBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final TextView firewallLabel;

    @NonNull
    public final TextView firewallStatus;

    @NonNull
    public final ImageView firewallStatusDot;

    private ListFirewallPickerBinding(@NonNull ListItemLayout rootView,
            @NonNull ListItemCardView card, @NonNull TextView firewallLabel,
            @NonNull TextView firewallStatus, @NonNull ImageView firewallStatusDot) {
        this.rootView = rootView;
        this.card = card;
        this.firewallLabel = firewallLabel;
        this.firewallStatus = firewallStatus;
        this.firewallStatusDot = firewallStatusDot;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListFirewallPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row is built detached and without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListFirewallPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the row's root so bind works on it; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.list_firewall_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListFirewallPickerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the missing view: with card and
        // firewall_label present but firewall_status absent, id is R.id.firewall_status.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.firewall_label;
            TextView firewallLabel = ViewBindings.findChildViewById(rootView, id);
            if (firewallLabel == null) {
                break missingId;
            }

            id = R.id.firewall_status;
            TextView firewallStatus = ViewBindings.findChildViewById(rootView, id);
            if (firewallStatus == null) {
                break missingId;
            }

            id = R.id.firewall_status_dot;
            ImageView firewallStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (firewallStatusDot == null) {
                break missingId;
            }

            // The root must be a ListItemLayout; otherwise this cast throws after all child
            // lookups have passed.
            return new ListFirewallPickerBinding((ListItemLayout) rootView, card, firewallLabel,
                    firewallStatus, firewallStatusDot);
        }
        // The resource name, of the form package:id/entry, makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
