/*
 * Shows one transaction bill and lets the user open the room, download the invoice PDF, email
 * customer service or share a screenshot. render passes the activity to
 * DetailTransactionHistoryInit on the main dispatcher. The view model's LiveData then drive the
 * loading, empty and content views, and each details value rebuilds costList into costItemAdapter.
 * Download and screenshot can both need storage permission, so isPermissionDownload records which
 * one asked and onRequestPermissionsResult resumes that one after a grant. The download-complete
 * receiver registered in renderView is unregistered in onDestroy.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.views.CustomItemDecoration
import com.weldelin.dabang.databinding.ActivityTransactionHistoryDetailBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.list.BillItemCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.models.transactions.TransactionDetailModel
import com.weldelin.dabang.models.transactions.TransactionModel
import com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel
import com.dormelor.pay.helpers.downloadInvoicePDF
import com.dormelor.pay.helpers.getScreenShootImage
import com.dormelor.pay.helpers.openEmail
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ArgTask
import unnamed.BillItemStateUpdater
import unnamed.DetailTransactionHistoryObserver
import unnamed.TransactionDetailViewUpdater
import unnamed.TransactionHistoryDetailBindingInflater
import unnamed.DetailTransactionHistoryInit

class DetailTransactionHistoryActivity : BaseActivity<DetailTransactionHistoryViewModel,
        ActivityTransactionHistoryDetailBinding>(
    DetailTransactionHistoryViewModel::class, TransactionHistoryDetailBindingInflater.INSTANCE) {

    companion object {
        const val EMAIL_SUBJECT = "TRANSAKSI "
        const val EMAIL_BODY = "Halo, Sewaria.\nMohon bantuannya"
        const val EXTRA_DATA = "extra_data"

        /**
         * Passes the model under EXTRA_DATA and starts this screen for a result with request code
         * 7778. The caller's onActivityResult gets the result under that code.
         */
        fun startActivity(activity: Activity, model: TransactionModel?) {
            val intent = Intent(activity, DetailTransactionHistoryActivity::class.java)
            intent.putExtra(EXTRA_DATA, model)
            activity.startActivityForResult(intent, 7778)
        }
    }

    /**
     * On each DownloadManager completion broadcast it receives, posts the success string into
     * viewModel.message for display.
     */
    private val onDownloadCompleted = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.message.value = getString( R.string.msg_download_invoice_success)
        }
    }

    /**
     * Rebuilt on each non-null details value: it is cleared, then filled with the invoice bill
     * item followed by a divider.
     */
    @VisibleForTesting
    val costList: MutableList<Component<*>> = mutableListOf()

    /**
     * Created on first access and set on the recycler view again each time details change.
     */
    @VisibleForTesting
    val costItemAdapter by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * Runs the setup step on the main dispatcher; the returned Job lets the caller track or cancel
     * it.
     */
    override fun render(): Job {
        return launch(Dispatchers.Main) {
            DetailTransactionHistoryInit(this@DetailTransactionHistoryActivity)(this)
        }

    }

    /**
     * Sets up the toolbar, listens for completed downloads and adds a vertical item decoration of
     * Spacing.x16 to the cost list.
     */
    internal fun renderView() {
        setToolbar()
        processRegisterReceiver(
                onDownloadCompleted,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
        binding.costItemRecyclerView.addItemDecoration(
            CustomItemDecoration(Spacing.x16.value, CustomItemDecoration.TYPE.VERTICAL)
        )
    }

    private fun setToolbar() {
        with(binding.historyDetailToolbarView) {
            setPaddingLeftBackImageView(
                this@DetailTransactionHistoryActivity.dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp)
            )
            setToolbarTitle("Tagihan")
            setOnBackPressed { onBackPressed() }
            setMoreMenuEventListener(DetailToolbarMenuListener(this@DetailTransactionHistoryActivity))
            setShareMenuListener { captureScreenshot() }
            // The more and share menus both get listeners above but start hidden here.
            setShowIconMoreMenu(false)
            setShowShareMenu(false)
        }
    }

    internal fun registerObserver() {
        // A null loading value counts as not loading, so the loading view is hidden.
        viewModel.isLoading.observe(this) {
            binding.loadingView.isVisible = it == true
        }
        // parentView stays hidden while isFirstLoad is true and shows once the value is false or
        // null.
        viewModel.isFirstLoad.observe(this) {
            binding.parentView.isVisible = it != true
        }
        viewModel.isEmptyView.observe(this) {
            binding.emptyView.isVisible = it == true
        }
        viewModel.detailApiResponse.observe(this) {
            viewModel.handleDetailResponse(it)
        }
        // Null details leave the current list untouched. Example: details with invoice number X
        // yield two components, a bill item built with variant X and then a divider.
        viewModel.details.observe(this) { details ->
            if (details != null) {
                costList.clear()
                costList.add(generateBillComponent(details.invoiceNumber, null, null))
                costList.add(
                    Component(DividerCV::class.java.hashCode(), DividerComponentFactory(this))
                        .onAttached(DividerBindAction {})
                        .onDetached(DividerUnbindAction)
                )
                binding.costItemRecyclerView.adapter = costItemAdapter
                costItemAdapter.set(costList)
            }
        }
        viewModel.details.observe(this, DetailTransactionHistoryObserver(this, 1))
    }

    internal fun setupClickListener() {
        with(binding) {
            viewButton.setOnClickListener {
                openRoomDetail()
            }
            showButton.setOnClickListener {
                hideShowDetail(false)
            }
            hideButton.setOnClickListener {
                hideShowDetail(true)
            }
            downloadButton.setOnClickListener {
                downloadPdf()
            }
            emailButton.setOnClickListener {
                sendEmailToCS()
            }
            retryButton.setOnClickListener {
                // Retries by processing again the intent that launched this screen, which carries
                // the EXTRA_DATA model.
                viewModel.process(intent)
            }
        }
    }

    fun downloadPdf() {
        // Set before the permission check so that, if a permission dialog appears,
        // onRequestPermissionsResult resumes the download rather than the screenshot.
        viewModel.isPermissionDownload = true
        if (PermissionHelper.isAllPermissionForStorage(
                this
            )
        ) {
            downloadInvoice()
        } else {
            PermissionHelper.checkPermissionStorage(
                this,
                getString(com.weldelin.dabang.core.R.string.permission_detail_transaction_access_storage)
            )
        }

    }

    /**
     * Packs the arguments, plus a trailing 0, into one BillItemStateUpdater. It then builds a
     * component keyed by BillItemCV's class hash that creates a new BillItemCV, binds that same
     * state on attach and unbinds on detach.
     */
    fun generateBillComponent(
        variant: String?,
        componentNameStyle: Int?, componentNameColor: Int?,
        componentValueStyle: String? = null, componentValueColor: Int? = null,
        componentValueSize: Int? = null,
        componentDetail: String? = null, componentDetailStyle: Int? = null, componentDetailColor: Int? = null,
    ): Component<*> {
        val billState = BillItemStateUpdater(
            variant,
            componentNameStyle,
            componentNameColor,
            componentValueStyle,
            componentValueColor,
            componentValueSize,
            componentDetail,
            componentDetailStyle,
            componentDetailColor,
            0
        )
        return Component(BillItemCV::class.java.hashCode()) {
            BillItemCV(
                this@DetailTransactionHistoryActivity
            )
        }.onAttached {
            it.bind(billState)
        }.onDetached {
            it.unbind()
        }
    }

    fun downloadInvoice() {
        // Clears the flag so that a later permission grant takes the screenshot path by default.
        viewModel.isPermissionDownload = false
        // A null, empty or whitespace-only link becomes null and shows the not-found message
        // instead of starting a download.
        val invoiceShortLink = viewModel.getInvoiceShortLink().takeIf { link ->
            !link.isNullOrBlank()
        }

        if (invoiceShortLink != null) {
            downloadInvoicePDF(invoiceShortLink)
        } else {
            viewModel.message.value = this.getString(R.string.msg_error_invoice_link_not_found)
        }
    }

    fun sendEmailToCS() {
        // Does nothing until details have loaded. The subject is EMAIL_SUBJECT, a space and the
        // invoice number.
        val billData = viewModel.details.value ?: return
        openEmail(viewModel.csEmail, "$EMAIL_SUBJECT ${billData.invoiceNumber}", EMAIL_BODY)
    }

    /**
     * When isHide is true, detailCostView collapses and the show and hide buttons swap visibility.
     * The choice is also stored in viewModel.hideMenu.
     */
    fun hideShowDetail(isHide: Boolean) {
        with(binding) {
            viewModel.hideMenu = isHide
            detailCostView.visibility = if (isHide) View.GONE else View.VISIBLE
            showButton.visibility = if (isHide) View.VISIBLE else View.GONE
            hideButton.visibility = if (isHide) View.GONE else View.VISIBLE
        }
    }

    fun captureScreenshot() {
        // Nothing happens if no screenshot image is produced.
        binding.parentView.getScreenShootImage()?.let {
            runOnUiThread(TransactionDetailViewUpdater(binding, this, 1))
            // Handler() uses the calling thread's looper. ArgTask runs there about 500 ms after
            // the view update is queued and receives the captured image.
            Handler().postDelayed(ArgTask(22, this, it), 500L)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 17 is handled here, by running the view updater with 0 on the UI
        // thread; every other code goes to the base class.
        if (requestCode == 17) {
            runOnUiThread(TransactionDetailViewUpdater(binding, this, 0))
        } else { super.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onDestroy() {
        // Pairs with the registration in renderView so the receiver does not outlive the activity.
        unregisterReceiver(onDownloadCompleted)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionHelper.PERMISSION_STORAGE -> {
                // An empty result array or any denied entry shows the deny toast and resumes
                // nothing.
                if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                    showToast(getString(R.string.msg_permission_deny))
                } else {
                    // The flag set by downloadPdf and cleared by downloadInvoice decides which
                    // action resumes.
                    if (viewModel.isPermissionDownload) {
                        downloadInvoice()
                    } else {
                        captureScreenshot()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun openRoomDetail() {
        // Navigates only once details exist, opening the room by its kostId with
        // TRANSACTION_HISTORY as the redirection source.
        val kost = viewModel.details.value

        if (kost != null)
            startActivity(RoomDetailActivity.newIntent(this, kost.kostId, com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.TRANSACTION_HISTORY))
    }
}
