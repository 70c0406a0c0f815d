/*
 * Drives a verification-code screen. processIntent loads the email, phone number and flags from
 * the launching Intent. requestVerifyCode then posts a request for a code by email or phone
 * through AuthDataSource, which writes its states into verifyCodeResponse, and
 * handleVerifyCodeResponse maps each state onto loading, message, dialog and received-code
 * LiveData. Once the typed code is in verifyCodeForm, processOtpAuth sends either a login or a
 * register call, and both write to loginOwnerResponse. processIntent should run first, because
 * every request payload and its source are built from the fields it sets, and each subscription is
 * kept in disposables.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.InMemoryData
import com.dormelor.pay.models.VerifyPhoneModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.responses.ReqVerifyCodeResponse
import org.json.JSONObject

class VerificationCodeViewModel : MamiViewModel() {
  var verifyCodeResponse = this.mutableLiveDataOf<ApiResponse>()
  var isVerifyPhone = this.mutableLiveDataOf<Boolean>()
  var isEnableSmsRetriever = this.mutableLiveDataOf<Boolean>()
  var isCodeReceived = this.mutableLiveDataOf<Boolean>()
  var isShowFailedDialog = this.mutableLiveDataOf<Boolean>()
  var verificationCodeServer = this.mutableLiveDataOf<String>()
  var isCodeValid = this.mutableLiveDataOf<Boolean>()
  var isForgotPassword = false
  var email: String? = ""
  var phoneNumber: String = ""
  var isUpdatePhoneNumber = this.mutableLiveDataOf<Boolean>()
  var verifyCodeForm: String = ""
  var isTypeLogin: Boolean = false
  var loginOwnerResponse = this.mutableLiveDataOf<ApiResponse>()

  /**
   * Prefers a non-blank dataResponse and only otherwise decodes baseResponse.data. It returns null
   * when neither yields text, and the request URL path is passed to GSONManager along with the
   * parsed JSON.
   */
  fun getReqVerifyCodeResponse(response: ApiResponse): ReqVerifyCodeResponse? {
    val baseResponse = response.baseResponse
    var decodeData = ""
    val data = baseResponse?.data
    if (response.dataResponse?.isNotBlank() == true) {
      decodeData = response.dataResponse!!
    } else if (data != null) {
      decodeData = ApiResponse.decodeDataResponse(data)
    }
    if (decodeData.isBlank()) return null
    val jsonObject = JSONObject(decodeData)
    return GSONManager.fromJson(
      jsonObject,
      ReqVerifyCodeResponse::class.java,
      response.data?.first?.url?.path
    )
  }

  @VisibleForTesting
  fun getVerifySourceModel(): String {
    // The order of the checks decides the source: with both forgot-password and update-phone set,
    // forgotPasswordSource wins.
    return when {
      isForgotPassword -> VerifyPhoneModel.forgotPasswordSource
      isUpdatePhoneNumber.value == true -> VerifyPhoneModel.userUpdate
      else -> VerifyPhoneModel.defaultSource
    }
  }

  @VisibleForTesting
  fun handleSuccessVerifyCodeResponse(response: ApiResponse) {
    // Loading is cleared before parsing, so a blank or unparsable body still stops the spinner.
    isLoading.value = false
    val reqVerifyCodeResponse = getReqVerifyCodeResponse(response)
    if (reqVerifyCodeResponse?.isStatus == true) {
      // change code receive value
      InMemoryData.lastVerificationCodeFromServer =
        reqVerifyCodeResponse.verificationCode
      isCodeReceived.value = true
      verificationCodeServer.value = reqVerifyCodeResponse.verificationCode

      // enable sms retriever
      if (isVerifyPhone.value == true) {
        isEnableSmsRetriever.value = true
      }
    } else {
      // The failure dialog appears only when the server sent a meta message; a null parse result
      // shows nothing.
      reqVerifyCodeResponse?.meta?.message?.let {
        message.value = it
        isShowFailedDialog.value = true
      }
    }
  }

  fun handleVerifyCodeResponse(response: ApiResponse?) {
    // A null response is treated like an error, using the same fixed fallback message as the ERROR
    // branch.
    response ?: run {
      isLoading.value = false
      message.value = "Gagal meminta verifikasi kode."
      return
    }

    when (response.status) {
      StatusApiResponse.LOADING -> {
        isLoading.value = true
      }
      StatusApiResponse.SUCCESS -> {
        handleSuccessVerifyCodeResponse(response)
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        message.value = response.errorMessage ?: "Gagal meminta verifikasi kode."
      }
    }
  }

  @VisibleForTesting
  fun loginOwner() {
    val verifyPhoneModel = VerifyPhoneModel()
    verifyPhoneModel.phoneNumber = phoneNumber
    verifyPhoneModel.verificationCode = verifyCodeForm
    disposables.add(
      AuthDataSource(ApiMethod.POST).authOwnerLogin(
        verifyPhoneModel.asPostParams(),
        loginOwnerResponse
      )
    )
  }

  fun processIntent(intent: Intent){
    email = intent.getStringExtra("email_address")
    phoneNumber = intent.getStringExtra("phone_number").orEmpty()
    // Only the presence of the extra counts here, so an extra holding false still marks
    // forgot-password.
    isForgotPassword = intent.hasExtra("forgot_password")
    isUpdatePhoneNumber.value = intent.getBooleanExtra("update_phone_number", false)
  }

  fun processOtpAuth(){
    // isTypeLogin is false unless something outside sets it, so the default path registers.
    if (isTypeLogin){
      loginOwner()
    } else {
      registerOwner()
    }
  }

  @VisibleForTesting
  fun registerOwner() {
    val verifyPhoneModel = VerifyPhoneModel()
    verifyPhoneModel.phoneNumber = phoneNumber
    verifyPhoneModel.verificationCode = verifyCodeForm
    // This registration type is the only field that differs from the loginOwner payload.
    verifyPhoneModel.registrationType = "register"
    disposables.add(
      AuthDataSource(ApiMethod.POST).authOwnerRegister(
        verifyPhoneModel.asPostParams(),
        loginOwnerResponse
      )
    )
  }

  fun requestEmailVerifyCode(){
    val verifyPhoneModel = VerifyPhoneModel()
    verifyPhoneModel.email = email
    verifyPhoneModel.phoneNumber = phoneNumber
    verifyPhoneModel.type = "email_only"
    verifyPhoneModel.source = getVerifySourceModel()
    disposables.add(
      AuthDataSource(ApiMethod.POST).requestVerificationCode(
        verifyPhoneModel.asPostParams(),
        verifyCodeResponse
      )
    )
  }

  fun requestPhoneVerifyCode(){
    // Setting this flag first makes later requestVerifyCode calls repeat the phone path, and it
    // lets a successful response enable the SMS retriever.
    isVerifyPhone.value = true
    val verifyPhoneModel = VerifyPhoneModel()
    verifyPhoneModel.email = email
    verifyPhoneModel.phoneNumber = phoneNumber
    verifyPhoneModel.type = "phone_only"
    verifyPhoneModel.source = getVerifySourceModel()
    disposables.add(
      AuthDataSource(ApiMethod.POST).requestVerificationCode(
        verifyPhoneModel.asPostParams(),
        verifyCodeResponse
      )
    )
  }

  fun requestVerifyCode(){
    // For a resend, email is the default unless a phone request was already made.
    if (isVerifyPhone.value == true){
      requestPhoneVerifyCode()
    } else {
      requestEmailVerifyCode()
    }
  }
}
