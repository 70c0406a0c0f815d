/*
 * Gives Activity and Context small extension helpers. They download invoice and receipt PDFs, ask
 * the user to grant a permission in app settings, and save a bitmap as a JPEG shared through a
 * FileProvider. Others toggle the soft keyboard, check whether a package is installed, and open
 * the owner dashboard by class name. The rest start dialer and email intents, fetch drawables, and
 * switch a button into a loading state. The functions share no state, so each can be called on its
 * own.
 */
package com.dormelor.pay.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.extensions.getExternalFilesDirectory
import com.weldelin.dabang.core.extensions.handleExceptionIntent
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.lib.application.openApplicationSettings
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.dormelor.pay.R
import com.dormelor.pay.networks.remoteDataSource.InvoiceDataSource
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DateFormat
import java.util.Date

fun Activity.downloadInvoicePDF(shortLink: String?) {
    // isNullOrEmpty also smart-casts shortLink to non-null; isBlank additionally rejects
    // whitespace-only links such as "  ".
    if (shortLink.isNullOrEmpty() || shortLink.isBlank()) return

    // The timestamp has one-second resolution, so two downloads within the same second produce the
    // same file name.
    val timeStamp = DateHelper.getTodayDate("ddMMyyyy_HHmmss")
    val fileName = getString(R.string.title_invoice_pdf_name_format, timeStamp)
    InvoiceDataSource(this).downloadInvoice(shortLink, fileName)
}

fun Activity.downloadReceiptPDF(shortLink: String?, fileName: String) {
    if (shortLink.isNullOrEmpty() || shortLink.isBlank()) return
    // Unlike the invoice download, the caller supplies the file name and no timestamp is added.
    InvoiceDataSource(this).downloadReceipt(shortLink, fileName)
}

fun Activity.forcePermissionDialog(message: String) {
    val alertDialogBuilder = AlertDialog.Builder(this)
    alertDialogBuilder.setTitle(getString(R.string.title_activate_permission_manual))
    alertDialogBuilder.setMessage(message)
    // The dialog closes on either button; only "yes" opens this app's system settings page so the
    // user can grant the permission manually.
    alertDialogBuilder.setPositiveButton(getString(R.string.action_yes)) { p0, p1 ->
        this@forcePermissionDialog.openApplicationSettings()
    }

    alertDialogBuilder.setNegativeButton(getString(R.string.action_no)) { dialog, which -> }

    val alertDialog: AlertDialog? = alertDialogBuilder.create()
    alertDialog?.show()
}

/**
 * Returns a content Uri for the saved JPEG. The result is null if the file does not exist or any
 * step throws. The authority must match a FileProvider declared by the app. quality is passed to
 * Bitmap.compress, which expects 0 to 100.
 */
fun Activity.getScreenShotPath(bitmap: Bitmap, quality: Int, authority: String): Uri? {
    var targetUri: Uri? = null
    return try {
        // The locale's date-time text, which can contain spaces, commas and colons, becomes part
        // of the file name.
        val dateFormat =
            DateFormat.getDateTimeInstance().format(Date())
        val fileName = getString(R.string.title_screenshot_jpg_name_format, dateFormat)
        val mFilePath = "${getExternalFilesDirectory(Environment.DIRECTORY_DOWNLOADS)}/" +
                        fileName

        val mFile = File(mFilePath)

        val outputStream: OutputStream? = FileOutputStream(mFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        outputStream?.flush()
        outputStream?.close()
        // A Uri is only built for a file that was actually written.
        if (mFile.exists()) {
            targetUri = FileProvider.getUriForFile(this, authority, mFile)
        }
        targetUri
    } catch (e: Exception) {
        e.printStackTrace()
        targetUri
    }
}

fun Activity.hideKeyboard() {
    // With no focused view (currentFocus is null) the call does nothing.
    val view = currentFocus
    if (view != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with a forced show request.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * uri is treated as a package name; any unknown package ends in the catch and yields false.
 */
fun Activity.isAppInstalled(uri: String): Boolean {
    try {
        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        return true
    } catch (exception: PackageManager.NameNotFoundException) {
        exception.printStackTrace()
    }
    return false
}

fun AppCompatActivity.launchDashboardDormelor(isFinish: Boolean = false) {
    // The dashboard class is named as a string. NEW_TASK plus CLEAR_TASK make the dashboard the
    // only activity in its task. isFinish is forwarded as the finish flag.
    launchReflectionActivity(
        fullPath = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
        extras = null,
        flags = listOf(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ),
        finish = isFinish
    )
}

fun Activity.openDialPhone(phone: String) {
    // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission is involved.
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$phone")
    startActivity(callIntent)
}

fun Activity.openEmail(email: String, subject: String = "", body: String = "") {
    // A "mailto:" data Uri with ACTION_SENDTO limits the chooser to email apps; the recipient
    // travels in EXTRA_EMAIL.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, body)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        // When no app can handle the intent, the user is sent to the store page of the given mail
        // app package instead.
        openPlaystore("com.google.android.gm")
    } catch (e: Exception) {
        handleExceptionIntent(e)
    }
}

fun Activity.pickDrawable(resId: Int) = getDrawableFromResId(resId)

fun Activity.showKeyboard() {
    val view = currentFocus
    if (view != null) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Same lookup as pickDrawable but available on any Context, not just activities.
 */
fun Context.takeDrawable(resId: Int) = getDrawableFromResId(resId)

/**
 * Puts the button with this id into (or out of) its loading look: a ButtonCV shows its spinner,
 * any other button is disabled while loading. A given text becomes the button label.
 */
fun Activity.setupButtonLoading(isLoading: Boolean, buttonId: Int, text: String? = null) {
    when (val button = findViewById<android.view.View>(buttonId)) {
        is com.weldelin.dabang.lib.ui.component.button.ButtonCV -> button.bind {
            this.isLoading = isLoading
            // A null text leaves the current label unchanged in both button branches.
            text?.let { buttonText = it }
        }
        is android.widget.TextView -> {
            button.isEnabled = !isLoading
            text?.let { button.text = it }
        }
        else -> button?.isEnabled = !isLoading
    }
}
