/*
 * Activity helpers for blocking screen capture, loading a drawable by resource id and swapping a
 * fragment into a container.
 */
package com.weldelin.dabang.core.mamipay.helpers

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId

/**
 * Disable screen shoot capture.
 * Any activity screen shoot will be blocked.
 */
fun Activity.disableScreenShoot() {
    // Debug builds leave capture allowed; only non-debug builds set FLAG_SECURE on the window.
    if (!ApplicationProvider.isDebugMode()) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}

fun Activity.pickDrawable(resId: Int): Drawable {
    return getDrawableFromResId(resId)
}

/**
 * Extension function for replacing fragment inside AppCompat activity
 */
fun AppCompatActivity.replaceFragmentInActivity(
    fragment: Fragment,
    @IdRes frameId: Int,
) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(frameId, fragment)
    // commit() schedules the replace, so the fragment is not attached when this returns, and
    // committing after the activity saved its state throws IllegalStateException.
    transaction.commit()
}
