package com.quavifen.nexnode.helpers;

public class Constants {
    /**
     * Private constructor keeps this holder of page sizes from being instantiated.
     */
    private Constants() {}
    public static final int PAGE_SIZE = 50;
    public static final int PAGE_SIZE_MIN = 25;

    /**
     * Base URL of the Linode API v4. The system property nexnode.api.url points the app at another
     * server, such as the stand-in in stubs/ on this machine.
     */
    public static String getApiUrl() {
        return System.getProperty("nexnode.api.url", "https://api.linode.com/v4/");
    }
}
