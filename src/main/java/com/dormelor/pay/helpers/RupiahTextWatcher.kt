/*
 * Reformats an EditText's content as Rupiah while the user types, writing "Rp" followed by
 * dot-grouped digits and an optional comma decimal part. onTextChanged runs first and records
 * whether the text contains a comma and how many zeros trail after it. afterTextChanged then
 * parses the digits, rebuilds the text with one of two formats and moves the cursor back into
 * place. The optional callback receives the resulting text after each edit.
 */
package com.dormelor.pay.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Currency
import java.util.Locale

class RupiahTextWatcher(private val et : EditText, val additionalTextChanged: (text : String) -> Unit = {}) : TextWatcher {
    // Used for parsing and for text with a decimal part; it always shows the comma, so 1234 typed
    // as "1234," comes back as "1.234,".
    private val decimalFormat: DecimalFormat
    private val integerFormat :DecimalFormat
    // Set by onTextChanged and read by the following afterTextChanged, so it only describes the
    // edit in progress.
    private var hasDecimalPart = false
    private var zeroCount = 0

    init {
        val decimalFormat2 = DecimalFormatSymbols(Locale.UK)
        decimalFormat2.decimalSeparator = ','
        decimalFormat2.groupingSeparator = '.'
        val decimalFormat = DecimalFormatSymbols(Locale.UK)
        decimalFormat.decimalSeparator = ','
        decimalFormat.groupingSeparator = '.'
        this.decimalFormat = DecimalFormat("#,###",decimalFormat).apply {
            isDecimalSeparatorAlwaysShown = true
            maximumFractionDigits = Currency.getInstance("IDR").defaultFractionDigits
        }
        this.integerFormat =DecimalFormat("#,###",decimalFormat2)
        this.hasDecimalPart = false
    }

    override fun afterTextChanged(s: Editable?) {
        val editText = et

        // Detached so that setText below does not call this watcher again; it is reattached at the
        // end.
        editText.removeTextChangedListener(this)
        if (s != null && s.toString().isNotEmpty()){
            try {
                val inilen: Int
                val endlen: Int
                inilen = editText.text.length
                // Strips the prefix and the grouping dots: "Rp12.345" becomes "12345", which
                // parses to 12345.
                var v = s.toString().replace("Rp", "").replace(decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
                val n = decimalFormat.parse(v)
                val cp = editText.selectionStart
                if (hasDecimalPart) {
                    // Formatting drops trailing fractional zeros, so "1.234,50" would turn into
                    // "1.234,5"; the zeros counted in onTextChanged are appended back.
                    val sb = StringBuilder()
                    // consumes zeroCount, leaving it at -1
                    while (zeroCount-- > 0) {
                        sb.append('0')
                    }

                    editText.setText("Rp" + decimalFormat.format(n) + sb)
                } else {
                    editText.setText("Rp" + integerFormat.format(n))
                }
                endlen = editText.text.length
                // Shifts the cursor by the change in length: typing into "Rp1234" (6 chars) gives
                // "Rp1.234" (7 chars), so the cursor moves one place further right.
                val sel = (cp + (endlen - inilen))
                // A position of 0 or at or past the end falls back to the end of the text.
                if (sel > 0 && sel < editText.text.length) {
                    editText.setSelection(sel)
                } else {
                    editText.setSelection(editText.text.length)

                }
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace();
            } catch (e: ParseException) {
                e.printStackTrace();
            }
        }
        // Runs even when the text is empty or parsing failed.
        this.additionalTextChanged.invoke(editText.text.toString())

        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int,
                                   count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int,
                               before: Int, count: Int) {
        val charSequence = s.toString()
        val indexOfDecimalSeparator = charSequence.indexOf(decimalFormat.decimalFormatSymbols.decimalSeparator.toString())
        this.zeroCount = 0
        if (indexOfDecimalSeparator > -1) {
            val startZeroCount = indexOfDecimalSeparator + 1
            // Counts only the zeros after the last non-zero digit that follows the comma: ",500"
            // gives 2 and ",05" gives 0.
            for (i in startZeroCount until s.length){
                if (s[i] == '0') {
                    zeroCount++
                } else{
                    this.zeroCount = 0
                }

            }
            this.hasDecimalPart = true
        } else {
            this.hasDecimalPart = false
        }

    }
}
