/*
 * Loads one voucher's detail and exposes it for display. processIntent reads the voucher id and an
 * optional mode from the intent. loadDetailVoucher puts the request result into
 * detailVoucherApiResponse. handleDetailVoucherApiResponse switches on that response's status, and
 * on success it parses the payload into detailVoucherResponse, which getImageDetailVoucher reads.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.network.responses.DetailVoucherResponse
import com.weldelin.dabang.networks.remoteDataSource.VoucherDataSource
import org.json.JSONObject

class DetailVoucherViewModel: MamiViewModel() {

    internal val detailVoucherApiResponse = mutableLiveDataOf<ApiResponse>()
    internal val detailVoucherResponse = mutableLiveDataOf<DetailVoucherResponse>()

    var idVoucher = 0
    var modeVoucher = ""

    fun getDetailVoucherApiResponse(): MutableLiveData<ApiResponse> = detailVoucherApiResponse

    fun getDetailVoucherResponse(): MutableLiveData<DetailVoucherResponse> = detailVoucherResponse

    /**
     * The id defaults to 0 when the extra is absent. modeVoucher is only replaced when the mode
     * extra is present, so otherwise it keeps its current value, which starts as "".
     */
    fun processIntent(intent: Intent){
        idVoucher = intent.getIntExtra("extra_id_voucher",0)
        if (intent.getStringExtra(("extra_mode_voucher"))!=null){
            intent.getStringExtra(("extra_mode_voucher"))?.let{
                modeVoucher = it
            }
        }
    }

    /**
     * The returned subscription is kept in disposables alongside the view model's other requests.
     */
    fun loadDetailVoucher(id: Int){
        val dataSource = VoucherDataSource()
        disposables.add(dataSource.loadDetailVoucer(id,detailVoucherApiResponse))
    }

    /**
     * LOADING calls showLoading with no argument, while SUCCESS and ERROR both end up hiding the
     * loading state. Any other status does nothing.
     */
    fun handleDetailVoucherApiResponse(response: ApiResponse){
        when(response.status){
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onVoucherCounterSuccessResponse(response)
            }

            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage ?: "Failed load Data"
            }

            else -> {

            }
        }
    }

    /**
     * detailVoucherResponse is only replaced when isStatus is true. Otherwise the meta message is
     * shown and the previous value stays.
     */
    fun onVoucherCounterSuccessResponse(response: ApiResponse){
        showLoading(false)
        val voucherResponse = getDetailVoucherResponse(response)
        if (voucherResponse.isStatus){
            detailVoucherResponse.value = voucherResponse
        }else{
            message.value = voucherResponse.meta?.message
        }
    }

    /**
     * This returns "" when the response, its data, the image or the medium image is missing.
     */
    fun getImageDetailVoucher():String{
        return detailVoucherResponse.value?.data?.image?.medium ?: ""
    }

    /**
     * The payload comes from dataResponse when it is non-blank, and otherwise from decoding
     * baseResponse.data. It stays empty when baseResponse or its data is null. The URL path of
     * response.data's first element goes to GSONManager with the parsed JSON.
     */
    fun getDetailVoucherResponse(response: ApiResponse): DetailVoucherResponse {
        var dataResponse = ""

        if (response.baseResponse != null && response.baseResponse?.data != null) {
            val data = response.baseResponse?.data
            dataResponse = if (response.dataResponse.isNullOrBlank().not()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data!!)
            }
        }
        val json = JSONObject(dataResponse)
        return GSONManager.fromJson(json, DetailVoucherResponse::class.java, response.data?.first?.url?.path)
    }

}
