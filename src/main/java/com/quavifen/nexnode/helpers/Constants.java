package com.quavifen.nexnode.helpers;

public class Constants {
    /**
     * Private constructor keeps this holder of page sizes from being instantiated.
     */
    private Constants() {}
    public static final int PAGE_SIZE = 50;
    public static final int PAGE_SIZE_MIN = 25;
}
