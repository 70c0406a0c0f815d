/*
 * Shows the owner's GoldPlus dashboard. render sets up the toolbar, click targets, guide and
 * billing views, attaches the LiveData observers, and then asks the view model to load the widget
 * and the billing summary. The collapsing app bar drives the layout through onOffsetChanged, which
 * stores the scroll fraction in scrollOffsetFraction and shrinks the upgrade entry point's corners
 * and margins as the bar collapses. doCheckGpUpgradeView reuses that stored fraction when the
 * entry point first appears, and may open the upgrade modal, whose content is parsed from remote
 * config JSON. Other taps open the billing, kos list, statistics and terms screens, and newIntent
 * writes most of the extras this screen reads.
 */
package com.weldelin.dabang.ui.activities

import unnamed.DashboardOwnerGoldPlusBinder
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.goldplus.GPUpgradeModalModel
import com.weldelin.dabang.databinding.ActivityDashboardOwnerGoldPlusBinding
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.viewModels.DashboardOwnerGoldPlusViewModel
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import unnamed.DashboardOwnerGoldPlusObserver
import unnamed.GoldPlusDashboardCallback
import unnamed.GoldPlusUpgradePopupAction
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.dormelor.pay.R
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.helpers.setRightIcon
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

class DashboardOwnerGoldPlusActivity :
    BaseActivity<DashboardOwnerGoldPlusViewModel, ActivityDashboardOwnerGoldPlusBinding>(
        viewModelClass = DashboardOwnerGoldPlusViewModel::class,
        bindingInflater = ActivityDashboardOwnerGoldPlusBinding::inflate,
    ), AppBarLayout.OnOffsetChangedListener {

    /**
     * The last guide showcase built by showGuideShowCase, kept so GpOnBoardingSecondStepCallback
     * can hide it; it stays null until a showcase has been shown.
     */
    var fancyShowCaseView: FancyShowCaseView?                           = null
    /**
     * Assigned only in showGpUpgradeModal and replaced on each call, so reading it before the
     * first modal is shown throws UninitializedPropertyAccessException.
     */
    internal lateinit var gpUpgradeModal: GPUpgradeModalCV

    /**
     * Last app bar collapse fraction, from 0 when expanded to 1 when fully collapsed, written only
     * by onOffsetChanged and read by doCheckGpUpgradeView.
     */
    private var scrollOffsetFraction: Float = 0f

    /**
     * Built on first access from the callback's invoke() result; the nullable cast lets a null
     * result through but throws if the result is some other type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val widgetAdapter by lazy { GoldPlusDashboardCallback(this, 0).invoke() as FastItemAdapter<Component<*>>? }

    /**
     * One showcase queue is created on first use and every later guide showcase is added to it.
     */
    private val lazyRenderer = lazy {
        FancyShowCaseQueue()
    }


    /**
     * The view model processes the launch intent before any setup reads its state, and the
     * observers are attached before the loads are started; an invoice URL extra opens
     * InvoiceActivity last, on top of the prepared dashboard.
     */
    override fun render(): Job = launch(context = Dispatchers.Main) {
        viewModel.processIntent(intent)
        setupToolbar()
        setupViewClickListener()
        setupGPGuideView()
        setupGPBilling()
        setupShowCaseView()
        observeLoading()
        observeWidgetGoldPlus()
        viewModel.loadGoldPlusWidget()
        viewModel.loadGPBillingSummary()
        intent.getStringExtra(EXTRA_INVOICE_URL)?.let { openInvoiceDetail(it) }
    }

    private fun setupToolbar() {
        with(binding) {
            gpDashboardToolbarView.setLineVisibility(View.INVISIBLE)
            gpDashboardToolbarView.setOnBackPressed { onBackPressed() }
            gpDashboardAppBar.addOnOffsetChangedListener(this@DashboardOwnerGoldPlusActivity)
        }
    }

    private fun setupViewClickListener() {
        with(binding) {
            termsConditionCompleteView.setOnClickListener { openWebViewTermsAndCondition() }
            termsConditionView.setOnClickListener { openWebViewTermsAndCondition() }
            yourStatisticGoldPlusView.setOnClickListener { openGoldPlusStatistic() }
            seeGoldPlusStatisticView.setOnClickListener { openGoldPlusStatistic() }
            packageGoldPlusView.setOnClickListener { openGoldPlusKosList() }
            packageGoldPlusImageView.setOnClickListener { openGoldPlusKosList() }
            paymentView.setOnClickListener { openGoldPlusBilling() }
            goldPlusGuideView.setOnClickListener { showGuideShowCase() }
            entryPointGP2SectionView.setOnClickListener {
                showGpUpgradeModal(RedirectionSourceEnum.OWNER_DASHBOARD.source)
            }
        }
    }

    private fun setupShowCaseView() {
        // The extra defaults to false, and newIntent never sets it, so a caller must add it to the
        // intent itself.
        if (intent.getBooleanExtra(EXTRA_SHOW_FTUE_SHOW_CASE, false)) {
            // Wait until the guide section is laid out before focusing on it
            binding.gpGuideConstraintLayout.post { showGuideShowCase() }
        }
    }

    /**
     * Every call builds a new showcase focused on the guide section, records it in
     * fancyShowCaseView and adds it to the shared queue before showing it.
     */
    private fun showGuideShowCase() {
        val showCaseView = FancyShowCaseView.Builder(this)
            .focusOn(binding.gpGuideConstraintLayout)
            .build()
        fancyShowCaseView = showCaseView
        lazyRenderer.value.add(showCaseView).show()
    }

    private fun setupGPGuideView() {
        binding.gpBenefitImageView.bind(DashboardOwnerGoldPlusBinder(this, 0))
    }

    private fun setupGPBilling() {
        binding.descPaymentTextView.setRightIcon(R.drawable.ic_arrow_right_gray)
    }

    private fun observeLoading() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.gpDashboardScrollView.isVisible = isLoading != true
            DashboardOwnerGoldPlusBinder(this, 1)(isLoading)
        }
    }

    private fun observeWidgetGoldPlus() {
        viewModel.goldPlusWidgetApiResponse.observe(this, DashboardOwnerGoldPlusObserver(this, 0))
        viewModel.goldPlusWidgetResponse.observe(this, DashboardOwnerGoldPlusObserver(this, 1))
        // A second observer on the same response, so the upgrade check runs again on every
        // emission after the first observer has handled it.
        viewModel.goldPlusWidgetResponse.observe(this) {
            doCheckGpUpgradeView()
        }
        viewModel.billingSummaryLoading.observe(this, DashboardOwnerGoldPlusObserver(this, 2))
        viewModel.gpBillingSummaryApiResponse.observe(this, DashboardOwnerGoldPlusObserver(this, 3))
        viewModel.billingCounter.observe(this, DashboardOwnerGoldPlusObserver(this, 4))
    }

    private fun doCheckGpUpgradeView() {
        // When the view model asks for the modal, the view is tracked first, and a missing
        // redirection source falls back to the owner dashboard source for both tracking and the
        // modal.
        if (viewModel.isNeedShowGpUpgradeModal) {
            val redirectionSource = viewModel.redirectionSource
                ?: RedirectionSourceEnum.OWNER_DASHBOARD.source
            OwnerGoldPlusTracker.trackGPUpgradePopUpViewed(
                this,
                redirectionSource,
                GoldPlusStatusHelper.getGpStatusTrackerValue()
            )
            showGpUpgradeModal(redirectionSource)
        }

        if (viewModel.isNeedShowUpgradeGPView()) {
            binding.entryPointGP2SectionView.visible()
            // The stored fraction sizes the entry point for wherever the app bar already is, so it
            // is not drawn fully expanded while the bar is collapsed.
            updateEntryPointLayout(scrollOffsetFraction)
        }
    }

    private fun openInvoiceDetail(invoiceUrl: String) {
        InvoiceActivity.startActivity(this, invoiceUrl)
    }

    private fun updateEntryPointLayout(fraction: Float) = binding.run {
        // Both values shrink linearly with the collapse fraction. For example, with a base radius
        // of 16 and a fraction of 0.5 the radius becomes 8, and a base margin of 16 at a fraction
        // of 0.25 becomes 16 - 4 = 12; at fraction 1 both reach 0.
        val cornerRadius = CornerRadius.LARGE.value.let { it - (it * fraction) }
        val horizontalMargin = Spacing.x16.value.let { it - (it * fraction).roundToInt() }

        gpDashboardScrollView.layoutParams.let { params ->
            (params as? CoordinatorLayout.LayoutParams)
                ?.behavior
                ?.run {
                    if (this is AppBarLayout.ScrollingViewBehavior) {
                        val offsetTop = yourKosGoldPlusView.layoutParams.let {
                            it as? ViewGroup.MarginLayoutParams
                        }?.topMargin ?: 0

                        // The overlap uses the full large radius rather than the shrinking one, so
                        // the scroll view always overlaps the app bar by that radius plus the top
                        // margin of yourKosGoldPlusView.
                        val minDimenValue = CornerRadius.LARGE.value + offsetTop

                        setOverlayTop(minDimenValue)
                    }
                }
        }

        with(entryPointGP2SectionView) {
            background = GradientDrawable().apply {
                // Only the top corners are rounded
                cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    0f, 0f,
                    0f, 0f,
                )
                setColor(ColorPalette.DARK_KNIGHT)
            }

            // These casts fail unless the entry point sits directly in a CollapsingToolbarLayout.
            layoutParams = layoutParams.let { params ->
                params as CollapsingToolbarLayout.LayoutParams
                params.apply {
                    leftMargin = horizontalMargin
                    rightMargin = horizontalMargin
                }
            }
        }

        with(binding.entryPointGP2Title) {
            layoutParams = layoutParams.let { params ->
                params as ConstraintLayout.LayoutParams
                params.apply {
                    // The title's bottom margin follows the current radius, so it shrinks to 0 as
                    // the bar fully collapses.
                    bottomMargin = cornerRadius.roundToInt()
                }
            }
        }
    }

    internal fun showGpUpgradeModal(keyRedirectionSource: String?) = run {
        // The modal content comes from the remote config JSON, parsed by Gson on every call.
        val upgradeModalModel = GSONManager.fromJson(
            RemoteConfig.getString("upgrade_gp2_modal"),
            GPUpgradeModalModel::class.java
        )
        gpUpgradeModal = GPUpgradeModalCV.create {
            it.bind(upgradeModalModel, this, keyRedirectionSource)
            // The bind call receives the source as given, which may be null, while both popup
            // actions receive an empty string when the source is null.
            it.onClickCloseListener = GoldPlusUpgradePopupAction(this, keyRedirectionSource.orEmpty(), 0)
            it.onClickBuyGPListener = GoldPlusUpgradePopupAction(this, keyRedirectionSource.orEmpty(), 1)
        }.apply {
            // showNow commits the modal at once rather than scheduling the transaction.
            showNow(supportFragmentManager, "DashboardOwnerGoldPlusActivity")
        }
    }

    override fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
        binding.run {
            // For example, a vertical offset of -150 with a total scroll range of 300 gives 0.5.
            val offsetFraction =
                abs(verticalOffset) / gpDashboardAppBar.totalScrollRange.toFloat()

            // An unchanged fraction returns early, before the listener is detached, so no layout
            // work is repeated.
            if (offsetFraction != scrollOffsetFraction) {
                scrollOffsetFraction = offsetFraction
            } else {
                return
            }

            // The listener is detached here and attached again at the end, so it stays registered
            // exactly once.
            gpDashboardAppBar.removeOnOffsetChangedListener(this@DashboardOwnerGoldPlusActivity)

            // Once the scroll passes the title section's height, the large title is hidden and the
            // toolbar shows the title instead. For example, with a height of 120, an offset of
            // -130 switches to the toolbar title and -100 switches back.
            if (abs(verticalOffset) >= titleSectionCollapseView.height) {
                screenTitleTextView.alpha = 0f
                gpDashboardToolbarView.setTitle(getString(com.weldelin.dabang.R.string.title_your_gold_plus_kos))
            } else {
                screenTitleTextView.alpha = 1f
                gpDashboardToolbarView.setTitle(null)
            }

            if (entryPointGP2SectionView.visibility == View.VISIBLE) {
                updateEntryPointLayout(offsetFraction)
            }

            gpDashboardAppBar.addOnOffsetChangedListener(this@DashboardOwnerGoldPlusActivity)
        }
    }


    @VisibleForTesting
    fun openGoldPlusBilling() {
        val intentGpBilling = GPBillingActivity.newIntent(
            context = this,
            redirectionSource = viewModel.redirectionSourceGPBilling
        )
        // Launched for a result under request code 4001.
        startActivityForResult(intentGpBilling, REQUEST_CODE_GP_BILLING)
    }

    @VisibleForTesting
    fun openGoldPlusKosList(keyFilterSelected: Int? = null) {
        val intentKosGp = GoldPlusKosListActivity.newIntent(
            context = this,
            keyFilterSelected = keyFilterSelected,
            isNeedShowUpgradeGp = viewModel.isNeedShowUpgradeGPView()
        )
        startActivity(intentKosGp)
    }

    @VisibleForTesting
    fun openGoldPlusStatistic() {
        val intentGpStatistic = GoldPlusStatisticActivity.newIntent(
            context = this,
            redirectionSource = com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.DASHBOARD_GP
        )
        startActivity(intentGpStatistic)
    }

    @VisibleForTesting
    fun openWebViewTermsAndCondition() {
        // The click is tracked with the session's owner name before the terms page is opened from
        // its remote config URL.
        OwnerGoldPlusTracker.trackTermsAndConditionGoldPlusClicked(this, DormeLorSession.ownerName)

        val intentWebViewTnc = WebViewActivity.newIntent(
            context = this,
            url = RemoteConfig.getString("url_terms_and_condition_gold_plus")
        )
        startActivity(intentWebViewTnc)
    }


    companion object {
        const val EXTRA_IS_OPEN_GP_BILLING = "extra_is_open_gp_billing"
        const val EXTRA_REDIRECTION_SOURCE_GP_BILLING = "extra_redirection_source_gp_billing"
        const val EXTRA_SHOW_FTUE_SHOW_CASE = "extra_showcase"
        const val EXTRA_INVOICE_URL = "extra_invoice_url"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val EXTRA_IS_NEED_SHOW_GP_UPGRADE_MODAL = "extra_is_need_show_gp_upgrade_modal"

        private const val REQUEST_CODE_GP_BILLING = 4001

        fun newIntent(
            context: Context,
            redirectionSource: String? = null,
            isOpenGPBilling: Boolean = false,
            redirectionSourceGPBilling: String? = null,
            invoiceUrl: String? = null,
            isNeedShowGpUpgrade: Boolean = false
        ): Intent {
            val intent = Intent(context, DashboardOwnerGoldPlusActivity::class.java)
            // The redirection source extra is only written when it is non-null.
            redirectionSource?.let {
                intent.putExtra(EXTRA_REDIRECTION_SOURCE, it)
            }

            // The billing source extra is written only together with the open-billing flag, so a
            // billing source passed without isOpenGPBilling is dropped.
            if (isOpenGPBilling) {
                intent.putExtra(EXTRA_IS_OPEN_GP_BILLING, true)

                if (redirectionSourceGPBilling != null)
                    intent.putExtra(EXTRA_REDIRECTION_SOURCE_GP_BILLING, redirectionSourceGPBilling)
            }

            // A null or blank URL writes no extra, so render does not open an invoice; for
            // example, passing " " opens only the dashboard.
            if (!invoiceUrl.isNullOrBlank()) {
                intent.putExtra(EXTRA_INVOICE_URL, invoiceUrl)
            }

            // This flag is always written, as false unless a caller asks for the modal.
            intent.putExtra(EXTRA_IS_NEED_SHOW_GP_UPGRADE_MODAL, isNeedShowGpUpgrade)

            return intent
        }
    }
}
