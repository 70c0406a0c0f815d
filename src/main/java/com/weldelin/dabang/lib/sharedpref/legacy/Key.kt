package com.weldelin.dabang.lib.sharedpref.legacy

import com.weldelin.dabang.lib.sharedpref.Tags

/**
 * Preference files of the sessions built from an application context.
 */
object Key {
    val SHARED_PREF_MAMIPAY_SESSION: String = Tags.MAMI_PAY_TAG
    val SHARED_PREF_PERMISSION_SESSION: String = Tags.PERMISSION_TAG
}
