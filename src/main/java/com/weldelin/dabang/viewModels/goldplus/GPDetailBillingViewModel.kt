/*
 * Runs a billing detail screen as a chain of network steps: an optional contract-order creation,
 * then an invoice fetch, then a fetch of the order that the invoice names. processIntent picks the
 * first step from the launching intent. Each request writes into its own ApiResponse LiveData, and
 * each emitted value must be passed to the matching handleResponse method for the chain to
 * advance. Success of one step starts the next, and only a successful order detail sets viewState
 * to SUCCESS. The shared id starts as the intent's id and becomes the invoice id after order
 * creation, while createdContract records which step reload retries.
 */
package com.weldelin.dabang.viewModels.goldplus

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.PropertyContractOrderEntity
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.goldplus.GPInvoiceModel
import com.weldelin.dabang.models.goldplus.GPOrderDetailModel
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusBillingDataSource
import com.weldelin.dabang.networks.responses.CreatePropertyContractOrderResponse
import com.weldelin.dabang.networks.responses.goldplus.GPInvoiceResponse
import com.weldelin.dabang.networks.responses.goldplus.GPOrderDetailResponse
import org.json.JSONObject

class GPDetailBillingViewModel : MamiViewModel() {

  /**
   * Becomes 2 whenever the intent URI has a non-blank last path segment, otherwise extra_type or
   * 0; only the value 1 changes the flow.
   */
  var type: Int = 0
  var redirectionSource: String? = null
  @VisibleForTesting
  var id: String = ""
  @VisibleForTesting
  var createdContract: Boolean = true

  var viewState: MutableLiveData<PaymentViewState> = mutableLiveDataOf()

  // Invoice
  var invoiceResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  var invoiceDetail: MutableLiveData<GPInvoiceModel> = mutableLiveDataOf()

  var orderResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  var orderDetail: MutableLiveData<GPOrderDetailModel> = mutableLiveDataOf()

  var createOrderResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

  fun processIntent(intent: Intent) {
    // Example: a URI ending in "/abc" gives type 2 even if extra_type is 1, while a blank last
    // segment falls back to the extra.
    type = when (intent.data?.lastPathSegment?.takeIf { it.isNotBlank() } != null) {
      true -> 2
      else -> intent.extras?.getInt("extra_type") ?: 0
    }

    // Only a null path segment falls through to extra_id, so a blank segment is kept as the id.
    id = intent.data?.lastPathSegment ?: intent.extras?.getString("extra_id") ?: ""
    redirectionSource = intent.data?.getQueryParameter("redirection_source")

    // Type 1 creates a contract order before its invoice is loaded
    when (type) {
      1 -> createPropertyContractOrder()
      else -> loadInvoice()
    }
  }

  fun reload() {
    if (createdContract) {
      loadInvoice()
    } else {
      createPropertyContractOrder()
    }
  }

  /**
   * A null message keeps the previously shown message but still switches the state to ERROR.
   */
  fun showError(message: String?) {
    message?.let {
      this.message.value = it
    }
    viewState.value = PaymentViewState.ERROR
  }

  @VisibleForTesting
  fun loadInvoice() {
    // Set before the request so that a later reload repeats the invoice fetch.
    createdContract = true
    loadInvoiceAPI()
  }

  @VisibleForTesting
  fun loadInvoiceAPI() {
    this.disposables.add(GoldPlusBillingDataSource().getGPInvoiceDetail(id, invoiceResponse))
  }

  @VisibleForTesting
  fun createPropertyContractOrder() {
    // Cleared before the request so that a failure followed by reload posts the order again.
    createdContract = false
    createPropertyContractOrderAPI(PropertyContractOrderEntity(propertyContractId = id))
  }

  @VisibleForTesting
  fun createPropertyContractOrderAPI(request: PropertyContractOrderEntity) {
    this.disposables.add(
      GoldPlusBillingDataSource(ApiMethod.POST).createPropertyContractOrder(
        request,
        createOrderResponse,
      )
    )
  }

