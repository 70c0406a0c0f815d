/*
 * Reformats an EditText's number in place as the user types, grouping the integer part with '.'
 * and using ',' before decimals. onTextChanged records whether a ',' is present and how many zeros
 * end the text after it. afterTextChanged then uses those two fields to parse the text and rewrite
 * it, and the two callbacks share that state.
 */
package com.dormelor.pay.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * Formats the number in an EditText while typing, using '.' as grouping
 * separator and ',' as decimal separator.
*/

public class NumberTextWatcher implements TextWatcher {

    /**
     * decimalFormat is built from the caller's pattern and is used both to parse input and to
     * format text that contains a ','. integerFormat is used when there is no ','.
     */
    public final DecimalFormat decimalFormat;
    public final DecimalFormat integerFormat;
    public final EditText editText;
    public boolean hasDecimal;
    /**
     * zeroCount is the number of zeros at the very end after the ','. It is kept because
     * formatting a parsed number would drop them.
     */
    public int zeroCount;

    public NumberTextWatcher(EditText editText, String formatSuperscript) {
        java.util.Locale locale = java.util.Locale.UK;
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('.');

        DecimalFormatSymbols decimalFormatSymbolsCustom = new DecimalFormatSymbols(locale);
        decimalFormatSymbolsCustom.setDecimalSeparator(',');
        decimalFormatSymbolsCustom.setGroupingSeparator('.');

        decimalFormat = new DecimalFormat(formatSuperscript, decimalFormatSymbolsCustom);
        // This keeps the ',' visible even when nothing follows it yet, so typing "5," is not
        // turned back into "5".
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        integerFormat = new DecimalFormat("#,###", decimalFormatSymbols);

        this.editText = editText;
        hasDecimal = false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int decimalPos = charSequence.toString().indexOf(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()));
        zeroCount = 0;
        // A non-zero digit resets the count, so only the final run counts. For example, "1,050"
        // gives 1 and "1,500" gives 2.
        if (decimalPos > -1) {
            // Count trailing zeros after the decimal separator so they survive reformatting
            for (int j = decimalPos + 1; j < charSequence.length(); j++) {
                if (charSequence.charAt(j) == '0') {
                    zeroCount += 1;
                }
                else {
                    zeroCount = 0;
                }
            }
            hasDecimal = true;
        }
        else {
            hasDecimal = false;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        DecimalFormat formatter = decimalFormat;
        final char groupingSep = formatter.getDecimalFormatSymbols().getGroupingSeparator();

        // setText would fire this watcher again, so it is detached while the text is rewritten.
        editText.removeTextChangedListener(this);

        if (editable != null && !editable.toString().isEmpty()) {
            try {
                final int initialLength = editText.getText().length();
                // The grouping dots are removed before parsing, so "12.345" parses as 12345.
                Number parsed = formatter.parse(editable.toString().replace(String.valueOf(groupingSep), ""));
                int cursorPosition = editText.getSelectionStart();
                if (hasDecimal) {
                    StringBuilder strZero = new StringBuilder();
                    while (zeroCount-- > 0) {
                        strZero.append('0');
                    }
                    // The saved zeros are appended after formatting. This way "3,10" keeps its
                    // trailing zero while the user is still typing.
                    editText.setText(decimalFormat.format(parsed) + strZero.toString());
                }
                else
                    editText.setText(integerFormat.format(parsed));

                final int selectionEnd = editText.getText().length();
                // The cursor shifts by the change in length. For example, typing "12345" with the
                // cursor at 5 becomes "12.345", so 6 - 5 + 5 = 6.
                final int newPosition=selectionEnd-initialLength + cursorPosition;
                if (newPosition > 0 && newPosition < editText.getText().length()) {
                    editText.setSelection(newPosition);
                }
                else {
                    // Positions at 0 or at or past the end, such as the 6 in the example above,
                    // put the cursor at the end instead.
                    editText.setSelection(editText.getText().length());
                }
            }
            catch (NumberFormatException | ParseException e) {
                // If parsing fails, the text is left as the user typed it.
                e.printStackTrace();
            }
        }
        // The watcher is reattached on every path, including empty text and parse failure.
        editText.addTextChangedListener(this);
    }
}
