/*
 * Shows owners an onboarding screen for broadcast chat: a header illustration, a Gold Plus
 * benefits list, a price summary and a bottom action. Its internal methods are called by the setup
 * action that render launches on the main dispatcher. Content parsed from remote config into
 * viewModel.broadcastChatContent feeds the benefits list and the bottom view. The view model's
 * LiveData fill the price and alert and open the invoice screen. setupBottomView picks the
 * intercept type that onBackPressed reports, and invoice request 252 leads either to billing or to
 * the owner dashboard.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.feature.FeatureBroadcastChatReflection
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityOnboardingBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.models.OnBoardingBroadcastChatContentModel
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.components.GoldPlusBenefitsItemCV
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OnBoardingBroadcastChatSetupAction
import kotlin.math.abs

/**
 * BaseActivity builds the view model from the given class and the binding from the inflate
 * reference; both are reached below as viewModel and binding.
 */
class OnBoardingBroadcastChatActivity :
    BaseActivity<OnBoardingBroadcastChatViewModel, ActivityOnboardingBroadcastChatBinding>(
        OnBoardingBroadcastChatViewModel::class,
        ActivityOnboardingBroadcastChatBinding::inflate
    ) {

    companion object {
        @JvmStatic
        fun link() {
            // Registers the screen that the reflection layer gives for
            // OnBoardingBroadcastChatArgs; the args carry no extras.
            Mirror.link(FeatureBroadcastChatReflection.OnBoardingBroadcastChatArgs::class) { OnBoardingBroadcastChatActivity() }
        }
    }

    /**
     * The first access creates the adapter and attaches it to recyclerView as a side effect, so
     * the list has no adapter until renderGPBenefits touches this property.
     */
    val fastItemAdapter by lazy { FastItemAdapter<Component<*>>().also { binding.recyclerView.adapter = it } }

    // setupContentFromRC runs before renderGPBenefits and setupBottomView, which read
    // broadcastChatContent parsed there; packages are fetched after the observers are registered.
    override fun render(): Job = launch(Dispatchers.Main) {
        // The action gets this activity and is invoked as a function, which lets it call the
        // internal methods declared below.
        OnBoardingBroadcastChatSetupAction(this@OnBoardingBroadcastChatActivity)()
    }

    internal fun googleTrackingVisitBroadcastChat() {
        val bundle = Bundle()
        // Boolean.toString sends the owner status as the text "true" or "false".
        bundle.putString("broadcast_status", GoldPlusStatusHelper.isGoldPlusOwner().toString())
        sendNewEventToFirebase(AnalyticEventName.APP_VISIT_BROADCAST_CHAT.eventName, bundle)
    }

    /**
     * Raw API responses are only passed to view model handlers; the screen itself changes only in
     * the goldPlusPackage, invoiceGPResponse and isLoading observers.
     */
    internal fun registerObserver() {
        viewModel.goldPlusPackagesApiResponse.observe(this) {
            viewModel.handleGoldPlusPackagesResponse(it)
        }
        viewModel.goldPlusPackage.observe(this) { goldPlusPackage ->
            if (goldPlusPackage != null) {
                // The package name (GoldPlus when missing) and its full price ("-" when missing).
                val packageName = goldPlusPackage.name ?: getString(R.string.msg_goldplus)
                // The package name goes in as renderPriceView's price argument and the full price
                // description as monthlyPrice.
                renderPriceView(packageName, goldPlusPackage.priceFullDescription ?: "-")
                // The alert stays hidden until a non-null package arrives, because setupAlertCV is
                // what makes it visible.
                setupAlertCV(getString(R.string.msg_change_info, packageName))
            }
        }
        viewModel.invoiceGPApiResponse.observe(this) {
            viewModel.handleResponseGPInvoice(it)
        }
        viewModel.invoiceGPResponse.observe(this) { invoice ->
            // A missing or blank invoice link opens nothing.
            invoice?.invoiceUrl?.takeIf { it.isNotBlank() }?.let {
                // Request code 252 is matched in onActivityResult, and the link travels under the
                // "url_web" key.
                launchReflectionActivityForResult(
                    "com.dormelor.pay.ui.activities.InvoiceActivity", 252, mapOf("url_web" to it)
                )
            }
        }
        // A null value counts as not loading and hides the indicator.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }
    }

    /**
     * Every row uses the hashCode of the GoldPlusBenefitsItemCV class as its type, so all rows
     * share one view type; binding on attach and unbinding on detach lets a reused view show the
     * benefit of its new position.
     */
    internal fun renderGPBenefits() {
        // When content or gpBenefits is null this yields null, and the adapter receives an empty
        // list.
        val components = viewModel.broadcastChatContent?.gpBenefits?.map { benefit ->
            Component(GoldPlusBenefitsItemCV::class.java.hashCode()) { context ->
                GoldPlusBenefitsItemCV(context)
            }.onAttached {
                it.bind {
                    title = benefit.title
                    message = benefit.description
                    icon = benefit.icon
                }
            }.onDetached {
                it.unbind()
            }
        }
        // setNewList replaces the whole list, so calling this again does not add duplicate rows.
        fastItemAdapter.setNewList(components.orEmpty())
    }

    internal fun renderImage() {
        binding.illustrationCV.bind {
            imageDrawable = R.drawable.img_onboarding_broadcast_chat
        }
    }

    internal fun renderPriceView(price: String, monthlyPrice: String) {
        with(binding) {
            decriptionBenefitsTextView.text =
                getString(R.string.description_benefits_packages, price, monthlyPrice)
            monthlyPriceTextView.text = monthlyPrice
        }
    }

    internal fun setupAlertCV(message: String) {
        with(binding) {
            // The alert is made visible before its text is bound.
            broadcastInfoAlertCV.visible()
            broadcastInfoAlertCV.bind {
                alertDescription = message
            }
        }
    }

    internal fun setupAppBarListener() {
        with(binding) {
            toolbarView.setStepTitle(
                getString(R.string.action_help_and_tips),
                com.weldelin.dabang.lib.core.ui.R.style.Button2,
                ColorPalette.BRAND
            ) {
                // The help action opens package detail with the mamihelp flag set to true, unlike
                // the bottom link, which passes false.
                openGoldPlusPackageDetail(true)
            }
            toolbarView.setOnBackPressed { onBackPressed() }
            // For example, with a totalScrollRange of 300, an offset of -300 shows the title and
            // -120 clears it to an empty string.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Show the toolbar title only once the header is fully collapsed
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                toolbarView.setTitle(if (isCollapsed) getString(R.string.title_broadcast_chat) else "")
            })
        }
    }

    internal fun setupBottomView() {
        // GOLD_PLUS_2's key is used when there is no remote content or it has no gpCode.
        val gpCode = viewModel.broadcastChatContent?.gpCode ?: GoldPlusStatusEnum.GOLD_PLUS_2.key
        val gpMembershipEntity = GoldPlusStatusHelper.getGPMembershipEntity()
        // The first matching branch wins. The unpaid-invoice branch needs a waiting membership for
        // this same gpCode with an invoiceId; otherwise a different registered package gives
        // CHANGE_PACKAGE_GP2. The else branch leaves interceptType unchanged.
        when {
            gpMembershipEntity != null && gpMembershipEntity.isWaiting() &&
                gpMembershipEntity.gpPackage == gpCode && gpMembershipEntity.invoiceId != null -> {
                viewModel.interceptType = BroadcastChatTrackerValue.GP2_UNPAID_INVOICE.value
                // The id is stored in a local so the click lambda keeps the value checked in the
                // condition.
                val invoiceId = gpMembershipEntity.invoiceId
                with(binding) {
                    bottomInvoiceView.visible()
                    // Only this branch switches views; the other two change no visibility.
                    buyPackageView.gone()
                    val goldPlusLabel = getString(R.string.msg_goldplus)
                    warningInvoiceTextView.text = getString(R.string.msg_warning_invoice, goldPlusLabel)
                    invoiceButtonCV.bind {
                        buttonText = getString(R.string.action_see_invoice)
                        // The loaded invoice comes back through the invoiceGPResponse observer,
                        // which opens it with request 252.
                        onClickListener = { viewModel.loadGPInvoice(invoiceId) }
                    }
                }
            }
            // Its buttons are bound the same way as in the else branch; the two branches differ
            // only in setting interceptType.
            gpMembershipEntity != null && gpMembershipEntity.isDifferentRegisteredGP(gpCode) -> {
                viewModel.interceptType = BroadcastChatTrackerValue.CHANGE_PACKAGE_GP2.value
                with(binding) {
                    buyPackageButtonCV.bind {
                        buttonText = getString(R.string.action_buy_package)
                        onClickListener = { openGoldPlusPeriod() }
                    }
                    showDetailPackageTextView.setOnClickListener { openGoldPlusPackageDetail(false) }
                }
            }
            else -> {
                with(binding) {
                    buyPackageButtonCV.bind {
                        buttonText = getString(R.string.action_buy_package)
                        onClickListener = { openGoldPlusPeriod() }
                    }
                    showDetailPackageTextView.setOnClickListener { openGoldPlusPackageDetail(false) }
                }
            }
        }
    }

    internal fun setupContentFromRC() {
        // A blank value leaves broadcastChatContent as it was, and the default gpCode and an empty
        // benefits list then apply.
        val content = RemoteConfig.getString("onboarding_broadcast_chat_content")
        if (content.isNotBlank()) {
            try {
                // A parse failure is swallowed and also leaves the previous content in place.
                viewModel.broadcastChatContent =
                    GSONManager.fromJson(content, OnBoardingBroadcastChatContentModel::class.java)
            } catch (e: Exception) {
                // Malformed remote config content is ignored
            }
        }
    }

    internal fun setupDividerView() {
        binding.bottomDividerCV.bind {
            dividerHeight = 1
        }
    }

    fun openGoldPlusPeriod() {
        // apply returns the same package object held by the LiveData, so these flags stay set on
        // it; with no package, a null extra is sent.
        val gpPackage = viewModel.goldPlusPackage.value?.apply {
            isNeedHideChangePackage = true
            redirectionSource = CreateKostFromEnum.BROADCAST_CHAT.value
        }
        launchReflectionActivity(
            "com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity",
            mapOf("gp_package_extra" to gpPackage)
        )
    }

    fun openGoldPlusPackageDetail(isOpenMamihelp: Boolean) {
        // When no JSON is available nothing opens; the method is called again to build the extra.
        if (viewModel.jsonGoldPlusPackage() != null) {
            launchReflectionActivity(
                "com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity",
                mapOf(
                    "extra_json_gold_plus_entity" to viewModel.jsonGoldPlusPackage(),
                    "extra_is_need_open_mamihelp" to isOpenMamihelp
                )
            )
        }
    }

    override fun onBackPressed() {
        // The back press is tracked with the current Gold Plus status and intercept type before
        // the activity closes.
        BroadcastChatTracker.trackOwnerBCFailedAccessIntercept(
            this,
            BroadcastChatHelper.getGpStatusTrackerValue(),
            BroadcastChatTrackerValue.BACK.value,
            viewModel.interceptType
        )
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 252) {
            // A cancelled invoice opens the billing screen and keeps this activity open.
            if(resultCode == Activity.RESULT_CANCELED){
                launchReflectionActivity("com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity")
            } else{
                // Any other result code clears the task up to a new dashboard, and finishAffinity
                // closes this activity and the ones below it in its affinity.
                launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                    flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finishAffinity()
            }
            // Returning here means super never sees request 252.
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


}
