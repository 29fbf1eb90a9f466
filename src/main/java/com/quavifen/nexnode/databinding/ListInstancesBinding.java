/*
 * Binds the nine views of one list_instances row to typed fields: the reboot control, the card,
 * created, disk, label, memory and region/type texts, the status image and the specs row. Each
 * inflate overload builds the row from list_instances and passes its root to bind; bind can also
 * be called on a row that already exists. bind looks the views up in that fixed order under the
 * root and stops at the first that is absent, throwing an exception that names its id. So a
 * returned binding never holds a null view, and its root is always a ListItemLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.listitem.ListItemCardView;
import com.google.android.material.listitem.ListItemLayout;
import com.quavifen.nexnode.R;

public final class ListInstancesBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot; all nine public views are found beneath it.
     */
    @NonNull
    private final ListItemLayout rootView;

    /**
     * Typed as ShapeableImageView, so the layout's btn_reboot view must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ShapeableImageView btnReboot;

    @NonNull
    public final ListItemCardView card;

    @NonNull
    public final TextView instanceCreated;

    @NonNull
    public final TextView instanceDisk;

    @NonNull
    public final TextView instanceLabel;

    @NonNull
    public final TextView instanceMemory;

    @NonNull
    public final TextView instanceRegionType;

    @NonNull
    public final ImageView instanceStatus;

    /**
     * A LinearLayout container, unlike the other views here, which are text, image or card
     * widgets.
     */
    @NonNull
    public final LinearLayout specsRow;

    private ListInstancesBinding(@NonNull ListItemLayout rootView,
            @NonNull ShapeableImageView btnReboot, @NonNull ListItemCardView card,
            @NonNull TextView instanceCreated, @NonNull TextView instanceDisk,
            @NonNull TextView instanceLabel, @NonNull TextView instanceMemory,
            @NonNull TextView instanceRegionType, @NonNull ImageView instanceStatus,
            @NonNull LinearLayout specsRow) {
        this.rootView = rootView;
        this.btnReboot = btnReboot;
        this.card = card;
        this.instanceCreated = instanceCreated;
        this.instanceDisk = instanceDisk;
        this.instanceLabel = instanceLabel;
        this.instanceMemory = instanceMemory;
        this.instanceRegionType = instanceRegionType;
        this.instanceStatus = instanceStatus;
        this.specsRow = specsRow;
    }

    @Override
    @NonNull
    public ListItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListInstancesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the row is left detached with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListInstancesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach so it returns the row's own root, which bind needs;
        // attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.list_instances, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListInstancesBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits on the first failed lookup, and id still holds that lookup's
        // id: with btn_reboot, card and instance_created found but instance_disk missing, id is
        // R.id.instance_disk.
        missingId: {
            id = R.id.btn_reboot;
            // findChildViewById searches the root's descendants; the result is cast to the
            // variable's type, so a mismatched class throws ClassCastException rather than
            // yielding null.
            ShapeableImageView btnReboot = ViewBindings.findChildViewById(rootView, id);
            if (btnReboot == null) {
                break missingId;
            }

            id = R.id.card;
            ListItemCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.instance_created;
            TextView instanceCreated = ViewBindings.findChildViewById(rootView, id);
            if (instanceCreated == null) {
                break missingId;
            }

            id = R.id.instance_disk;
            TextView instanceDisk = ViewBindings.findChildViewById(rootView, id);
            if (instanceDisk == null) {
                break missingId;
            }

            id = R.id.instance_label;
            TextView instanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (instanceLabel == null) {
                break missingId;
            }

            id = R.id.instance_memory;
            TextView instanceMemory = ViewBindings.findChildViewById(rootView, id);
            if (instanceMemory == null) {
                break missingId;
            }

            id = R.id.instance_region_type;
            TextView instanceRegionType = ViewBindings.findChildViewById(rootView, id);
            if (instanceRegionType == null) {
                break missingId;
            }

            id = R.id.instance_status;
            ImageView instanceStatus = ViewBindings.findChildViewById(rootView, id);
            if (instanceStatus == null) {
                break missingId;
            }

            id = R.id.specs_row;
            LinearLayout specsRow = ViewBindings.findChildViewById(rootView, id);
            if (specsRow == null) {
                break missingId;
            }

            // All nine lookups have succeeded here; the root must be a ListItemLayout or this cast
            // throws.
            return new ListInstancesBinding((ListItemLayout) rootView, btnReboot, card,
                    instanceCreated, instanceDisk, instanceLabel, instanceMemory, instanceRegionType,
                    instanceStatus, specsRow);
        }
        // getResourceName gives the package:id/entry name of the missing view for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
