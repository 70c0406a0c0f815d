/*
 * Starts the login screen, found by its path through reflection-based launch helpers, from an
 * activity or a fragment. Each overload that takes a LoginParamEnum puts it in the launch map
 * under EXTRA_LOGIN_PARAM, and the tenant variants also add a boolean under
 * EXTRA_OPEN_LOGIN_TENANT. A null requestCode starts the screen plainly, and any other value
 * starts it for a result. The choice-string overload checks the session first and sends a
 * logged-in user or owner back to MainActivity.
 */
package com.weldelin.dabang.feature.base.helpers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlin.jvm.JvmStatic

object LoginManagerDabang {
    const val REQUEST_LOGIN_ACTIVITY = 10;
    /**
     * Key under which the chosen LoginParamEnum travels to the login screen.
     */
    const val EXTRA_LOGIN_PARAM = "extra_login_param"

    @JvmStatic
    fun openLoginPage(activity: AppCompatActivity, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null) {
        val loginParamMap = mapOf(EXTRA_LOGIN_PARAM to loginParam)
        // Only null skips the result path, so any number, 0 included, launches for a result.
        if(requestCode == null) {
            activity.launchReflectionActivity(NavigationActivityEnum.LOGIN_TENANT.path, loginParamMap)
        } else {
            activity.launchReflectionActivityForResult(NavigationActivityEnum.LOGIN_TENANT.path, requestCode, loginParamMap)
        }
    }

    @JvmStatic
    fun openLoginPage(fragment: Fragment, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null) {
        val loginParamMap = mapOf(EXTRA_LOGIN_PARAM to loginParam)
        // If the fragment has no context, nothing is launched and no error is raised.
        fragment.context?.run {
            if(requestCode == null) {
                fragment.launchReflectionActivity(NavigationActivityEnum.LOGIN_TENANT.path, loginParamMap)
            } else {
                fragment.launchReflectionActivityForResult(NavigationActivityEnum.LOGIN_TENANT.path, requestCode, loginParamMap)
            }
        }
    }

    /**
     * Boolean extra that marks a tenant login: false by default in the fragment overload and
     * always true in openLoginTenantPage.
     */
    const val EXTRA_OPEN_LOGIN_TENANT = "extra_open_login_tenant"
    const val EXTRA_AFTER_SUCCESS_LOGIN = "extra_after_success_login"

    @JvmStatic
    fun openLoginPage(fragment: Fragment, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null, isLoginTenant: Boolean = false) {
        val loginParamMap = mapOf(EXTRA_LOGIN_PARAM to loginParam, EXTRA_OPEN_LOGIN_TENANT to isLoginTenant)

        fragment.context?.run {
            if(requestCode == null) {
                fragment.launchReflectionActivity(NavigationActivityEnum.LOGIN_TENANT.path, loginParamMap)
            } else {
                fragment.launchReflectionActivityForResult(NavigationActivityEnum.LOGIN_TENANT.path, requestCode, loginParamMap)
            }
        }
    }

    @JvmStatic
    fun openLoginTenantPage(activity: AppCompatActivity, loginParam: LoginParamEnum = LoginParamEnum.DEFAULT, requestCode: Int? = null) {
        val loginParamMap = mapOf(EXTRA_LOGIN_PARAM to loginParam, EXTRA_OPEN_LOGIN_TENANT to true)
        if(requestCode == null) {
            activity.launchReflectionActivity(NavigationActivityEnum.LOGIN_TENANT.path, loginParamMap)
        } else {
            activity.launchReflectionActivityForResult(NavigationActivityEnum.LOGIN_TENANT.path, requestCode, loginParamMap)
        }
    }

    fun openLoginPage(activity: AppCompatActivity, choice: String) {
        // Being logged in as either a user or an owner skips the login screen.
        if(DormeLorSession.isLoggedInUser || DormeLorSession.isLoggedInOwner) {
            val intent = Intent()
            intent.setClassName(activity, "com.weldelin.dabang.ui.activities.MainActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Finishing the affinity first, together with CLEAR_TOP, keeps the older screens of
            // this task from staying under MainActivity.
            activity.finishAffinity()
            activity.startActivity(intent)
        } else {
            // "login_owner" opens the owner screen with no login params, and any choice that is
            // not recognised falls back to the default login page.
            if (choice == "login_tenant") {
                openLoginTenantPage(activity)
            } else if (choice == "login_owner") {
                activity.launchReflectionActivity("com.weldelin.dabang.LoginOwnerActivity")
            } else {
                openLoginPage(activity)
            }

            // The caller closes after the launch, so going back does not return to it.
            activity.finish()
        }
    }
}
