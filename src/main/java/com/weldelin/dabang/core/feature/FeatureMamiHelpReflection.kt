/*
 * Registers the module named dynamic_feature_mamihelp with one Args class. Its two login-flag keys
 * have no extra_ prefix, so the stored strings are is_login_owner and is_login_user.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMamiHelpReflection: Module("dynamic_feature_mamihelp") {
    const val EXTRA_IS_LOGIN_OWNER = "is_login_owner"
    const val EXTRA_IS_LOGIN_USER = "is_login_user"

    class MamiHelpActivityArgs: ModuleArgs<Activity>(FeatureMamiHelpReflection)
}
