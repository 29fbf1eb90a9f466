package com.quavifen.nexnode.activities;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.quavifen.nexnode.contexts.AccountContext;
import com.quavifen.nexnode.main.MainApplication;

/**
 * Base of every activity: the context field its subclasses pass around, the active account, and
 * the system-bar insets of the screens with a bottom app bar.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context ctx = this;

    public AccountContext getAccount() {
        return ((MainApplication) getApplication()).currentAccount;
    }

    /**
     * Pads the view by the status bar at the top and the navigation bar at the bottom.
     */
    public void applySystemBarInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return windowInsets;
        });
    }

    /**
     * Pads the view by the status bar only; the bottom app bar takes the navigation bar itself.
     */
    public void applySystemBarInsetsForBottomAppBars(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, 0);
            return windowInsets;
        });
    }

    /**
     * Asks the screen to reload its data after a change made in one of its sheets. Screens that
     * show such data override it.
     */
    public void triggerGlobalRefresh() {
    }
}
