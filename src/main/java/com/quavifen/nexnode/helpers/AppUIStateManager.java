package com.quavifen.nexnode.helpers;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavifen.nexnode.fragments.DashboardFragment;

/**
 * Tells the main screen that instances changed on another screen or sheet: the instances tab
 * observes getRefresh() and reloads once it is started again; the dashboard reloads its counts
 * when it is next resumed.
 */
public class AppUIStateManager {

    private static final MutableLiveData<Long> refresh = new MutableLiveData<>();

    public static LiveData<Long> getRefresh() {
        return refresh;
    }

    public static void refreshData() {
        DashboardFragment.refInstanceCount = true;
        refresh.setValue(SystemClock.uptimeMillis());
    }
}
