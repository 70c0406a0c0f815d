/*
 * Drives a screen that downloads a financial report. It restores the kos filter and the period
 * filter saved in DormeLorSession, checks that both are set, and asks the server whether a report
 * exists. It then downloads the PDF. process() must run first so the LiveData fields hold the
 * saved filters. checkDownload() fills the shared request and formattedRequest and starts the
 * check call, which posts its result to checkDownloadApiResponse. handleCheckDownloadApiResponse
 * turns that result into downloadState. initDownloadFinancialReportPdf and getRequestedPeriod read
 * the same request, so they reflect the last buildRequest.
 */
package com.weldelin.dabang.feature.financialreport.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.enums.DownloadState
import com.weldelin.dabang.feature.financialreport.models.FilterModel
import com.weldelin.dabang.feature.financialreport.models.FinancialReportFilterModel
import com.weldelin.dabang.feature.financialreport.network.entities.FinancialReportDownloadEntity
import com.weldelin.dabang.feature.financialreport.network.remoteDataSources.FinancialReportDataSource
import com.weldelin.dabang.feature.financialreport.network.responses.CheckDownloadResponse
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class FinancialReportDownloadViewModel : NetworkViewModel() {

  var selectedKos: MutableLiveData<FilterModel?> = mutableLiveDataOf(this)
  var timelineFilterValue: MutableLiveData<String> = mutableLiveDataOf(this)
  val toastComponentMessage = mutableLiveDataOf<String>(this)
  val downloadState = mutableLiveDataOf<DownloadState>(this)
  val checkDownloadApiResponse = mutableLiveDataOf<ApiResponse>(this)

  /**
   * Shared and changed in place by loadSavedFilter and buildRequest; the download URL and
   * getRequestedPeriod read its current fields.
   */
  val request = FinancialReportDownloadEntity()
  /**
   * Stays empty until buildRequest runs; callCheckDownloadAPI sends whatever it holds at that
   * moment.
   */
  var formattedRequest: String = ""

  fun process() {
    loadSavedFilter()
    restoreTimelineFilter()
  }

  private fun loadSavedFilter() {
    val filterKosStr = DormeLorSession.filterKosFinancialReport
    if (filterKosStr.isNotBlank()) {
      val filter = GSONManager.fromJson(filterKosStr, FilterModel::class.java)
      selectedKos.value = filter
      // Setting songId here means the request already carries the saved kos before any
      // checkDownload.
      request.songId = filter.key
    }
  }

  private fun restoreTimelineFilter() {
    timelineFilterValue.value = DormeLorSession.formattedTextFilterPdfDownload
    // With no saved period text, the interval position is reset to 1, which buildRequest treats as
    // monthly.
    if (DormeLorSession.formattedTextFilterPdfDownload.isBlank()) {
      DormeLorSession.positionIntervalFilterPdfDownload = 1
    }
  }

  fun setFilterKosData(data: FilterModel?) {
    selectedKos.value = data
    // A null argument clears the LiveData but leaves the saved session value, so the next
    // process() restores the old kos.
    data?.let {
      DormeLorSession.filterKosFinancialReport = GSONManager.toJson(it)
    }
  }

  fun getFilterTimeLineModel(): FinancialReportFilterModel {
    return FinancialReportFilterModel().apply {
      intervalPosition = DormeLorSession.positionIntervalFilterPdfDownload
      yearPosition = DormeLorSession.positionYearFilterPdfDownload
      monthPosition = DormeLorSession.positionMonthFilterPdfDownload
      semesterPosition = DormeLorSession.positionSemesterFilterPdfDownload
    }
  }

  /**
   * All positions are persisted so that getFilterTimeLineModel can reopen the picker on the same
   * choice.
   */
  fun setFilterTimeLine(
      intervalPosition: Int,
      semesterPosition: Int,
      monthPosition: Int,
      yearPosition: Int,
      formattedText: String,
      year: String
  ) {
    DormeLorSession.positionIntervalFilterPdfDownload = intervalPosition
    DormeLorSession.positionMonthFilterPdfDownload = monthPosition
    DormeLorSession.positionSemesterFilterPdfDownload = semesterPosition
    DormeLorSession.positionYearFilterPdfDownload = yearPosition
    DormeLorSession.formattedTextFilterPdfDownload = formattedText
    DormeLorSession.yearFilterPdfDownload = year
    timelineFilterValue.value = formattedText
  }

  fun checkDownload() {
    // The kos is checked before the period; each failure shows a toast and returns without
    // building or sending a request.
    if (selectedKos.value?.key == null) {
      toastComponentMessage.value = ApplicationProvider.getContext().getString(R.string.feature_financial_report_msg_default_filter_kos)
      return
    }
    if (timelineFilterValue.value.isNullOrBlank()) {
      toastComponentMessage.value = ApplicationProvider.getContext().getString(R.string.feature_financial_report_msg_default_filter_time)
      return
    }
    toastComponentMessage.value = ApplicationProvider.getContext().getString(R.string.feature_financial_report_msg_waiting_for_download)
    buildRequest()
    callCheckDownloadAPI()
  }

  private fun buildRequest() {
    request.songId = selectedKos.value?.key

    // Set time type
    val intervalPos = DormeLorSession.positionIntervalFilterPdfDownload
    // Only interval positions 0 and 1 are handled; any other value leaves timeType, time and year
    // as the previous build set them.
    when (intervalPos) {
      0 -> {
        request.timeType = "semester"
        // Picker positions are zero-based and the sent time is one-based, so semester position 0
        // sends time 1 and month position 2 sends time 3.
        request.time = DormeLorSession.positionSemesterFilterPdfDownload + 1
        request.year = DormeLorSession.yearFilterPdfDownload
      }
      1 -> {
        request.timeType = "monthly"
        request.time = DormeLorSession.positionMonthFilterPdfDownload + 1
        request.year = DormeLorSession.yearFilterPdfDownload
      }
    }

    formattedRequest = GSONManager.toJson(request)
  }

  /**
   * Public, but it sends formattedRequest as is, so buildRequest must have run first for the
   * request to be filled.
   */
  fun callCheckDownloadAPI() {
    val dataSource = FinancialReportDataSource(ApplicationProvider.getContext())
    disposables.add(
        dataSource.checkDownload(formattedRequest, checkDownloadApiResponse)
    )
  }


  fun initDownloadFinancialReportPdf(fileName: String) {
    // Each placeholder is replaced with the field's toString(), so a null field becomes the
    // literal text "null" in the URL.
    val endPoint = "owner/financial-report/download?song_id={songId}&time_type={timeType}&time={time}&year={year}"
        .replace("{songId}", request.songId.toString())
        .replace("{timeType}", request.timeType.toString())
        .replace("{time}", request.time.toString())
        .replace("{year}", request.year.toString())

    val dataSource = FinancialReportDataSource(ApplicationProvider.getContext(), ApiMethod.GET)
    dataSource.download(endPoint, fileName)
  }

  fun handleCheckDownloadApiResponse(response: ApiResponse) {
    when(response.status) {
      StatusApiResponse.LOADING -> {
        downloadState.value = DownloadState.LOADING
      }
      StatusApiResponse.SUCCESS -> {
        handleCheckSuccessDownload(response)
      }
      StatusApiResponse.ERROR -> {
        showDownloadError(response.errorMessage)
      }
    }
  }

  private fun showDownloadError(s: String?) {
    // The server's message is preferred; the generic failure string is used only when that message
    // is null.
    toastComponentMessage.value = s ?: ApplicationProvider.getContext().getString(
        R.string.feature_financial_report_msg_downloaded_failed)
    downloadState.value = DownloadState.ERROR
  }

  fun handleCheckSuccessDownload(response: ApiResponse) {
    val checkDownloadStatusResponse = getCheckDownloadStatusResponse(response)
    checkDownloadStatusResponse?.let {
      // Missing data counts as empty, and missing totals count as 0.
      val isEmpty = it.data?.isEmpty ?: true
      val totalOfIncome = it.data?.totalOfIncome ?: 0
      val totalOfExpense = it.data?.totalOfExpense ?: 0

      // A false status is reported as an error before the empty check, so an empty body with a
      // failed status still shows the error.
      if (!it.isStatus) {
        showDownloadError(it.meta?.message)
        return
      }

      if (isEmpty) {
        downloadState.value = DownloadState.EMPTY
        return
      }

      // A report with neither income nor expense counts as failed
      if (totalOfIncome <= 0 && totalOfExpense <= 0) {
        showDownloadError(it.meta?.message)
        return
      }

      downloadState.value = DownloadState.SUCCESS
    }
  }

  /**
   * Any timeType other than "monthly", including null, gives the Semester prefix; for example,
   * monthly with time 3 gives "Bulan 3" followed by the year.
   */
  fun getRequestedPeriod(): String {
    val prefix = if (request.timeType == "monthly") {
      "Bulan"
    } else {
      "Semester"
    }
    return "%s %s %s".format(prefix, request.time, request.year)
  }

  fun getCheckDownloadStatusResponse(response: ApiResponse): CheckDownloadResponse? {
    var dataResponse = ""
    // Returns null when the base response has no data. Otherwise it uses the already decoded
    // dataResponse when it is not blank, and decodes the raw data only as a fallback.
    response.baseResponse?.data?.let {
      dataResponse = if (response.dataResponse?.isNotBlank() == true) {
        response.dataResponse!!
      } else {
        ApiResponse.decodeDataResponse(it)
      }
    } ?: return null
    val jsonObject = JSONObject(dataResponse)
    // The request path, which may be null, is passed along with the JSON to GSONManager.
    val url = response.data?.first?.url?.path

    return GSONManager.fromJson(jsonObject, CheckDownloadResponse::class.java, url)
  }

}
