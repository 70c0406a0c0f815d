/*
 * Holds the state behind a premium balance form. processIntent copies launch extras into fields,
 * marks a deep-link launch when the intent has a URI scheme, then starts the owner profile
 * request. Each request method passes a LiveData to a data source and adds the returned disposable
 * to disposables, so the subscription is cleared with the view model. The data source posts
 * LOADING, SUCCESS or ERROR responses into that LiveData. Observers pass them to the handle
 * methods, which toggle loading, parse the JSON on success, and publish either a typed response or
 * a message.
 */
package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.VoucherAvailabilityResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse as V3ApiResponse
import com.weldelin.dabang.network.responses.BalanceResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.DashboardOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.MamiAdsRemoteDataSource
import com.weldelin.dabang.networks.remoteDataSource.OwnerPropertyDataSource
import com.weldelin.dabang.networks.remoteDataSource.PremiumBalanceFormDataSource
import org.json.JSONObject

class PremiumBalanceFormViewModel : MamiViewModel() {
  companion object {
    const val KEY_DEEP_LINK = "FROM_DEEP_LINK"
    const val EXTRA_IS_CHANGE_BALANCE = "extra_is_change_balance"
    const val EXTRA_IS_DEEP_LINK_SCHEME = "extra_is_deep_link_scheme"
  }

  /**
   * Raw request states land here; the parsed balance list goes to balancePremiumResponse only when
   * its isStatus flag is true.
   */
  val balancePremiumApiResponse = mutableLiveDataOf<ApiResponse>()
  val balancePremiumResponse = mutableLiveDataOf<BalanceResponse>()

  val ownerProfileApiResponse = mutableLiveDataOf<ApiResponse>()
  val premiumProfileApiResponse = mutableLiveDataOf<ApiResponse>()

  val profileResponse = mutableLiveDataOf<OwnerProfileResponse>()

  val voucherApiResponse = mutableLiveDataOf<V3ApiResponse>()
  val voucherResponse = mutableLiveDataOf<VoucherAvailabilityResponse>()

  /**
   * Holds the extra_page_resource extra, overwritten with KEY_DEEP_LINK when the launching intent
   * carries a URI scheme.
   */
  var redirectionSource: MutableLiveData<String> = mutableLiveDataOf()

  var isChangeBalance: MutableLiveData<Boolean> = mutableLiveDataOf()
  /**
   * Set in processIntent to 0 when the extra is absent and to null when the intent itself is null.
   */
  var activeAds: Int? = null
  var ownerBalance: Long? = null
  var isOwnerDashboardHome: MutableLiveData<Boolean> = mutableLiveDataOf()
  var ownerMembership: MutableLiveData<OwnerMembershipEntity> = mutableLiveDataOf()

  @VisibleForTesting
  fun getBalanceList() {
    disposables.add(
      PremiumBalanceFormDataSource().getBalanceList(balancePremiumApiResponse)
    )
  }

  @VisibleForTesting
  fun getOwnerProfile() {
    disposables.add(
      DashboardOwnerDataSource().loadOwnerProfile(ownerProfileApiResponse)
    )
  }

  /**
   * Uses dataResponse when it is not blank, otherwise decodes baseResponse.data. If baseResponse
   * or its data is null, data stays empty. The request URL path from response.data is passed to
   * GSONManager with the JSON.
   */
  fun getBalancePremiumResponse(response: ApiResponse): BalanceResponse {
    val baseResponse = response.baseResponse
    var data = ""
    baseResponse?.data?.let {
      data = response.dataResponse.takeIf { dataResponse ->
        !dataResponse.isNullOrBlank()
      } ?: ApiResponse.decodeDataResponse(it)
    }

    val jsonObject = JSONObject(data)

    return GSONManager.fromJson(
      jsonObject, BalanceResponse::class.java,
      response.data?.first?.url?.path
    )
  }

  /**
   * Same decode order as getBalancePremiumResponse, targeting OwnerProfileResponse.
   */
  fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileResponse {
    val baseResponse = response.baseResponse
    var data = ""
    baseResponse?.data?.let {
      data = response.dataResponse.takeIf { dataResponse -> !dataResponse.isNullOrBlank() }
          ?: ApiResponse.decodeDataResponse(it)
    }

    val jsonObject = JSONObject(data)

    return GSONManager.fromJson(
      jsonObject,
      OwnerProfileResponse::class.java,
      response.data?.first?.url?.path
    )
  }


  fun getVoucherAvailability() {
    disposables.add(
      MamiAdsRemoteDataSource()
          .getVoucherAvailability(voucherApiResponse)
    )
  }

