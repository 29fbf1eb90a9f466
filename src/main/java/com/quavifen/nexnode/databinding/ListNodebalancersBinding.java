/*
 * Binds one list_nodebalancers row to typed fields for its card and its hostname, IPv4, label and
 * region texts. inflate builds the row from list_nodebalancers, adds it to the parent only when
 * attachToParent is true, and always finishes by calling bind. bind looks up the five views under
 * the root in that order and throws on the first one not found, naming its id. A binding is
 * returned only when all five exist and the root is a ListItemLayout.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListNodebalancersBinding implements ViewBinding {
    /**
     * The row's root view, returned by getRoot; each public view is found beneath it.
     */
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final TextView nodebalancerHostname;

    @NonNull
    public final TextView nodebalancerIpv4;

    @NonNull
    public final TextView nodebalancerLabel;

    @NonNull
    public final TextView nodebalancerRegion;

    private ListNodebalancersBinding(@NonNull ListItemLayout rootView,
            @NonNull ListItemCardView card, @NonNull TextView nodebalancerHostname,
            @NonNull TextView nodebalancerIpv4, @NonNull TextView nodebalancerLabel,
            @NonNull TextView nodebalancerRegion) {
        this.rootView = rootView;
        this.card = card;
        this.nodebalancerHostname = nodebalancerHostname;
        this.nodebalancerIpv4 = nodebalancerIpv4;
        this.nodebalancerLabel = nodebalancerLabel;
        this.nodebalancerRegion = nodebalancerRegion;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNodebalancersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNodebalancersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the row root that bind needs; attaching
        // happens by hand next.
        View root = inflater.inflate(R.layout.list_nodebalancers, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNodebalancersBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the missing view: with
        // card and nodebalancer_hostname found but nodebalancer_ipv4 absent, id is
        // R.id.nodebalancer_ipv4.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.nodebalancer_hostname;
            // The result is cast to TextView, so a view with this id of another class throws
            // ClassCastException.
            TextView nodebalancerHostname = ViewBindings.findChildViewById(rootView, id);
            if (nodebalancerHostname == null) {
                break missingId;
            }

            id = R.id.nodebalancer_ipv4;
            TextView nodebalancerIpv4 = ViewBindings.findChildViewById(rootView, id);
            if (nodebalancerIpv4 == null) {
                break missingId;
            }

            id = R.id.nodebalancer_label;
            TextView nodebalancerLabel = ViewBindings.findChildViewById(rootView, id);
            if (nodebalancerLabel == null) {
                break missingId;
            }

            id = R.id.nodebalancer_region;
            TextView nodebalancerRegion = ViewBindings.findChildViewById(rootView, id);
            if (nodebalancerRegion == null) {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws if the root is not a
            // ListItemLayout.
            return new ListNodebalancersBinding((ListItemLayout) rootView, card,
                    nodebalancerHostname, nodebalancerIpv4, nodebalancerLabel, nodebalancerRegion);
        }
        // Resolves the missing view's id to its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
