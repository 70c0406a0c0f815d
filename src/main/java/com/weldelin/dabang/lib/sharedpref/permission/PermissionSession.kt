/*
 * Keeps a saved flag for each permission name, recording that the system once asked for a
 * rationale; PermissionUtils compares this flag with the current answer to detect a permanent
 * denial, and names never set read false.
 */
package com.weldelin.dabang.lib.sharedpref.permission

import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder
import com.weldelin.dabang.lib.sharedpref.legacy.BaseApp
import com.weldelin.dabang.lib.sharedpref.legacy.Key

object PermissionSession {
    private val builder by lazy { getSharedPreferenceBuilder() }
    private fun getSharedPreferenceBuilder(): SharedPreferenceBuilder = SharedPreferenceBuilder(
        BaseApp.getInstance(),
        Key.SHARED_PREF_PERMISSION_SESSION
    )

    fun getPermissionRationaleShown(permission : String) = builder.getBooleanPref(permission, false)

    fun setPermissionRationaleShown(permission : String , value : Boolean)
        = builder.setBooleanPref(permission , value)

}
