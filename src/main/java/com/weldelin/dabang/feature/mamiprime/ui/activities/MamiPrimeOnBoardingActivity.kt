/*
 * Drives the onboarding screen: render reads the launch intent through the view model and either
 * starts only the room-count load for a purchase deeplink or wires buttons, nav bar, observers and
 * back handling before loading remote config and FAQs. The view model's live data then feeds the
 * UI: landing-page data builds the benefit, product and review lists, FAQ data builds accordions
 * with clickable links, and room-count results decide between purchasing and leaving. A one-shot
 * navigation value opens registration, a support chat or history, and a successful registration
 * result may resubmit the purchase. Screen orientation stays locked until loading is false.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.core.feature.FeatureMamiPrimeReflection
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityMamiPrimeOnboardingBinding
import com.weldelin.dabang.feature.mamiprime.models.LandingPageModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeBenefitCV
import com.weldelin.dabang.feature.mamiprime.ui.components.ReviewCV
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccordionCVBinder
import unnamed.MamiPrimeBenefitSetupCoroutine
import unnamed.MamiPrimeFaqCoroutine
import unnamed.MamiPrimeReviewCoroutine
import unnamed.MamiPrimeOnboardingBindingInflater
import unnamed.PrimeBenefitBinder
import unnamed.ComponentBinderDispatcher
import unnamed.ViewStateBinder2
import com.weldelin.dabang.lib.ui.component.text.AccordionCV

class MamiPrimeOnBoardingActivity : BaseActivity<MamiPrimeOnBoardingViewModel, ActivityMamiPrimeOnboardingBinding>(
    viewModelClass = MamiPrimeOnBoardingViewModel::class,
    bindingInflater = MamiPrimeOnboardingBindingInflater
) {

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * result API requires. Only a RESULT_OK return acts, and only for a purchase deeplink with a
     * booking model already stored; any other result is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val model = viewModel.bookingObjectModel.getValue()
            if (viewModel.isPurchaseDeeplink() && model != null)
                viewModel.submitAfterLogin(speciallyProductId = null, bookingObjectModel = model)
        }
    }

    /**
     * processIntent runs first because every later isPurchaseDeeplink check depends on the state
     * it sets. For a purchase deeplink only the room-count load starts here; otherwise UI setup
     * runs in a child coroutine while the remote config and FAQ loads are started.
     */
    override fun render() = launch {
        viewModel.processIntent(intent)

        if (viewModel.isPurchaseDeeplink()) {
            viewModel.loadRoomTypeCount()
        } else {
            launch {
                setupButtonCV()
                setupNavBarCV()
                registerObserver()
                setupOnBackPressed()
            }
            viewModel.loadMamiPrimeRemoteConfig()
            viewModel.loadFAQ()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Intents with is_from_invoice set to true are ignored; a missing extra counts as false,
        // so ordinary new intents are reprocessed and a purchase deeplink reloads the room count.
        if (intent != null && !intent.getBooleanExtra("is_from_invoice", false)) {
            viewModel.processIntent(intent)
            if (viewModel.isPurchaseDeeplink()) {
                viewModel.loadRoomTypeCount()
            }
        }
    }

    @VisibleForTesting
    fun openFormKos() {
        // Opens the target activity by class name through reflection and finishes this one.
        launchReflectionActivity(
            fullPath = "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity",
            finish = true
        )
    }

    internal fun setupButtonCV() {
        binding.apply {
            buyButtonCV.bind {
                buttonText = getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_buy_package)
                onClickListener = {
                    MamiPrimeAnalyticsTrackerExtension.sendClickBuyButtonInProductHighlightEvent()
                    viewModel.processPurchase(isInsideLoop = false, bubbleModel = null)
                }
            }
            buy2ButtonCV.bind {
                buttonText = getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_buy_package)
                // From a loop offering, the tracked detail is the second bubble message (index 1),
                // or null when fewer than two exist, and the room count is reloaded; either way
                // the purchase is then processed with the current bubble detail.
                onClickListener = {
                    viewModel.isFromLoopOffering.let { isFromLoop ->
                        if (isFromLoop) {
                            val currentDetail = viewModel.currentPrimeOfferingBubbleDetail
                            MamiPrimeAnalyticsTrackerExtension.sendClickBuyButtonLoopPrimeOpportunityButtonEvent(
                                promoTitle = viewModel.landingPageModelSync?.perksTitle,
                                promoDetail = currentDetail?.landingPageProductOfferingBubbleDetailArray?.getOrNull(1)?.message
                            )
                            viewModel.loadRoomTypeCount()
                        } else {
                            MamiPrimeAnalyticsTrackerExtension.sendClickBuyButtonInProductHighlightsNavigatingEvent()
                        }
                        viewModel.processPurchase(isInsideLoop = isFromLoop, bubbleModel = viewModel.currentPrimeOfferingBubbleDetail)
                    }
                }
            }
            csButtonCV.bind {
                buttonText = getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_dormelor_cs)
                onClickListener = {
                    MamiPrimeAnalyticsTrackerExtension.sendKlikTemukanKosModalEvent()
                    viewModel.goToChangeCity()
                }
            }
            historyButtonCV.bind {
                buttonText = getString(com.weldelin.dabang.feature.mamiprime.R.string.feature_mamiprime_title_history)
                onClickListener = {
                    MamiPrimeAnalyticsTrackerExtension.sendKlikMamiprimeRiwayatPenukaranModalEvent()
                    MamiPrimeAnalyticsTrackerExtension.sendClickRiwayatButtonEvent()
                    viewModel.navigateToExchangeHistory()
                }
            }
        }
    }

    /**
     * The url may be null; it is passed unchanged under the url_web extra.
     */
    private fun openWebViewActivity(url : String?) {
        launchReflectionActivity(
            fullPath = "com.dormelor.pay.ui.activities.WebViewActivity",
            extras = mapOf(
                "url_web" to url
            )
        )
    }

    internal fun setupNavBarCV() {
        binding.navBarCV.bind {
            // Routing through the dispatcher lets the callback from setupOnBackPressed handle the
            // nav bar's back button as well.
            onBackListener = {
                    this@MamiPrimeOnBoardingActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    internal fun registerObserver() {
        viewModel.apply {
            landingPageModel.observe(this@MamiPrimeOnBoardingActivity) {
                // Benefits, products and reviews are built one after another in a single
                // coroutine, so showContent runs only after every list has been added, each item
                // 100 ms apart.
                launch {
                    MamiPrimeBenefitSetupCoroutine(this@MamiPrimeOnBoardingActivity, it)(this)
                    setupProducts(model = it)
                    MamiPrimeReviewCoroutine(this@MamiPrimeOnBoardingActivity, it)(this)
                    showContent()
                }
            }
            FAQApiResponse.observe(this@MamiPrimeOnBoardingActivity) {
                // The raw response goes to the view model before MamiPrimeFaqCoroutine is launched
                // with this activity.
                viewModel.handleFAQResponse(it)
                launch(block = MamiPrimeFaqCoroutine(this@MamiPrimeOnBoardingActivity))
            }
            FAQResponse.observe(this@MamiPrimeOnBoardingActivity) {
                // A rejected FAQ still reveals the content and ends loading.
                if (viewModel.isFAQRejected()) {
                    showContent()
                }
            }
            roomCountApiResponse.observe(this@MamiPrimeOnBoardingActivity) {
                viewModel.handleRoomCountResponse(it)
                // Only an ERROR status reveals content here; other statuses are left to the
                // roomCountResponse observer.
                if (it.status == StatusApiResponse.ERROR) {
                    showContent()
                }
            }
            roomCountResponse.observe(this@MamiPrimeOnBoardingActivity) {
                // A purchase deeplink proceeds straight to purchase; any other room-count result
                // goes to handleIsFromDeeplink.
                if (viewModel.isPurchaseDeeplink()) {
                    viewModel.processPurchase(isInsideLoop = false, bubbleModel = null)
                } else {
                    handleIsFromDeeplink()
                }
            }
            isLoading.observe(this@MamiPrimeOnBoardingActivity) {
                // Reads the current value rather than the emitted one; null or true locks
                // orientation, and only false unlocks it.
                if (viewModel.isLoading.value == false) {
                    unlockOrientation()
                } else {
                    lockOrientation()
                }
            }
            navigation.observe(this@MamiPrimeOnBoardingActivity) { target ->
                target ?: return@observe
                // Clearing the value before acting makes each target fire once; the null emission
                // this causes stops at the guard above, and unknown targets pass through the when
                // untouched.
                navigation.value = null
                when (target) {
                    MamiPrimeOnBoardingViewModel.NAVIGATE_PURCHASE -> resultLauncher.launch(
                        MamiPrimeRegisterV2Activity.newIntent(
                            this@MamiPrimeOnBoardingActivity,
                            deepLinkPlacement,
                            deepLinkIsRegister,
                            getRedirectionSource(MamiPrimeOnBoardingViewModel.MAMIPRIME_PROPERTY_REGISTER)
                        )
                    )
                    // The number comes from the mamihelp_wa remote config JSON; if its owner
                    // number is null, the observer returns without opening a chat.
                    MamiPrimeOnBoardingViewModel.NAVIGATE_CS -> openWhatsAppChat(
                        GSONManager.fromJson(RemoteConfig.getString("mamihelp_wa"), WhatsAppModel::class.java)
                            .mamiHelpWaNumber?.owner ?: return@observe,
                        null
                    )
                    MamiPrimeOnBoardingViewModel.NAVIGATE_HISTORY ->
                        startActivity(HistoryTransactionActivity.newIntent(this@MamiPrimeOnBoardingActivity))
                }
            }
        }
    }

    private fun handleIsFromDeeplink() {
        val deeplinkPath = viewModel.deeplinkPath
        // A non-blank deeplink path opens the owner dashboard with this intent's data URI and
        // finishes; a null or blank path goes through back handling instead.
        if (deeplinkPath != null && deeplinkPath.isNotBlank()) {
            launchReflectionActivity(
                fullPath = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                finish = true,
                uriData = intent.data
            )
        } else {
            this.onBackPressedDispatcher.onBackPressed()
        }
    }

    private suspend fun setupProducts(model: LandingPageModel) {
        // Clearing first keeps a re-emitted landing page from duplicating views; a null product
        // list leaves the container empty. Each view is bound, added and followed by a 100 ms
        // pause, so items appear one by one.
        binding.productsView.removeAllViews()
        model.products?.forEach { productModel ->
            PrimeBenefitCV(context = this).let {
                it.bind(
                    patchState = PrimeBenefitBinder(productModel, 1)
                )
                binding.productsView.addView(it)
                delay(100L)
            }
        }
    }

    internal suspend fun setupBenefitView(model: LandingPageModel) {
        // Same flow as setupProducts, but for benefits and with 0 passed to PrimeBenefitBinder
        // instead of 1.
        binding.benefitsView.removeAllViews()
        model.benefits?.forEach { benefitModel ->
            PrimeBenefitCV(context = this).let { view ->
                view.bind(
                    patchState = PrimeBenefitBinder(benefitModel, 0)
                )
                binding.benefitsView.addView(view)
                delay(100L)
            }
        }
    }

    internal suspend fun setupReview(model: LandingPageModel) {
        // Same one-by-one flow, with a ReviewCV per review; a null review list leaves the
        // container empty.
        binding.reviewsView.removeAllViews()
        model.reviews?.forEach {
            ReviewCV(context = this).let { view ->
                view.bind(
                    patchState = ViewStateBinder2(it, 5)
                )
                binding.reviewsView.addView(view)
                delay(100L)
            }
        }
    }

    internal suspend fun renderFAQ() {
        // Builds one accordion per FAQ from the current FAQResponse value; a null value or list
        // leaves the container cleared.
        binding.FAQView.removeAllViews()

        viewModel.FAQResponse.value?.faq?.forEach { faqModel ->
            val accordion = SpannableStringBuilder(faqModel.description)

            // An empty variable list is turned into null, so no linking is attempted.
            faqModel.variables?.ifEmpty { null }?.let { variables ->
                for (faqVariableModel in variables) {
                    // A null key becomes {{}}. Example: in See {{terms}} with key terms the
                    // placeholder is found at index 4 with end 13, and the label then replaces it.
                    // Only the first occurrence is found, and each later key is searched in text
                    // already changed by earlier ones.
                    val key = "{{"+(faqVariableModel.key ?: "")+"}}"
                    val keyIndex = accordion.indexOf(key)
                    val keyEndIndex = keyIndex + key.length
                    val spanClick = object : ClickableSpan() {
                        override fun onClick(compound: View) {
                            this@MamiPrimeOnBoardingActivity.openWebViewActivity(faqVariableModel.url)
                        }

                        // Keeps the default link drawing, then overrides only the colour.
                        override fun updateDrawState(paint: TextPaint) {
                            super.updateDrawState(paint)
                            paint.color = ColorPalette.TUNDORA
                        }
                    }

                    // A missing placeholder stops linking the remaining variables
                    if (keyIndex < 0) break

                    // The span is set on the placeholder's range, and the placeholder is then
                    // replaced by the label in that same range; a null label becomes an empty
                    // string.
                    accordion.setSpan(
                        /* what = */ spanClick,
                        /* start = */ keyIndex,
                        /* end = */ keyEndIndex,
                        /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    accordion.replace(keyIndex, keyEndIndex, faqVariableModel.label ?: "")
                }
            }

            // The styled text goes to AccordionCVBinder together with the FAQ model and this
            // activity, and the views are added 100 ms apart.
            AccordionCV(context = this).let { cv ->
                cv.bind(
                    patchState = AccordionCVBinder(faqModel, this@MamiPrimeOnBoardingActivity, accordion, 17)
                )

                binding.FAQView.addView(cv)
                delay(100L)
            }
        }
    }

    internal fun setupOnBackPressed() {
        // The callback is enabled from the start, so it takes every back press, including those
        // sent from the nav bar and from handleIsFromDeeplink.
        this.onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Inside a loop offering reached by a purchase deeplink, back restarts the
                    // purchase outside the loop instead of leaving.
                    if (viewModel.isPurchaseDeeplink() && viewModel.isFromLoopOffering == true) {
                        viewModel.processPurchase(isInsideLoop = false, bubbleModel = null)
                        MamiPrimeAnalyticsTrackerExtension.trackBackClickOnPopUpInsideProductOffering()
                    } else {
                        // Otherwise the pop-up back event is tracked only for a purchase deeplink
                        // with a booking model, and the screen always goes to the owner dashboard.
                        if (viewModel.isPurchaseDeeplink() && viewModel.bookingObjectModel.getValue() != null)
                            MamiPrimeAnalyticsTrackerExtension.trackBackClickOnPopUp()
                        goBackToDashboardOwner()
                    }
                }
            }
        )
    }

    private fun lockOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    private fun unlockOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun goBackToDashboardOwner() {
        launchReflectionActivity(
            fullPath = "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
            finish = true
        )
    }

    @VisibleForTesting
    fun showContent() {
        // Setting isLoading to false also unlocks orientation through the isLoading observer.
        binding.scrollView.visibility = View.VISIBLE
        viewModel.isLoading.value = false
    }

    companion object {
        @JvmStatic
        fun link() {
            // Registers a factory for the reflection args class with Mirror; requireNotNull throws
            // IllegalArgumentException when ComponentBinderDispatcher returns null.
            Mirror.link(FeatureMamiPrimeReflection.MamiPrimeOnBoardingActivityArgs::class) { requireNotNull(ComponentBinderDispatcher(20)(it)) }
        }
    }
}
