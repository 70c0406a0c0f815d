/*
 * Runs the owner's points dashboard. It shows the point total, links to rewards, point history,
 * redeeming and guidelines, and walks the user through a five-step tooltip tour. render sets the
 * status bar once and hands the start-up choice to a router. onResume asks the view model to
 * reload points, and loadData wires the LiveData observers and click handlers. showTooltip builds
 * the tour, and every showcase sends its inflated layout back to onViewInflated, which chains each
 * step's next button to the following showcase. Leaving the screen always goes through
 * openOtherActivity by class name.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityDashboardMamipointBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointDashboardBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointGuidelinesBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointHistoryPointBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointHistoryRewardBinding
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointRedeemBinding
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.viewmodels.MamipointDashboardViewModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MamipointDashboardRouter
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class MamipointDashboardActivity :
    BaseActivity<MamipointDashboardViewModel, ActivityDashboardMamipointBinding>(
        viewModelClass = MamipointDashboardViewModel::class,
        bindingInflater = ActivityDashboardMamipointBinding::inflate
    ), ShowCaseCallback {

    companion object {

        const val SHOWCASE_DECLARE_MAMIPOINT = 0
        const val SHOWCASE_HISTORY_REWARD_MAMIPOINT = 1
        const val SHOWCASE_HISTORY_POINT_MAMIPOINT = 2
        const val SHOWCASE_GUIDELINE_MAMIPOINT = 3
        const val SHOWCASE_REDEEM_MAMIPOINT = 4

        /**
         * Builds a plain explicit intent for this screen with no extras.
         */
        fun onNewIntent(activity: Context): Intent =
            Intent(activity, MamipointDashboardActivity::class.java)
    }

    /**
     * The five showcases form the tour chain. They stay null until showTooltip runs, so the
     * next-button handlers use safe calls and do nothing before then.
     */
    var mamipointShowCase: FancyShowCaseView? = null
    var mamipointHistoryRewardShowCase: FancyShowCaseView? = null
    var mamipointHistoryPointShowCase: FancyShowCaseView? = null
    var mamipointRedeemShowCase: FancyShowCaseView? = null
    var mamipointGuidelineShowCase: FancyShowCaseView? = null
    /**
     * Lazy, so the status bar colour is set at most once even if render runs more than once.
     */
    private val viewLazy = lazy { setToStatusBarColor() }
    /**
     * Starts as a default model and is replaced on each non-null points response. The guideline
     * screen receives whatever value this holds at the moment of the click.
     */
    var mamipointModel = MamipointModel()

    /**
     * Must run after the view model and binding exist, and every observer is tied to this
     * activity's lifecycle. The raw API response is handed back to the view model. The other
     * LiveData drive visibility, the total text and the notification setup, and each of them
     * ignores null values.
     */
    fun loadData() {
        viewModel.processIntent(intent)
        viewModel.getMamipointApiResponse.observe(this) { viewModel.handleGetAllMamipoint(it) }
        viewModel.getMamipointResponse.observe(this) { it?.let { response -> mamipointModel = viewModel.setMamipoinData(response) } }
        viewModel.isLoading.observe(this) { it?.let { onIsLoadingChanged(it) } }
        viewModel.totalMamipoint.observe(this) { it?.let { onTotalMamipointChanged(it) } }
        viewModel.mode.observe(this) { it?.let { onModeChanged(it) } }
        viewModel.isFromNotif.observe(this) { it?.let { onFromNotifChanged(it) } }
        binding.headerMamipoinView.background = AppCompatResources.getDrawable(this, R.drawable.bg_welcome_mamipoin)
        binding.myRewardView.setOnClickListener { onMyRewardViewClicked() }
        binding.historyPointView.setOnClickListener { onHistoryPointViewClicked() }
        binding.redeemPointView.setOnClickListener { onRedeemPointViewClicked() }
        binding.mamipointGuidelineView.setOnClickListener { onMamipointGuidelineViewClicked() }
        binding.backPointImageView.setOnClickListener { onBackPointImageViewClicked() }
        binding.backPointImageView.bind {
            it.imageDrawable = R.drawable.ic_info_gray
        }
    }

    /**
     * Unless the screen was opened from a web view, back leaves for the owner dashboard instead of
     * using the normal back behaviour.
     */
    override fun onBackPressed() {
        if (!viewModel.isFromWebView) {
            toOwnerDashboard()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Points are requested on every resume, so returning from rewards or history refreshes the
     * total.
     */
    override fun onResume() {
        viewModel.loadGetMamipoint()
        super.onResume()
    }

    /**
     * Runs on the main dispatcher because it touches the window and starts activities.
     */
    override fun render() = launch(Dispatchers.Main) {
        viewLazy.value
        // A tenant goes to the home, a guest to the owner login; an owner's points load.
        MamipointDashboardRouter(this@MamipointDashboardActivity).route()
    }

    /**
     * Each tooltip layout is offered to all five binding types, and only the bindings that come
     * back non-null get a listener. The steps run dashboard, history reward, history point,
     * redeem, then guideline. The last step tells the view model the introduction was completed
     * instead of opening another showcase.
     */
    override fun onViewInflated(view: View) {
        val guidelineBinding: TooltipMamipointGuidelinesBinding? = view.safeBind(TooltipMamipointGuidelinesBinding::bind)
        val historyPointBinding: TooltipMamipointHistoryPointBinding? = view.safeBind(TooltipMamipointHistoryPointBinding::bind)
        val historyRewardBinding: TooltipMamipointHistoryRewardBinding? = view.safeBind(TooltipMamipointHistoryRewardBinding::bind)
        val redeemBinding: TooltipMamipointRedeemBinding? = view.safeBind(TooltipMamipointRedeemBinding::bind)
        val dashboardBinding: TooltipMamipointDashboardBinding? = view.safeBind(TooltipMamipointDashboardBinding::bind)

        dashboardBinding?.apply {
            declareNextTextView.setOnClickListener {
                mamipointShowCase?.hide()
                mamipointHistoryRewardShowCase?.show()
            }
        }
        historyRewardBinding?.apply {
            historyRewardNextTextView.setOnClickListener {
                mamipointHistoryRewardShowCase?.hide()
                mamipointHistoryPointShowCase?.show()
            }
        }
        historyPointBinding?.apply {
            historyPointNextTextView.setOnClickListener {
                mamipointHistoryPointShowCase?.hide()
                mamipointRedeemShowCase?.show()
            }
        }
        guidelineBinding?.apply {
            guidelineNextTextView.setOnClickListener {
                mamipointGuidelineShowCase?.hide()
              viewModel.saveIntroductionSuccess()
            }
        }
        redeemBinding?.apply {

            redeemNextTextView.setOnClickListener {
                mamipointRedeemShowCase?.hide()
                mamipointGuidelineShowCase?.show()
            }

        }
    }

    private fun setToStatusBarColor() {
        window.statusBarColor = Color.WHITE
    }

    /**
     * Loading and content are mutually exclusive: true shows the spinner and hides the dashboard.
     * onModeChanged also writes the dashboard's visibility, so whichever of the two updates comes
     * last wins.
     */
    private fun onIsLoadingChanged(it: Boolean) {
        binding.loadingView.isVisible = it
        binding.mamipointDashboardView.isVisible = !it
    }

    private fun onFromNotifChanged(fromNotif: Boolean) {
        viewModel.sdkMamipoinInitFromNotif(fromNotif)
    }

    private fun onModeChanged(mode: Int) {
        // Any tooltip mode hides the main content container.
        binding.mamipointDashboardView.isVisible = mode == 0
    }

    private fun onHistoryPointViewClicked() {
        HistoryPointActivity.startActivity(this)
    }

    private fun onBackPointImageViewClicked() {
        showTooltip()
    }

    /**
     * Passes the current point value from the view model so the reward list can use it.
     */
    private fun onRedeemPointViewClicked() {
        startActivity(ListRewardActivity.onNewIntent(this, viewModel.myPointValue))
    }

    private fun onMyRewardViewClicked() {
        MyRewardActivity.startActivity(this)
    }

    private fun onTotalMamipointChanged(totalMamipoint: String) {
        binding.mamipoinValueTextView.text = totalMamipoint
    }

    // Builds the tooltip chain; each "next" button in onViewInflated moves to the following one
    private fun showTooltip() {
        // Fresh showcases are built on every tap, replacing any earlier ones. Only the first is
        // shown here; the rest appear through the next buttons.
        mamipointShowCase = newShowcaseInstance(binding.headerMamipoinView, R.layout.tooltip_mamipoint_dashboard)
        mamipointHistoryRewardShowCase = newShowcaseInstance(binding.myRewardView, R.layout.tooltip_mamipoint_history_reward)
        mamipointHistoryPointShowCase = newShowcaseInstance(binding.historyPointView, R.layout.tooltip_mamipoint_history_point)

        mamipointRedeemShowCase = newShowcaseInstance(binding.redeemPointView, R.layout.tooltip_mamipoint_redeem)

        mamipointGuidelineShowCase = newShowcaseInstance(binding.mamipointGuidelineView, R.layout.tooltip_mamipoint_guidelines)

        mamipointShowCase?.show()
    }

    /**
     * Every showcase sends its inflated custom layout to the activity's onViewInflated, which is
     * why one handler serves all five tooltip layouts.
     */
    private fun newShowcaseInstance(focusView: View, contentLayout: Int): FancyShowCaseView =
        FancyShowCaseView.Builder(this)
            .focusOn(focusView)
            .customView(contentLayout, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    this@MamipointDashboardActivity.onViewInflated(view)
                }
            })
            .build()

    /**
     * Opened by class name, with the current model and the dashboard scheme value as extras.
     */
    private fun onMamipointGuidelineViewClicked() {
        openOtherActivity(
            GuidelineMamipointActivity::class.java.name,
            mapOf(
                GuidelineMamipointActivity.KEY_MAMIPOINT_MODEL to mamipointModel,
                DetailRedeemActivity.EXTRA_SCHEME_FROM_WHATSAPP to MamipoinSchemeEnum.MamipoinDashboard.value
            )
        )
    }

    /**
     * Thin wrapper over the reflection launcher so navigation can be checked in tests. Extras
     * default to none, and this activity stays open unless dataFinish is true.
     */
    @VisibleForTesting
    fun openOtherActivity(
        dataFullPath: String,
        dataExtras: Map<String, Any>? = null,
        dataFinish: Boolean = false
    ) {
        launchReflectionActivity(
            dataFullPath,
            extras = dataExtras, finish = dataFinish
        )
    }

    /**
     * Opens owner login with the dashboard scheme extra and asks the launcher to finish this
     * screen, then also finishes it directly.
     */
    @VisibleForTesting
    fun openLoginActivity() {
        openOtherActivity(
            "com.weldelin.dabang.LoginOwnerActivity",
            mapOf(
                DetailRedeemActivity.EXTRA_SCHEME_FROM_WHATSAPP to MamipoinSchemeEnum.MamipoinDashboard.value
            ),
            true
        )
        finish()
    }

    /**
     * Finishes this screen before launching the owner dashboard, so this screen is not left on the
     * back stack.
     */
    @VisibleForTesting
    fun toOwnerDashboard() {
        finish()
        openOtherActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", dataFinish = true)
    }

    /**
     * Sends a tenant to the main screen with the explore extra set to true, closing this screen
     * first.
     */
    @VisibleForTesting
    fun toMainActivityTenant() {
        finish()
        openOtherActivity(dataFullPath = "com.weldelin.dabang.ui.activities.MainActivity",
            dataExtras = mapOf(DetailRedeemActivity.EXTRA_OPEN_EXPLORE to true),
            dataFinish = true)
    }
}
