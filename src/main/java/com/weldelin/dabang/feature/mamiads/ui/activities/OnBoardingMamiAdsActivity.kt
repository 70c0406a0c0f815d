/*
 * Shows the MamiAds onboarding screen. When the launching intent's data contains the landing page
 * scheme, it jumps straight to a web view instead and routes onward once that returns. render
 * starts checkDeepLink on the main dispatcher. On the normal path that call styles the toolbar,
 * registers five observers on the view model, marks the onboarding as visited and requests the
 * onboarding content and the owner profile. setupView fills the screen from an
 * OnBoardingMamiAdsModel, and showLoading toggles the loading overlay. The session flag
 * isVisitMamiadsLandingPageWebView is shared by onActivityResult and onDestroy and decides where
 * the user goes after the web view.
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.feature.mamiads.databinding.ActivityOnBoardingMamiAdsBinding
import com.weldelin.dabang.feature.mamiads.models.OnBoardingMamiAdsModel
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.ui.components.OnBoardingMamiAdsCV
import com.weldelin.dabang.feature.mamiads.viewModels.OnBoardingMamiAdsViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.swiper.SwiperModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OnBoardingMamiAdsObserver
import unnamed.OnBoardingMamiAdsCallback
import unnamed.OnBoardingMamiAdsHandler
import com.weldelin.dabang.lib.core.ui.extension.newComponent

class OnBoardingMamiAdsActivity: BaseActivity<OnBoardingMamiAdsViewModel, ActivityOnBoardingMamiAdsBinding>(
    viewModelClass = OnBoardingMamiAdsViewModel::class,
    bindingInflater = ActivityOnBoardingMamiAdsBinding::inflate
) {

    /**
     * OnBoardingMamiAdsCallback (action 1) attaches this adapter to the benefit list, so setting a
     * new list here shows its rows.
     */
    @Suppress("UNCHECKED_CAST")
    private val benefitAdapter: FastItemAdapter<Component<*>>? by lazy { OnBoardingMamiAdsCallback(this, 1)() as FastItemAdapter<Component<*>>? }

    companion object {

        const val ON_BOARDING_WEB_VIEW_SCHEME = "lp_mamiads"

        /**
         * Ties the web view started in checkDeepLink to the branch in onActivityResult; any other
         * request code is passed to the base class.
         */
        const val OPEN_WEB_VIEW_REQUEST_CODE = 210

        fun newIntent(context: Context) = Intent(context, OnBoardingMamiAdsActivity::class.java)

        @JvmStatic
        fun link() {
            // Registers with Mirror, under the OnBoardingMamiAdsActivityArgs key, a lambda that
            // creates a new instance of this activity.
            Mirror.link(FeatureMamiAdsReflection.OnBoardingMamiAdsActivityArgs::class) {
                OnBoardingMamiAdsActivity()
            }
        }

    }

    /**
     * Read from the intent through the view model on every access rather than cached.
     */
    val isFromOwnerDashboardHome: Boolean
        get() = viewModel.getIsFromOwnerDashboardHome(intent)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OPEN_WEB_VIEW_REQUEST_CODE) {
            // The first return from the web view when opened from the owner dashboard home sets
            // the flag and opens MamiAdsActivity with the same deep link data. Any later return,
            // or a return from another entry point, clears the task and restarts at
            // DashboardOwnerActivity.
            if (isFromOwnerDashboardHome && !DormeLorSession.isVisitMamiadsLandingPageWebView) {
                DormeLorSession.isVisitMamiadsLandingPageWebView = true
                launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.MamiAdsActivity",
                    uriData = intent?.data
                )
            } else {
                launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                    flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finishAffinity()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Marks the landing page as visited when leaving after being opened from the owner
        // dashboard home, so a later web view return takes the dashboard branch in
        // onActivityResult.
        if (isFromOwnerDashboardHome) DormeLorSession.isVisitMamiadsLandingPageWebView = true
        super.onDestroy()
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        checkDeepLink()
    }

    // A landing page deep link goes straight to the web view instead of showing the onboarding.
    internal fun checkDeepLink() {
        // A null data becomes the string "null", which lacks the scheme, so the onboarding shows.
        // Data containing "LP_MAMIADS" still matches because case is ignored.
        if (intent?.data.toString().contains(ON_BOARDING_WEB_VIEW_SCHEME, ignoreCase = true)) {
            launchReflectionActivityForResult(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                OPEN_WEB_VIEW_REQUEST_CODE,
                mapOf(
                    "url_web" to RemoteConfig.getString("mamiads_landing_page_web_view_url"),
                    "extra_is_need_toolbar" to true
                )
            )
            // Returning here skips the toolbar setup, the observers and both loads, so no
            // onboarding content is fetched on the deep link path.
            return
        }
        with(binding.toolbarView) {
            // Title and divider start hidden and are shown again by the scroll listener in
            // setupView.
            isShowTitle = false
            isShowBottomDivider = false
            setOnBackPressed { openMainActivity() }
        }
        viewModel.isLoading.observe(this, OnBoardingMamiAdsObserver(this, 0))
        viewModel.onBoardingMamiAdsApiResponse.observe(this, OnBoardingMamiAdsObserver(this, 1))
        viewModel.onBoardingMamiAdsResponse.observe(this, OnBoardingMamiAdsObserver(this, 2))
        viewModel.profileApiResponse.observe(this, OnBoardingMamiAdsObserver(this, 3))
        viewModel.profileResponse.observe(this, OnBoardingMamiAdsObserver(this, 4))
        // Set before the loads start, so it is recorded even if they fail.
        DormeLorSession.isVisitOnboardingMamiads = true
        viewModel.loadOnBoardingMamiAds()
        viewModel.loadOwnerProfile()
    }

    /**
     * With NEW_TASK and CLEAR_TOP, activities above an existing MainActivity are cleared, and
     * finishAffinity then closes this activity and those below it in its task.
     */
    internal fun openMainActivity() {
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.MainActivity",
            mapOf("extra_open_home" to true),
            listOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finishAffinity()
    }

    fun setupView(data: OnBoardingMamiAdsModel) {
        with(binding) {
            toolbarView.titleText = data.title

            onBoardingScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                toolbarView.isShowTitle = scrollY > 0
                toolbarView.isShowBottomDivider = scrollY > 0
            }
            titleOnboardingTextView.text = data.title
            messageOnboardingTextView.text = data.description
            titleOnboardingListTextView.text = data.benefit.title
            data.benefit.contents.map { content ->
                ConstraintContainer.newComponent({ OnBoardingMamiAdsCV(this@OnBoardingMamiAdsActivity) }) {
                    title = content.title
                    message = content.description
                    imageUrl = content.image
                }
            }.let { benefitAdapter?.setNewList(it) }
            titleMamiAdsHowToUseTextView.text = data.howToUse.title
            val howToUseList = data.howToUse.contents.map { content ->
                SwiperModel(
                    title = content.title,
                    subtitle = content.description,
                    imageUrl = content.image
                )
            }
            mamiAdsUsageSwiperCV.bind {
                swiperModels = howToUseList
            }
            tryNowButton.bind {
                // The handler sets the button's size, type, width and text; the click below replaces its own.
                OnBoardingMamiAdsHandler(this@OnBoardingMamiAdsActivity, 1)(this)
                onClickListener = {
                    launchReflectionActivity("com.weldelin.dabang.ui.activities.MamiAdsActivity")
                }
            }
        }
    }

    fun showLoading(isLoading: Boolean?) {
        // Both null and false hide the overlay; only true shows it.
        binding.onBoardingLoadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }

}
