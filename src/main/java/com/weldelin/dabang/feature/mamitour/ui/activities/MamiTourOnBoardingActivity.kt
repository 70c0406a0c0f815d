package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.ui.components.IllustrationTextCV
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoPackageViewModel
import com.weldelin.dabang.feature.mamitour.databinding.ActivityMamiTourOnBoardingBinding
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourOnBoardingViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ComponentStateBinder4
import unnamed.LoadImageCoroutine
import unnamed.MamiTourMatterportSetup
import unnamed.MamiTourOnBoardingCallback
import unnamed.OnBoardingClickListener3
import unnamed.OnBoardingItemBinder
import unnamed.SplashLifecycleAction
import unnamed.start

/**
 * Owner's landing page for the virtual tour product: header, benefits, the tour packages to order,
 * FAQ, and the order history and customer service buttons. It runs
 * MamiTourOnBoardingCallback (observers and buttons) and the setups that it launches.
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
    var scrollDelay: Long = 1000L
    var gestureDetector: GestureDetectorCompat? = null

    /** The kos availability that the packages' load asks for (MamiTourOnBoardingCallback 6). */
    val availabilityViewModel: Lazy<PhotoPackageViewModel> = viewModel()
    /** The Matterport tour of the landing page (MamiTourMatterportSetup). */
    var matterPortWebView: WebView? = null

    /** Runs start(): login check, the setups below and the remote config's landing page. */
    override fun render() = launch { start() }

    /**
     * A drag on the Matterport tour (ViewTouchListener 5 hands its touches here) stops the page's
     * scroll; SplashLifecycleAction 0 lets it scroll again once scrollDelay has passed since the last drag.
     */
    internal fun setupGestureDetector() {
        gestureDetector = GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                lastScrollTime = System.currentTimeMillis()
                binding.tourOnBoardingScrollView.setScrollingEnabled(false)
                binding.tourOnBoardingScrollView.postDelayed(SplashLifecycleAction(this@MamiTourOnBoardingActivity, 0), scrollDelay)
                return false
            }
        })
    }

    /** The sections' dividers, as thick as the MamiPhoto landing's. */
    internal fun setupDividerCV() {
        with(binding) { listOf(illustrationDividerCV, listRowDividerCV, packageTourDividerCV, tourHeaderDividerCV, dividerCV) }
            .forEach { it.bind { dividerHeight = 12.dp(); dividerColor = ColorPalette.WILD_SAND } }
    }

    /** The three rows under the process title, each an icon, a title and its line. */
    internal fun setupBenefitRowCV() {
        binding.listRow1CV.bind(OnBoardingItemBinder(BasicIcon.CHECK_TRUSTED, 0,
            getString(R.string.title_convincing_kos_seekers), getString(R.string.description_convincing_kos_seekers)))
        binding.listRow2CV.bind(OnBoardingItemBinder(BasicIcon.INCREASE_OPPORTUNITY, 0,
            getString(R.string.title_rent_increase), getString(R.string.description_rent_increase)))
        binding.listRow3CV.bind(OnBoardingItemBinder(BasicIcon.VIRTUAL_TOUR_360, 0,
            getString(R.string.title_virtual_sign), getString(R.string.description_virtual_sign)))
    }

    internal fun setupPercentageText() {
        binding.infoPercentageTextView.text = getString(R.string.description_percentage_rent)
    }

    internal fun setupBackIconCV() {
        binding.backTourIconCV.bind { it.imageDrawable = BasicIcon.BACK }
        binding.backTourIconCV.setOnClickListener(OnBoardingClickListener3(this, 0))
    }

    internal fun setupOnBackPressed() {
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

    internal fun registerObserver() {
        viewModel.isLoading.observe(this, Observer(MamiTourOnBoardingCallback(this, 11)))
        viewModel.landingPageModel.observe(this, Observer(MamiTourOnBoardingCallback(this, 1)))
        viewModel.hasOrderApiResponse.observe(this, Observer(MamiTourOnBoardingCallback(this, 16)))
        viewModel.hasOrderResponse.observe(this, Observer(MamiTourOnBoardingCallback(this, 0)))
        viewModel.packageApiResponse.observe(this, Observer(MamiTourOnBoardingCallback(this, 5)))
        viewModel.packageResponse.observe(this, Observer(MamiTourOnBoardingCallback(this, 6)))
        viewModel.FAQApiResponse.observe(this, Observer(MamiTourOnBoardingCallback(this, 3)))
        viewModel.FAQResponse.observe(this, Observer(MamiTourOnBoardingCallback(this, 4)))
    }

    fun loadImage(view: AppCompatImageView, url: String?) = LoadImageCoroutine(this, view, url).load()

    fun setupMatterPort() = MamiTourMatterportSetup(this)()

    internal fun setupIllustration(illustration: Illustration, cv: IllustrationTextCV, title: String, subtitle: String) {
        cv.bind {
            this.illustrationId = illustration
            this.title = title
            this.subtitle = subtitle
        }
    }

    /** The history button shows once has-order answers yes (MamiTourOnBoardingCallback 16 and 0). */
    internal fun setupButtonCV() {
        binding.tourHistoryButtonCV.bind(MamiTourOnBoardingCallback(this, 14))
        binding.csButtonCV.bind(MamiTourOnBoardingCallback(this, 15))
        MamiTourOnBoardingCallback(this, 2)(null)
        viewModel.loadMamiTourHasOrder()
    }

    suspend fun setupTourPackages() {
        val response = viewModel.packageResponse.value ?: return
        binding.packagesView.removeAllViews()
        response.packages.orEmpty().forEach { model ->
            binding.packagesView.addView(TourPackageCV(this).apply { bind(ComponentStateBinder4(17, model, this@MamiTourOnBoardingActivity)) })
        }
        binding.packagesRootView.isVisible = !response.packages.isNullOrEmpty()
    }

    /** A package's order button (ComponentStateBinder4 17, DispatchFunction0 9). */
    fun onTourPackageSelected(packageId: Int?) = openTourTransaction(packageId)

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
