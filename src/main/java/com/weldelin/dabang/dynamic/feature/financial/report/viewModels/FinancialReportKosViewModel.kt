/*
 * Loads a kos's income summary, income list and expense list through IncomeDataSource and turns
 * each result into LiveData the screen can read. Each load call passes its own status LiveData to
 * the data source and adds the returned subscription to disposables. The matching handle method
 * takes an ApiResponse, toggles loading from its status, and decodes a successful body into the
 * typed response. It then publishes either that value or the server's meta message. intentProcess
 * separately copies the kos name, address, id and image from the launching Intent.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.dynamic.feature.financial.report.network.remoteDataSources.IncomeDataSource
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.ExpenseKosResponse
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.IncomeKosResponse
import com.weldelin.dabang.dynamic.feature.financial.report.network.responses.KosIncomeResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.json.JSONObject

class FinancialReportKosViewModel : MamiViewModel() {

    /**
     * Status holder that loadOwnerKosIncome passes to the data source; incomeResponse is set only
     * by handleResponseIncome, and only when the decoded response has isStatus true.
     */
    var statusIncomeResponse = mutableLiveDataOf<ApiResponse>()
    var incomeResponse = mutableLiveDataOf<KosIncomeResponse>()

    /**
     * Status holder that loadListIncomeKos passes to the data source; kosIncome is set only by a
     * successful handleResponseKosIncomeList.
     */
    var statusKosIncomeResponse = mutableLiveDataOf<ApiResponse>()
    var kosIncome = mutableLiveDataOf<IncomeKosResponse>()

    /**
     * Status holder that loadListExpenseKos passes to the data source; kosExpense is set only by a
     * successful handleResponseKosExpenseList.
     */
    var statusKosExpenseResponse = mutableLiveDataOf<ApiResponse>()
    var kosExpense = mutableLiveDataOf<ExpenseKosResponse>()
    /**
     * These four kos fields are written only by intentProcess.
     */
    var kosName = mutableLiveDataOf<String>()
    var kosAddress = mutableLiveDataOf<String>()
    var kosId = mutableLiveDataOf<Long>()
    var kosImageUrl = mutableLiveDataOf<String>()

    companion object {
        const val EXTRA_KOS_NAME = "extra_kos_name"
        const val EXTRA_KOS_ADDRESS = "extra_kos_address"
        const val EXTRA_KOS_ID = "extra_kos_id"
        const val EXTRA_KOS_IMAGE = "extra_kos_image"

        // Shown by all three handlers on ERROR when the response carries no errorMessage.
        const val MSG_FAILED_GET_DATA_INCOME_MESSAGE = "Gagal memuat data Finansial, cek koneksi Anda"
    }

    fun getExpenseKosResponse(response: ApiResponse): ExpenseKosResponse? {
        // Use the raw data response when present, otherwise decode the base response data
        val data = response.baseResponse?.data
        // A null baseResponse.data returns null, so the caller's let block is skipped and no
        // message is shown. Otherwise a null or blank dataResponse falls back to decoding data.
        // JSONObject throws if the resulting string is not valid JSON.
        val jsonResponse = if (data != null) response.dataResponse?.takeIf { it.isNotBlank() }
            ?: ApiResponse.decodeDataResponse(data) else return null
        return GSONManager.fromJson(
                JSONObject(jsonResponse),
                ExpenseKosResponse::class.java,
                response.data?.first?.url?.path
        )
    }

    /**
     * Same decoding as getExpenseKosResponse, but mapped to IncomeKosResponse for the income list.
     */
    fun getIncomeKosResponse(response: ApiResponse): IncomeKosResponse? {
        val data = response.baseResponse?.data
        val jsonResponse = if (data != null) response.dataResponse?.takeIf { it.isNotBlank() }
            ?: ApiResponse.decodeDataResponse(data) else return null
        return GSONManager.fromJson(
                JSONObject(jsonResponse),
                IncomeKosResponse::class.java,
                response.data?.first?.url?.path
        )
    }

    /**
     * Same decoding again, mapped to KosIncomeResponse for the income summary.
     */
    fun getKosIncomeResponse(response: ApiResponse): KosIncomeResponse? {
        val data = response.baseResponse?.data
        val jsonResponse = if (data != null) response.dataResponse?.takeIf { it.isNotBlank() }
            ?: ApiResponse.decodeDataResponse(data) else return null
        return GSONManager.fromJson(
                JSONObject(jsonResponse),
                KosIncomeResponse::class.java,
                response.data?.first?.url?.path
        )
    }


    /**
     * year, month and semester are passed through unchanged. The result arrives on
     * statusIncomeResponse for handleResponseIncome to consume.
     */
    fun loadOwnerKosIncome(kosId: Long, year: String, month: String, semester: String) {
        disposables.add(
                IncomeDataSource(ApiMethod.GET).getIncomeKosData(
                        kosId,
                        year,
                        month,
                        semester,
                        statusIncomeResponse
                )
        )
    }

    /**
     * LOADING shows the spinner and ERROR hides it. SUCCESS hides it and publishes the summary
     * only if decoding gives non-null and isStatus is true. When isStatus is false, the meta
     * message is shown if present, otherwise nothing changes. Any other status is ignored.
     */
    fun handleResponseIncome(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getKosIncomeResponse(response)?.let { kosIncomeResponse ->
                    if (kosIncomeResponse.isStatus) {
                        incomeResponse.value = kosIncomeResponse
                    } else {
                        kosIncomeResponse.meta?.message?.let {
                            message.value = it
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // For example, an ERROR with errorMessage null shows
                // MSG_FAILED_GET_DATA_INCOME_MESSAGE.
                message.value = response.errorMessage ?: MSG_FAILED_GET_DATA_INCOME_MESSAGE
            }
            else -> {
            }
        }
    }

    /**
     * The result arrives on statusKosIncomeResponse; feed it to handleResponseKosIncomeList.
     */
    fun loadListIncomeKos(kosId: Long) {
        disposables.add(
                IncomeDataSource(ApiMethod.GET).getKosIncome(
                        statusKosIncomeResponse,
                        kosId
                )
        )
    }

    /**
     * The result arrives on statusKosExpenseResponse; feed it to handleResponseKosExpenseList.
     */
    fun loadListExpenseKos(kosId: Long) {
        disposables.add(
                IncomeDataSource(ApiMethod.GET).getKosExpense(
                        statusKosExpenseResponse,
                        kosId
                )
        )
    }

    /**
     * Same status handling as handleResponseIncome, but the success value goes to kosIncome.
     */
    fun handleResponseKosIncomeList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getIncomeKosResponse(response)?.let { incomeKosResponse ->
                    if (incomeKosResponse.isStatus) {
                        kosIncome.value = incomeKosResponse
                    } else {
                        incomeKosResponse.meta?.message?.let {
                            message.value = it
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_FAILED_GET_DATA_INCOME_MESSAGE
            }
            else -> {
            }
        }
    }

    /**
     * Same status handling again, with the success value going to kosExpense.
     */
    fun handleResponseKosExpenseList(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                getExpenseKosResponse(response)?.let { getExpenseKosResponse ->
                    if (getExpenseKosResponse.isStatus) {
                        kosExpense.value = getExpenseKosResponse
                    } else {
                        getExpenseKosResponse.meta?.message?.let {
                            message.value = it
                        }
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: MSG_FAILED_GET_DATA_INCOME_MESSAGE
            }
            else -> {
            }
        }
    }

    /**
     * The plain let, rather than ?.let, means a missing string extra still runs its block and
     * assigns null. A missing id falls back to the default, so kosId becomes 0.
     */
    fun intentProcess(intent: Intent) {
        intent.getStringExtra(EXTRA_KOS_NAME).let {
            kosName.value = it
        }

        intent.getStringExtra(EXTRA_KOS_ADDRESS).let {
            kosAddress.value = it
        }

        intent.getLongExtra(EXTRA_KOS_ID, 0).let {
            kosId.value = it
        }

        intent.getStringExtra(EXTRA_KOS_IMAGE).let {
            kosImageUrl.value = it
        }
    }
}
