/*
 * Activity and Context extensions for launching intents, building PendingIntents, formatting phone
 * numbers into WhatsApp links, reading display metrics, showing toasts or the keyboard, and
 * scheduling UI coroutines. Every launch helper handles ActivityNotFoundException by opening
 * UpdateAppActivity. Their other failures go to handleExceptionIntent in the Activity versions,
 * which shows an error toast only while the activity is alive and then logs the exception. Both
 * WhatsApp helpers build a link and pass it to openActivityWithUri, so they get the same fallback.
 */
package com.weldelin.dabang.core.extensions

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.copyClipboard
import com.weldelin.dabang.core.utils.isValidPhone
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.activity.UpdateAppActivity
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.reflection.R
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.template.network.ListURLs

import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Below Tiramisu the message is also posted to the view model's toastCVMessage; from Tiramisu on,
 * only copyClipboard runs.
 */
fun BaseActivity<*, *>.copyClipboardWithToast(text: String, toastMessage: String) {
    copyClipboard(text, toastMessage)
    if (!ApplicationProvider.isAndroidAtLeastTiramisu()) {
        viewModel.toastCVMessage.value = toastMessage
    }
}
fun Activity.dimen(@DimenRes resource: Int): Int {
    return try {
        resources.getDimensionPixelSize(resource)
    } catch (e: Exception) {
        // Any failure, such as a missing resource, yields 0 instead of throwing.
        0
    }
}

fun Context.generateBroadcastPendingIntent(
    requestCode: Int,
    intent: Intent,
    flag: Int = PendingIntent.FLAG_UPDATE_CURRENT
): PendingIntent {
    // From M on, FLAG_IMMUTABLE is added to the caller's flag (FLAG_UPDATE_CURRENT hands a reused
    // request code the newest extras).
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getBroadcast(this, requestCode, intent, flag or PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.getBroadcast(this, requestCode, intent, flag)
    }
}

fun Context.generatePendingIntent(
    requestCode: Int,
    intent: Intent,
    flag: Int = PendingIntent.FLAG_ONE_SHOT
): PendingIntent {
    // From M on, the caller's flag is not passed and the intent gets only FLAG_IMMUTABLE, so the
    // FLAG_ONE_SHOT default takes effect only below M.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    } else {
        PendingIntent.getActivity(this, requestCode, intent, flag)
    }
}

