/*
 * Binds the eight views of one list_events row to typed fields so a list adapter can fill them
 * without searching the tree each time. inflate creates the row from list_events, optionally adds
 * it to a parent, then calls bind. bind looks up the card, action text, details row, entity text,
 * status image, status text, time text and username text under the root, in that order. The first
 * one not found ends the search and raises an exception naming that view's id. A binding is
 * returned only when all eight are present and the root is a ListItemLayout.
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

public final class ListEventsBinding implements ViewBinding {
    /**
     * Root of the row and the value getRoot returns; every public field below is a descendant of
     * it.
     */
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final TextView eventAction;

    @NonNull
    public final LinearLayout eventDetailsRow;

    @NonNull
    public final TextView eventEntity;

    @NonNull
    public final ImageView eventStatus;

    @NonNull
    public final TextView eventStatusText;

    @NonNull
    public final TextView eventTime;

    @NonNull
    public final TextView eventUsername;

    private ListEventsBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
            @NonNull TextView eventAction, @NonNull LinearLayout eventDetailsRow,
            @NonNull TextView eventEntity, @NonNull ImageView eventStatus,
            @NonNull TextView eventStatusText, @NonNull TextView eventTime,
            @NonNull TextView eventUsername) {
        this.rootView = rootView;
        this.card = card;
        this.eventAction = eventAction;
        this.eventDetailsRow = eventDetailsRow;
        this.eventEntity = eventEntity;
        this.eventStatus = eventStatus;
        this.eventStatusText = eventStatusText;
        this.eventTime = eventTime;
        this.eventUsername = eventUsername;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the row carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the row itself; attaching, if
        // asked, is done by hand next, and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEventsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left early on any missing view, with id still holding the id of
        // the lookup that failed; e.g., if event_time is absent, id equals R.id.event_time and no
        // binding is built.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.event_action;
            // The result is cast to the declared type, so a view with this id but another class
            // throws ClassCastException rather than returning null.
            TextView eventAction = ViewBindings.findChildViewById(rootView, id);
            if (eventAction == null) {
                break missingId;
            }

            id = R.id.event_details_row;
            LinearLayout eventDetailsRow = ViewBindings.findChildViewById(rootView, id);
            if (eventDetailsRow == null) {
                break missingId;
            }

            id = R.id.event_entity;
            TextView eventEntity = ViewBindings.findChildViewById(rootView, id);
            if (eventEntity == null) {
                break missingId;
            }

            id = R.id.event_status;
            ImageView eventStatus = ViewBindings.findChildViewById(rootView, id);
            if (eventStatus == null) {
                break missingId;
            }

            id = R.id.event_status_text;
            TextView eventStatusText = ViewBindings.findChildViewById(rootView, id);
            if (eventStatusText == null) {
                break missingId;
            }

            id = R.id.event_time;
            TextView eventTime = ViewBindings.findChildViewById(rootView, id);
            if (eventTime == null) {
                break missingId;
            }

            id = R.id.event_username;
            TextView eventUsername = ViewBindings.findChildViewById(rootView, id);
            if (eventUsername == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root itself must be a
            // ListItemLayout or the cast throws.
            return new ListEventsBinding((ListItemLayout) rootView, card, eventAction,
                    eventDetailsRow, eventEntity, eventStatus, eventStatusText, eventTime,
                    eventUsername);
        }
        // Converts the failing int id into its package:id/entry resource name so the message shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
