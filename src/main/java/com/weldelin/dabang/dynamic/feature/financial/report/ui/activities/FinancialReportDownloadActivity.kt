/*
 * Lets the user pick a kos and a time period, then checks for and downloads a financial report
 * PDF. render connects the view model's LiveData to binder calls on the two filter cards, the
 * download button and the toast. It then binds the initial views, calls viewModel.process() and
 * registers a receiver for DownloadManager completion. The kos choice returns through
 * onActivityResult and the period choice through onConfirm, and both go into the view model, whose
 * observed values then rebind the cards. A downloadState of SUCCESS starts the PDF download, and
 * the completion broadcast re-enables the button, sends a tracking event and shows a toast.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.weldelin.dabang.core.BaseDynamicActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ActivityFinancialReportDownloadBinding
import com.weldelin.dabang.dynamic.feature.financial.report.enums.DownloadState
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.dynamic.feature.financial.report.models.FilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView
import com.weldelin.dabang.dynamic.feature.financial.report.viewModels.FinancialReportDownloadViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.DividerBinder
import unnamed.DownloadButtonBinder
import unnamed.ObserverAdapter
import unnamed.ToolbarBinder

/**
 * Acts as the FilterFinancialReportListener for the period bottom sheet, which receives this
 * instance when filterTimeLineView is created.
 */
