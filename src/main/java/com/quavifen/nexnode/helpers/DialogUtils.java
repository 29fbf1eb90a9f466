/*
 * Builds and shows Material alert dialogs from a DialogConfig record. It also supplies factories
 * for the DialogAction callbacks its buttons run. Callers build actions with the create methods,
 * pack them into a DialogConfig with string resource IDs, then call showDialog. A resource ID of 0
 * means that title, message or button is left out. Every action receives the context that was
 * given to showDialog.
 */
package com.quavifen.nexnode.helpers;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogUtils {

    /**
     * If an ID is 0, that part is skipped even when its action is set. A nonzero button ID with a
     * null action gives a button that only dismisses the dialog.
     */
    public static void showDialog(Context context, DialogConfig config) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        // Set title
        if (config.titleResId() != 0) {
            builder.setTitle(context.getString(config.titleResId()));
        }

        // Set message
        if (config.messageResId() != 0) {
            builder.setMessage(context.getString(config.messageResId()));
        }

        // Set positive button
        if (config.positiveButtonResId() != 0) {
            builder.setPositiveButton(config.positiveButtonResId(), (dialog, which) -> {
                if (config.positiveAction() != null) {
                    config.positiveAction().perform(context);
                }
            });
        }

        // Set negative button
        if (config.negativeButtonResId() != 0) {
            builder.setNegativeButton(config.negativeButtonResId(), (dialog, which) -> {
                if (config.negativeAction() != null) {
                    config.negativeAction().perform(context);
                }
            });
        }

        // Add neutral button if needed
        if (config.neutralButtonResId() != 0) {
            // The neutral button has no listener, so pressing it only closes the dialog.
            builder.setNeutralButton(config.neutralButtonResId(), null);
        }

        // Set cancelable behavior
        builder.setCancelable(config.isCancelable());

        // Creates the dialog from the builder and displays it at once. No reference is returned to
        // the caller.
        builder.show();
    }

    // Factory methods for common actions
    public static DialogAction createIntentAction(Class<?> targetActivity) {
        return context -> {
            Intent intent = new Intent(context, targetActivity);
            context.startActivity(intent);
        };
    }

    public static DialogAction createFragmentAction(Fragment fragment, int containerId) {
        return context -> {
            // If the context is not a FragmentActivity, the action does nothing.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                // Replaces whatever is in the container and adds the change to the back stack, so
                // Back restores the previous fragment.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(containerId, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        };
    }

    public static DialogAction createMethodAction(Runnable action) {
        // The dialog's context is ignored, so the Runnable must carry any state it needs.
        return context -> action.run();
    }

    // Dialog configuration record
    public record DialogConfig(
            int titleResId,
            int messageResId,
            int positiveButtonResId,
            int negativeButtonResId,
            int neutralButtonResId,
            DialogAction positiveAction,
            DialogAction negativeAction,
            boolean isCancelable
    ) {}

    // Action interface for dialog buttons
    public interface DialogAction {
        /**
         * Called from a button's click listener with the context passed to showDialog.
         */
        void perform(Context context);
    }
}
