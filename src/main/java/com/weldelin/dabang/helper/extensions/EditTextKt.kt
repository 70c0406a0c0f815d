/*
 * Extension helpers for EditText and TextInputLayout that attach TextWatchers, read and reshape
 * typed text, and set or clear a layout's error message. Watcher-based helpers (afterTextChanged,
 * setPhoneNumberIndonesia, the focus movers, the tint changer) must be called once while setting
 * up a field, because each call adds another listener and none are removed. The show*Validation
 * helpers read the field once and write the error. isError and isNotError then read that same
 * error field, so a form can be checked after the validators have run. validate and
 * preventEditTextStartWithSpace reuse afterTextChanged, so they run only after a change.
 */
@file:JvmName("EditTextKt")

package com.weldelin.dabang.helper.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.google.android.material.textfield.TextInputLayout
import com.dormelor.pay.helpers.isContainEmoji
import com.dormelor.pay.helpers.isIndonesianMobilePhoneNumber

/**
 * Wraps a full TextWatcher so callers give only the after-change step, which receives the whole
 * current text as a String.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })
}

fun EditText?.checkPriceFormat(): String {
    val value = this?.text.toString()
    var result = value ?: ""
    // Accepts either dot-grouped thousands with an optional two-digit comma fraction, as in
    // "1.250.000,50", or plain digits as in "1250000". "1,5" or "01.000" fail and yield "".
    val pattern = "^(([1-9]\\d{0,2}(\\.\\d{3})*)|(([1-9]\\d*)?\\d))(\\,\\d\\d)?\$"
    val regex = Regex(pattern).matches(result)
    return if (regex) {
        val isContainValue = result.contains(".")
        if (isContainValue) {
            // Only the grouping dots are removed and the comma fraction stays, so "1.250.000,50"
            // returns "1250000,50".
            val splitedValue = Regex("[.]").replace(result, "")
            result = splitedValue
        }
        result
    } else {
        ""
    }
}

fun EditText.extractIntValue(): Int {
    val rawValue = this.text.toString()
    // Every non-digit is dropped, so "Rp 1.500" gives 1500. If no digit is left, or the digits
    // exceed Int range, toInt throws NumberFormatException.
    val filteredValue = Regex("[\\D]").replace(rawValue, "")
    return filteredValue.toInt()
}

fun EditText.isNullOrBlank(): Boolean {
    val value = this.text?.toString()
    return value.isNullOrBlank()
}

/**
 * Keeps only the part after the country or trunk prefix, so the field holds numbers such as "812…"
 * rather than "0812…" or "+62812…".
 */
fun EditText.setPhoneNumberIndonesia() {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (s.isNotEmpty()) {
                    // Strip a leading "0", "62" or "+62" prefix from the typed number
                    val value = s.toString()
                    // The prefixes are checked in order "0", "62", "+62". Each delete re-enters
                    // this watcher with the shorter text, so "062812" loses "0" and then "62" to
                    // become "812".
                    val containOnlyZero = value.startsWith("0")

                    if (containOnlyZero) {
                        s.delete(0, 1)
                    } else if (value.startsWith("62")) {
                        s.delete(0, 2)
                    } else if (value.startsWith("+62")) {
                        s.delete(0, 3)
                    }
                    // Logs the text as it was before any prefix was deleted.
                    LogHelper.log("string $value")
                }
            }

        }

    })
}

fun TextInputLayout.validate(validator: (String) -> Boolean, message: String) {
    // The error is set only on later edits, so a field that is never touched keeps no error.
    this.editText?.afterTextChanged {
        this.error = if (validator(it)) null else message
    }
}

fun TextInputLayout.showEmailValidation(context: Context) {
    val inputValue = this.editText?.text.toString()
    // An empty or blank field clears the error rather than reporting one.
    this.error = if (inputValue.isNotBlank() && !inputValue.isValidEmail()) {
        context.getString(R.string.msg_error_required_valid_email)
    } else {
        null
    }
}

