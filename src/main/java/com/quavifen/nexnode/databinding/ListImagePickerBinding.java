/*
 * Binds one list_image_picker row, giving typed access to its card, icon, label text and version
 * text. inflate creates the row from the layout and calls bind on it, adding it to the parent only
 * when attachToParent is true. bind searches under the root for the four views in that order and
 * throws on the first one missing, naming its id. A binding exists only when every view was found
 * and the root is a ListItemLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListImagePickerBinding implements ViewBinding {
    @NonNull
    private final ListItemLayout rootView;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final ShapeableImageView imageIcon;

    @NonNull
    public final TextView imageLabel;

    @NonNull
    public final TextView imageVersion;

    private ListImagePickerBinding(@NonNull ListItemLayout rootView, @NonNull ListItemCardView card,
            @NonNull ShapeableImageView imageIcon, @NonNull TextView imageLabel,
            @NonNull TextView imageVersion) {
        this.rootView = rootView;
        this.card = card;
        this.imageIcon = imageIcon;
        this.imageLabel = imageLabel;
        this.imageVersion = imageVersion;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListImagePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the row root for bind; addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.list_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListImagePickerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break leaves id on the missing view: if image_label is
        // absent after card and image_icon were found, id is R.id.image_label.
        missingId: {
            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.image_icon;
            // The found view is cast to ShapeableImageView, so a view with this id of another
            // class throws ClassCastException.
            ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.image_label;
            TextView imageLabel = ViewBindings.findChildViewById(rootView, id);
            if (imageLabel == null) {
                break missingId;
            }

            id = R.id.image_version;
            TextView imageVersion = ViewBindings.findChildViewById(rootView, id);
            if (imageVersion == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a ListItemLayout
            // throws at this cast.
            return new ListImagePickerBinding((ListItemLayout) rootView, card, imageIcon, imageLabel,
                    imageVersion);
        }
        // Resolves the failing id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
