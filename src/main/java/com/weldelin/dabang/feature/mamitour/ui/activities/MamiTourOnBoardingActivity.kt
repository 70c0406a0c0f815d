package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.databinding.ActivityMamiTourOnBoardingBinding
import com.weldelin.dabang.feature.mamitour.models.LandingPageTourModel
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourPackageResponse
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourOnBoardingViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.template.network.ListURLs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.MamiTourOnBoardingSetupCoroutine
import unnamed.photographerIllustrationSetup
import unnamed.setupMamiTourOnBoardingIllustration

/**
 * Owner's landing page for the virtual tour product: header, benefits, the tour packages to order,
 * FAQ, and the order history and customer service buttons.
 */
class MamiTourOnBoardingActivity : BaseActivity<MamiTourOnBoardingViewModel, ActivityMamiTourOnBoardingBinding>(
    MamiTourOnBoardingViewModel::class, ActivityMamiTourOnBoardingBinding::inflate
) {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, MamiTourOnBoardingActivity::class.java)
    }

    /**
     * Time of the last scroll and the wait after it, both in milliseconds; the scroll view is
     * unlocked once that wait has passed.
     */
    var lastScrollTime: Long = 0L
    var scrollDelay: Long = 0L

    /**
     * Setup runs only for a logged-in user; the login helper sends anyone else to log in first.
     */
    override fun render() = launch {
        if (RedirectionLoginHelper(this@MamiTourOnBoardingActivity, intent).isLogin()) {
            viewModel.processIntent(intent)
            setupOnBackPressed()
            registerObserver()
            setupBackIconCV()
            setupButtonCV()
            setupIllustrations()
            viewModel.loadMamiTourHasOrder()
            viewModel.loadMamiTourRemoteConfig()
        }
    }

    private fun setupBackIconCV() {
        binding.backTourIconCV.bind { it.imageDrawable = BasicIcon.BACK }
        binding.backTourIconCV.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupOnBackPressed() {
        // Back from a deeplink opens the owner dashboard instead of finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when (viewModel.isFromDeeplink.value) {
                    true -> launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                        uriData = intent.data
                    )
                    else -> finish()
                }
            }
        })
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this) { binding.loadingView.isVisible = it == true }
        viewModel.landingPageModel.observe(this) { model -> model?.let { actionLandingPageModel(it) } }
        viewModel.hasOrderApiResponse.observe(this) { it?.let { response -> viewModel.handleHasOrderResponse(response) } }
        viewModel.hasOrderResponse.observe(this) { response ->
            // A null hasOrder hides the history button as false does.
            response?.let { binding.tourHistoryButtonCV.isVisible = it.hasOrder == true }
        }
        viewModel.packageApiResponse.observe(this) { it?.let { response -> viewModel.handlePackageResponse(response) } }
        viewModel.packageResponse.observe(this) { response -> response?.let { setupTourPackages(it) } }
        viewModel.FAQApiResponse.observe(this) { it?.let { response -> viewModel.handleFAQResponse(response) } }
        viewModel.FAQResponse.observe(this) { it?.let { launch { renderFAQ() } } }
    }

    /**
     * The landing model comes first; the packages and the FAQ are loaded after it.
     */
    private fun actionLandingPageModel(model: LandingPageTourModel) {
        launch {
            async(Dispatchers.Main) { loadImage(binding.mamiTourHeaderImageView, model.header.orEmpty()) }.await()
        }
        viewModel.loadMamiTourPackages()
        viewModel.loadMamiTourFAQ()
        binding.helpCenterTextView.setOnClickListener {
            launchReflectionActivity(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                extras = mapOf("url_web" to viewModel.landingPageModel.value?.urlHelpCenter)
            )
        }
    }

    private fun loadImage(view: AppCompatImageView, url: String) {
        if (isFinishing) return
        view.isVisible = true
        Glide.with(this).load(url.toGlideUrl()).into(view)
    }

    private suspend fun setupIllustrations() {
        MamiTourOnBoardingSetupCoroutine(this)
        photographerIllustrationSetup()
        setupMamiTourOnBoardingIllustration()
    }

    internal fun setupIllustration(illustration: Illustration, cv: IllustrationTextCV, title: String, subtitle: String) {
        cv.bind {
            this.illustrationId = illustration
            this.title = title
            this.subtitle = subtitle
        }
    }

    private fun setupButtonCV() {
        binding.tourHistoryButtonCV.bind {
            buttonText = getString(com.weldelin.dabang.feature.mamiphoto.R.string.title_see_history)
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonSize = ButtonCV.ButtonSize.LARGE
            // Opened by class name: the history screen is built on the photo feature's history views.
            onClickListener = {
                launchReflectionActivity("com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourHistoryActivity")
            }
        }
        binding.csButtonCV.bind {
            buttonText = getString(com.weldelin.dabang.feature.mamiphoto.R.string.title_dormelor_customer_service)
            buttonType = ButtonCV.ButtonType.SECONDARY
            buttonSize = ButtonCV.ButtonSize.LARGE
            // Unlike the history button, the customer service button fills the full width.
            buttonWidth = LinearLayout.LayoutParams.MATCH_PARENT
            onClickListener = { openCustomerService() }
        }
        binding.bottomDividerCV.isVisible = true
        binding.buttonLinearLayout.isVisible = true
    }

    /**
     * Opens the owner's WhatsApp chat from remote config; a config that can't be read, or a failed
     * start, opens the help center instead. A missing owner number opens nothing.
     */
    private fun openCustomerService() {
        try {
            val whatsappData = GSONManager.fromJson(RemoteConfig.getString("mamihelp_wa"), WhatsAppModel::class.java)
            whatsappData.mamiHelpWaNumber?.owner?.let { phoneNumber ->
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(ListURLs.API_WHATSAPP_CHAT + phoneNumber)
                })
            }
        } catch (e: Exception) {
            launchReflectionActivity(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                extras = mapOf("url_web" to viewModel.landingPageModel.value?.urlHelpCenter)
            )
        }
    }

    private fun setupTourPackages(response: MamiTourPackageResponse) {
        binding.packagesView.removeAllViews()
        response.packages.orEmpty().forEach { model ->
            val packageCV = TourPackageCV(this).apply {
                bind {
                    iconId = model.iconId
                    title = model.name
                    price = model.price
                    isShowLabel = model.isFavorite
                    buttonClickListener = { openTourTransaction(model.id) }
                }
            }
            binding.packagesView.addView(packageCV)
        }
        binding.packagesRootView.isVisible = !response.packages.isNullOrEmpty()
    }

    fun openTourTransaction(selectedPackageId: Int?) {
        startActivity(TourTransactionActivity.newIntent(this, viewModel.packageResponse.value, selectedPackageId))
    }

    internal suspend fun renderFAQ() = async(Dispatchers.Main) {
        // Cleared first so a repeated FAQ response does not append duplicates.
        binding.FAQView.removeAllViews()
        val data = viewModel.FAQResponse.value?.faq ?: return@async
        data.forEach { model ->
            // Each question is followed by its answer.
            binding.FAQView.addView(TextViewCV(this@MamiTourOnBoardingActivity).apply {
                bind { text = model.title }
            })
            binding.FAQView.addView(TextViewCV(this@MamiTourOnBoardingActivity).apply {
                bind { text = model.description }
            })
        }
    }.await()
}
