/*
 * Context helpers for dimensions, toasts, screen size, Play Store links, receiver registration and
 * main-thread work. openPlaystore starts with the intent from generatePlaystore and falls back to
 * other intents when no app handles it; the other functions stand alone and share no state.
 */
package com.weldelin.dabang.core.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.util.Size
import android.view.LayoutInflater
import android.widget.Toast

import java.io.File

import unnamed.ReceiverCompat

/**
 * Any failure, such as an unknown resource id, yields 0 instead of throwing.
 */
fun Context.dimen(resource: Int): Int {
  return try {
    this.resources.getDimensionPixelSize(resource)
  } catch (e: Exception) {
    0
  }
}

fun Context.showToast(message: String) {
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: Spanned) {
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The intent is pinned to the Play Store package, so starting it throws ActivityNotFoundException
 * when that app is missing.
 */
fun generatePlaystore(packageName: String): Intent {
  val intent = Intent(Intent.ACTION_VIEW)
  intent.data =
    Uri.parse("http://play.google.com/store/apps/details?id=${packageName}")
  intent.setPackage("com.android.vending")
  return intent
}

/**
 * Only an Activity has a window, so other contexts get 0 by 0. Decor view sizes also stay 0 until
 * layout has run.
 */
fun Context.getAppScreenSize(): Size {
  return if (this is Activity) {
    Size(window.decorView.width, window.decorView.height)
  } else {
    Size(0, 0)
  }
}

fun Context.getExternalFilesDirectory(type: String): File? {
  return getExternalFilesDir(type)
}

val Context.layoutInflater: LayoutInflater
  get() = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun Activity.openPlaystore(packageName: String) {
  try {
    startActivity(generatePlaystore(packageName))
  } catch (e: ActivityNotFoundException) {
    try {
      val uri = Uri.parse("market://details?id=$packageName")
      val intent = Intent(Intent.ACTION_VIEW, uri)

      intent.setPackage("com.android.vending")
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      val uri =
        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
      startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
  }
}

@Suppress("UnspecifiedRegisterReceiverFlag")
fun ContextWrapper.processRegisterReceiver(receiver: BroadcastReceiver?, intentFilter: IntentFilter) {
  // From API 33, registration goes through ReceiverCompat; older versions use the platform call
  // directly.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    ReceiverCompat.register(
      this,
      receiver,
      intentFilter,
    )
  } else {
    registerReceiver(receiver, intentFilter)
  }
}

fun Context.runOnUiThread(block: Context.() -> Unit) {
  // On the main thread the block runs at once; on any other thread it is posted and runs later.
  if (Looper.getMainLooper() == Looper.myLooper()) {
    block()
  } else {
    Handler(Looper.getMainLooper()).post {
      block()
    }
  }
}