  @VisibleForTesting
  fun handleSuccessCreateOrder(response: ApiResponse) {
    val data = getCreateOrderResponse(response)
    when (data.isStatus) {
      true -> {
        val invoiceId = data.data?.invoiceId
        // A missing or blank invoice id ends in ERROR without a new message, and the chain stops
        // there.
        if (invoiceId.isNullOrBlank() || invoiceId.isBlank()) {
          showError(null)
        } else {
          // Replaces the contract id, so later reloads fetch this invoice rather than creating
          // another order.
          this.id = invoiceId
          loadInvoice()
        }
      }

      false -> showError(data.meta?.message ?: "Gagal load data. Cek koneksi Anda")
    }
  }

  @VisibleForTesting
  fun handleSuccessInvoice(response: ApiResponse) {
    val data = getGPInvoiceResponse(response)
    when (data.isStatus) {
      true -> {
        invoiceDetail.value = data.data
        // A missing order id is still requested, as an empty string.
        val orderId = data.data?.getOrderId() ?: ""
        loadOrderDetailAPI(orderId)
      }

      false -> showError(data.meta?.message ?: "Gagal load data. Cek koneksi Anda")
    }
  }

  @VisibleForTesting
  fun loadOrderDetailAPI(orderId: String) {
    this.disposables.add(
      GoldPlusBillingDataSource().getGPOrderDetail(
        orderId,
        orderResponse
      )
    )
  }

  @VisibleForTesting
  fun handleSuccessOrder(response: ApiResponse) {
    // A null parse result, when the response has no base data, is ignored and viewState is left as
    // it was.
    getGPOrderResponse(response)?.let {
      when (it.isStatus) {
        true -> {
          orderDetail.value = it.data
          viewState.value = PaymentViewState.SUCCESS
        }

        false -> showError(it.meta?.message ?: "Gagal load data. Cek koneksi Anda")
      }
    }
  }

  fun handleResponseInvoice(response: ApiResponse) {
    when (response.status) {
      // All three handlers share this routing; LOADING from any step shows the same loading state.
      StatusApiResponse.LOADING -> viewState.value = PaymentViewState.LOADING
      StatusApiResponse.SUCCESS -> handleSuccessInvoice(response)
      StatusApiResponse.ERROR -> showError(response.errorMessage ?: "Gagal load data. Cek koneksi Anda")
    }
  }

  fun handleResponseOrder(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> viewState.value = PaymentViewState.LOADING
      StatusApiResponse.SUCCESS -> handleSuccessOrder(response)
      StatusApiResponse.ERROR -> showError(response.errorMessage ?: "Gagal load data. Cek koneksi Anda")
    }
  }

  fun handleResponseCreateOrder(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> viewState.value = PaymentViewState.LOADING
      StatusApiResponse.SUCCESS -> handleSuccessCreateOrder(response)
      StatusApiResponse.ERROR -> showError(response.errorMessage ?: "Gagal load data. Cek koneksi Anda")
    }
  }

  @VisibleForTesting
  fun getGPInvoiceResponse(response: ApiResponse): GPInvoiceResponse {
    // Uses the already decoded dataResponse when it is non-blank, otherwise decodes the raw base
    // data. The request URL path from the first element of response.data is passed to GSONManager
    // with the JSON.
    val jsonObj = JSONObject(
      if (response.baseResponse?.data != null) {
        if (response.dataResponse.isNullOrBlank()) {
          ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
          response.dataResponse ?: ""
        }
      } else ""
    )
    return GSONManager.fromJson(jsonObj, GPInvoiceResponse::class.java, response.data?.first?.url?.path)
  }

  @VisibleForTesting
  fun getCreateOrderResponse(response: ApiResponse): CreatePropertyContractOrderResponse {
    val jsonObj = JSONObject(
      if (response.baseResponse?.data != null) {
        if (response.dataResponse.isNullOrBlank()) {
          ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
          response.dataResponse ?: ""
        }
      } else ""
    )
    return GSONManager.fromJson(jsonObj, CreatePropertyContractOrderResponse::class.java, response.data?.first?.url?.path)
  }

  @VisibleForTesting
  fun getGPOrderResponse(response: ApiResponse): GPOrderDetailResponse? {
    // Unlike the invoice and create-order parsers, missing base data returns null here instead of
    // parsing an empty string.
    val jsonObj = JSONObject(
      if (response.baseResponse?.data != null) {
        if (response.dataResponse.isNullOrBlank()) {
          ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
        } else {
          response.dataResponse ?: ""
        }
      } else return null
    )
    return GSONManager.fromJson(jsonObj, GPOrderDetailResponse::class.java, response.data?.first?.url?.path)
  }

  companion object
}