  fun getVoucherAvailabilityResponse(response: V3ApiResponse): VoucherAvailabilityResponse {
    // Takes the first component of the pair's second value. Callers must pass only a SUCCESS
    // response with a payload, because a null payload fails on data!!.
    val data = response.data?.second?.component1()
    return GSONManager.fromJson(data!!,
        VoucherAvailabilityResponse::class.java)
  }

  /**
   * A LOADING response shows the spinner. SUCCESS parses the body and hides it in
   * onSuccessBalanceList. ERROR hides it and shows the server message or a fallback text.
   */
  fun handleBalanceList(response: ApiResponse) {
    when (response.status) {
      StatusApiResponse.LOADING -> showLoading()
      StatusApiResponse.SUCCESS -> onSuccessBalanceList(
        getBalancePremiumResponse(
          response
        )
      )
      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = response.errorMessage ?: "Gagal memuat data saldo"
      }
    }
  }

  fun handleOwnerProfile(response: ApiResponse?) {
    // A null response is ignored, leaving loading and message untouched.
    if (response != null) when (response.status) {
      StatusApiResponse.LOADING -> showLoading()
      StatusApiResponse.SUCCESS -> handleSuccessOwnerProfileResponse(response)
      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = response.errorMessage ?: "Gagal Memuat Profile Owner"
      }
    }
  }

  @VisibleForTesting
  fun handleSuccessOwnerProfileResponse(resultResponse: ApiResponse) {
    showLoading(false)

    // The body is parsed only when the response has no error message. Otherwise that error message
    // is shown as is.
    resultResponse.takeIf {
      it.isEmptyErrorMessage()
    }?.let { response ->
      val ownerProfileResponse = getOwnerProfileResponse(response)
      // A parsed body with isStatus false shows its meta message and leaves profileResponse and
      // ownerMembership unchanged.
      if (ownerProfileResponse.isStatus) {
        profileResponse.value = ownerProfileResponse
        ownerMembership.value = ownerProfileResponse.membership
      } else {
        message.value = ownerProfileResponse.meta?.message
      }
    } ?: run {
      message.value = resultResponse.errorMessage
    }
  }

  fun handleVoucherAvailability(response: V3ApiResponse?) {
    val status = response?.status

    // A null response or a LOADING status leaves voucherResponse unchanged. ERROR clears it to
    // null so observers see no voucher.
    when {
      status == StatusApiResponse.SUCCESS -> {
        voucherResponse.value = getVoucherAvailabilityResponse(response!!)
      }
      status == StatusApiResponse.ERROR -> voucherResponse.value = null
    }
  }

  fun isFromDeepLink(): Boolean {
    // True when processIntent found a URI scheme, or when extra_page_resource already equals
    // KEY_DEEP_LINK.
    return redirectionSource.value == KEY_DEEP_LINK
  }

  fun isFromOwnerDashboardHome(): Boolean = isOwnerDashboardHome.value == true

  /**
   * False until a successful owner profile has been stored in profileResponse.
   */
  fun isPropertyActive(): Boolean = profileResponse.value?.isPropertyActive == true

  /**
   * Posts into premiumProfileApiResponse, which is a different LiveData from the
   * ownerProfileApiResponse that getOwnerProfile feeds.
   */
  fun loadOwnerProfile() {
    disposables.add(
      OwnerPropertyDataSource().getPremiumProfile(premiumProfileApiResponse)
    )
  }

  @VisibleForTesting
  fun onSuccessBalanceList(resultResponse: BalanceResponse) {
    showLoading(false)
    if (resultResponse.isStatus) {
      balancePremiumResponse.value = resultResponse
    } else {
      message.value = resultResponse.meta?.message
    }
  }

  fun processIntent(intent: Intent?) {
    redirectionSource.value = intent?.getStringExtra("extra_page_resource")
    // Missing extras fall back to false, but a null intent stores null in these LiveData values.
    isChangeBalance.value = intent?.getBooleanExtra(EXTRA_IS_CHANGE_BALANCE, false)
    activeAds = intent?.getIntExtra("extra_active_ads", 0)
    ownerBalance = intent?.getLongExtra("extra_owner_balance", 0)
    isOwnerDashboardHome.value = intent?.getBooleanExtra("extra_is_owner_dashboard_home", false)

    // Any URI scheme on the intent means the screen was opened from a deep link
    val scheme = intent?.data?.scheme
    if (!scheme.isNullOrEmpty()) {
      redirectionSource.value = KEY_DEEP_LINK
    }

    // Runs last, so the intent fields are already set when the profile response comes back.
    getOwnerProfile()
  }
}
