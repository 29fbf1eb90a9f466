package com.quavifen.nexnode.helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Edge-to-edge insets for the screens with a docked toolbar, and the styles of bottom sheets.
 */
public class UIHelper {

    /**
     * Draws the activity behind the system bars and applies their insets (see applyInsets).
     */
    public static void applyEdgeToEdge(Activity activity, View toolbar, View content,
                                       SwipeRefreshLayout refresh, View bottomView) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        applyInsets(activity.findViewById(android.R.id.content), toolbar, content, refresh, bottomView);
    }

    /**
     * The top inset pads the scrolling content and moves the refresh indicator down; the bottom
     * inset lifts the toolbar (and bottomView), and the content's bottom padding lets its last row
     * clear the toolbar.
     */
    public static void applyInsets(View root, View toolbar, View content,
                                   SwipeRefreshLayout refresh, View bottomView) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int toolbarHeight = 0;
            if (toolbar != null) {
                setBottomMargin(toolbar, bars.bottom);
                toolbarHeight = toolbar.getHeight();
            }
            if (bottomView != null) setBottomMargin(bottomView, bars.bottom + toolbarHeight);
            if (content != null) {
                content.setPadding(content.getPaddingLeft(), bars.top, content.getPaddingRight(),
                        bars.bottom + toolbarHeight);
                if (content instanceof ViewGroup) ((ViewGroup) content).setClipToPadding(false);
            }
            if (refresh != null) refresh.setProgressViewOffset(false, 0, bars.top + 64);
            return windowInsets;
        });
        if (toolbar != null) {
            toolbar.addOnLayoutChangeListener((view, left, top, right, bottom,
                                               oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottom - top != oldBottom - oldTop) {
                    root.post(() -> ViewCompat.requestApplyInsets(root));
                }
            });
        }
        ViewCompat.requestApplyInsets(root);
    }

    private static void setBottomMargin(View view, int margin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = margin;
            view.requestLayout();
        }
    }

    /**
     * Opens the sheet fully expanded, skipping the collapsed state; draggable is false for the
     * forms, which close by their own button.
     */
    public static void applySheetStyle(BottomSheetDialog dialog, boolean draggable) {
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(draggable);
    }

    /**
     * As applySheetStyle, with the sheet taking the full height of the screen.
     */
    public static void applyFullScreenSheetStyle(BottomSheetDialog dialog, boolean draggable) {
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.requestLayout();
        }
        applySheetStyle(dialog, draggable);
    }
}
