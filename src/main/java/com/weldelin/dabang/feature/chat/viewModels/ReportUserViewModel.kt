/*
 * Collects a user report and submits it as one form POST. Callers fill statementReports,
 * detailReports, both user ids and urlGoogleFormApi, then call postGoogleForm. isSubmitLoading
 * turns true when the request is sent, and the HTTP response later lands in resultResponse.
 */
package com.weldelin.dabang.feature.chat.viewModels

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.chat.models.ReportStatementModel
import com.weldelin.dabang.feature.chat.models.UserReportsModel
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Response

class ReportUserViewModel : MamiViewModel() {

    private var formEntries : ArrayList<Pair<String?, String?>>? = null
    var userReportsModel : UserReportsModel? = null
    var detailReports : MutableList<ReportStatementModel> = arrayListOf()
    var statementReports : MutableList<ReportStatementModel> = arrayListOf()
    var finalReports : MutableList<ReportStatementModel> = arrayListOf()
    var detailReport : String? = null
    var urlGoogleFormApi: String = ""
    var reportUserId: Int = 0
    var reportedUserId: Int = 0
    var resultResponse: MutableLiveData<Response> = mutableLiveDataOf<Response>()
    var isSubmitLoading: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>()
    
    /**
     * Each call starts with new lists, so repeated submits don't pile up entries. Fields go out in
     * this order: statements, details, then the reporting and reported user ids.
     */
    fun postGoogleForm(){
        formEntries = arrayListOf()
        finalReports = arrayListOf<ReportStatementModel>()
        finalReports.addAll(statementReports)
        finalReports.addAll(detailReports)
        // When userReportsModel or its id is null, a fixed form key is used instead.
        finalReports.add(ReportStatementModel(reportUserId.toString(), userReportsModel?.userId?.id ?: "entry.1873646977"))
        finalReports.add(ReportStatementModel(reportedUserId.toString(), userReportsModel?.reportedUserId?.id ?: "entry.2028360304"))

        finalReports.map { formEntries?.add(Pair(it.id, it.statement)) }

        isSubmitLoading.value = true
        // Pairs whose id is null are dropped, but a pair with a null statement is still sent.
        Fuel.post(urlGoogleFormApi, formEntries?.mapNotNull { (id, statement) -> id?.let { it to statement } })
            .response { _, response, _ -> resultResponse.value = response }


    }
}
