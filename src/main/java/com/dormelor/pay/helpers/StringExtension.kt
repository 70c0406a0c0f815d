/*
 * Provides string helpers for Indonesian form input, including character filters, format checks,
 * masking, date conversion and Rupiah parsing. Each get…Validation function returns null when the
 * value passes and a localized message otherwise. Because a when block stops at its first true
 * branch, the order of its branches decides which message the user sees. Several checks trim "Rp",
 * dots and spaces before reading a Rupiah amount as digits.
 */
package com.dormelor.pay.helpers

import android.content.Context
import android.util.Patterns
import com.dormelor.pay.R
import java.security.MessageDigest
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps only ASCII letters and spaces, so "Budi-2 " becomes "Budi ".
 */
fun String.alphaOnly(): String {
    return this.replace("[^A-Za-z ]".toRegex(), "")
}

fun String.toNumberOnly(): String {
    return this.replace("[^0-9]".toRegex(), "")
}

/**
 * capitalize every first word of sentence
 * ex: "i put it in here"
 * will be : "I Put It In Here"
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalize() }

/**
 * A number has to pass both the platform's general phone pattern and the stricter local rule
 * below.
 */
fun String.isValidPhone(): Boolean {
    return Patterns.PHONE.matcher(this).matches() && this.isIndonesianMobilePhoneNumber()
}

fun String.isAlphaNumeric(): Boolean = "^[a-zA-Z0-9 ]+$".toRegex().matches(this)

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Requires "08" followed by 6 to 12 digits, giving a total length of 8 to 14, so a "+62…" form
 * does not match.
 */
fun String.isIndonesianMobilePhoneNumber(): Boolean = "^[0][8][0-9]{6,12}$".toRegex().matches(this)

fun String.isAlphaOnly(): Boolean = "^[a-zA-Z ]*$".toRegex().matches(this)

fun String.isNumberOnly(): Boolean = "^[0-9]+$".toRegex().matches(this)

/**
 * Left-pads single digits, so 7 gives "07" and 12 gives "12".
 */
fun setTwoNumeric(number: Long): String =
        if (number < 10) "0${number}" else number.toString()

@JvmName("setTwoNumericExt")
fun Long.setTwoNumeric(): String = setTwoNumeric(this)


/**
 * Kotlin's toByteArray encodes as UTF-8, and each digest byte becomes two lowercase hex digits,
 * giving 32 characters.
 */
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    return md.digest(this.toByteArray()).joinToString("") { "%02x".format(it) }
}

/**
 * Any character outside the Basic Multilingual Plane is stored as a surrogate pair, so it counts
 * here whether or not it is an emoji.
 */
fun String.isContainEmoji(): Boolean {
    for (i in 0 until this.length) {
        val isEmoji = this[i].isSurrogate()
        if (isEmoji) return true
    }
    return false
}

fun isRupiahDigitsNotQualified(oldValue: String): Boolean = oldValue.replace("Rp", "").replace(".", "").replace(" ", "").length > 9

fun String.getEmailValidation(context: Context): String? = when {
    isBlank() -> context.getString(R.string.msg_should_input_email_address)
    !isValidEmail() -> context.getString(R.string.msg_email_should_use_valid_format)
    else -> null
}

/**
 * The length limits count spaces too, and a non-letter such as a digit is only reported once the
 * length is within 3 to 50.
 */
fun String.getNameValidation(context: Context): String? = when {
    isBlank() -> context.getString(R.string.msg_should_input_full_name)
    isNotBlank() && length < 3 -> context.getString(R.string.msg_should_input_minimum_three_characters)
    isNotBlank() && length > 50 -> context.getString(R.string.msg_should_input_maximum_fifty_characters)
    !isAlphaOnly() -> context.getString(R.string.msg_should_input_alphabet_characters)
    else -> null
}

/**
 * A blank value returns null, so an empty optional field is not flagged; the limits are passed
 * into the message formats.
 */
