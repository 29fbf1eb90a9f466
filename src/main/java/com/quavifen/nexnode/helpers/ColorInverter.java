/*
 * Chooses text that stands out on a given background colour: near black (RGB 31,31,31) on light
 * colours and white on the rest.
 */
package com.quavifen.nexnode.helpers;

import android.graphics.Color;

public class ColorInverter {

    public static int getContrastColor(int color) {
        double luminance = (0.2126 * Color.red(color) + 0.7152 * Color.green(color) + 0.0722 * Color.blue(color)) / 255;

        // Dark is chosen when luminance exceeds 0.7: yellow (255,255,0) gives 0.93, so near black;
        // mid grey (128,128,128) gives 0.50, so white.
        if (1 - luminance < 0.3) {
            // return near black
            return Color.rgb(31, 31, 31);
        } else {
            // return white
            return Color.WHITE;
        }
    }
}
