/*
 * Drives the order step of a prime purchase. `processIntent` fills the prime type, package and
 * room from the intent. `createInvoice` posts an order built from the current room id and package
 * id. `handleCreateInvoiceResponse` turns the resulting `ApiResponse` into a parsed invoice or a
 * user message. Because `createInvoice` reads the LiveData values, `processIntent` must run first,
 * or the order carries null ids.
 */
package com.weldelin.dabang.feature.mamiprime.viewModels

import android.content.Intent
import android.os.Build
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.mamiprime.models.OrderModel
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.InvoiceResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import unnamed.getPackageModelExtra
import unnamed.getRoomModelExtra

class PrimeTransactionViewModel : MamiViewModel() {

    var primeType: String? = null
    val packageSelectedModel = mutableLiveDataOf<PrimePackageModel>()
    val roomSelectedModel = mutableLiveDataOf<RoomTypeModel>()
    val invoiceApiResponse = mutableLiveDataOf<ApiResponse>()
    val invoiceResponse = mutableLiveDataOf<InvoiceResponse>()

    fun createInvoice() {
        disposables.add(
            MamiPrimeRemoteDataSource(ApiMethod.POST).postOrder(
                invoiceApiResponse,
                OrderModel(
                    roomSelectedModel.value?.id,
                    packageSelectedModel.value?.id
                )
            )
        )
    }

    /**
     * Replaces every underscore with a space, e.g. "a_b_c" becomes "a b c".
     */
    @VisibleForTesting
    fun formatPrimeType(primeType: String): String {
        return primeType.replace("_", " ")
    }

    fun handleCreateInvoiceResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading(true)
            StatusApiResponse.SUCCESS -> {
                invoiceResponse.value = GSONManager.fromJson(
                    response.data?.second?.component1()!!,
                    InvoiceResponse::class.java
                )
            }
            StatusApiResponse.ERROR -> {
                // The error body is parsed as a `BaseResponse`; a missing body parses as an empty
                // string, and any parse exception yields null.
                val baseResponse = try {
                    GSONManager.fromJson(
                        response.dataResponse ?: "",
                        BaseResponse::class.java
                    )
                } catch (ex: Exception) {
                    null
                }

                // Shows the server's error text when one was parsed, otherwise the fixed fallback
                // sentence.
                message.value =
                    baseResponse?.error
                        ?: "Mohon maaf, sepertinya sedang ada kendala. Silahkan coba lagi."
                showLoading(false)
            }
        }
    }

    fun processIntent(intent: Intent?) {
        // Stays null when the extra is absent, so formatting only runs on a real value.
        primeType = intent?.getStringExtra(PRIME_TYPE_EXTRA)?.let { formatPrimeType(it) }
        // API 33 and above use the typed helper, and older versions use `getParcelableExtra`; a
        // null intent gives null on either path.
        packageSelectedModel.value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getPackageModelExtra() else intent?.getParcelableExtra(
                PACKAGE_MODEL_EXTRA
            )
        roomSelectedModel.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getRoomModelExtra() else intent?.getParcelableExtra(
            ROOM_MODEL_EXTRA
        )
    }

    companion object {
        const val PRIME_TYPE_EXTRA = "prime_type_extra"
        const val PACKAGE_MODEL_EXTRA = "package_model_extra"
        const val ROOM_MODEL_EXTRA = "room_model_extra"
        const val IS_FROM_INVOICE = "is_from_invoice"
    }
}
