package com.weldelin.dabang.views;

/**
 * The clear listener a ClearableAutoCompleteTextView starts with, until a screen sets its own
 * through setOnClearListener: tapping and clearing need no further handling then.
 */
public class ViewCreatedCoroutine implements ClearableAutoCompleteTextView.OnClearListener {

    @Override
    public void clickingAutocomplete() {
    }

    @Override
    public void clearingAutocomplete() {
    }
}
