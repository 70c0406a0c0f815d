/*
 * Stateless helpers for parsing and checking strings, formatting numbers, times and dates, picking
 * review and random values, and reading login state. They read only their arguments, the system
 * clock, Calendar, or the session's login identifier.
 */
@file:JvmName("TypeKt")

package com.weldelin.dabang.helper.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.app.SessionManager
import com.dormelor.pay.helpers.isIndonesianMobilePhoneNumber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun convertFromHtml(source: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(source)
    }
}

/**
 * Compares a zero-based position with a one-based menu number: menu 3 matches position 2.
 */
fun isPositionEqualsMenu(position: Int, menu: Int): Boolean = position == menu - 1

fun Int.formatToStringNumber(): String {
    // Only 1 to 9 get a leading zero, so 5 gives "05", while 0 gives "0" and 12 gives "12".
    return if (this in 1..9) {
        "0$this"
    } else {
        this.toString()
    }
}

fun String.isAlphabet(): Boolean {
    val pattern = "^[a-zA-Z ]+\$"
    return Regex(pattern).matches(this)
}

fun String.isNumberOnly(): Boolean {
    val pattern = "^[0-9]+\$"
    return Regex(pattern).matches(this)
}

fun String.isStartsWithNumber(): Boolean {
    val pattern = "^[0-9]+.*"
    return Regex(pattern).matches(this)
}

fun String.isEnoughDigits(digits: Int): Boolean {
    return length >= digits
}

fun String.isEnoughPassword(): Boolean {
    return this.isEnoughDigits(6)
}

fun convertPhoneNumberIndonesia(phoneNumber: String): String {
    // Dashes are removed only when the "0" is added: "812-345" gives "0812345", but "0812-345" is
    // returned unchanged.
    return if (phoneNumber.isNotEmpty() && !phoneNumber.startsWith("0")) {
        ("0" + phoneNumber).replace("-", "")
    } else {
        phoneNumber
    }
}

fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() &&
            this.isNotBlank() &&
            Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPhone(): Boolean {
    return this.isNotBlank() &&
            this != null &&
            Patterns.PHONE.matcher(this).matches() &&
            this.isIndonesianMobilePhoneNumber()
}

fun String?.isBlankOrZeroPrice() : Boolean {
    // Grouping dots are removed before the digit check. "1.000" becomes 1000, which is positive,
    // so the result is false. "0.000", "abc", "1,5", blank, null and numbers too large for Long
    // all give true.
    return this?.takeIf { it.isNotBlank() }
        ?.replace(".", "")
        ?.takeIf { it.isNumberOnly() }
        ?.takeIf { (it.toLongOrNull() ?: 0L) > 0L }
        ?.let { false }
        ?: true
}

fun loadImage(view: ImageView, photoUrl: String?) {
    photoUrl?.let { GlideImageLoader(view.context).loadImageUrl(view, it) }
}

// Seconds part (0-59) of a duration given in milliseconds
fun Long.toMilliSeconds(): Long {
    // For 125000 ms this gives 125 total seconds minus 120 seconds of whole minutes, which is 5.
    return TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    this
                )
            )
}

fun Long.toMinutes(): Long {
    // Minutes part (0–59): 3,900,000 ms is 65 minutes, minus 60 minutes of whole hours, which
    // gives 5.
    return TimeUnit.MILLISECONDS.toMinutes(this) -
            TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    this
                )
            )
}

fun Int.convertSecondsToMilliSeconds(): Int {
    return this * 1000
}

fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.length == 0 || this == "0"
}

fun getCurrentTime(): String? {
    return SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(System.currentTimeMillis())
}

fun getCurrentMonth(): String? {
    // Calendar.MONTH counts from 0, so the +1 gives 1 to 12, without zero padding.
    return (Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH) + 1).toString()
}

fun getCurrentDate(): String? = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DATE).toString()

fun getActionReviewTitle(view: TextView, isAvailable: Boolean) {
    val title = if(isAvailable){
        view.context.resources.getString(R.string.action_add_review_room_check_in)
    }else{
        view.context.resources.getString(R.string.action_edit_review)
    }
    view.text = title
}

/**
 * Example:
 *  val rating: Double = 7.8
 *  val maxRating: Double = 9.0
 *  val ratingPercent = (rating/maxRating)*100 => 86.67%
 *  val scaleOuts = 5
 *  ratingPercent/scaleOuts => 17.33 => 17.33 % 1 => 0.33 => != 0.0 -> 17 + 0.5 => 17.5
 *  @return 17.5
 */
fun Double?.getReviewValue(): Float {
    if (this == null) return 0f
    // Any fractional value becomes the whole part plus 0.5, so 3.2 and 3.9 both give 3.5, while
    // 4.0 stays 4.0. Negative values floor downward, so -0.3 gives -0.5.
    val value: Double = (this % 1 != 0.0).let { isGetFloor ->
        when(isGetFloor){
            true -> Math.floor(this) + 0.5
            else -> this
        }
    }
    return value.toFloat()
}

fun IntArray.getRandom(): Int {
    // An empty array makes nextInt(0) throw IllegalArgumentException.
    return get(Random().nextInt(size))
}

fun SessionManager.isLoggedInOwner(): Boolean {
    // Login role is read from DormeLorSession's identifier rather than from the SessionManager
    // receiver.
    return DormeLorSession.loginIdentifier == "key_login_as_owner"
}

fun SessionManager.isLoggedInUser(): Boolean {
    return DormeLorSession.loginIdentifier == "key_login_as_seeker"
}

fun SessionManager.isLoggedIn() = isLogin
