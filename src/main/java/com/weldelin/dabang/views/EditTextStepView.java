/*
 * Builds the step from one inflated binding. The constructor hides the second date row and the
 * character counter, which setCalendarType and showInfoCountCharacter show again. The setters fill
 * the texts, and the listener methods attach the same callback to both fields. The three colour
 * methods paint the step circle, the field lines and the title together through setStepColor.
 */
package com.weldelin.dabang.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.weldelin.dabang.databinding.ViewEditTextStepBinding;
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One numbered step of a form: step number, title, message and an input field. The calendar type
 * shows a second field (start and end date) and opens pickers on click instead of typing. The
 * colour of the step number and field lines tells the step's state: active, already filled or not
 * reached yet.
 */
public class EditTextStepView extends FrameLayout {

    private final ViewEditTextStepBinding binding;

    public EditTextStepView(Context context) {
        this(context, null);
    }

    public EditTextStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as parent and attaches it, so the layout's views become children
        // of this FrameLayout.
        binding = ViewEditTextStepBinding.inflate(LayoutInflater.from(context), this, true);
        // The second field, its label and its line stay hidden until setCalendarType.
        binding.secondEditText.setVisibility(View.GONE);
        binding.secondTextView.setVisibility(View.GONE);
        binding.secondView.setVisibility(View.GONE);
        binding.countCharacterTextView.setVisibility(View.GONE);
        binding.stepTextView.setGravity(Gravity.CENTER);
        // The step number is white and centred because it is drawn over the coloured circle that
        // setStepColor sets.
        binding.stepTextView.setTextColor(ColorPalette.WHITE);
    }

    public AppCompatEditText getFirstEditText() {
        return binding.firstEditText;
    }

    public AppCompatEditText getSecondEditText() {
        return binding.secondEditText;
    }

    public void setStep(String step) {
        binding.stepTextView.setText(step);
    }

    public void setTitle(String title) {
        binding.titleTextView.setText(title);
    }

    public void setMessage(String message) {
        binding.messageTextView.setText(message);
    }

    public void setHintFirstEditText(String hint) {
        binding.firstEditText.setHint(hint);
    }

    public void setMultilineFirstEditText() {
        // Multi-line input needs both the flag and setSingleLine(false); gravity then starts the
        // text at the top-left of a tall field.
        binding.firstEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        binding.firstEditText.setSingleLine(false);
        binding.firstEditText.setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * Limits the first field to maxLength characters and shows the count, e.g. "10/25".
     */
    public void showInfoCountCharacter(final int maxLength) {
        binding.countCharacterTextView.setVisibility(View.VISIBLE);
        // This replaces any input filters the field had with a single length filter.
        binding.firstEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Shows the count for text already in the field; an empty field with a maximum of 50 shows
        // "0/50".
        setInfoCountCharacterMessage(binding.firstEditText.length() + "/" + maxLength);
        // Each call adds another watcher, and earlier watchers stay attached.
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length filter caps the text, so the count never passes maxLength.
                setInfoCountCharacterMessage(s.length() + "/" + maxLength);
            }
        });
    }

    public void setInfoCountCharacterMessage(String message) {
        binding.countCharacterTextView.setText(message);
    }

    /**
     * Start and end date fields, both picked from a calendar: the fields take no typing and open
     * their picker on click.
     */
    public void setCalendarType() {
        binding.secondEditText.setVisibility(View.VISIBLE);
        binding.secondTextView.setVisibility(View.VISIBLE);
        binding.secondView.setVisibility(View.VISIBLE);
        for (AppCompatEditText editText : new AppCompatEditText[]{binding.firstEditText, binding.secondEditText}) {
            // A non-focusable field handles its first tap as a click, so the picker opens at once
            // instead of the tap only taking focus.
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            // TYPE_NULL keeps the soft keyboard from opening, so dates can only come from the
            // pickers.
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    public void setFirstEditTextOnClickListener(final Function0<Unit> listener) {
        // The clicked view is ignored; the Kotlin lambda takes no arguments.
        binding.firstEditText.setOnClickListener(v -> listener.invoke());
    }

    public void setSecondEditTextOnClickListener(final Function0<Unit> listener) {
        binding.secondEditText.setOnClickListener(v -> listener.invoke());
    }

    /** Called after the text of either field changes. */
    public void addTextChangedListener(final Function1<? super Editable, Unit> listener) {
        // One watcher serves both fields, so the listener gets the Editable of whichever field
        // changed and has no other hint of which one it was.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.invoke(s);
            }
        };
        binding.firstEditText.addTextChangedListener(watcher);
        binding.secondEditText.addTextChangedListener(watcher);
    }

    /** Called when either field gains or loses focus. */
    public void onFocusChangeListener(final Function1<? super Boolean, Unit> listener) {
        // Setting this listener replaces any focus listener the fields had, because a view holds
        // only one.
        OnFocusChangeListener focusListener = (v, hasFocus) -> listener.invoke(hasFocus);
        binding.firstEditText.setOnFocusChangeListener(focusListener);
        binding.secondEditText.setOnFocusChangeListener(focusListener);
    }

    /** The step being filled in now. */
    public void setActiveColor() {
        // The step circle and the field lines take the brand colour, while the title stays dark.
        setStepColor(ColorPalette.BRAND, ColorPalette.TUNDORA);
    }

    /** A step whose fields are filled. */
    public void setAlreadyInputColor() {
        setStepColor(ColorPalette.TUNDORA, ColorPalette.TUNDORA);
    }

    /** A step not reached yet. */
    public void setDisableColor() {
        setStepColor(ColorPalette.SILVER, ColorPalette.SILVER);
    }

    private void setStepColor(int stepColor, int titleColor) {
        // A new circle is built on each call, so no drawable state is shared between steps.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(stepColor);
        binding.stepImageView.setImageDrawable(circle);
        binding.titleTextView.setTextColor(titleColor);
        binding.firstView.setBackgroundColor(stepColor);
        // The hidden second line is coloured too, so it already matches if setCalendarType shows
        // it later.
        binding.secondView.setBackgroundColor(stepColor);
    }
}
