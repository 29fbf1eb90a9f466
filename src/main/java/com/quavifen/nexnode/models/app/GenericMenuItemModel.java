package com.quavifen.nexnode.models.app;

import java.io.Serializable;

/**
 * One card of GenericMenuBottomSheet: the key handed back on a tap, its text and icon, and the
 * theme attributes of its container and content colours.
 */
public class GenericMenuItemModel implements Serializable {

    private final String key;
    private final int titleRes;
    private final int iconRes;
    private final int containerColorAttr;
    private final int contentColorAttr;

    public GenericMenuItemModel(String key, int titleRes, int iconRes, int containerColorAttr, int contentColorAttr) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.containerColorAttr = containerColorAttr;
        this.contentColorAttr = contentColorAttr;
    }

    public String getKey() {
        return key;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getContainerColorAttr() {
        return containerColorAttr;
    }

    public int getContentColorAttr() {
        return contentColorAttr;
    }
}
