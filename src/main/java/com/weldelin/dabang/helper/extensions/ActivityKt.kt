/*
 * Stateless Android helpers, mostly extensions on Context or Activity, for building view intents,
 * resolving colours, controlling the keyboard, starting screens with transitions and showing
 * simple UI. The functions don't call each other, apart from the primaryColor property and the
 * Java-facing exit wrapper. They share state only through outside objects: the app's session
 * manager, the system services they fetch and the default EventBus.
 */
package com.weldelin.dabang.helper.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.NumberPicker
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.dormelor.pay.R
import com.weldelin.template.interfaces.Constants
import org.greenrobot.eventbus.EventBus

/**
 * A non-null scheme makes the intent resolve by its URI, while a null one sends it explicitly to
 * SplashActivity.
 */
fun Context.generateSchemeIntent(scheme: String?, isClearTask: Boolean = false): Intent {
    val goToIntent = Intent(Intent.ACTION_VIEW).also {
        if (scheme != null) {
            it.data = Uri.parse(scheme)
        } else {
            it.setClass(applicationContext, SplashActivity::class.java)
        }
        it.addCategory(Intent.CATEGORY_BROWSABLE)
        it.addCategory(Intent.CATEGORY_DEFAULT)
        if (isClearTask) {
            // Assigning flags replaces any already set, and the flag added next still applies on
            // top, so a clear-task intent ends with four flags.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        it.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
    }
    return goToIntent
}

/**
 * Returns the resolved value's raw data, and because references are followed by default, a colour
 * attribute yields the colour itself.
 */
fun Context.getColorFromAttr(@AttrRes attrColor: Int,
                             typedValue: TypedValue = TypedValue(),
                             resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * On API 23 and up the ContextCompat lookup is used, and on older versions the Resources lookup is
 * used.
 */
fun Context.getColorId(colorId: Int): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val color = ContextCompat.getColor(this, colorId)
        color
    } else {
        val color = resources.getColor(colorId)
        color
    }
}

/**
 * Returns the resource id the attribute points to rather than its value, for use with getColorId
 * or other resource lookups.
 */
fun Context.getColorResIdFromAttr(@AttrRes attrColor: Int,
                                  typedValue: TypedValue = TypedValue(),
                                  resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.resourceId
}

/**
 * Always reads one fixed colour resource, whatever the current theme is.
 */
fun Context.getPrimaryColor(): Int = ContextCompat.getColor(this, R.color.mountain_meadow)

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    // If no view has focus, a null window token is passed.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Activity.hideSoftKeyboard(target: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    target.let { view ->
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Returns false for null and for a destroyed or finishing Activity; any other context, including
 * non-Activity ones, counts as valid.
 */
fun Context?.isValidContext(): Boolean {
    return when {
        this == null -> false
        this is Activity && (this.isDestroyed || this.isFinishing) -> false
        else -> true
    }
}

fun setColorNumberPicker(numberPicker: NumberPicker?, color: Int) {
    if (numberPicker == null) return
    val count = numberPicker.childCount
    for (i in 0 until count) {
        val child = numberPicker.getChildAt(i)
        // Reflection reads the picker's private mSelectorWheelPaint field and recolours it
        // together with the text. If the field can't be read, the stack trace is printed and that
        // child keeps its colours.
        if (child is EditText) {
            try {
                val selectorWheelPaintField = numberPicker.javaClass.getDeclaredField(
                        "mSelectorWheelPaint")
                selectorWheelPaintField.isAccessible = true
                val paint = selectorWheelPaintField.get(numberPicker) as Paint
                paint.color = color
                child.setTextColor(color)
                numberPicker.invalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun setKosSearchSession(dabangApp: DabangApp) {
    // Writes fixed values into the shared session manager, so later reads of filterType and
    // keyPropertyType see them.
    dabangApp.sessionManager.filterType = 51
    dabangApp.sessionManager.keyPropertyType = "kost"
}

fun Activity.setVibrator() {
    val vibrator: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Vibrates for 1000 ms only when the device has a vibrator and the production flavour is
    // running.
    if (vibrator.hasVibrator() && ApplicationProvider.isProductionFlavour()) {
        // vibrate
        vibrator.vibrate(1000)
    }
}


fun Activity.showInfoLog(message: String) {
    Log.i(this.javaClass.simpleName, message)
}


fun Activity.startActivityAnimation(targetIntent: Intent) {
    startActivity(targetIntent)
    // overridePendingTransition is called right after startActivity so the transition applies to
    // that launch.
    overridePendingTransition(com.weldelin.dabang.R.anim.fly_in_up, com.weldelin.dabang.R.anim.stay)
}


fun Activity.startActivityWithoutAnimation(targetIntent: Intent) {
    startActivity(targetIntent)
    overridePendingTransition(com.weldelin.dabang.R.anim.no_anim, com.weldelin.dabang.R.anim.stay)
}

@Suppress("DEPRECATION")
fun widthScreenSize(context: Context): Int {
    val metrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
    // Returns the default display's width in pixels from its DisplayMetrics.
    return metrics.widthPixels
}

/**
 * Property form of getPrimaryColor.
 */
@get:JvmName("primaryColor")
val Context.primaryColor: Int
    get() = getPrimaryColor()

/**
 * The receiver must be able to host a dialog, such as an Activity, and the OK button only
 * dismisses it.
 */
fun Context.showAlert(title: String, message: String) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * Tells the screens of the current flow to close: posts the Constants.IS_EXIT bundle on EventBus,
 * which the flow's screens subscribe to.
 */
fun Activity.exitTriggerActivity() {
    EventBus.getDefault().post(Bundle().apply { putBoolean(Constants.IS_EXIT, true) })
}

/**
 * A separate JVM name is needed because the extension above already compiles to a static
 * exitTriggerActivity(Activity) with the same signature.
 */
@JvmName("exitTriggerActivityOf")
fun exitTriggerActivity(activity: Activity) = activity.exitTriggerActivity()
