/*
 * Builds drawables at run time from a size in dp, converting it to pixels with the display density
 * and rounding. The status dot is a GradientDrawable oval whose intrinsic size is set. The avatar
 * is painted onto a square ARGB bitmap as a filled circle with centred text.
 */
package com.quavifen.nexnode.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.material.color.MaterialColors;

/**
 * Drawables made in code: a filled status dot and a round letter avatar, both sized in dp.
 */
public class AvatarGenerator {

    /**
     * The returned drawable reports size by size pixels as its intrinsic size, so a view that
     * wraps its content gets a square dot.
     */
    public static Drawable getCircleColorDrawable(Context ctx, int color, int sizeDp) {
        int size = dpToPx(ctx, sizeDp);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        circle.setSize(size, size);
        return circle;
    }

    /**
     * The letter is drawn on the theme's primary colour, in the contrast colour ColorInverter
     * picks for it.
     */
    public static Drawable getLetterAvatar(Context ctx, String letter, int sizeDp) {
        int size = dpToPx(ctx, sizeDp);
        // Falls back to the given ARGB value when the theme does not resolve colorPrimary.
        int background = MaterialColors.getColor(ctx, androidx.appcompat.R.attr.colorPrimary, 0xFF3F51B5);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(background);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(ColorInverter.getContrastColor(background));
        // Text height is half the diameter, so one glyph sits well inside the circle.
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so subtracting their mean centres the glyph
        // box; for an 80 px avatar with ascent -37 and descent 10, the baseline is 40 + 13.5 =
        // 53.5.
        float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(letter, size / 2f, baseline, paint);
        return new BitmapDrawable(ctx.getResources(), bitmap);
    }

    private static int dpToPx(Context ctx, int dp) {
        // For example, 24 dp at density 2.625 gives exactly 63 px.
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }
}
