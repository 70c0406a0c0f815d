/*
 * Checks whether a financial report exists for the chosen kos and period, then downloads it as a
 * PDF. The filter choices live in DormeLorSession: process restores them into selectedKos and
 * timelineFilterValue, while setFilterKosData and setFilterTimeLine write them back. checkDownload
 * validates both filters, fills request from the session positions, serialises it into
 * formattedRequest and sends it. handleCheckDownloadApiResponse turns the result into
 * downloadState and toast messages. initDownloadFinancialReportPdf builds its path from the same
 * request fields, which checkDownload (or process, for songId) must have filled.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.viewModels

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.enums.DownloadState
import com.weldelin.dabang.dynamic.feature.financial.report.models.FilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.network.entities.FinancialReportDownloadEntity
import com.weldelin.dabang.dynamic.feature.financial.report.network.remoteDataSources.FinancialReportDataSource
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.CheckDownloadResponse
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class FinancialReportDownloadViewModel : MamiViewModel() {

    var selectedKos = mutableLiveDataOf<FilterModel?>()
    var timelineFilterValue = mutableLiveDataOf<String?>()

    val toastComponentMessage = mutableLiveDataOf<String>()
    val downloadState = mutableLiveDataOf<DownloadState>()
    val checkDownloadApiResponse = mutableLiveDataOf<ApiResponse>()
    /**
     * One mutable request object is shared. It is written by process and checkDownload and read by
     * getRequestedPeriod and the download path.
     */
    val request = FinancialReportDownloadEntity()
    /**
     * Holds the JSON of request; it stays empty until checkDownload serialises the request.
     */
    var formattedRequest = ""

    @VisibleForTesting
    fun callCheckDownloadAPI() {
        val dataSource =
            FinancialReportDataSource(ApplicationProvider.context)
        disposables.add(
            dataSource.checkDownload(
                formattedRequest,
                checkDownloadApiResponse
            )
        )
    }

    fun checkDownload() {
        // The kos is checked before the period. Each failed check only sets a toast and returns,
        // so no request is built or sent.
        if (selectedKos.value?.key == null) {
            toastComponentMessage.value =
                ApplicationProvider.context.getString(R.string.feature_financial_report_msg_default_filter_kos)
            return
        }

        if (timelineFilterValue.value.isNullOrBlank()) {
            toastComponentMessage.value =
                ApplicationProvider.context.getString(R.string.feature_financial_report_msg_default_filter_time)
            return
        }

        toastComponentMessage.value =
            ApplicationProvider.context.getString(R.string.feature_financial_report_msg_waiting_for_download)

        request.songId = selectedKos.value?.key

        // Interval 0 means semester and 1 means monthly. Positions are zero-based, hence the +1:
        // for example, month position 2 gives time 3. Any other interval leaves timeType, time and
        // year as they were last set.
        when(DormeLorSession.positionIntervalFilterPdfDownload) {
            0 -> {
                request.timeType = "semester"
                request.time = (DormeLorSession.positionSemesterFilterPdfDownload + 1)
                request.year = DormeLorSession.yearFilterPdfDownload
            }
            1 -> {
                request.timeType = "monthly"
                request.time = (DormeLorSession.positionMonthFilterPdfDownload + 1)
                request.year = DormeLorSession.yearFilterPdfDownload
            }
        }
        formattedRequest = GSONManager.toJson(request)

        callCheckDownloadAPI()
    }

    @VisibleForTesting
    fun errorState(message: String? = null) {
        // Only a null message falls back to the generic failure text; a blank message is shown as
        // it is.
        val errorMessage = message
            ?: ApplicationProvider.context.getString(R.string.feature_financial_report_msg_downloaded_failed)
        toastComponentMessage.value = errorMessage
        downloadState.value = DownloadState.ERROR
    }


    @VisibleForTesting
    fun getCheckDownloadStatusResponse(response: ApiResponse): CheckDownloadResponse? {
        // When the base data is missing, this returns null and handleCheckSuccessDownload then
        // changes no state.
        var dataString = ""
        if (response.baseResponse?.data != null) {
            dataString =
                if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(
                    response.baseResponse?.data!!
                )
                else response.dataResponse!!
        } else return null
        val data = JSONObject(dataString)

        return GSONManager.fromJson<CheckDownloadResponse>(
            data,
            CheckDownloadResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun getFilterTimeLineModel(): FinancialReportFilterModel {
        // Each call returns a new model holding the four positions stored in the session.
        val filterModel = FinancialReportFilterModel()
        filterModel.intervalPosition = DormeLorSession.positionIntervalFilterPdfDownload
        filterModel.yearPosition = DormeLorSession.positionYearFilterPdfDownload
        filterModel.monthPosition = DormeLorSession.positionMonthFilterPdfDownload
        filterModel.semesterPosition = DormeLorSession.positionSemesterFilterPdfDownload
        return filterModel
    }

    fun getRequestedPeriod(): String {
        // Any timeType other than "monthly", including null, is labelled "Semester". For example,
        // monthly with time 3 gives "Bulan 3 " followed by the year.
        val period = if (request.timeType == "monthly") "Bulan" else "Semester"
        return String.format("%s %s %s", period, request.time, request.year)
    }

    fun handleCheckDownloadApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                downloadState.value = DownloadState.LOADING
            }
            StatusApiResponse.SUCCESS -> {
                handleCheckSuccessDownload(response)
            }
            StatusApiResponse.ERROR -> {
                errorState(response.errorMessage)
            }
        }
    }

    @VisibleForTesting
    fun handleCheckSuccessDownload(response: ApiResponse) {
        val checkDownloadStatusResponse = getCheckDownloadStatusResponse(response)
        if (checkDownloadStatusResponse != null) {
            // Missing data counts as an empty report and missing totals count as 0. A false status
            // gives an error with the meta message, and an empty report gives EMPTY. Otherwise the
            // result is SUCCESS only if either total is positive, so income 0 and expense 0 still
            // give an error.
            val isReportEmpty = checkDownloadStatusResponse.data?.isEmpty ?: true
            val totalOfIncome = checkDownloadStatusResponse.data?.totalOfIncome ?: 0
            val totalOfExpense = checkDownloadStatusResponse.data?.totalOfExpense ?: 0
            val status = checkDownloadStatusResponse.isStatus

            if (!status)  {
                errorState(checkDownloadStatusResponse.meta?.message)
            } else {
                if (isReportEmpty) {
                    downloadState.value = DownloadState.EMPTY
                } else {
                    if (totalOfIncome > 0 || totalOfExpense > 0) {
                        downloadState.value = DownloadState.SUCCESS
                    } else {
                        errorState(checkDownloadStatusResponse.meta?.message)
                    }
                }
            }
        }
    }

    fun initDownloadFinancialReportPdf(fileName: String) {
        // Each placeholder is replaced with toString() of the matching request field.
        val apiPath = "owner/financial-report/download?song_id={songId}&time_type={timeType}&time={time}&year={year}"
            .replace("{songId}", request.songId.toString())
            .replace("{timeType}", request.timeType.toString())
            .replace("{time}", request.time.toString())
            .replace("{year}", request.year.toString())

        FinancialReportDataSource(ApplicationProvider.context, ApiMethod.GET).download(apiPath, fileName)
    }

    fun process() {
        val filterModel =  DormeLorSession.filterKosFinancialReport

        // A blank stored kos leaves selectedKos and request.songId untouched.
        if (filterModel.isNotBlank()) {
            selectedKos.value = GSONManager.fromJson(filterModel, FilterModel::class.java)
            request.songId = selectedKos.value?.key
        }

        timelineFilterValue.value = DormeLorSession.formattedTextFilterPdfDownload

        // When no period text is saved, the interval defaults to 1, which checkDownload treats as
        // monthly.
        if (DormeLorSession.formattedTextFilterPdfDownload.isBlank()) {
            DormeLorSession.positionIntervalFilterPdfDownload = 1
        }
    }

    fun setFilterKosData(data: FilterModel?) {
        selectedKos.value = data

        // Passing null clears the LiveData but keeps the stored JSON, so a later process restores
        // the previous kos.
        if (data != null) { DormeLorSession.filterKosFinancialReport = GSONManager.toJson(data) }
    }

    fun setFilterTimeLine(intervalPosition: Int, semesterPosition: Int, monthPosition: Int,
                          yearPosition: Int, formattedText: String, year: String) {
        // checkDownload reads these session values, not timelineFilterValue, so all six must be
        // stored here.
        DormeLorSession.apply {
            this.positionIntervalFilterPdfDownload = intervalPosition
            this.positionMonthFilterPdfDownload = monthPosition
            this.positionSemesterFilterPdfDownload = semesterPosition
            this.positionYearFilterPdfDownload = yearPosition
            this.formattedTextFilterPdfDownload = formattedText
            this.yearFilterPdfDownload = year
        }

        timelineFilterValue.value = formattedText
    }
}
