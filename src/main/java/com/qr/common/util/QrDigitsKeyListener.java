package com.qr.common.util;

import android.text.method.NumberKeyListener;

/**
 * Key listener that accepts only the given characters and reports the given input type (for
 * example InputType.TYPE_CLASS_NUMBER), which chooses the soft keyboard.
 */
public class QrDigitsKeyListener extends NumberKeyListener {

    private final char[] acceptedChars;
    private final int inputType;

    public QrDigitsKeyListener(String acceptedChars, int inputType) {
        this.acceptedChars = acceptedChars.toCharArray();
        this.inputType = inputType;
    }

    @Override
    protected char[] getAcceptedChars() {
        return acceptedChars;
    }

    @Override
    public int getInputType() {
        return inputType;
    }
}
