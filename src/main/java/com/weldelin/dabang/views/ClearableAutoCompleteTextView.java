/*
 * An AutoCompleteTextView that listens to its own text and reacts to each edit. A non-empty text
 * shows the clear icon and an empty one removes it. Trimmed text of three or more characters
 * schedules an AutocompleteLocationPostTask through a one second debounce timer. Each edit also
 * posts a fresh Bundle to the default EventBus. Shorter text flags that Bundle as an empty value,
 * except the first time. The optional progress bar is visible while the superclass filters and
 * hidden when filtering completes.
 */
package com.weldelin.dabang.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;

import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import unnamed.AutocompleteLocationPostTask;

public class ClearableAutoCompleteTextView extends AutoCompleteTextView implements TextWatcher {

    public Drawable imgClearButton = ResourcesCompat.getDrawable(getResources(), BasicIcon.CLOSE_ROUND, null);
    public OnClearListener clearListener = new ViewCreatedCoroutine();
    public ProgressBar loadingIndicator;
    /**
     * Replaced on every long edit, because a cancelled java.util.Timer cannot schedule new tasks
     * and would throw IllegalStateException.
     */
    public Timer debounceTimer = new Timer();

    public ClearableAutoCompleteTextView(Context context) {
        super(context);
        setupListeners();
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupListeners();
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public final void setupListeners() {
        this.setOnTouchListener(new ClearTouchListener(this));
        this.setOnClickListener(new ClearClickListener(this));
        // Removing first keeps the watcher registered once, since setOnClearListener calls this
        // again after construction.
        this.removeTextChangedListener(this);
        this.addTextChangedListener(this);
    }

    public void setImgClearButton(Drawable imgClearButton) {
        this.imgClearButton = imgClearButton;
    }

    public void setLoadingIndicator(ProgressBar indicator) {
        this.loadingIndicator = indicator;
    }

    public void setOnClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
        setupListeners();
    }

    // Skips posting the empty-value event for the first short text
    public Boolean ignoreNextEmpty = true;
    /**
     * Recreated on each afterTextChanged, so a Bundle already posted is never modified afterwards.
     */
    public Bundle bundle;
    /**
     * Only this key is written in this class; the two location keys are declared here but not used
     * by this code.
     */
    public static final String KEY_TEXT_AUTOCOMPLETE_EMPTY_VALUE = "key_text_autocomplete_empty_value";
    public static final String KEY_TEXT_AUTOCOMPLETE_LOCATION = "key_text_autocomplete_location";
    public static final String KEY_TEXT_AUTOCOMPLETE_LOCATION_LOADING = "key_text_autocomplete_location_loading";

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() > 0) {
            showClearButton();
        } else {
            hideClearButton();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        bundle = new Bundle();
        if (editable != null) {
            String text = editable.toString().trim();
            // Three or more trimmed characters restart a one second debounce; each keystroke
            // cancels the pending task, so only the last text within a second is handed to AutocompleteLocationPostTask.
            if (text.length() >= 3) {
                debounceTimer.cancel();
                debounceTimer = new Timer();
                // For example, typing "abc" then "abcd" within a second cancels the "abc" task,
                // and only "abcd" runs after one second.
                debounceTimer.schedule(new AutocompleteLocationPostTask(this, text), 1000);

            } else {
                if (debounceTimer != null) {
                    debounceTimer.cancel();
                    Log.i("SearchPointAct", "cancel some character " + bundle.toString());

                }

                // Example: a first edit of "a" returns without posting; a later edit down to "ab"
                // or "" posts the Bundle with the empty flag true.
                if (ignoreNextEmpty) {
                    ignoreNextEmpty = false;
                    return;
                }
                bundle.putBoolean(KEY_TEXT_AUTOCOMPLETE_EMPTY_VALUE, true);
            }
            // On the three-or-more branch this posts a Bundle with no keys immediately, before the
            // debounced task runs.
            EventBus.getDefault().post(bundle);
        }
    }

    public void showClearButton() {
        // Intrinsic bounds give the icon its own size; the hide path passes all nulls, so no
        // bounds are needed.
        setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);
    }

    public void hideClearButton() {
        setCompoundDrawables(null, null, null, null);
    }

    /**
     * Only logs; lastText is not used.
     */
    public void loadAutoGoogle(String lastText) {
        Log.i("ClearableAutoCompleteTextView", "run: Do the things");
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        // The indicator is optional; without one, filtering proceeds with no visual change.
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        super.performFiltering(text, keyCode);
    }

    @Override
    public void onFilterComplete(int count) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }

        super.onFilterComplete(count);
    }

    /**
     * Neither method is called in this file.
     */
    public interface OnClearListener {
        void clickingAutocomplete();

        void clearingAutocomplete();
    }
}
