/*
 * Loads one voucher's detail and exposes it as observable state for a screen. processIntent fills
 * the voucher id, mode and source from intent extras. loadDetailVoucher starts a request whose
 * status updates land in detailVoucherApiResponse. handleDetailVoucherApiResponse turns each
 * status into loading, message or data state. On success the payload is parsed from JSON into
 * DetailVoucherResponse and published in detailVoucherResponse, or its meta message goes to the
 * shared message field. formatTnC wraps terms-and-conditions HTML in a styled page.
 */
package com.weldelin.dabang.feature.myVoucher.viewModel

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myVoucher.networks.DetailVoucherResponse
import com.weldelin.dabang.feature.myVoucher.networks.datasource.VoucherDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.json.JSONObject

class DetailVoucherViewModel : MamiViewModel() {

    val detailVoucherApiResponse = mutableLiveDataOf<ApiResponse>()
    val detailVoucherResponse = mutableLiveDataOf<DetailVoucherResponse>()

    /**
     * Stays 0 when the intent has no extra_id_voucher; the two strings below become empty when
     * their extras are missing.
     */
    var idVoucher: Int = 0
    var modeVoucher: String = ""
    var redirectionSource: String = ""

    /**
     * Puts the given HTML fragment as the body of a full page with a viewport meta tag, a web font
     * and link and list styles. trimIndent strips the common leading whitespace of the raw string.
     */
    fun formatTnC(text: String): String {
        return ("""
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    @font-face {
                        font-family: 'Lato';
                        font-style: normal;
                        font-weight: 400;
                        src: url('https://fonts.gstatic.com/s/lato/v24/S6uyw4BMUTPHjx4wXiWtFCc.woff2') format('woff2');
                    }
                    body {
                        font-family: 'Lato', sans-serif;
                        font-size: 16px;
                        color: #404040;
                        line-height: 24px;
                        margin: 0;
                        padding: 0;
                    }
                    a {
                        font-weight: bold !important;
                        text-decoration: none !important;
                        background-color: transparent !important;
                        color: #1BAA56 !important;
                    }
                    ul, ol {
                        margin-left: 30px !important;
                        padding-left: 0 !important;
                    }
                    li {
                        padding-left: 8px !important;
                    }
                </style>
            </head>
            <body>$text</body>
            </html>
        """).trimIndent()
    }

    /**
     * Returns an empty string while no detail has loaded, or when data, image or medium is null.
     */
    fun getImageDetailVoucher(): String {
        return detailVoucherResponse.value?.data?.image?.medium.orEmpty()
    }

    fun processIntent(intent: Intent) {
        idVoucher = intent.getIntExtra("extra_id_voucher", 0)
        modeVoucher = intent.getStringExtra("extra_mode_voucher").orEmpty()
        redirectionSource = intent.getStringExtra("extra_redirection_source").orEmpty()
    }

    fun loadDetailVoucher(id: Int) {
        disposables.add(
            VoucherDataSource(server = SubDomainServer.MAMIPAY_DOMAIN).loadDetailVoucher(id, detailVoucherApiResponse)
        )
    }

    /**
     * An error hides the loader and shows the error text. A success goes to
     * onVoucherCounterSuccessResponse, which also checks the parsed body's own status.
     */
    fun handleDetailVoucherApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onVoucherCounterSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                message.value = response.errorMessage
            }
        }
    }

    /**
     * A transport success can still carry isStatus false. In that case only the meta message is
     * shown, and detailVoucherResponse keeps its previous value.
     */
    fun onVoucherCounterSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val voucherResponse = getDetailVoucherResponse(response)
        if (voucherResponse.isStatus){
            detailVoucherResponse.value = voucherResponse
        } else {
            message.value = voucherResponse.meta?.message
        }
    }

    fun getDetailVoucherResponse(response: ApiResponse): DetailVoucherResponse {
        val dataBaseResponse = response.baseResponse?.data
        // Without base data the payload is empty; otherwise prefer the already decoded response
        val dataResponse = if (dataBaseResponse == null) {
            ""
        } else if (response.dataResponse.isNullOrBlank()) {
            ApiResponse.decodeDataResponse(dataBaseResponse)
        } else {
            response.dataResponse ?: ""
        }
        // When base data is missing the payload is empty, and JSONObject("") throws a
        // JSONException to the caller.
        val dataJson = JSONObject(dataResponse)
        // The path of the request URL, taken from the first element of response.data, is passed to
        // GSONManager.fromJson together with the JSON.
        val path = response.data?.first?.url?.path
        return GSONManager.fromJson(dataJson, DetailVoucherResponse::class.java, path)
    }

}
