/*
 * Wraps the Material Snackbar to show long-duration messages. Every overload resolves resource IDs
 * and fills an absent anchor or listener with null, then hands off to the four-argument info. That
 * method picks a parent with findSuitableParent, adds a retry action and an anchor if given, and
 * shows the snackbar.
 */
package com.quavifen.nexnode.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavifen.nexnode.R;

public class Snackbar {

    public static void info(Context ctx, String str) {
        info(ctx, null, str, null);
    }

    public static void info(Context ctx, int messageResId) {
        info(ctx, null, ctx.getString(messageResId), null);
    }

    public static void info(Context ctx, int messageResId, View.OnClickListener onClickListener) {
        info(ctx, null, ctx.getString(messageResId), onClickListener);
    }

    public static void info(Context ctx, View anchorView, String str) {
        info(ctx, anchorView, str, null);
    }

    public static void info(Context ctx, View anchorView, int messageResId) {
        info(ctx, anchorView, ctx.getString(messageResId), null);
    }

    public static void info(Context ctx, View anchorView, String str,
                            View.OnClickListener onClickListener) {

        // When no parent is found the message is dropped silently. For example, a non-Activity
        // context with a null anchor yields null here.
        View parentView = findSuitableParent(ctx, anchorView);
        if (parentView == null) {
            return;
        }

        final com.google.android.material.snackbar.Snackbar myInfo = com.google.android.material.snackbar.Snackbar.make(
                ctx,
                parentView,
                str,
                com.google.android.material.snackbar.Snackbar.LENGTH_LONG
        );

        if (onClickListener != null) {
            // The action label is always the retry string, whatever the listener does.
            myInfo.setAction(ctx.getString(R.string.retry), onClickListener);
        }

        if (anchorView != null) {
            // Anchoring places the snackbar above the given view instead of at the parent's bottom
            // edge.
            myInfo.setAnchorView(anchorView);
        }

        myInfo.show();
    }

    /**
     * For an Activity it checks, in order, whether the content root is a CoordinatorLayout, then
     * the root's direct children for the first CoordinatorLayout, and otherwise uses the root
     * itself. Deeper descendants are not searched. For any other context it falls back to the
     * anchor view, which may be null.
     */
    private static View findSuitableParent(Context ctx, View view) {
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

            if (rootView instanceof CoordinatorLayout) {
                return rootView;
            }

            if (rootView instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) rootView;
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    if (child instanceof CoordinatorLayout) {
                        return child;
                    }
                }
            }

            return rootView;
        }

        return view;
    }
}
