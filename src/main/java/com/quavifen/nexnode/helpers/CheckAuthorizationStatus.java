/*
 * Shows a cancelable Material 3 alert about an authorization failure. Its positive button opens
 * AddAccountActivity with the extra action set to update_token, and its neutral button only
 * dismisses the dialog.
 */
package com.quavifen.nexnode.helpers;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.activities.AddAccountActivity;

public class CheckAuthorizationStatus {

    public static void authorizationErrorDialog(final Context context) {
        // The explicit overlay style gives the dialog its Material 3 alert look.
        new MaterialAlertDialogBuilder(context, com.google.android.material.R.style.ThemeOverlay_Material3_Dialog_Alert)
                .setTitle(R.string.authorization_error)
                .setMessage(R.string.authorization_error_message)
                .setCancelable(true)
                .setNeutralButton(R.string.cancel, null)
                .setPositiveButton(R.string.update_token, (dialog, which) -> {
                    Intent addAccountIntent = new Intent(context, AddAccountActivity.class);
                    addAccountIntent.putExtra("action", "update_token");
                    context.startActivity(addAccountIntent);
                })
                .show();
    }

}
