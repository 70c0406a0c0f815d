/*
 * Reformats the number in an EditText as the user types, with a comma as decimal separator and
 * dots for thousands. onTextChanged records whether the text holds a comma and how many zeros end
 * its fraction. afterTextChanged then strips the dots, parses the value and writes it back,
 * through the caller's pattern when a comma is present or through plain grouping otherwise, and
 * restores the cursor. It can also clear an error on a TextInputLayout and report each shown text
 * to a listener.
 */
package com.weldelin.dabang.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public class NumberTextWatcher implements TextWatcher {

  private static final String TAG = NumberTextWatcher.class.getSimpleName();
  /**
   * Uses the caller's pattern, and the decimal separator is always shown, so typing "1," stays
   * "1," instead of collapsing to "1".
   */
  private final DecimalFormat shownFormat;
  /**
   * Whole numbers only: "#,###" turns 1234567 into "1.234.567".
   */
  private final DecimalFormat groupFormat;
  private final EditText editText;
  private final TextInputLayout inputLayout;
  private final TextWatcherListener listener;
  /**
   * Written by onTextChanged and read by the afterTextChanged call for the same edit, which
   * Android makes after it.
   */
  private boolean hasDecimal;
  private int zeroCount;

  public NumberTextWatcher(EditText editText, String pattern) {
    DecimalFormatSymbols groupSymbols = new DecimalFormatSymbols(Locale.UK);
    groupSymbols.setDecimalSeparator(',');
    groupSymbols.setGroupingSeparator('.');
    DecimalFormatSymbols shownSymbols = new DecimalFormatSymbols(Locale.UK);
    shownSymbols.setDecimalSeparator(',');
    shownSymbols.setGroupingSeparator('.');
    this.shownFormat = new DecimalFormat(pattern, shownSymbols);
    this.shownFormat.setDecimalSeparatorAlwaysShown(true);
    this.groupFormat = new DecimalFormat("#,###", groupSymbols);
    this.editText = editText;
    this.hasDecimal = false;
    this.inputLayout = null;
    this.listener = null;
  }

  public NumberTextWatcher(EditText editText, String pattern, TextInputLayout inputLayout) {
    DecimalFormatSymbols groupSymbols = new DecimalFormatSymbols(Locale.UK);
    groupSymbols.setDecimalSeparator(',');
    groupSymbols.setGroupingSeparator('.');
    DecimalFormatSymbols shownSymbols = new DecimalFormatSymbols(Locale.UK);
    shownSymbols.setDecimalSeparator(',');
    shownSymbols.setGroupingSeparator('.');
    this.shownFormat = new DecimalFormat(pattern, shownSymbols);
    this.shownFormat.setDecimalSeparatorAlwaysShown(true);
    this.groupFormat = new DecimalFormat("#,###", groupSymbols);
    this.editText = editText;
    this.hasDecimal = false;
    this.inputLayout = inputLayout;
    this.listener = null;
  }

  public NumberTextWatcher(EditText editText, String pattern, TextWatcherListener listener) {
    DecimalFormatSymbols groupSymbols = new DecimalFormatSymbols(Locale.UK);
    groupSymbols.setDecimalSeparator(',');
    groupSymbols.setGroupingSeparator('.');
    DecimalFormatSymbols shownSymbols = new DecimalFormatSymbols(Locale.UK);
    shownSymbols.setDecimalSeparator(',');
    shownSymbols.setGroupingSeparator('.');
    this.shownFormat = new DecimalFormat(pattern, shownSymbols);
    this.shownFormat.setDecimalSeparatorAlwaysShown(true);
    this.groupFormat = new DecimalFormat("#,###", groupSymbols);
    this.editText = editText;
    this.hasDecimal = false;
    this.inputLayout = null;
    this.listener = listener;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    int indexOfDecimal = s.toString().indexOf(
      String.valueOf(shownFormat.getDecimalFormatSymbols().getDecimalSeparator()));
    zeroCount = 0;
    if (indexOfDecimal > -1) {
      // count the trailing zeros after the decimal separator
      for (int i = indexOfDecimal + 1; i < s.length(); i++) {
        if (s.charAt(i) == '0') {
          zeroCount++;
        } else {
          // A non-zero digit restarts the count, so only the final run counts: "12,050" ends with
          // 1 and "12,500" with 2.
          zeroCount = 0;
        }
      }

      hasDecimal = true;
    } else {
      hasDecimal = false;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

    // Detached while rewriting so the setText calls below do not re-enter this watcher; it is
    // attached again at the end.
    editText.removeTextChangedListener(this);

    if(s != null && !s.toString().isEmpty()) {

      try {
        if (this.inputLayout != null)
          this.inputLayout.setError(null);

        int inilen, endlen;
        inilen = editText.getText().length();

        // Grouping dots are removed before parsing, so "1.234,5" becomes "1234,5" and parses to
        // 1234.5.
        String v = s.toString().replace(
          String.valueOf(shownFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");
        Number n = shownFormat.parse(v);

        int cp = editText.getSelectionStart();
        if (hasDecimal) {
          // karena ada desimal, tidak bisa pakai groupFormat karena tanda koma
          // angka nol di belakang koma ditambahkan kembali karena hilang saat format
          StringBuilder zeroValue = new StringBuilder();
          // The post-decrement leaves zeroCount at -1 after this loop.
          while (zeroCount-- > 0) {
            zeroValue.append('0');
          }
          // With a pattern whose fraction digits are optional, "1,50" parses to 1.5 and formats as
          // "1,5"; the one counted zero gives back "1,50".
          editText.setText(shownFormat.format(n) + zeroValue.toString());
          if (listener != null) {
            listener.onShownText(shownFormat.format(n) + zeroValue.toString());
          }
        } else {
          editText.setText(groupFormat.format(n));
          if (listener != null) {
            listener.onShownText(groupFormat.format(n));
          }
        }
        endlen = editText.getText().length();
        // Shifts the old cursor by the change in length: inserting 5 after the 1 in "1.234" gives
        // "15.234" with the cursor at 2, and both lengths are 6, so it stays at 2.
        int sel = (cp + (endlen - inilen));
        // Typing 4 at the end of "123" gives "1.234", where sel equals the length, so the cursor
        // goes to the end.
        if (sel > 0 && sel < editText.getText().length()) {
          editText.setSelection(sel);
        } else {
          // place cursor at the end
          editText.setSelection(editText.getText().length());
        }
      } catch (NumberFormatException | ParseException e) {
        e.printStackTrace();
      }

    } else {
      // Cleared text is not reformatted, but the listener still learns that nothing is shown.
      if (listener != null) {
        listener.onShownText("");
      }
    }

    editText.addTextChangedListener(this);

  }

  /**
   * Receives the text written back after each reformat, or an empty string once the field is
   * cleared.
   */
  public interface TextWatcherListener {

    void onShownText(String text);
  }

}