class FinancialReportDownloadActivity :
    BaseDynamicActivity<FinancialReportDownloadViewModel, ActivityFinancialReportDownloadBinding>(
        FinancialReportDownloadViewModel::class,
        ActivityFinancialReportDownloadBinding::inflate
    ),
    FilterFinancialReportListener {

    /**
     * Semester labels indexed by semesterPosition in onConfirm; lazy, so resources are read only
     * on first use.
     */
    private val semesterList by lazy {
        resources.getStringArray(R.array.feature_financial_report_array_filter_financial_report_semester).toList()
    }

    /**
     * Built once and reused; bindDateFilter checks isAdded before showing it, so repeated taps do
     * not add it twice.
     */
    private val filterTimeLineView by lazy {
        FilterBottomFinancialReportView(supportFragmentManager, this)
    }

    /**
     * Holds the current empty-state dialog so that its own right button can dismiss it; replaced
     * on each showEmptyDialog call.
     */
    var modal: DefaultModalCV? = null

    /**
     * The intent's contents are not read; each DOWNLOAD_COMPLETE broadcast received while
     * registered runs the same steps.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Default arguments re-enable the button and clear the loading state that was set
            // while downloadState was LOADING.
            bindDownloadButton()
            val filterTimeLineModel = viewModel.getFilterTimeLineModel()
            // intervalPosition 0 means the semester view and any other value means monthly, in
            // which case monthPosition indexes the month array; getOrNull yields null instead of
            // throwing when the index is outside the array.
            val filterPeriodValue = if (filterTimeLineModel.intervalPosition == 0) {
                filterTimeLineModel.getFormattedSemester()
            } else {
                resources.getStringArray(com.weldelin.dabang.R.array.month_string_arrays)
                    .getOrNull(filterTimeLineModel.monthPosition)
            }
            val eventTrackingSourcePeriodValue = if (filterTimeLineModel.intervalPosition == 0) {
                "Semester"
            } else {
                "Bulanan"
            }
            CoreTracking.trackEvent(
                this@FinancialReportDownloadActivity,
                "[Owner] Download Laporan Keuangan Submitted",
                hashMapOf(
                    "filter_period" to eventTrackingSourcePeriodValue,
                    "filter_specific_period" to filterPeriodValue,
                    "filter_year" to DormeLorSession.yearFilterPdfDownload,
                    "property_id" to viewModel.request.songId,
                    "interface" to "mobile-android"
                )
            )
            // Setting the LiveData, rather than calling displayToast directly, sends the message
            // through the observer registered in render.
            viewModel.toastComponentMessage.value =
                getString(R.string.feature_financial_report_msg_downloaded_successfully)
        }
    }

    /**
     * Declares the view model with constructor injection through viewModelOf.
     */
    override fun getCurrentModule(): Module {
        return module {
            viewModelOf(::FinancialReportDownloadViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with RESULT_OK is handled, so a cancelled picker keeps the current kos;
        // a missing "extra_data" parcelable is passed on as null.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras?.getParcelable<FilterModel>("extra_data")
            viewModel.setFilterKosData(extras)
        }
    }

    /**
     * Runs on the main dispatcher because it observes LiveData and touches views; the cards are
     * bound with null before process() so that the default texts show until the view model emits.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        // The index picks the handler for each observed value
        viewModel.selectedKos.observe(
            this@FinancialReportDownloadActivity,
            ObserverAdapter { bindKosFilter((it as FilterModel?)?.value) }
        )
        viewModel.timelineFilterValue.observe(
            this@FinancialReportDownloadActivity,
            ObserverAdapter { bindDateFilter(it as String?) }
        )
        viewModel.downloadState.observe(
            this@FinancialReportDownloadActivity,
            ObserverAdapter {
                // LOADING disables the button and shows its spinner; every other state enables it.
                bindDownloadButton(isEnabled = it != DownloadState.LOADING, isLoading = it == DownloadState.LOADING)
                // Only EMPTY and SUCCESS trigger extra work; any other state just rebinds the
                // button.
                when (it) {
                    DownloadState.EMPTY -> showEmptyDialog()
                    // The file name combines the kos card's shown text with the requested period,
                    // so it follows whatever the card currently displays.
                    DownloadState.SUCCESS -> viewModel.initDownloadFinancialReportPdf(getString(
                        R.string.feature_financial_report_pdf_file_name_template,
                        binding.kosFilterCV.selectedText,
                        viewModel.getRequestedPeriod()
                    ))
                }
            }
        )
        viewModel.toastComponentMessage.observe(
            this@FinancialReportDownloadActivity,
            ObserverAdapter { (it as String?)?.let(::displayToast) }
        )
        viewModel.checkDownloadApiResponse.observe(
            this@FinancialReportDownloadActivity,
            ObserverAdapter { (it as ApiResponse?)?.let(viewModel::handleCheckDownloadApiResponse) }
        )

        binding.apply {
            frDownloadToolbar.bind(ToolbarBinder(this@FinancialReportDownloadActivity))
            dividerToolbarView.bind(DividerBinder)
            bindKosFilter(null)
            bindDateFilter(null)
            bindDownloadButton()
        }

        // Called after the observers are attached so that its emitted values reach the binders.
        viewModel.process()
        // Registered last; onDestroy unregisters it.
        registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    // Starts the download check once storage access is granted, otherwise asks for it
    fun checkDownloadPermission() {
        if (PermissionHelper.isAllPermissionForStorage(this)) {
            viewModel.checkDownload()
        } else {
            PermissionHelper.checkPermissionStorage(
                this,
                getString(R.string.permission_download_finance_report_access_storage)
            )
        }
    }

    /**
     * A null or blank name falls back to the default label; tapping the card opens
     * FilterKosActivity with the current selection, whose result comes back through
     * onActivityResult.
     */
    fun bindKosFilter(kosName: String?) {
        val kosNameValue = if (kosName == null || kosName.isBlank()) {
            getString(R.string.feature_financial_report_msg_default_filter_kos)
        } else {
            kosName
        }
        binding.kosFilterCV.bind {
            this.title = getString(com.weldelin.dabang.R.string.base_dormelor_title_kos_name)
            this.selected = kosNameValue
            this.actionClick = {
                FilterKosActivity.startActivity(this@FinancialReportDownloadActivity, viewModel.selectedKos.value)
            }
        }
    }

    /**
     * A null or blank value shows the default period text; tapping the card opens the bottom sheet
     * seeded with the view model's current timeline model.
     */
    fun bindDateFilter(templateValue: String?) {
        val dateFilterValue = if (templateValue == null || templateValue.isBlank()) {
            getString(R.string.feature_financial_report_msg_default_filter_time)
        } else {
            templateValue
        }
        binding.dateFilterCV.bind {
            this.title = getString(R.string.feature_financial_report_title_default_filter_time)
            this.selected = dateFilterValue
            this.actionClick = {
                   if (!filterTimeLineView.isAdded){
                    filterTimeLineView.visibleNow(true, viewModel.getFilterTimeLineModel())
                   }
            }
        }
    }

    /**
     * With no arguments the button is enabled and not loading; this is called from render, the
     * broadcast receiver and the downloadState observer.
     */
    fun bindDownloadButton(isEnabled: Boolean = true, isLoading: Boolean = false) {
        binding.downloadButton.bind(
            DownloadButtonBinder(
                this,
                isEnabled,
                isLoading
            )
        )
    }

    /**
     * The dialog is stored in modal before it is shown; if create returns null, nothing is shown.
     * The click listener reads modal when clicked, so it dismisses whichever dialog is stored
     * then.
     */
    private fun showEmptyDialog() {
        modal = DefaultModalCV.create {
            illustration = Illustration.NO_INVOICE
            title = getString(R.string.feature_financial_report_title_empty_download_report)
            subtitle = getString(R.string.feature_financial_report_msg_empty_download_report)
            rightButtonText = getString(R.string.feature_financial_report_action_back)
            isCancelable = true
            rightButtonOnClickListener = { modal?.dismiss() }
        }.also { it?.show(supportFragmentManager, javaClass.simpleName) }
    }

    /**
     * Binds the message anchored to the container view, then makes the toast view visible.
     */
    fun displayToast(message: String) {
        binding.toastComponent.bind {
            this.toastMessage = message
            this.toastAnchor = binding.financialReportContainerView
        }
        binding.toastComponent.visible()
    }

    /**
     * Unregisters the receiver that render registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadCompleteReceiver)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        // Other request codes go to super.
        if (requestCode == PermissionHelper.PERMISSION_STORAGE) {
            // Any single denied entry shows the denial toast. An empty result array means the
            // request was cancelled, so it shows the same toast.
            if (grantResults.isEmpty() || grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                displayToast(getString(R.string.feature_financial_report_msg_permission_deny))
            } else {
                viewModel.checkDownload()
            }
        } else {
            // Passes unrelated permission results on unchanged.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Cancelling leaves the current period unchanged.
     */
    override fun onCancel(filterModel: FinancialReportFilterModel) {}
    /**
     * Builds the card title from the chosen values. Semester: interval, semester label and year,
     * e.g. positions giving I, S and Y produce "I S Y", and an out-of-range semesterPosition
     * leaves "I  Y" with a double space. Monthly: month M and year Y produce "M Y". The title and
     * positions then go to the view model, which updates timelineFilterValue.
     */
    override fun onConfirm(filterModel: FinancialReportFilterModel) {
        val titleValue = if (filterModel.intervalPosition == 0) {
            "${filterModel.interval} ${semesterList.getOrNull(filterModel.semesterPosition) ?: ""} ${filterModel.year}"
        } else {
            "${filterModel.month} ${filterModel.year}"
        }
        viewModel.setFilterTimeLine(
            filterModel.intervalPosition,
            filterModel.semesterPosition,
            filterModel.monthPosition,
            filterModel.yearPosition,
            titleValue,
            filterModel.year
        )
    }

    companion object {
        /**
         * Starts the screen without extras; all of its state comes from the view model and the
         * user's choices.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(
                Intent(activity, FinancialReportDownloadActivity::class.java)
            )
        }
    }
}
