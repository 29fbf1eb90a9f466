/*
 * Single-method callback that hands its implementer the text tied to a button click.
 */
package com.quavifen.nexnode.interfaces;

public interface BottomSheetListener {
    void onButtonClicked(String text);
}
