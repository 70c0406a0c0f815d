/*
 * String helpers for null and empty defaults, HTML conversion, truncation, masking, date parsing,
 * escaping and whitespace cleanup. Each function stands alone, and date parsing falls back to the
 * current time.
 */
package com.weldelin.dabang.core.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun CharSequence?.orEmptyChar(): CharSequence {
  return this ?: ""
}

fun String.convertFromHTML(): Spanned {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
  } else {
    Html.fromHtml(this)
  }
}

fun String.nullIfEmpty(): String? {
  return if (this.isEmpty()) {
    null
  } else {
    this
  }
}

fun String?.orTextNull(): String {
  return this ?: "Null"
}

fun String?.orString(alternateValue: String): String {
  return this ?: alternateValue
}

fun String?.orDash(): String {
  return this.orString("-")
}

fun String?.orZero(): String {
  return this.orString("0")
}

/**
 * Strings longer than 100 characters become their first 98 characters plus "..", which is exactly
 * 100 characters.
 */
fun String.setStringEllipse(): String {
  return if (this.length > 100) this.substring(0, 98) + ".." else this
}

fun String?.capitalizeWords(): String {
  return (this ?: "").split(" ").joinToString(" ") {
    it.replaceFirstChar { firstChar ->
      firstChar.uppercase()
    }
  }
}

/**
 * A null input and a parse failure both return the current date and time. The "in" locale controls
 * how month and day names are read.
 */
fun convertStringtoDate(dateData: String?, pattern: String): Date {
  val date = Date()
  val inBound = SimpleDateFormat(pattern, Locale("in"))
  try {
    return inBound.parse(
      dateData ?: return date
    )
  } catch (e: ParseException) {
    e.printStackTrace()

    return date
  }
}

fun String.masked(
  startIndex: Int = 0,
  endIndex: Int,
  symbol: String,
): String {
  // Masks only when endIndex is after startIndex and no greater than the last index, so the final
  // character is never masked. For example, "12345678" with 0, 4 and "*" gives "****5678".
  if (this.length - 1 >= endIndex && endIndex > startIndex) {
    var maskedString = ""
    for (i in startIndex until endIndex) {
      maskedString += symbol
    }

    return replaceRange(
      startIndex = startIndex,
      endIndex = endIndex,
      maskedString,
    ).toString()
  }

  return this
}

fun String.htmlDecode(): String {
  // Newlines become <br> first, because HTML parsing would otherwise fold them into spaces.
  val replace = this.replace("\n", "<br>")
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(replace, Html.FROM_HTML_MODE_COMPACT).toString()
  } else {
    Html.fromHtml(replace).toString()
  }
}

fun String?.isEmptyValue(): Boolean {
  return this.isNullOrEmpty() || this == "0"
}

fun String.xssEscape(): String {
  return this.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    .replace("‘", "&apos;")
    .replace("“", "&quot;").replace("’", "&apos;").replace("”", "&quot;")
}

/**
 * Collapses every run of whitespace, including tabs and newlines, into one space and then trims; a
 * null input yields an empty string.
 */
fun String?.replaceMultipleSpaces(): String {
  return this?.replace(
    "\\s+".toRegex(),
    " ",
  )?.trim().orEmpty()
}
