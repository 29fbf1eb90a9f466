package com.quavifen.nexnode.helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for messages given as a string resource or as text. Null or empty text shows
 * nothing.
 */
public class Toasty {

    public static void show(Context ctx, int msgRes) {
        show(ctx, ctx.getString(msgRes));
    }

    public static void show(Context ctx, String msg) {
        if (msg == null || msg.isEmpty()) return;
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }
}
