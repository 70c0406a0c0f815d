/*
 * Lets the user pick a kos and a time period, then fetch a financial report PDF for them. render
 * attaches the LiveData observers, sets the default filter views, starts the view model and
 * registers a DownloadManager completion receiver, which onDestroy unregisters. The download
 * button checks storage permission and then asks the view model to check the download. The
 * resulting downloadState drives the button, an empty-report modal or the real PDF download. Kos
 * choices arrive through onActivityResult and period choices through onConfirm; both are passed to
 * the view model.
 */
package com.weldelin.dabang.feature.financialreport.ui.activities

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.view.ViewGroup

import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.enums.DownloadState
import com.weldelin.dabang.feature.financialreport.models.FilterModel
import com.weldelin.dabang.feature.financialreport.models.FinancialReportFilterModel
import com.weldelin.dabang.feature.financialreport.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.feature.financialreport.ui.views.FilterBottomFinancialReportView
import com.weldelin.dabang.feature.financialreport.viewModels.FinancialReportDownloadViewModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

import kotlinx.android.synthetic.main.activity_financial_report_download.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FinancialReportDownloadActivity : CoreActivity<FinancialReportDownloadViewModel>(FinancialReportDownloadViewModel::class), FilterFinancialReportListener {

    /**
     * Indexed by semesterPosition in onConfirm, where getOrNull turns an out-of-range position
     * into an empty label.
     */
    private val semesterValues: List<String> by lazy {
        resources.getStringArray(R.array.feature_financial_report_array_filter_financial_report_semester).toList()
    }

    /**
     * Lazy, so the bottom sheet is built on the first tap of the date filter; this activity is
     * passed as its listener to receive onConfirm and onCancel.
     */
    private val filterTimeLineDialog: FilterBottomFinancialReportView by lazy {
        FilterBottomFinancialReportView(
            supportFragmentManager,
            this
        )
    }

    /**
     * Kept so the modal's own button can dismiss it; it is replaced on each showEmptyDialog call.
     */
    private var emptyDialog: DefaultModalCV? = null

    init {
        activityLayoutRes = R.layout.activity_financial_report_download
    }

    /**
     * The receiver registered here is paired with the unregister in onDestroy.
     */
    override fun render() = launch(Dispatchers.Main) {
        observeViewModel()
        setupViews()
        viewModel.process()
        registerReceiver(downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadCompleteReceiver)
    }

    // Re-enables the download button and reports success once the system download finishes
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        // The intent is not inspected, so any completion broadcast received while registered
        // re-enables the button and posts the success text for the toastComponentMessage observer.
        override fun onReceive(context: Context?, intent: Intent?) {
            setButtonView(true, false)
            viewModel.toastComponentMessage.value =
                getString(R.string.feature_financial_report_msg_downloaded_successfully)
        }
    }

    private fun setupViews() {
        setupDefaultToolbar(toolbar)
        titleTextView?.text = ""
        // Passing null shows the default placeholder texts until the view model emits a selection.
        setKosFilterView(null)
        setDateFilterView(null)
        setButtonView(true, false)
    }

    private fun setKosFilterView(kosName: String?) {
        kosFilterCV.bind {
            title = getString(R.string.feature_financial_report_title_default_filter_kos)
            // Null or blank names, for example "  ", show the default placeholder instead.
            selected = when (kosName.isNullOrBlank()) {
              true -> getString(R.string.feature_financial_report_msg_default_filter_kos)
              else -> kosName
            }
            // Passes the current selection along; the chosen kos is read back in onActivityResult.
            actionClick = {
                FilterKosActivity.startActivity(this@FinancialReportDownloadActivity, viewModel.selectedKos.value)
            }
        }
    }

    private fun setDateFilterView(filterTimeline: String?) {
        dateFilterCV.bind {
            title = getString(R.string.feature_financial_report_title_default_filter_time)
            selected = when (filterTimeline.isNullOrBlank()) {
                true -> getString(R.string.feature_financial_report_msg_default_filter_time)
                else -> filterTimeline
            }
            // Opens the sheet with the view model's current timeline filter model.
            actionClick = {
                filterTimeLineDialog.visibleNow(true, viewModel.getFilterTimeLineModel())
            }
        }
    }

    /**
     * Rebinds the whole button each call; (true, false) is idle and (false, false) is disabled
     * while a check runs.
     */
    fun setButtonView(btnEnable: Boolean, btnLoading: Boolean) {
        downloadButton.bind {
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.SECONDARY
            buttonText = getString(R.string.feature_financial_report_action_download_pdf)
            isEnabled = btnEnable
            isLoading = btnLoading
            onClickListener = {
                checkStoragePermissionThenDownload()
            }
        }
    }

    private fun checkStoragePermissionThenDownload() {
        // If storage permission is already granted, the download starts immediately; otherwise the
        // answer arrives in onRequestPermissionsResult.
        if (PermissionHelper.isAllPermissionForStorage(this)) {
            startDownload()
        } else {
            PermissionHelper.checkPermissionStorage(this)
        }
    }

    private fun startDownload() {
        // Only runs the check; the PDF itself is requested once downloadState reaches SUCCESS.
        viewModel.checkDownload()
    }

    private fun showEmptyDialog() {
        emptyDialog = DefaultModalCV.create {
            illustration = Illustration.NO_INVOICE
            title = getString(R.string.feature_financial_report_title_empty_download_report)
            subtitle = getString(R.string.feature_financial_report_msg_empty_download_report)
            rightButtonText = getString(R.string.feature_financial_report_action_back)
            isCancelable = true
            rightButtonOnClickListener = {
              emptyDialog?.dismiss()
            }
            // Runs on every dismissal, including back or outside taps, so the button disabled by
            // LOADING is enabled again.
            onDismissListener = {
                setButtonView(true, false)
            }
        }.also {
            // Safe call because create may return null, in which case nothing is shown.
            it?.show(supportFragmentManager, javaClass.simpleName)
        }
    }

    private fun observeViewModel() {
        viewModel.selectedKos.observe(this, { kos ->
            setKosFilterView(kos?.value)
        })

        viewModel.timelineFilterValue.observe(this, { timeline ->
            setDateFilterView(timeline)
        })

        // After SUCCESS the button stays disabled until downloadCompleteReceiver re-enables it;
        // any other state re-enables it at once.
        viewModel.downloadState.observe(this, {
            when(it) {
                DownloadState.LOADING -> setButtonView(false, false)
                DownloadState.EMPTY -> {
                    showEmptyDialog()
                    // Hides any toast after 500 ms so that only the empty modal stays on screen.
                    Handler().postDelayed({
                        toastComponent.dismiss()
                    }, 500)
                }
                DownloadState.SUCCESS -> {
                    // The file name uses the kos filter's visible text, so the placeholder text is
                    // used if no kos was chosen.
                    val filename = getString(
                        R.string.feature_financial_report_pdf_file_name_template,
                        kosFilterCV.selectedText,
                        viewModel.getRequestedPeriod()
                    )
                    viewModel.initDownloadFinancialReportPdf(filename)
                }
                else -> setButtonView(true, false)
            }
        })

        viewModel.toastComponentMessage.observe(this, { message ->
            message?.let { showToast(it) }
        })

        // Non-null responses go back to the view model for handling, and null values are ignored.
        viewModel.checkDownloadApiResponse.observe(this, { response ->
            if (response != null) {
                viewModel.handleCheckDownloadApiResponse(response)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 101 is used, so cancelling keeps the current kos;
        // missing extras pass null on.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val selectedKos = data?.extras?.getParcelable<FilterModel>("extra_data")
            viewModel.setFilterKosData(selectedKos)
        }
    }

    override fun onConfirm(filterModel: FinancialReportFilterModel) {
        // Position 0 builds "interval semester year"; for example, semesterPosition 1 picks the
        // second array entry. Any other position builds "month year".
        val selectedInterval = when (filterModel.intervalPosition == 0) {
            true -> {
                val semester = semesterValues.getOrNull(filterModel.semesterPosition) ?: ""
                "${filterModel.interval} $semester ${filterModel.year}"
            }
            else -> {
                "${filterModel.month} ${filterModel.year}"
            }
        }

       // Both the list positions and the readable label are handed to the view model.
       viewModel.setFilterTimeLine(
            filterModel.intervalPosition,
            filterModel.semesterPosition,
            filterModel.monthPosition,
            filterModel.yearPosition,
            selectedInterval,
            filterModel.year
        )
    }

    /**
     * Cancelling the sheet leaves the current timeline filter unchanged.
     */
    override fun onCancel(filterModel: FinancialReportFilterModel) {

    }

    companion object{
        fun startActivity(activity: Activity){
            // Starts the screen with no extras, so both filters begin at their defaults.
            activity.startActivity(Intent(activity, FinancialReportDownloadActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PermissionHelper.PERMISSION_STORAGE) {
            // An empty result counts as denied, as Android reports it when the request is
            // interrupted, and one denied permission is enough to block.
            val isPermissionDenied = grantResults.isEmpty() ||
                grantResults.any { it == PackageManager.PERMISSION_DENIED }

            if (isPermissionDenied) {
                val message = getString(R.string.feature_financial_report_msg_permission_deny)
                showToast(message)
            } else {
                startDownload()
            }
        } else {
            // Other request codes go to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun showToast(message: String) {
        // The toast is anchored to the container view before it is made visible.
        toastComponent.bind {
            toastMessage = message
            toastAnchor = financialReportContainerView
        }
        toastComponent.visible()
    }
}
