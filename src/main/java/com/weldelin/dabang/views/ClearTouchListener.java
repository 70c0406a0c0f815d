package com.weldelin.dabang.views;

import android.view.MotionEvent;
import android.view.View;

/**
 * Clears the field when a touch is lifted over the clear icon at the end of the field, and tells
 * the field's clear listener.
 */
public class ClearTouchListener implements View.OnTouchListener {

    private final ClearableAutoCompleteTextView view;

    public ClearTouchListener(ClearableAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The icon is drawn only while there is text; other touches go on to the field.
        if (view.getCompoundDrawables()[2] == null || event.getAction() != MotionEvent.ACTION_UP) return false;
        if (event.getX() > view.getWidth() - view.getPaddingRight() - view.imgClearButton.getIntrinsicWidth()) {
            view.setText("");
            view.hideClearButton();
            view.clearListener.clearingAutocomplete();
        }
        return false;
    }
}
