/*
 * Strips every non-digit from the field after each edit and puts the cursor at the end.
 */
package com.quavifen.nexnode.helpers;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps only the digits of a card number as it is typed.
 */
public class CreditCardFormatTextWatcher implements TextWatcher {
    private final TextInputEditText field;

    public CreditCardFormatTextWatcher(TextInputEditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String input = s.toString().replaceAll("[^0-9]", "");
        // setText re-enters this watcher, but the second pass finds only digits and stops; for
        // example, "4111 1" becomes "41111".
        if (!input.equals(s.toString())) {
            field.setText(input);
            field.setSelection(input.length());
        }
    }
}