fun TextInputLayout.showPasswordValidation(context: Context, passwordMin: Int = 6) {
    val inputValue = this.editText?.text.toString()
    // A blank password clears the error. Otherwise the emoji check wins over the length check:
    // with passwordMin 6, "abc" gets the minimum-length message formatted with 6.
    this.error = if (inputValue.isBlank()) {
        null
    } else {
        var message: String? = null
        if (inputValue.isContainEmoji()) {
            message = context.getString(R.string.msg_not_valid_password)
        } else if (inputValue.length < passwordMin) {
            message = context.getString(R.string.msg_error_format_minimum_password, passwordMin)
        }
        message
    }
}

fun TextInputLayout.showPhoneNumberValidation(context: Context) {
    val phoneNumber = this.editText?.text.toString()
    this.error = if (phoneNumber.isBlank()) {
        null
    } else {
        // A number such as "62812…" fails the "08" check first and gets the format message.
        // "0812345" passes it but is 7 characters long, so it gets the invalid-number message.
        if (!phoneNumber.startsWith("08")) {
            context.getString(R.string.msg_error_invalid_phone_number_format)
        } else if (phoneNumber.length !in 8..14 || !phoneNumber.isIndonesianMobilePhoneNumber()) {
            context.getString(R.string.msg_error_invalid_phone_number)
        } else {
            null
        }
    }
}

/**
 * Relies on the validators above storing null for valid input.
 */
fun TextInputLayout.isError(): Boolean {
    return this.error != null
}

fun TextInputLayout.isNotError(): Boolean {
    return !this.isError()
}


fun TextInputLayout.preventEditTextStartWithSpace() {
    this.editText?.afterTextChanged {
        // Deleting the first character re-runs this listener, so "  ab" loses one space per pass
        // until it is "ab".
        if (it.isNotEmpty() && it.first() == ' ') {
            this.editText?.text?.delete(0, 1)
        }
    }
}

fun EditText.colorBackgroundTintOnTextChanged(
    @ColorRes defaultColor: Int,
    @ColorRes filledColor: Int,
    onTextChanged: EventListener<String>?,
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The tint is chosen on every change: filledColor while any text is present,
            // defaultColor once the field is emptied. The listener then gets the new text.
            if (p0 != null) {
                if (p0.isNotEmpty()) {
                    this@colorBackgroundTintOnTextChanged.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@colorBackgroundTintOnTextChanged.context,
                            filledColor
                        )
                } else {
                    this@colorBackgroundTintOnTextChanged.backgroundTintList =
                        ContextCompat.getColorStateList(
                            this@colorBackgroundTintOnTextChanged.context,
                            defaultColor
                        )
                }

                onTextChanged?.onEvent(p0.toString())
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

        }

    })
}

fun TextInputLayout.showFullNameValidation(context: Context) {
    val inputValue = this.editText?.text.toString()
    this.error = if (inputValue.isBlank()) {
        context.getString(R.string.msg_error_fullname_cannot_empty)
    } else {
        null
    }
}

/**
 * One-character field of a PIN row: once it holds a character the focus moves on to nextEditText
 * (none for the last field), and every change is reported to the listener.
 */
fun EditText.autoNextOneString(nextEditText: EditText?, listener: EventListener<String>?) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Focus moves on only when the field has text. A deletion still reaches the listener,
            // which gets null only when the Editable itself is null.
            if (!s.isNullOrEmpty()) {
                nextEditText?.requestFocus()
            }
            listener?.onEvent(s?.toString())
        }
    })
}

/**
 * One-digit field of an OTP row: a typed digit moves the focus on to next, deleting it moves the
 * focus back to previous; every change calls onChanged.
 */
fun EditText.autoNextAndPrevious(previous: EditText?, next: EditText?, onChanged: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // An emptied field sends focus back and a filled one sends it forward. onChanged runs
            // in both cases.
            if (s.isNullOrEmpty()) {
                previous?.requestFocus()
            } else {
                next?.requestFocus()
            }
            onChanged()
        }
    })
}

fun EditText.clearTextAndFocus() {
    // Clearing fires any TextWatchers registered on this field, for example focus movers, before
    // focus is dropped.
    text?.clear()
    clearFocus()
}
