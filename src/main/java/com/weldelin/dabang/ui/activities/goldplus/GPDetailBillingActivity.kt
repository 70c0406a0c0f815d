package com.weldelin.dabang.ui.activities.goldplus

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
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
        const val CODE_GP_DASHBOARD_PAGE = 4003
        const val CODE_GP_DASHBOARD_PAGE_FROM_SCHEME = 4004
        const val EXTRA_ID = "extra_id"
        const val EXTRA_TYPE = "extra_type"
        const val TYPE_DEFAULT = 0
        const val TYPE_SUBMISSION = 1
        const val TYPE_SCHEME = 2

        const val DEFAULT_DELAY = 100L

        fun newIntent(context: Context, id: String?, type: Int = TYPE_DEFAULT): Intent = Intent(context, GPDetailBillingActivity::class.java).apply {
            putExtra(EXTRA_ID, id)
            putExtra(EXTRA_TYPE, type)
        }
    }


    private val emptyState = SimpleEmptyStateComponent.State()
    @VisibleForTesting
    val statusState = InvoiceStatusComponent.State()
    @VisibleForTesting
    val payButtonState = ButtonCV.State()
    private val secondButtonState = ButtonCV.State()

    private fun registerObserver() {
        viewModel.viewState.observe(this, Observer {
            // The app bar is collapsed only for an expired, unpaid invoice whose status is 0 or 3.
            if (it.isExpired && !it.isAlreadyPaid && (it.status == 0 || it.status == 3)) {
                binding.gpBillingAppBar.setExpanded(false)
            }
        })

        viewModel.invoiceResponse.observe(this, Observer { viewModel.customInvoiceResponse(it) })
        viewModel.invoiceDetail.observe(this, Observer { viewModel.customInvoiceDetail(it) })
        viewModel.orderResponse.observe(this, Observer { viewModel.customOrderResponse(it) })
        viewModel.orderDetail.observe(this, Observer {
            viewModel.customOrderDetail(it)
            // Cost rows are built in a coroutine because setupCostComponents suspends between
            // rows, and the observer itself cannot suspend.
            launch(Dispatchers.Main) { setupCostComponents() }
        })
        viewModel.createOrderResponse.observe(this, Observer { viewModel.customCreateOrderResponse(it) })
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        renderView()
        registerObserver()
        viewModel.initAction()
    }

    private fun renderView() {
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

    private suspend fun setupCostComponents() {
        binding.componentCostView.run {
            val countView = childCount
            // Every child except the first is removed before rebuilding, so repeated orderDetail
            // updates never stack duplicate cost rows. With 5 children, views 1 to 4 are removed
            // and the first one stays.
            if (countView > 1) removeViews(1, countView - 1)

            // With no order detail, or a detail with no components, only the header child is left
            // and no rows are added.
            val componentCostView = viewModel.orderDetail.value ?: return
            val components = componentCostView.components ?: return

            components.forEach { cost ->
                val label = cost.label
                val amount = GoldPlusViewHelper.getCostPriceText(cost.isDiscount, cost.amount)
                val amountColor = GoldPlusViewHelper.getTextColor(cost.isDiscount)

                val layout = LinearLayout(this@GPDetailBillingActivity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // A weightSum of 2 with each text at weight 1 and width 0 splits the row into
                    // equal halves.
                    weightSum = 2f
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                    val labelView = TextViewCV(this@GPDetailBillingActivity)
                    labelView.bind {
                        text = label
                        gravity = Gravity.START
                        textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                        textColor = ColorPalette.TUNDORA
                        // each text takes half of the row
                        labelView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    }
                    addView(labelView)

                    val amountView = TextViewCV(this@GPDetailBillingActivity)
                    amountView.bind {
                        text = amount
                        gravity = Gravity.END
                        textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                        textColor = amountColor
                        amountView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    }
                    addView(amountView)
                }

                addView(layout)

                // Each row waits 100 ms before the next is added, so rows appear one at a time.
                // The loop suspends, so a new call can start while an earlier one is still adding
                // rows.
                delay(DEFAULT_DELAY)
            }
        }
    }

    fun resetPaymentView() {
        // The payment section is hidden until viewModel.reload brings back new data, and the
        // spinner is cleared at once instead of following the load.
        binding.paymentViewLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            252 -> resetPaymentView()
            CODE_GP_DASHBOARD_PAGE -> {
                val intent = Intent(this, DashboardOwnerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            CODE_GP_DASHBOARD_PAGE_FROM_SCHEME -> {
                // When this screen is the task root, for example when opened from a scheme,
                // finishing alone would leave no screen behind, so the dashboard is started first.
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
        // Submission and scheme entries go back through the billing list and wait for its result,
        // which then decides the dashboard routing above. Any other type uses the normal back
        // behaviour.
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
        // Blank urls are dropped, and isBlank already covers empty ones.
        if (url.isBlank() || url.isEmpty()) return
        InvoiceActivity.startActivityForResult(this, url)
    }

    fun openTrackingPage() {
        GPBillingStatusActivity.startActivity(this, 1)
    }

    @VisibleForTesting
    fun setReminderAlert(isShowingAlert: Boolean, expiredDate: String){
        val value = RemoteConfig.getString("alert_reminder_unpaid_invoice_on_detail_bill")

        // The alert stays hidden unless both the remote config value and the expiry date have
        // text.
        if (value.isBlank() || value.isEmpty() || expiredDate.isBlank() || expiredDate.isEmpty()) {
            binding.reminderAlertCV.visibility = View.GONE
        } else {
            // If parsing gives null, the title and description are bound as null but the date is
            // still shown.
            val model = GSONManager.fromJson(value, AlertReminderUnpaidInvoiceModel::class.java)
            binding.reminderAlertCV.bind {
                title = model?.title
                description = model?.description
                dateText = expiredDate
            }
            // Visibility is set after binding, so the content is already filled in when the alert
            // is shown.
            binding.reminderAlertCV.visibility = if(isShowingAlert) View.VISIBLE else View.GONE
        }
    }
}
