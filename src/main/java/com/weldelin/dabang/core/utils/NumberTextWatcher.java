/*
 * Reformats the number in an EditText as the user types, with '.' for grouping and ',' for
 * decimals. onTextChanged records whether a ',' is present and how many zeros trail it.
 * afterTextChanged reads those two fields, strips the dots, parses the rest and writes it back. It
 * uses the caller's pattern when a ',' is present and the "#,###" pattern otherwise. It can also
 * clear an error on a TextInputLayout and report the shown text to a listener.
 */
package com.weldelin.dabang.core.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.util.Locale;

public class NumberTextWatcher implements TextWatcher {
    /**
     * Integer pattern with thousands grouping; with the symbols below 1234567 is shown as
     * "1.234.567".
     */
    public static final String KEY_FORMAT_PRICE = "#,###";
    public final EditText editText;
    public final DecimalFormat decimalFormat;
    public final DecimalFormat integerFormat;
    /**
     * Set by each onTextChanged and read by the afterTextChanged that follows it to pick the
     * formatter.
     */
    public boolean hasDecimalSeparator;
    public final TextInputLayout inputLayout;

    public interface TextWatcherListener {
        void onShownText(String value);
    }
    public final TextWatcherListener listener;
    /**
     * Length of the run of '0' characters at the very end of the fraction, since any non-zero
     * digit resets it: "1,050" gives 1 and "1,500" gives 2.
     */
    public int zeroCount;
    /**
     * The three constructors build the same two formatters and differ only in which of inputLayout
     * and listener is set; a null one is skipped in afterTextChanged.
     */
    public NumberTextWatcher(EditText editText, String format) {
        Locale locale = Locale.UK;
        DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(locale);
        decimalSymbols.setDecimalSeparator(',');
        decimalSymbols.setGroupingSeparator('.');
        DecimalFormatSymbols integerSymbols = new DecimalFormatSymbols(locale);
        integerSymbols.setDecimalSeparator(',');
        integerSymbols.setGroupingSeparator('.');
        decimalFormat = new DecimalFormat(format, integerSymbols);
        // Keeps a bare trailing ',' on whole values, so with a pattern such as "#,###.##" the text
        // "12," stays "12," and the user can go on to type decimals.
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        integerFormat = new DecimalFormat(KEY_FORMAT_PRICE, decimalSymbols);
        this.editText = editText;
        hasDecimalSeparator = false;
        inputLayout = null;
        listener = null;
    }
    public NumberTextWatcher(EditText editText, String format, TextInputLayout inputLayout) {
        Locale locale = Locale.UK;
        DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(locale);
        decimalSymbols.setDecimalSeparator(',');
        decimalSymbols.setGroupingSeparator('.');
        DecimalFormatSymbols integerSymbols = new DecimalFormatSymbols(locale);
        integerSymbols.setDecimalSeparator(',');
        integerSymbols.setGroupingSeparator('.');
        decimalFormat = new DecimalFormat(format, integerSymbols);
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        integerFormat = new DecimalFormat(KEY_FORMAT_PRICE, decimalSymbols);
        this.editText = editText;
        hasDecimalSeparator = false;
        this.inputLayout = inputLayout;
        listener = null;
    }
    public NumberTextWatcher(EditText editText, String format, TextWatcherListener listener) {

        Locale locale = Locale.UK;
        DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(locale);
        decimalSymbols.setDecimalSeparator(',');
        decimalSymbols.setGroupingSeparator('.');
        DecimalFormatSymbols integerSymbols = new DecimalFormatSymbols(locale);
        integerSymbols.setDecimalSeparator(',');
        integerSymbols.setGroupingSeparator('.');
        decimalFormat = new DecimalFormat(format, integerSymbols);
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        integerFormat = new DecimalFormat(KEY_FORMAT_PRICE, decimalSymbols);
        this.editText = editText;
        hasDecimalSeparator = false;
        inputLayout = null;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int decimalIndex = s.toString().indexOf(String.valueOf(decimalFormat.
                getDecimalFormatSymbols().getDecimalSeparator()));
        zeroCount = 0;
        if (decimalIndex > -1) {
            // A pattern using '#' for fraction digits drops trailing zeros when formatting, so
            // this run is counted here and padded back afterwards.
            for (int iterator = decimalIndex + 1; iterator < s.length(); iterator++) {
                if (s.charAt(iterator) == '0') {
                    zeroCount += 1;
                } else {
                    zeroCount = 0;
                }
            }
            hasDecimalSeparator = true;

        } else {
            hasDecimalSeparator = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        Format originalFormat = integerFormat;
        DecimalFormat decimalFormat1 = decimalFormat;
        EditText editText1 = editText;

        // Detaching first stops the setText calls below from firing this watcher again and
        // re-entering afterTextChanged.
        editText1.removeTextChangedListener(this);
        TextWatcherListener listener1 = listener;
        if (s != null && !s.toString().isEmpty()) {
            try {

                if (inputLayout != null)
                    inputLayout.setError(null);

                int inilen, endlen;
                inilen = editText1.getText().length();

                // Dots are removed before parsing, so "1.234,5" is read as "1234,5", which the ','
                // separator turns into 1234.5.
                Number n1 = decimalFormat1.parse(s.toString().replace(String.
                        valueOf(decimalFormat1.getDecimalFormatSymbols().getGroupingSeparator()), ""));
                int cp = editText1.getSelectionStart();
                // With pattern "#,###.##" and text "1.234,50", n1 is 1234.5, format gives
                // "1.234,5" and one zero of padding restores "1.234,50".
                if (hasDecimalSeparator) {
                    StringBuilder padding = new StringBuilder();
                    // This loop also uses up zeroCount, leaving it at -1.
                    while (zeroCount-- > 0) {
                        padding.append('0');
                    }
                    editText1.setText(decimalFormat1.format(n1) + padding.toString());
                    if (listener1 != null) {
                        listener1.onShownText(decimalFormat1.format(n1) + padding.toString());
                    }
                } else {
                    editText1.setText(originalFormat.format(n1));
                    if (listener1 != null) {
                        listener1.onShownText(originalFormat.format(n1));
                    }
                }

                endlen = editText1.getText().length();
                // The cursor shifts by the change in length. If "123" gains a fourth digit with
                // the cursor at 4, the text becomes "1.234", so sel = 4 + (5 - 4) = 5.
                int sel = (cp + (endlen - inilen));
                // A target of 0, or one at or past the end, falls back to the end; 5 in the
                // example equals the length, so the cursor goes to the end.
                if (sel > 0 && sel < editText1.getText().length()) {
                    editText1.setSelection(sel);
                } else {
                    // place cursor at the end
                    editText1.setSelection(editText1.getText().length());
                }
            } catch (NumberFormatException | ParseException nfe) {
                // On a parse failure the typed text stays as it was and the listener is not
                // called.
                nfe.printStackTrace();
            }
        } else {
            if (listener1 != null) {
                listener1.onShownText("");
            }
        }
        // Reattached on every path, including after a parse failure, so later edits are still
        // formatted.
        editText1.addTextChangedListener(this);
    }

}
