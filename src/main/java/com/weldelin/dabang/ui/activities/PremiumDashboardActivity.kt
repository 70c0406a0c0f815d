/*
 * Runs the owner's premium dashboard screen. Each resume reloads the owner profile, and each
 * profile result shows the dashboard, loads the avatar, fetches the FAQ while none is rendered,
 * resets the per-day balance switch and rebuilds the pending-payment card. A non-null FAQ list
 * renders question views and then requests the ads statistic summary, so data arrives in the order
 * profile, FAQ, statistics. Most sources are observed in two steps: the raw API response is passed
 * back to a view model handle method, and a separate parsed response drives the UI. Purchase
 * actions open the package list or balance form directly, but while a payment is pending they
 * first load a premium invoice and route it by the stored click code.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.weldelin.dabang.PackageListActivity
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityPremiumDashboardBinding
import com.weldelin.dabang.enums.ShowCasePositionEnum
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.ShowCaseCallback
import com.weldelin.dabang.helper.ShowCaseView
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.models.StatisticAdsModel
import com.weldelin.dabang.models.koslevel.FAQModel
import com.weldelin.dabang.owner.PremiumEntryPointHelper
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.viewModels.PremiumDashboardViewModel
import com.weldelin.dabang.views.QuestionAnswerView
import com.weldelin.dabang.views.StatisticAdsView
import com.weldelin.dabang.views.premium.PremiumModalCV
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_premium_dashboard.*

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

/**
 * Implements ShowCaseCallback so the lazily built ShowCaseView can hand its inflated tooltip
 * layout back through onViewInflated, where the tooltip's arrow and OK button are wired.
 */
