/*
 * Reports on each read whether the device runs API 23 (Marshmallow) or newer.
 */
package com.weldelin.dabang.helper.extensions

import android.os.Build

object AndroidVersion {
    val isHasMarshmallow: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