fun String.getFullNameValidation(context: Context, fullNameMin: Int = 3, fullNameMax: Int = 50): String? = when {
    isBlank() -> null
    isNotBlank() && length < fullNameMin -> context.getString(R.string.msg_error_format_minimum_character, fullNameMin)
    isNotBlank() && length > fullNameMax -> context.getString(R.string.msg_error_format_maximum_character, fullNameMax)
    !isAlphaOnly() -> context.getString(R.string.msg_error_only_character)
    else -> null
}

/**
 * "+62812…" fails at the digits-only check before the prefix is tested, and "0812345" passes the
 * prefix check but is too short.
 */
fun String.getPhoneNumberValidation(context: Context): String? {
    val minSymbol = 8
    val maxSymbol = 14
    return when {
        isBlank() -> null
        !isNumberOnly() -> context.getString(R.string.msg_phone_number_only_use_number)
        !startsWith("08") -> context.getString(R.string.msg_phone_number_should_valid_prefix)
        length < minSymbol -> context.getString(R.string.msg_phone_number_less_than_eigth_characters)
        length > maxSymbol -> context.getString(R.string.msg_phone_number_over_fourteen_characters)
        else -> null
    }
}

/**
 * The surrogate check comes before the length checks, so a long password with an emoji still gets
 * the emoji message.
 */
fun String.getPasswordValidation(context: Context, passwordMin: Int = 8, passwordMax: Int = 25): String? {
    return when {
        isBlank() -> null
        isContainEmoji() -> context.getString(R.string.msg_password_cant_use_emoji)
        length < passwordMin -> context.getString(R.string.msg_password_less_than_characters_format, passwordMin)
        length > passwordMax -> context.getString(R.string.msg_password_over_characters_format, passwordMax)
        else -> null
    }
}

/**
 * Replaces every "+62", not only a leading one, so "+62 812-3456" becomes "08123456".
 */
fun String.formatIDNPhoneNumber(): String {
    return this.replace("+62", "0")
            .replace(" ", "")
            .replace("-", "")
}

/**
 * A null value gives "" and values shorter than 8 characters are returned unmasked.
 */
fun String?.maskingPhoneNumber(
        lastDigit: Int = 4,
        maskSymbol: String = "*"
): String {

    var limitLastSymbolShowed = lastDigit
    // If lastDigit is not smaller than the length, nothing is left visible and every character is
    // masked.
    if ((this?.length ?: 0) <= limitLastSymbolShowed) {
        limitLastSymbolShowed = 0
    }
    val restOfPhoneNumber = this ?: ""
    var maskedPhoneNumber = restOfPhoneNumber
    if (this?.length ?: 0 >= 8) {
        maskedPhoneNumber = ""
        // One mask symbol is written per hidden character:
        // "081234567890" gives eight '*' then "7890".
        for (count in 0 until restOfPhoneNumber.length - limitLastSymbolShowed) {
            maskedPhoneNumber += maskSymbol
        }
        val lastSymbolsPhoneNumber = restOfPhoneNumber.substring(restOfPhoneNumber.length - limitLastSymbolShowed, restOfPhoneNumber.length)
        maskedPhoneNumber += lastSymbolsPhoneNumber
    }

    return maskedPhoneNumber
}

fun String?.maskingEmailAddress(
        lastDigit: Int = 3,
        maskSymbol: String = "*"
): String {
    var maskedEmail = ""
    val email = this ?: ""

    var limitLastSymbol = lastDigit
    if (email.substringBefore('@').length <= limitLastSymbol) {
        limitLastSymbol = 0
    }
    val emailSystem = email.substringBefore('@')
    val restOfEmail = email.substring(emailSystem.length, email.length)

    // Masks the part before '@' except its last characters; the domain is then appended after the
    // last characters.
    for (count in 0 until emailSystem.length - limitLastSymbol) {
        maskedEmail += maskSymbol
    }
    val lastSymbolsEmail = emailSystem.substring(emailSystem.length - limitLastSymbol, emailSystem.length)
    maskedEmail += lastSymbolsEmail + restOfEmail

    return maskedEmail
}

/**
 * Parses with the given pattern in the Indonesian locale and re-renders it as "dd MMM yyyy"; text
 * that does not match makes parse throw ParseException.
 */
