package com.quavifen.nexnode.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.quavifen.nexnode.contexts.AccountContext;
import com.quavifen.nexnode.datastore.models.UserAccounts;
import com.quavifen.nexnode.main.MainApplication;

import java.util.Locale;

public class Utils {

    /**
     * True when the active network can reach the internet. Safe to call off the main thread.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Makes the account the active one: the application's current account and the stored id that
     * the next start restores. False for a null account.
     */
    public static boolean switchToAccount(Context ctx, UserAccounts account) {
        if (account == null) return false;
        ((MainApplication) ctx.getApplicationContext()).currentAccount = new AccountContext(account);
        SharedPrefDB.getInstance(ctx).putInt("currentActiveAccountId", account.getAccountId());
        return true;
    }

    /**
     * Copies the text to the clipboard and shows the message.
     */
    public static void copyToClipboard(Context ctx, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(message, text));
        Toasty.show(ctx, message);
    }

    /**
     * Bytes in binary units (1024): 26843545600 gives "25 GB", 1610612736 gives "1.5 GB".
     */
    public static String formatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB", "PB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return trimZero(value) + " " + units[unit];
    }

    /**
     * Transfer in GB, as Linode counts it: 1000 GB and more are shown in TB.
     */
    public static String formatGB(int gb) {
        return gb >= 1000 ? trimZero(gb / 1000.0) + " TB" : gb + " GB";
    }

    private static String trimZero(double value) {
        String s = String.format(Locale.US, "%.1f", value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /**
     * Linode's root password rule: 7 to 128 characters with at least two of lower case, upper
     * case, digits and punctuation.
     */
    public static boolean checkPasswordRegex(String password) {
        if (password == null || !password.matches("^.{7,128}$")) return false;
        int classes = 0;
        for (String regex : new String[]{".*[a-z].*", ".*[A-Z].*", ".*[0-9].*", ".*[^a-zA-Z0-9].*"}) {
            if (password.matches(regex)) classes++;
        }
        return classes >= 2;
    }
}
