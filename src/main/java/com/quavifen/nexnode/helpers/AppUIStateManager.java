package com.quavifen.nexnode.helpers;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Tells the main screen's lists that instances changed on another screen or sheet. A list that
 * observes getRefresh() reloads once its screen is started again.
 */
public class AppUIStateManager {

    private static final MutableLiveData<Long> refresh = new MutableLiveData<>();

    public static LiveData<Long> getRefresh() {
        return refresh;
    }

    public static void refreshData() {
        refresh.setValue(SystemClock.uptimeMillis());
    }
}
