/*
 * Entry screen for the tenant Mamipoin feature, opened either normally or from a deep link that
 * carries a scheme extra. observeViewModel subscribes to the WhatsApp scheme, to the
 * experiment-user flag and to the main-container loading state, then passes the launch intent to
 * the view model's A/B-testing handling. Login opens with request code 10, and a successful result
 * runs observeViewModel again. link registers this screen's reflection arguments with Mirror.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Transformations
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMamipoinReflection
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityLandingPageMamipointTenantBinding
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import unnamed.BindingInflateReference
import unnamed.ComponentBinder4
import unnamed.LandingPageActionHandler
import unnamed.LandingPageObserver
import unnamed.LandingPageRouter
import unnamed.LiveDataDispatcher

class LandingPageMamipoinTenantActivity : BaseActivity<LandingPageMamipointTenantViewModel, ActivityLandingPageMamipointTenantBinding>(
    LandingPageMamipointTenantViewModel::class,
    BindingInflateReference.INSTANCE
) {
    companion object {
        const val EXTRA_SCHEME = "extra_scheme"
        const val EXTRA_AFTER_SUCCESS_LOGIN = "extra_after_success_login"
        /**
         * SCHEME_POINT_INFO carries the value "expired", not a value named after point info.
         */
        const val SCHEME_POINT_INFO = "expired"
        const val SCHEME_HISTORY = "history"

        @JvmStatic
        fun link() {
            // Registers with Mirror, keyed by the reflection args class, a lambda that maps the
            // argument through ComponentBinder4(27). @JvmStatic lets Java call link as a static
            // method.
            Mirror.link(FeatureMamipoinReflection.LandingPageMamipoinTenantActivityArgs::class) { ComponentBinder4(27)(it) as Any }
        }

        fun startActivityFromDeeplink(activity: Context, scheme: String) {
            // The scheme travels in EXTRA_SCHEME for this screen to read when it starts.
            val intent = Intent(activity, LandingPageMamipoinTenantActivity::class.java)
            intent.putExtra(EXTRA_SCHEME, scheme)
            activity.startActivity(intent)
        }
    }

    internal fun openLoginActivity() {
        LoginManagerDabang.openLoginPage(
            this,
            LoginParamEnum.MAMIPOIN_TENANT,
            10,
        )
    }

    internal fun toOwnerDashboard() {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            finish = true,
        )
    }

    fun observeViewModel() {
        viewModel.schemeFromWhatsApp.observe(this, LiveDataDispatcher(this, 16))
        // distinctUntilChanged drops repeated equal values, so handler 0 runs only when the
        // experiment flag actually changes.
        Transformations.distinctUntilChanged(viewModel.isExperimentUser).observe(this, LandingPageObserver(
            LandingPageActionHandler(this, 0)
        ))
        viewModel.isLoadingMainContainer.observe(this, LandingPageObserver(
            LandingPageActionHandler(this, 1)
        ))
        // The A/B-testing handling runs after every observer is registered, so values it publishes
        // reach them.
        viewModel.handleABTesting(this, intent)
    }

    @VisibleForTesting
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 10 matches openLoginActivity. On a successful login the view model is
        // observed again and super is skipped.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            observeViewModel()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun render(): Job {
        // No dispatcher is given, so the coroutine runs in the activity scope's own context.
        return launch(block = { LandingPageRouter(this@LandingPageMamipoinTenantActivity)() })
    }

}
