/*
 * Shows one Gold Plus invoice with its order: status, total, pay button, package, period, property
 * photo, cost rows and an unpaid reminder. Setup is delegated to GPDetailBillingInitAction from
 * render. viewState decides which of the content, error and loading views is visible. The raw
 * invoice, order and create-order responses are handed back to the view model's handlers, while
 * invoiceDetail fills the invoice section and orderDetail fills the order section and rebuilds the
 * cost rows. viewModel.type changes back navigation: submission and scheme types open
 * GPBillingActivity for a result instead of closing, and that result leads to the owner dashboard.
 */
package com.weldelin.dabang.ui.activities.goldplus

import unnamed.GPDetailBillingInitAction
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.models.goldplus.GPInvoiceModel
import com.weldelin.dabang.models.goldplus.GPOrderDetailModel
import com.dormelor.pay.helpers.loadImageUrlWithError
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityGoldPlusBillingDetailBinding
import com.weldelin.dabang.feature.goldplus.helper.GoldPlusViewHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.viewModels.goldplus.GPDetailBillingViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.ui.activities.GPBillingStatusActivity
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.components.InvoiceStatusComponent
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GPDetailBillingActivity : BaseActivity<GPDetailBillingViewModel, ActivityGoldPlusBillingDetailBinding>(GPDetailBillingViewModel::class, ActivityGoldPlusBillingDetailBinding::inflate) {

    companion object {
        /**
         * Request codes used when back press opens GPBillingActivity; onActivityResult reacts to
         * them whatever the result code.
         */
        const val CODE_GP_DASHBOARD_PAGE = 4003
        const val CODE_GP_DASHBOARD_PAGE_FROM_SCHEME = 4004
        const val EXTRA_ID = "extra_id"
        const val EXTRA_TYPE = "extra_type"
        /**
         * Values for EXTRA_TYPE, matched against viewModel.type in onBackPressed; any value other
         * than 1 or 2 gives the normal back behaviour.
         */
        const val TYPE_DEFAULT = 0
        const val TYPE_SUBMISSION = 1
        const val TYPE_SCHEME = 2

        /**
         * Pause in milliseconds between adding cost rows.
         */
        const val DEFAULT_DELAY = 100L

        /**
         * A null id is still put into the intent.
         */
        fun newIntent(context: Context, id: String?, type: Int = TYPE_DEFAULT): Intent = Intent(context, GPDetailBillingActivity::class.java).apply {
            putExtra(EXTRA_ID, id)
            putExtra(EXTRA_TYPE, type)
        }
    }


    /**
     * Filled with the error title and message in renderView, then bound once to the empty
     * component.
     */
    private val emptyState = SimpleEmptyStateComponent.State()
    @VisibleForTesting
    val statusState = InvoiceStatusComponent.State()
    @VisibleForTesting
    val payButtonState = ButtonCV.State()
    private val secondButtonState = ButtonCV.State()

    internal fun registerObserver() {
        viewModel.viewState.observe(this, Observer {
            // Each state shows exactly one of the three views, and any other state hides all of
            // them.
            binding.gpNestedScrollView.isVisible = it == PaymentViewState.SUCCESS
            binding.emptyComponentView.isVisible = it == PaymentViewState.ERROR
            binding.loadingScrollView.isVisible = it == PaymentViewState.LOADING
            // The app bar is collapsed only for an invoice that is neither paid nor waiting for
            // payment, that is an expired one.
            val invoice = viewModel.invoiceDetail.value
            if (it == PaymentViewState.SUCCESS && invoice != null && !invoice.isPaidStatus() && !invoice.isUnPaidStatus()) {
                binding.gpBillingAppBar.setExpanded(false)
            }
        })

        // These handlers turn the raw responses into invoiceDetail and orderDetail, which the next
        // observers render.
        viewModel.invoiceResponse.observe(this, Observer { viewModel.handleResponseInvoice(it) })
        viewModel.invoiceDetail.observe(this, Observer { customInvoiceDetail(it) })
        viewModel.orderResponse.observe(this, Observer { viewModel.handleResponseOrder(it) })
        viewModel.orderDetail.observe(this, Observer {
            customOrderDetail(it)
            // Every orderDetail emission starts its own coroutine, because setupCostComponents
            // suspends between rows.
            launch(Dispatchers.Main) { setupCostComponents() }
        })
        viewModel.createOrderResponse.observe(this, Observer { viewModel.handleResponseCreateOrder(it) })
    }

    /**
     * Everything at startup runs inside GPDetailBillingInitAction, on the main dispatcher.
     */
    override fun render(): Job = launch(Dispatchers.Main) { GPDetailBillingInitAction(this@GPDetailBillingActivity).run() }

    internal fun renderView() {
        binding.apply {
            gpBillingToolbar.apply {
                setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
                setOnBackPressed {
                    this@GPDetailBillingActivity.onBackPressed()
                }
                setShowIconMoreMenu(false)
                setShowShareMenu(false)
                setLineVisibility(View.INVISIBLE)
            }

            gpBillingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val isCollapsed = verticalOffset != 0
                swipeRefreshLayout.isEnabled = !isCollapsed
            })

            swipeRefreshLayout.apply {
                isRefreshing = false
                setOnRefreshListener {
                    resetPaymentView()
                }
            }

            emptyState.apply {
                title = getString(com.weldelin.dabang.R.string.msg_error_response)
                message = getString(com.weldelin.dabang.R.string.msg_error_gp_detail_billing)
            }

            emptyComponentView.bind(emptyState)

            seeBillingTextView.setOnClickListener {
                openTrackingPage()
            }

        }
    }

    // Invoice part: status, number, total and the pay button, shown while the invoice is unpaid.
    private fun customInvoiceDetail(model: GPInvoiceModel?) {
        // A null model leaves the current invoice views unchanged.
        model ?: return
        statusState.statusText = model.formattedStatusLabel()
        statusState.status = model.status
        binding.statusComponentView.bind(statusState)
        binding.invoiceNumberTextView.text = model.invoiceNumber
        binding.totalTextView.text = model.formattedTotalAmount()
        payButtonState.buttonWidth = LinearLayout.LayoutParams.MATCH_PARENT
        payButtonState.buttonType = ButtonCV.ButtonType.PRIMARY
        // The pay label embeds the same formatted total shown in totalTextView.
        payButtonState.buttonText = getString(com.weldelin.dabang.R.string.action_gp_detail_pay, model.formattedTotalAmount())
        // The click uses the model captured at this bind; openInvoiceWebView ignores a blank URL.
        payButtonState.onClickListener = { openInvoiceWebView(model.getInvoiceUrl()) }
        binding.paymentButtonView.bind(payButtonState)
        // The payment area and its spacer appear only for an unpaid invoice, and this bind always
        // hides the download area.
        binding.paymentViewLayout.isVisible = model.isUnPaidStatus()
        binding.spaceLayout.isVisible = model.isUnPaidStatus()
        binding.downloadViewLayout.isVisible = false
    }

    // Order part: due date, package, period, property photo and the unpaid reminder.
    private fun customOrderDetail(model: GPOrderDetailModel?) {
        // A null model leaves the order views unchanged.
        model ?: return
        binding.dueDateLabelTextView.text = model.orderTimeLabel.orEmpty()
        binding.dueDateTextView.text = model.orderTimeValue.orEmpty()
        // The title and the name are joined with a space, so a missing name still leaves the title
        // followed by a space.
        binding.nameTextView.text = getString(com.weldelin.dabang.R.string.title_package) + " " + model.packageInfo?.packageName.orEmpty()
        binding.infoTextView.text = model.packageInfo?.packageLabel
        val period = model.subscriptionPeriod()
        binding.periodTextView.text = period
        binding.periodTextView.isVisible = period.isNotEmpty()
        val photoUrl = model.propertyDetail?.propertyImageUrl?.medium
        photoUrl?.let { binding.photoImageView.loadImageUrlWithError(it) }
        // The image is loaded for any non-null URL but is shown only when the URL is non-empty, so
        // an empty URL hides it.
        binding.photoImageView.isVisible = !photoUrl.isNullOrEmpty()
        // The GP label shows only when isGP3 returns true; a null packageInfo hides it.
        binding.gpLabelCV.isVisible = model.packageInfo?.isGP3() == true
        binding.costNameTextView.text = model.packageInfo?.packageLabelShort
        binding.costPriceTextView.text = model.packageInfo?.formattedPackagePrice()
        // A null expiry time becomes an empty string, which makes setReminderAlert hide the alert.
        setReminderAlert(model.isShowAlert, model.expiryTime.orEmpty())
    }

    private suspend fun setupCostComponents() {
        binding.componentCostView.run {
            val countView = childCount
            // Keeps the first child and removes the rest, so a repeated emission does not
            // duplicate rows; for example, 4 children become 1 after removeViews(1, 3).
            if (countView > 1) removeViews(1, countView - 1)

            // Reads the current LiveData value rather than the emitted one; a null detail or null
            // components leaves only the first child.
            val componentCostView = viewModel.orderDetail.value ?: return
            val components = componentCostView.components ?: return

            components.forEach { cost ->
                val label = cost.label
                // Both the amount text and its colour depend on isDiscount through
                // GoldPlusViewHelper.
                val amount = GoldPlusViewHelper.getCostPriceText(cost.isDiscount, cost.amount)
                val amountColor = GoldPlusViewHelper.getTextColor(cost.isDiscount)

                val layout = LinearLayout(this@GPDetailBillingActivity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // With weightSum 2 and each child at width 0 and weight 1, the label and the
                    // amount each take half of the row.
                    weightSum = 2f
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                    val labelView = TextViewCV(this@GPDetailBillingActivity)
                    labelView.bind {
                        text = label
                        textGravity = Gravity.START
                        textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                        textColor = ColorPalette.TUNDORA
                        // each text takes half of the row
                        labelView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    }
                    addView(labelView)

                    val amountView = TextViewCV(this@GPDetailBillingActivity)
                    amountView.bind {
                        text = amount
                        textGravity = Gravity.END
                        textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                        textColor = amountColor
                        amountView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    }
                    addView(amountView)
                }

                addView(layout)

                // Rows appear one at a time, 100 ms apart.
                delay(DEFAULT_DELAY)
            }
        }
    }

    fun resetPaymentView() {
        // The payment area stays hidden until the next invoiceDetail makes it visible again for an
        // unpaid invoice.
        binding.paymentViewLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result code for request code 252 reloads this screen.
            252 -> resetPaymentView()
            CODE_GP_DASHBOARD_PAGE -> {
                val intent = Intent(this, DashboardOwnerActivity::class.java)
                // Opens the dashboard with CLEAR_TOP but does not finish this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            CODE_GP_DASHBOARD_PAGE_FROM_SCHEME -> {
                // When this activity is the root of its task, the dashboard is started first so
                // that finishing does not leave an empty task; otherwise it just finishes back to
                // the screen below.
                if (isTaskRoot) {
                    val intent = Intent(this, DashboardOwnerActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                    finish()
                } else finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // For submission and scheme types, back keeps this screen open and shows the bill list;
        // its result then reaches onActivityResult.
        when (viewModel.type) {
            TYPE_SUBMISSION -> {
                startActivityForResult(GPBillingActivity.newIntent(this), CODE_GP_DASHBOARD_PAGE)
            }
            TYPE_SCHEME -> {
                startActivityForResult(GPBillingActivity.newIntent(this), CODE_GP_DASHBOARD_PAGE_FROM_SCHEME)
            }
            else -> super.onBackPressed()
        }
    }

    @VisibleForTesting
    fun openInvoiceWebView(url: String) {
        // A blank or empty URL does nothing.
        if (url.isBlank() || url.isEmpty()) return
        InvoiceActivity.startActivityForResult(this, url)
    }

    fun openTrackingPage() {
        GPBillingStatusActivity.startActivity(this, 1)
    }

    @VisibleForTesting
    fun setReminderAlert(isShowingAlert: Boolean, expiredDate: String){
        // The remote config value is JSON describing the alert's title and content.
        val value = RemoteConfig.getString("alert_reminder_unpaid_invoice_on_detail_bill")

        // The alert is hidden when the config value or the expiry date is blank.
        if (value.isBlank() || value.isEmpty() || expiredDate.isBlank() || expiredDate.isEmpty()) {
            binding.reminderAlertCV.visibility = View.GONE
        } else {
            // If parsing gives a null model, the title and description are null, but the alert can
            // still be shown when isShowingAlert is true.
            val model = GSONManager.fromJson(value, AlertReminderUnpaidInvoiceModel::class.java)
            binding.reminderAlertCV.bind {
                alertTitle = model?.title
                alertDescription = model?.formattedContentText(expiredDate)
            }
            // Once the alert is bound, isShowingAlert alone decides whether it is visible.
            binding.reminderAlertCV.visibility = if(isShowingAlert) View.VISIBLE else View.GONE
        }
    }
}
