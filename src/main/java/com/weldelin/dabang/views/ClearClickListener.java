package com.weldelin.dabang.views;

import android.view.View;

/**
 * Tells the field's clear listener that the field was tapped.
 */
public class ClearClickListener implements View.OnClickListener {

    private final ClearableAutoCompleteTextView view;

    public ClearClickListener(ClearableAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.clearListener.clickingAutocomplete();
    }
}
