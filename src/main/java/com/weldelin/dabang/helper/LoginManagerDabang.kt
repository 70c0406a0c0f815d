/*
 * Opens the tenant login screen from an Activity or a Fragment. The app's LoginParamEnum is mapped
 * by name to the login page's own enum. When a request code is given, the screen is started for a
 * result; otherwise it is started plainly.
 */
package com.weldelin.dabang.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.LoginParamEnum as LoginPageParamEnum

object LoginManagerDabang {
    /**
     * Callers can pass this as requestCode and match it in onActivityResult.
     */
    const val REQUEST_LOGIN_ACTIVITY = 10

    // The login page reads the feature-base twin of this enum; entries match by name, and the one
    // it lacks (SEE_ALL_FACILITIES) opens the page as DEFAULT.
    private fun LoginParamEnum.toLoginPageParam(): LoginPageParamEnum =
        LoginPageParamEnum.values().firstOrNull { it.name == name } ?: LoginPageParamEnum.DEFAULT

    @JvmStatic
    fun openLoginPage(activity: Activity, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null) {
        // The intent is built from the application context, but it is still started from the
        // activity so the result comes back here.
        val intent = LoginTenantActivity.newIntent(activity.applicationContext, loginParam.toLoginPageParam())
        if (requestCode == null) {
            activity.startActivity(intent)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun openLoginPage(fragment: Fragment, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null) {
        // A fragment with no context, such as one that is detached, opens nothing.
        fragment.context?.let { context ->
            val intent = LoginTenantActivity.newIntent(context, loginParam.toLoginPageParam())
            if (requestCode == null) {
                fragment.startActivity(intent)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Same as the overload above, plus isLoginTenant, which is passed on to
     * LoginTenantActivity.newIntent.
     */
    @JvmStatic
    fun openLoginPage(fragment: Fragment, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null, isLoginTenant: Boolean = false) {
        fragment.context?.let { context ->
            val intent = LoginTenantActivity.newIntent(context, loginParam.toLoginPageParam(), isLoginTenant)
            if (requestCode == null) {
                fragment.startActivity(intent)
            } else {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }
}