fun Activity.getDeviceSize(): DisplayMetrics {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

/**
 * Dashes are stripped, then a non-empty number that isValidPhone accepts loses its first character
 * and gets "62" in front. For example, "0812-3456" becomes "08123456" and then "628123456".
 * Anything else returns "".
 */
fun getFormattedValidPhone(phone: String): String {
    var phone = phone
    phone = phone.replace("-", "")
    return if (phone.length > 0 && phone.isValidPhone()) {
        // Replace the leading digit with the country code
        phone = phone.substring(1)
        "62$phone"
    } else ""
}

/**
 * Returns the screen diagonal in inches: each pixel dimension is divided by its dpi, and the
 * hypotenuse is taken. For example, 1080x1920 at 480 dpi gives 2.25 and 4.0 inches, so sqrt(5.0625
 * + 16) is about 4.59.
 */
fun Activity.getScreenInches(): Double {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    val wi = width.toDouble() / displayMetrics.xdpi.toDouble()
    val hi = height.toDouble() / displayMetrics.ydpi.toDouble()
    val x = wi.pow(2.0)
    val y: Double = hi.pow(2.0)
    return sqrt(x + y)
}

fun Activity.handleExceptionIntent(exception: Exception) {
    // A finishing or destroyed activity gets neither the toast nor the log call.
    if(!isValidActivity()) {
        return
    }
    ToastCV(this).bind {
        toastAnchor = findViewById(android.R.id.content)
        toastMessage = getString(R.string.msg_error_response)
    }
    FirebaseApplication.log(exception.toString())
}

fun Activity.heightScreenSize(): Int {
    val displayMetrics = DisplayMetrics()
    val windowManger = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManger.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Activity.intentToRoomChatWhatsApp(phonenumber: String) {
    val formattedPhoneNumber = getFormattedValidPhone(phonenumber)
    // An empty result means the number failed validation, so an error toast is shown instead of
    // opening a link.
    if (formattedPhoneNumber?.isEmpty() == true || formattedPhoneNumber?.isBlank() == true) {
        showToast(getString(R.string.msg_error_response))
    } else {
        val url: String = ListURLs.API_WHATSAPP_CHAT + (formattedPhoneNumber ?: "")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        openActivityWithUri(intent)
    }
}

fun Activity.isValidActivity(): Boolean {
    return !isDestroyed && !isFinishing
}

fun Activity.openActivityForResultWithUri(
    intentActivity: Intent,
    result: Int
) {
    try {
        // ActivityNotFoundException must be caught before Exception; otherwise the general branch
        // would take it and UpdateAppActivity would never open.
        startActivityForResult(intentActivity, result)
    } catch (e: ActivityNotFoundException) {
        val updateAppIntent: Intent = Intent(this, UpdateAppActivity::class.java)
        startActivity(updateAppIntent)
    } catch (e: Exception) {
        handleExceptionIntent(e)
    }
}

fun Context.openActivityWithIntent(intentActivity: Intent) {
    try {
        startActivity(intentActivity)
    } catch (e: ActivityNotFoundException) {
        val updateAppIntent = Intent(this, UpdateAppActivity::class.java)
        startActivity(updateAppIntent)
    } catch (e: Exception) {
        // This Context version can't call handleExceptionIntent, which needs an Activity, so it
        // shows a fixed toast instead.
        showToast("Mohon maaf, sepertinya terdapat eror pada tautan Anda.")
    }
}

fun Activity.openActivityWithUri(
    intentActivity: Intent
) {
    try {
        startActivity(intentActivity)
    } catch (e: ActivityNotFoundException) {
        val updateAppIntent: Intent = Intent(
            this,
            UpdateAppActivity::class.java
        )
        startActivity(updateAppIntent)
    } catch (e: Exception) {
        handleExceptionIntent(e)
    }
}

fun Activity.openIntent(
    scheme: String,
    isFinishParentAct: Boolean = false,
    isFromWebView: Boolean = false
) {
    try {
        val uri = scheme.toUri()
        val intentActivity: Intent = Intent(Intent.ACTION_VIEW, uri)
        // The target activity can read "is_from_web_view" to tell how it was opened.
        intentActivity.putExtra("is_from_web_view", isFromWebView)
        startActivity(intentActivity)
    } catch (e: ActivityNotFoundException) {
        val updateAppIntent: Intent = Intent(
            this,
            UpdateAppActivity::class.java
        )
        startActivity(updateAppIntent)
    } catch (e: Exception) {
        handleExceptionIntent(e)
    }

    // The parent finishes after the try block whether the launch succeeded, fell back to
    // UpdateAppActivity or failed.
    if (isFinishParentAct) {
        finish()
    }
}

fun Activity.openWhatsAppChat(phoneNumber: String?, message: String?) {
    // A null or blank number does nothing and shows no toast.
    if (!phoneNumber.isNullOrBlank()) {
        val builder: Uri.Builder = Uri.parse("https://wa.me/").buildUpon()
        builder.appendPath(phoneNumber)
        if (!message.isNullOrBlank()) {
            builder.appendQueryParameter("text", message)
        }
        val uri = builder.build()
        openActivityWithUri(
            Intent(Intent.ACTION_VIEW, uri)
        )
    }
}

fun AppCompatActivity.runDelayedUIJob(
    delay: Long? = null,
    context: CoroutineContext = Dispatchers.Main,
    block: () -> Unit
): Job {
    // The job runs in lifecycleScope, so it is cancelled when the activity's lifecycle is
    // destroyed. The returned Job lets the caller cancel it sooner.
    return lifecycleScope.launch(context) {
        // With a null delay, block runs as soon as the dispatcher schedules it, with no wait.
        if (delay != null) {
            kotlinx.coroutines.delay(delay)
        }
        block()
    }
}

fun Activity.showKeyboard() {
    val view = currentFocus
    // Without a focused view there is nothing to attach the keyboard to, so nothing happens.
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
