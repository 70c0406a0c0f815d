/*
 * Handles callbacks for the owner dashboard activity, with the integer type given at construction
 * choosing the branch, and invoke casting its untyped argument to what that branch expects.
 * Branches hand API responses to the view model, show or hide loading indicators, switch
 * bottom-menu tabs, and open terms, webview, report or splash screens. Some branches create
 * further instances of this class with another type to act as follow-up callbacks: the reflection
 * lookup in type 9 continues in type 12, and the no-connection modal in the else branch retries
 * through type 13. Branches that use a nullable cast such as `as Boolean?` do nothing when the
 * argument is null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.networks.responses.AuthSinggahSiniResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivityFilterSmsListener
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity
import com.weldelin.dabang.ui.activities.TermAndConditionActivity
import com.weldelin.dabang.views.BottomNavigationOwnerView
import kotlin.reflect.KClass
import unnamed.HomeKosSectionBuilder

/**
 * The type is fixed for the life of the instance, and each branch casts the argument itself, so an
 * argument of the wrong class makes the cast throw a ClassCastException.
 */
class DashboardOwnerCallback(val activity: DashboardOwnerActivity, val type :Int) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            with(activity){
                when(type){
                    0 -> {(it as ApiResponse?)?.apply {
                        viewModel.handleTncLegalComplianceResponse(this)
                    }}
                    1 -> {
                        (it as TncAgreementResponse?)?.apply {
                            // The timestamp is saved before the null check, so it is refreshed on
                            // every agreement response, whether or not the terms screen is shown.
                            DormeLorSession.tenantAgreementTimeStamp = System.currentTimeMillis()

                            // Kalau timestamp belum ada, tampilkan syarat dan ketentuan
                            if (timestamp == null) {
                                // The terms screen is launched through the activity's result
                                // launcher, so its result comes back to this activity rather than
                                // being lost.
                                activityResultLauncher.launch(Intent(activity, TermAndConditionActivity::class.java))
                            }

                        }
                    }
                    2 -> {(it as Boolean?)?.apply {
                        binding.loadingView.visibility = if (this) View.VISIBLE else View.GONE
                    }}

                    3 -> {(it as ApiResponse?)?.apply {
                        viewModel.handleAuthSinggahSiniResponse(this)
                    }}

                    // Nothing happens unless the response and its code are both non-null; the
                    // webview URL is built from the staging-subdomain flag together with that
                    // code.
                    4 -> {
                        (it as AuthSinggahSiniResponse?)?.code?.let { code ->
                            val url = viewModel.getUrlSinggahsiniWebview(
                                viewModel.isStaggingDormelorSubDomain,
                                code
                            )
                            val intent = SinggahsiniDashboardWebviewActivity.newIntent(activity, WebViewModel(url))
                            // The redirect decision uses the profile value held at this moment;
                            // when it is true, the dashboard finishes after starting the webview,
                            // so pressing back does not return to it.
                            val isAutoRedirect = isAutoRedirectToSinggahsiniDashboard(viewModel.profileResponse.value)
                            intent.putExtra("is_from_auto_redirect", isAutoRedirect)
                            activity.startActivity(intent)
                            if (isAutoRedirect) {
                                activity.finish()
                            }
                        }
                    }
                    // Only a value equal to ARG_OWNER_STATISTIC selects the statistics tab; any
                    // other integer, including one that is not a known menu constant, falls back
                    // to the home menu.
                    5 -> (it as Int?)?.apply {
                        with(BottomNavigationOwnerView){
                            when(this@apply){
                                BottomNavigationOwnerView.ARG_OWNER_STATISTIC -> selectBottomMenu(ARG_OWNER_STATISTIC)
                                else -> selectBottomMenu(ARG_HOME_MENU_OWNER)
                            }
                        }
                    }
                    6 -> {
                        (it as Boolean?)?.apply {
                            binding.loadingView.visibility = if (this) View.VISIBLE else View.GONE
                        }
                    }
                    7 -> (it as Boolean).apply{
                        viewModel.isShowLoadingMainView.value = this
                    }
                    8 -> {
                        (it as Long?)?.apply {
                            selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_STATISTIC)
                        }
                    }
                    9 -> {
                        (it as Boolean?)?.also { isBoolean ->
                            if (isBoolean == true) {
                                val ownerProfile: OwnerProfileResponse? = viewModel.profileResponse.value
                                // The chat report opens only when a profile is loaded and its
                                // property is active; a missing profile is treated the same as an
                                // inactive property and shows the add-property modal.
                                if (ownerProfile != null && ownerProfile.isPropertyActive) {
                                    DormeLorSession.timestampClickChatListMamiAds = System.currentTimeMillis()
                                    // The lookup result is passed to a type 12 instance, which
                                    // receives an Activity and launches that activity's class.
                                    Reflection.reflect(
                                        FeatureMamiAdsReflection.DetailReportClickActivityArgs(),
                                        DashboardOwnerCallback(activity, 12)
                                    )
                                }else{
                                    val title = getString(com.weldelin.dabang.core.R.string.title_no_register_property)
                                    val content = getString(com.weldelin.dabang.core.R.string.title_can_chat_with_tenant)
                                    val buttonText = getString(com.weldelin.dabang.feature.mamitour.R.string.feature_mamitour_add_property)
                                    val onAddPropertyClick = DashboardOwnerAction(activity, 3)
                                    DefaultModalCV.create {
                                        // The strings and the click action are applied to the
                                        // modal through HomeKosSectionBuilder, which runs inside
                                        // the modal's create block.
                                        HomeKosSectionBuilder(title, content, buttonText, activity, onAddPropertyClick)(this)
                                    }.showNow(supportFragmentManager, DashboardOwnerActivity.TAG)
                                }
                            }
                        }
                    }
                    10 -> (it as ToastCV.State).apply {
                        // The toast is anchored to the activity's root content view.
                        toastAnchor = this@with.findViewById(android.R.id.content)
                        toastMessage = "Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih"
                    }
                    11 -> {
                        LogHelper.log("READ SMS START SUCCESS")
                        // When smsReceiver is null, the safe call skips the listener injection,
                        // and only the log line runs.
                        smsReceiver?.injectListener(DashboardOwnerActivityFilterSmsListener(this@with))
                    }
                    12 -> {
                        // Only the runtime class of the passed activity is used; a fresh instance
                        // is launched, and its premium-profile extra is null when no premium
                        // profile has been loaded.
                        val kClass: KClass<out Activity> = (it as Activity)::class
                        val premiumProfile: PremiumProfileResponse? =
                            viewModel.premiumViewModel.profileResponse.value
                        launchActivity(
                            kClass,
                            mapOf("feature_mamiads_extra_premium_profile" to premiumProfile?.profile)
                        )
                    }
                    13 -> {
                        // This is the retry action of the no-connection modal: it relaunches
                        // SplashActivity with isClearTask set.
                        launchActivity(SplashActivity::class, isClearTask = true)
                    }
                    else -> {
                        (it as Boolean?)?.also {isLoading ->
                            isLoading.takeIf {
                                // The modal appears only for true while the activity is not
                                // finishing; false, null or a finishing activity show nothing.
                                it && !activity.isFinishing
                            }?.also {
                                // popup no connection warning
                                ErrorModalTemplate.noConnection(DashboardOwnerCallback(activity, 13))
                                    .show(supportFragmentManager, "tag_no_connection")
                            }
                        }
                    }
                }
            }
        }

    }
