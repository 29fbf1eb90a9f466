package com.quavifen.nexnode.helpers;

import com.quavifen.nexnode.fragments.InstancesFragment;

/**
 * Marks the main screen's lists as stale after a change made on another screen or sheet. Each
 * list reloads the next time it is resumed or shown.
 */
public class AppUIStateManager {

    public static void refreshData() {
        InstancesFragment.refFragment = true;
    }
}
