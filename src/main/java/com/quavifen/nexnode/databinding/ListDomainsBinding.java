/*
 * Binds the views of one list_domains row so callers reach them through typed final fields instead
 * of repeated lookups. Either inflate overload builds the row and passes its root to bind, or bind
 * is called directly on a row that already exists. bind searches under the root for the menu
 * button, card, name text, status dot and type/status text, in that order, and stops at the first
 * one that is absent. A binding is returned only when all five are found and the root is a
 * ListItemLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListDomainsBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final MaterialButton btnMenu;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final TextView domainName;

    @NonNull
    public final ImageView domainStatusDot;

    @NonNull
    public final TextView domainTypeStatus;

    private ListDomainsBinding(@NonNull ListItemLayout rootView, @NonNull MaterialButton btnMenu,
            @NonNull ListItemCardView card, @NonNull TextView domainName,
            @NonNull ImageView domainStatusDot, @NonNull TextView domainTypeStatus) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.card = card;
        this.domainName = domainName;
        this.domainStatusDot = domainStatusDot;
        this.domainTypeStatus = domainTypeStatus;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListDomainsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListDomainsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row's own root rather than the
        // parent, and bind sees the right view; when attachToParent is true, parent must not be
        // null or addView fails.
        View root = inflater.inflate(R.layout.list_domains, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListDomainsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view:
        // with btn_menu and card found but domain_name absent, the block exits with id equal to
        // R.id.domain_name.
        missingId: {
            id = R.id.btn_menu;
            MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.domain_name;
            TextView domainName = ViewBindings.findChildViewById(rootView, id);
            if (domainName == null) {
                break missingId;
            }

            id = R.id.domain_status_dot;
            ImageView domainStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (domainStatusDot == null) {
                break missingId;
            }

            id = R.id.domain_type_status;
            TextView domainTypeStatus = ViewBindings.findChildViewById(rootView, id);
            if (domainTypeStatus == null) {
                break missingId;
            }

            // This cast runs only after every child lookup succeeds; a root that is not a
            // ListItemLayout throws ClassCastException here.
            return new ListDomainsBinding((ListItemLayout) rootView, btnMenu, card, domainName,
                    domainStatusDot, domainTypeStatus);
        }
        // getResourceName turns the int id into a readable package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