class PremiumDashboardActivity : DabangActivity<ActivityPremiumDashboardBinding, PremiumDashboardViewModel>(
    PremiumDashboardViewModel::class
),
    ShowCaseCallback {

    /**
     * Holds the FAQ views now in faqView, in render order. renderFaqList clears and refills it,
     * and loadFaqIfEmpty checks whether it is empty to decide whether a profile update should
     * fetch the FAQ again.
     */
    private val faqQuestionAnswerViews = arrayListOf<QuestionAnswerView>()

    /**
     * Replaced on every tap of the info icon. The tooltip's OK button hides whichever instance is
     * stored here, and it stays null until the first tap.
     */
    private var balanceAllocatePerDayFancyShowCaseView: FancyShowCaseView? = null

    /**
     * Lazy, so the show case helper is created only on first use, with this activity as both the
     * context and the callback.
     */
    private val balanceAllocatePerDayShowCaseView: ShowCaseView by lazy { ShowCaseView(this, this) }

    /**
     * The modal fragment now added to paymentStatusFragment. It is kept so updatePaymentStatusUi
     * can remove it before adding a replacement, and it is null while nothing is pending.
     */
    private var premiumModalCV: PremiumModalCV? = null

    /**
     * Configured in bindEntryPointHelper, then asked through isPackagePaymentConfirmation to
     * choose between package and balance wording and actions.
     */
    private var premiumEntryPointHelper = PremiumEntryPointHelper()

    /**
     * Records which action asked for the premium invoice, and is -1 before any request. The
     * invoice observer treats every value other than BUY_PACKAGE_OR_BALANCE_CODE, -1 included, as
     * a request to open the invoice screen.
     */
    private var clickPaymentReceiptCode = -1


    companion object {
        const val BUY_PACKAGE_OR_BALANCE_CODE = 0
        const val PAYMENT_CONFIRMATION_CODE = 1
        /**
         * Passed as the page source when opening the balance form and the package list.
         */
        const val PREMIUM_DASHBOARD_PAGE = "Premium Dashboard"
        fun onNewIntent(context: Context): Intent {
            return Intent(context, PremiumDashboardActivity::class.java)
        }
    }

    override val layoutResource: Int = R.layout.activity_premium_dashboard

    override val bindingVariable: Int = 16

    /**
     * Only wires the binding, observers, button styling and helper here. No data is requested,
     * because onResume starts the profile load that drives everything else.
     */
    override fun viewDidLoad() {
        binding.activity = this
        initObservers()
        setupSeeButtons()
        bindEntryPointHelper()
    }

    private fun bindEntryPointHelper() {
        premiumEntryPointHelper.setContext(this)
        // Hands over the observable profile itself rather than its current value, which may still
        // be null at this point.
        premiumEntryPointHelper.setProfileResponse(viewModel.profileResponse)
        premiumEntryPointHelper.setPremiumViewModel(viewModel.premiumViewModel)
        premiumEntryPointHelper.setTitleText(getString(R.string.action_tab_waiting_payment))
    }

    private fun initObservers() {
        observeProfile()
        observeFaq()
        observeBalanceAllocatePerDay()
        observeAdsStatistic()
        observePremiumInvoice()
    }

    private fun observePremiumInvoice() {
        // The raw result is only forwarded to the view model. The parsed invoice arrives through
        // premiumInvoiceResponse below.
        viewModel.premiumViewModel.premiumInvoiceApiResponse.observe(this) { response ->
            response?.let { viewModel.premiumViewModel.handlePremiumInvoiceApiResponse(it) }
        }
        viewModel.premiumViewModel.premiumInvoiceResponse.observe(this) { response ->
            if (response != null) {
                // For example, buyBalance while a payment is pending stores 0 and leads to the
                // confirmation bottom sheet, while the modal's verification button stores 1 and
                // leads to InvoiceActivity.
                if (clickPaymentReceiptCode == BUY_PACKAGE_OR_BALANCE_CODE)
                    premiumEntryPointHelper.showPaymentConfirmationBottomSheet()
                else
                    openInvoice()
            }
        }
    }

    private fun openInvoice() {
        InvoiceActivity.startActivityForResult(this, viewModel.premiumViewModel.invoiceUrl)
    }

    private fun observeAdsStatistic() {
        viewModel.adsStatisticSummaryApiResponse.observe(this) { response ->
            response?.let { viewModel.handleAdsStatisticSummaryApiResponse(it) }
        }
        viewModel.adsStatisticSummaryResponse.observe(this) { response ->
            response?.let { renderStatisticAds(it.result.data) }
        }
    }

    /**
     * Clears the container, then builds a title and a count text for each item. For example, an
     * "ads_cost" item with value 1250000 becomes "Rp1,250,000" in an English locale, because
     * DecimalFormat groups digits by three with the default locale's separator. All other types
     * use plain toString.
     */
    private fun renderStatisticAds(data: List<StatisticAdsModel>?) {
        statisticAdsView.removeAllViews()
        data?.forEach { model ->
            val key = model.text
            var value = if (model.type == "burning_balance" || model.type == "ads_cost") {
                "Rp" + DecimalFormat("#,###,###").format(model.value)
            } else {
                model.value.toString()
            }
            // Each addView is posted to the container's queue, so the views are added after this
            // loop returns, in data order. The removeAllViews call above runs immediately.
            statisticAdsView.post {
                statisticAdsView.addView(StatisticAdsView(this).apply {
                    setTitle(key)
                    setCount(value)
                })
            }
        }
    }

    private fun observeFaq() {
        viewModel.faqApiResponse.observe(this) { response ->
            response?.let { viewModel.handleFAQApiResponse(it) }
        }
        // Only a non-null faq list renders the items and starts the statistics load, so the
        // statistics never load before the FAQ arrives.
        viewModel.faqResponse.observe(this) {
            it?.let { response ->
                val faq = response.faq
                if (faq != null) {
                    renderFaqList(faq)
                    bindFaqClickListeners()
                    viewModel.loadAdsStatisticSummary()
                }
            }
        }
    }

    /**
     * Opening an item first collapses every item, so at most one answer is open at a time. Tapping
     * an open item only collapses it. Either way the page then scrolls to the bottom.
     */
    private fun bindFaqClickListeners() {
        faqQuestionAnswerViews.forEach {
            it.setClickListener(Runnable {
                if (it.isExpandView()) {
                    it.setShowExpand(it.arrowDown)
                } else {
                    collapseAllFaq()
                    it.setShowExpand(it.arrowUp)
                }
                scrollToBottom()
            })
        }
    }

    /**
     * Posted so the scroll runs on a later message, after the current click has changed the FAQ
     * item.
     */
    internal fun scrollToBottom() {
        premiumDashboardView.post {
            premiumDashboardView.fullScroll(View.FOCUS_DOWN)
        }
    }

    internal fun collapseAllFaq() {
        faqQuestionAnswerViews.forEach { it.setShowExpand(it.arrowDown) }
    }

    private fun renderFaqList(items: ArrayList<FAQModel>) {
        faqQuestionAnswerViews.clear()
        faqView.removeAllViews()
        items.forEach {
            // A null isActive still shows the item. Only an explicit 0 hides it.
            if (it.isActive == null || it.isActive != 0) {
                QuestionAnswerView(this).apply {
                    setQuestionText(it.question)
                    setAnswerText(it.answer)
                    faqView.addView(this)
                    faqQuestionAnswerViews.add(this)
                }
            }
        }
    }

    private fun observeProfile() {
        viewModel.profileApiResponse.observe(this) {
            it?.let { viewModel.handleOwnerProfileApiResponse(it) }
        }
        viewModel.profileResponse.observe(this) {
            if (it != null) {
                premiumDashboardView.visibility = View.VISIBLE
                loadAvatar(it.user?.photo)
                loadFaqIfEmpty()
                // The server value is applied without firing the switch listener, because
                // updateBalancePerDaySwitch detaches it first.
                updateBalancePerDaySwitch(it.membership?.isDailyAllocation)
                updatePaymentStatusUi()
            }
        }
    }

    /**
     * The list is filled only when FAQ items render. So the profile reload on every resume fetches
     * the FAQ again only while nothing has been rendered, for instance when every item was
     * inactive.
     */
    private fun loadFaqIfEmpty() {
        if (faqQuestionAnswerViews.isEmpty()) {
            viewModel.loadFAQ()
        }
    }

    /**
     * The placeholder is set before loading, and a null photo URL is replaced by an empty string.
     */
    private fun loadAvatar(photo: String?) {
        GlideImageLoader(this).apply {
            setPlaceholder(R.drawable.ic_mami_head)
        }.loadImageUrl(avatarImageView, photo ?: "")
    }

    private fun setupSeeButtons() {
        seeKosTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,AppCompatResources.getDrawable(this,R.drawable.ic_algae_green_right_arrow), null)
        seeApartmentTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_algae_green_right_arrow),null)
        elevatePropertyAroundView()
    }

    /**
     * Pending means a payment awaiting confirmation or a balance awaiting verification. All three
     * views show or hide together on that one flag.
     */
    private fun updatePaymentStatusUi() {
        val isPendingStatus = isPaymentPending() || isBalanceVerificationPending()
        continuePaymentTextView.visibility = if (isPendingStatus) View.VISIBLE else View.GONE
        paymentStatusCardView.visibility = if (isPendingStatus) View.VISIBLE else View.GONE
        spacePaymentView.visibility = if (isPendingStatus) View.VISIBLE else View.GONE
        premiumEntryPointHelper.setSubtitleText(getPaymentSubtitle())

        // Any earlier modal is removed before deciding again. Repeated profile updates therefore
        // do not stack modals, and a payment that is no longer pending leaves no modal.
        premiumModalCV?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        premiumModalCV = null
        if (isPendingStatus) {
            // If create returns null, nothing is added and premiumModalCV stays null.
            PremiumModalCV.create {
                singleText = getString(R.string.title_waiting_payment)
                showTimeImageView = false
                ivDragIndicator = false
                showTitle = false
            }?.apply {
                premiumModalCV = this
                bind(DefaultModalCV.State().apply {
                    subtitle = getPaymentSubtitle().convertFromHtml()
                    leftButtonText = getPaymentButtonText()
                    rightButtonText = this@PremiumDashboardActivity.getString(R.string.owner_title_payment_verification)
                    // The left button goes to the package list or the balance form. The right
                    // button requests the invoice with PAYMENT_CONFIRMATION_CODE, which the
                    // invoice observer turns into opening InvoiceActivity.
                    leftButtonOnClickListener = { onPaymentStatusClick() }
                    rightButtonOnClickListener = { requestPremiumInvoice(PAYMENT_CONFIRMATION_CODE) }
                    isButtonAlignmentVertical = true
                    buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                })
                    supportFragmentManager.beginTransaction()
                        .add(R.id.paymentStatusFragment, this)
                        .commit()
            }
        }
    }

    private fun onPaymentStatusClick() {
        if (premiumEntryPointHelper.isPackagePaymentConfirmation()) openPackageList() else openBalanceForm()
    }

    private fun getPaymentSubtitle(): String {
        return if (premiumEntryPointHelper.isPackagePaymentConfirmation()) {
            String.format(getString(R.string.owner_description_confirmation_format_card_nonpremium), viewModel.profileResponse.value?.membership?.packageName)
        } else {
            String.format(getString(R.string.owner_description_confirmation_format_card_nonpremium), viewModel.profileResponse.value?.membership?.balanceName)
        }
    }

    private fun getPaymentButtonText(): String {
        return if (premiumEntryPointHelper.isPackagePaymentConfirmation()) getString(R.string.title_change_package) else getString(R.string.title_change_balance)
    }

    /**
     * Turning the switch off asks for confirmation, and turning it on requests the per-day
     * allocation. Each toggle resets isFromBottomSheetCollapsed to false, so a later cancel is not
     * skipped by an old collapse.
     */
    private fun setupBalancePerDaySwitch() {
        balancePerDaySwitchView.setOnCheckedChangeListener { compoundButton, b ->
            viewModel.isFromBottomSheetCollapsed = false
            if (!compoundButton.isChecked) {
                showBalancePerDayConfirmation()
            } else {
                viewModel.getBalanceAllocatePerDay()
            }
        }
    }

    /**
     * Same pending check as buyBalance: while pending, the invoice goes to the confirmation sheet;
     * otherwise the package list opens.
     */
    fun seePremiumPackage() {
        if (isPaymentPending() || isBalanceVerificationPending()) {
            requestPremiumInvoice(BUY_PACKAGE_OR_BALANCE_CODE)
        } else openPackageList()
    }

    /**
     * The code must be stored before the load starts, so the invoice observer reads the right
     * route when the response arrives.
     */
    private fun requestPremiumInvoice(clickCode: Int) {
        clickPaymentReceiptCode = clickCode
        viewModel.premiumViewModel.loadPremiumInvoice()
    }

    fun openKos() {
        // Both property screens use request code 10. onActivityResult has no branch for it, so
        // that result goes to the superclass.
        startActivityForResult(OwnerPropertyActivity.onNewIntent(this, isKos = true), 10)
    }

    fun openApartment() {
        startActivityForResult(OwnerPropertyActivity.onNewIntent(this, isApartment = true), 10)
    }

    fun buyBalance() {
        // Trial memberships stop here with a toast and never reach the pending check or the
        // balance form.
        if (viewModel.profileResponse.value?.membership?.isTrialPackage == true) {
            showToast("Silahkan update ke premium")
            return
        }
        if (isPaymentPending() || isBalanceVerificationPending()) {
            requestPremiumInvoice(BUY_PACKAGE_OR_BALANCE_CODE)
        } else openBalanceForm()
    }

    private fun openBalanceForm() {
        startActivity(PremiumBalanceFormActivity.onNewIntent(this, PREMIUM_DASHBOARD_PAGE))
    }

    private fun openPackageList() {
        startActivity(PackageListActivity.onNewIntent(this, viewModel.profileResponse.value?.membership, pageSource = PREMIUM_DASHBOARD_PAGE))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so coming back from the purchase, invoice or property screens
        // refreshes the status card, switch and avatar.
        viewModel.loadOwnerProfile()
    }

    /**
     * The dialog cannot be cancelled by dismissing it. onConfirm turns the switch back on.
     * onCancel reloads the allocation, unless the sheet was collapsed, because the collapse
     * handler has already turned the switch back on and set the flag.
     */
    private fun showBalancePerDayConfirmation() {
        val listener = object : ConfirmationListener {
            override fun onConfirm() {
                updateBalancePerDaySwitch(true)
            }

            override fun onCancel() {
                if (viewModel.isFromBottomSheetCollapsed) return
                reloadBalanceAllocatePerDay()
            }
        }
        val dialog = BottomConfirmationV3Dialog(
            this,
            getString(R.string.title_balance_per_day_non_activate),
            getString(R.string.title_balance_per_day_non_activate_info),
            listener = listener,
            isCancelable = false
        )
        dialog.apply {
            setColorCancelButton(this@PremiumDashboardActivity.getColorId(R.color.tundora))
            setTextCancelButton(getString(R.string.title_non_active))
            setTextNextButton(getString(R.string.msg_cancel))
            setBottomSheetCollapsed {
                updateBalancePerDaySwitch(true)
                viewModel.isFromBottomSheetCollapsed = true
            }
            setBackgroundCancelButton(0)
            show()
        }
    }

    /**
     * The listener is detached before isChecked is set, so a change made in code does not open the
     * confirmation or request the allocation, and it is attached again afterwards. A null or false
     * value both leave the switch unchecked.
     */
    private fun updateBalancePerDaySwitch(isChecked: Boolean?) {
        balancePerDaySwitchView.setOnCheckedChangeListener(null)
        balancePerDaySwitchView.isChecked = isChecked == true
        setupBalancePerDaySwitch()
    }

    private fun reloadBalanceAllocatePerDay() {
        viewModel.getBalanceAllocatePerDay()
    }

    fun onBalancePerDayInfoImageView() {
        // A new show case is built on every tap and stored, so the OK button wired in setupTooltip
        // hides the latest one. Closing on touch is turned off.
        balanceAllocatePerDayFancyShowCaseView = balanceAllocatePerDayShowCaseView.run {
            setTargetView(balanceInfoPerDayImageView)
            setFocusRoundRadius(6)
            setCustomLayout(R.layout.view_black_tooltip_up)
            setPositioned(ShowCasePositionEnum.BOTTOM)
            setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            setIsCloseOnTouch(false)
            setBackgroundColor(R.color.no_color)
            build()
        }
        balanceAllocatePerDayFancyShowCaseView?.show()
    }

    /**
     * Only the raw response is observed here. Its handled result is not observed in this activity,
     * and the switch follows the profile instead.
     */
    private fun observeBalanceAllocatePerDay() {
        viewModel.balanceAllocatePerDayApiResponse.observe(this) { response ->
            response?.let { viewModel.handleBalanceAllocatePerDayApiResponse(it) }
        }
    }

    override fun onViewInflated(view: View) {
        setupTooltip(view)
    }

    private fun setupTooltip(view: View) {
        // Posted so balanceInfoPerDayTextView has been measured. The arrow is then shifted right
        // by its width plus the dabang_20dp dimension; for example, a 300 px width and a 40 px
        // dimension give a 340 px left margin.
        Handler().post {
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = balanceInfoPerDayTextView.width + resources.getDimensionPixelSize(R.dimen.dabang_20dp)
            view.findViewById<AppCompatImageView?>(R.id.tooltipImageView)?.layoutParams = layoutParams
        }
        // Hides only the instance stored in balanceAllocatePerDayFancyShowCaseView. Before the
        // first tap that is null and nothing happens.
        view.findViewById<AppCompatTextView?>(R.id.okTextView)?.setOnClickListener { balanceAllocatePerDayFancyShowCaseView?.hide() }
    }

    private fun elevatePropertyAroundView() {
        ViewCompat.setElevation(propertyAroundView, 10f)
    }

    fun openPropertyPeek() {
        startActivity(PropertyPeekActivity.onNewIntent(this))
    }

    fun openStatisticAds() {
        startActivity(StatisticAdsActivity.onNewIntent(this))
        // Reads the summary held at this moment for tracking. It is null if the statistics have
        // not loaded yet.
        val statistics = viewModel.adsStatisticSummaryResponse.value?.result?.data

        OwnerPremiumTracker.trackingAdsStatisticViewed(
            this,
            statistics,
            redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    /**
     * Unlike openStatisticAds, this reloads the profile and records no tracking event.
     */
    fun refreshStatisticAds() {
        viewModel.loadOwnerProfile()
        startActivity(StatisticAdsActivity.onNewIntent(this))
    }

    /**
     * Both checks treat a null profile or membership as not pending.
     */
    private fun isPaymentPending() =
        viewModel.profileResponse.value?.membership?.isBalanceStatusNeedConfirm == true ||
        viewModel.profileResponse.value?.membership?.isStatusConfirmationPayment == true

    private fun isBalanceVerificationPending() =
        viewModel.profileResponse.value?.membership?.isBalanceStatusWaitVerification == true ||
        viewModel.profileResponse.value?.membership?.isStatusProcessVerification == true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 252 with RESULT_OK or result code 1 leaves this screen through
        // onBackPressed. Every other result goes to the superclass.
        if (requestCode == 252 && (resultCode == RESULT_OK || resultCode == 1)) {
            onBackPressed()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