fun String.indonesiaDateFormat(datePattern: String): String {

    val dateFormat = SimpleDateFormat(datePattern, Locale("in"))
    val date = Calendar.getInstance().apply { time = dateFormat.parse(this@indonesiaDateFormat) }
    val finalDate = SimpleDateFormat("dd MMM yyyy", Locale("in")).format(date.time)

    return finalDate
}

/**
 * Expects "dd MMM yyyy" in the Indonesian locale, and the output has no zone suffix. Text that
 * cannot be parsed falls back to the current time through convertStringtoDate.
 */
fun convertDateToISO8601(currentTime: String?): String {
    if (currentTime == null) return ""
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val date = convertStringtoDate(currentTime, "dd MMM yyyy")
    val formatted = formatter.format(date)
    return formatted ?: ""
}

@JvmName("convertDateToISO8601Ext")
fun String?.convertDateToISO8601(): String = convertDateToISO8601(this)

/**
 * A null value returns "", and a value that does not match currentFormat throws ParseException.
 */
@Throws(ParseException::class)
fun convertStringToDateFormat(currentFormat: String, targetFormat: String, currentValue: String?): String {
    if (currentValue == null) return ""

    val outputDateFormat = SimpleDateFormat(currentFormat, Locale("in"))
    val parsedDate = outputDateFormat.parse(currentValue)

    val newOutputDateFormat = SimpleDateFormat(targetFormat, Locale("in"))
    val dateFormatted = newOutputDateFormat.format(parsedDate)

    return dateFormatted ?: ""

}

/**
 * Returns the time of the call when the input is null or cannot be parsed.
 */
fun convertStringtoDate(dateData: String?, pattern: String): Date {
    val date = Date()
    val df: DateFormat = SimpleDateFormat(pattern, Locale("in"))
    try {
        val date = df.parse(dateData ?: return date)
        return date
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

@JvmName("convertStringtoDateExt")
fun String?.convertStringtoDate(pattern: String): Date = convertStringtoDate(this, pattern)

/**
 * "Rp12.500" gives 12500, while text that still has other characters, such as "1234,50", or that
 * exceeds the Int range gives 0.
 */
fun String.priceInt(): Int {
    val priceString = this.replace("Rp", "")
            .replace(".", "")
            .replace(" ", "")

    return if (priceString.toIntOrNull() != null) priceString.toInt() else 0
}

/**
 * Each piece is trimmed and empty pieces are kept, so "a,,b" split on "," gives ["a", "", "b"].
 * Blank content or a blank symbol gives an empty list.
 */
fun stringToList(content: String, symbol: String): MutableList<String> {

    return mutableListOf<String>().also {
        if (content.isNotBlank() && symbol.isNotBlank()) {
            if (symbol.contains(symbol)) {
                content.split(symbol).forEach { s ->
                    it.add(s.trim())
                }
            }
        }
    }
}

/**
 * Values of 8 characters or fewer give "". "081234567890" becomes "081234567XXX" and then
 * "081-234-567-XXX".
 */
fun maskingPhoneNumber(phone: String): String {

    var phoneNumberMasking = ""

    if (phone.length > 8) {
        //mask the last 3 digits
        val phoneMask = replaceLastThree(phone)
        phoneNumberMasking = format3DigitsPhoneNumber(phoneMask)
    }

    return phoneNumberMasking

}

/**
 * Strings shorter than 4 characters give "".
 */
fun replaceLastThree(s: String): String {

    val length = s.length
    if (length < 4) {
        return "";
    } else {
        val result = s.substring(0, length - 3)
        return "$result" + "XXX"
    }
}

/**
 * Splits the value into three groups of 3 characters followed by the remainder, so exactly 9
 * characters end with an empty last group, as in "081-234-XXX-".
 */
fun format3DigitsPhoneNumber(phone: String): String {
    if (phone.length > 8) {
        val third = phone.substring(0, 3)
        val second = phone.substring(3, 6)
        val first = phone.substring(6, 9)
        val fourth = phone.substring(9, phone.length)

        return "$third-$second-$first-$fourth"
    }
    return ""
}

/**
 * Compact mode separates block-level elements with single newlines.
 */
fun String.convertFromHtml(): android.text.Spanned =
    androidx.core.text.HtmlCompat.fromHtml(this, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT)
