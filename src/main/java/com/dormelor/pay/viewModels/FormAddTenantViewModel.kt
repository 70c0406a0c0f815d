/*
 * Backs a form that adds a tenant to a room, edits an existing tenant's profile or contract, or
 * accepts a booking request, and also uploads photos and loads room prices. processIntent must run
 * first: it reads the intent extras, sets roomId and the edit or booking flags, starts the room
 * detail request and decides which fields may be edited. Each network call is handed an
 * ApiResponse LiveData to fill in, and the matching handle method turns that response into
 * isLoading, message and a typed result LiveData. The form's values build up in tenantFormModel
 * and are turned into request parameters when saving.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.mamipay.responses.DetailRoomResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.enums.RentBookingType
import com.dormelor.pay.enums.RentType
import com.dormelor.pay.helpers.convertDateToISO8601
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.models.BookingRequestModel
import com.dormelor.pay.models.DetailContractModel
import com.dormelor.pay.models.TenantFormModel
import com.dormelor.pay.networks.apis.AdditionalQuestionApi
import com.dormelor.pay.networks.remoteDataSource.AdditionalPriceDataSource
import com.dormelor.pay.networks.remoteDataSource.RoomDataSource
import com.dormelor.pay.networks.remoteDataSource.TenantDataSource
import com.dormelor.pay.networks.responses.AdditionalPriceResponse
import com.dormelor.pay.networks.responses.AdditionalQuestionResponse
import com.dormelor.pay.networks.responses.MediaResponse
import com.dormelor.pay.networks.responses.RentCountTypeResponse
import java.io.File
import java.util.Calendar
import org.json.JSONObject
import unnamed.SendbirdInitCallback2

class FormAddTenantViewModel : MamiViewModel() {
  companion object{
    const val EXTRA_ROOM_ID = "room_id"
    const val KEY_ROOM_ALLOTMENT = "add_tenant_room_allotment"
    const val KEY_SUBMITTED_TENANT = "[Owner] Tambah Penyewa Submitted"
    const val EXTRA_CONTRACT_ID = "contract_id"

    /**
     * Maps an English rent-type label to its tracker value by comparing it against each RentType's
     * englishText in turn. Any label that matches none of them, including an empty string, falls
     * back to the monthly tracker.
     */
    fun getRentTypeTracking(englishRentType: String): String {
      return when {
        englishRentType == RentType.MONTHLY.englishText -> RentBookingType.MONTHLY.tracker
        englishRentType == RentType.WEEKLY.englishText -> RentBookingType.WEEKLY.tracker
        englishRentType == RentType.SEMIANNUALLY.englishText -> RentBookingType.SEMIANNUALLY.tracker
        englishRentType == RentType.QUARTERLY.englishText -> RentBookingType.QUARTERLY.tracker
        englishRentType == RentType.YEARLY.englishText -> RentBookingType.YEARLY.tracker
        else -> RentBookingType.MONTHLY.tracker
      }
    }
  }

  /**
   * Set from the chosen room allotment's id in processIntent, or 0 when the allotment has no id.
   */
  var selectedUnitRoomId = 0

  /**
   * Room whose detail, extra prices, rent count and questions are requested; set in processIntent
   * from the room extra, a payment_list deep link or the booking request.
   */
  var roomId = 0
  var contractId = 0
  var detailContractModel: DetailContractModel? = null
  var profileModel: TenantProfileModel? = null
  var bookingRequestModel: BookingRequestModel? = null
  var isEditProfile = false
  var isEditContract = false
  var isForBooking = false
  var bookingModel: BookingModel? = null

  /**
   * Gathers the values entered in the form; saveData and saveDataPayment send it through
   * toPostParam.
   */
  var tenantFormModel = TenantFormModel()

  /**
   * Edit permissions for each form section, all assigned in processIntent from the booking and
   * edit flags.
   */
  var isCanEditRentType: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditRentPrice: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditRentDuration: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditStartRent: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditBillingDate: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditProratedPayment: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditDeposit: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isCanEditExtendDuration: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isConfirmWillExtendDuration: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isSaveBiodata: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isSaveAllData: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isDownPayment: MutableLiveData<Boolean> = mutableLiveDataOf()

  /**
   * Targets the data sources write request results into; the matching handle methods read them
   * back.
   */
  var updateContractPaymentResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  var acceptBookingTenantResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  var statusAddTenantResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  var statusEditTenantResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  var statusResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()
  var statusEditDataResponse: MutableLiveData<StatusResponse> = mutableLiveDataOf()

  var statusAditionalPriceResponse = mutableLiveDataOf<ApiResponse>()
  var aditionalPriceResponse = mutableLiveDataOf<AdditionalPriceResponse>()

  var statusRentCountTypeResponse = mutableLiveDataOf<ApiResponse>()
  var rentCountTypeResponse = mutableLiveDataOf<RentCountTypeResponse>()

  var statusDetailRoomResponse = mutableLiveDataOf<ApiResponse>()
  var roomModel: MutableLiveData<RoomModel?> = mutableLiveDataOf()
  var isBookingActiveStatus: MutableLiveData<Boolean?> = mutableLiveDataOf()
  var isMamiRoomStatus: MutableLiveData<Boolean?> = mutableLiveDataOf()
  var isCanBookOnNonMamiRooms: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isPriceNotFound: MutableLiveData<Boolean> = mutableLiveDataOf()
  var isTakingPhoto: MutableLiveData<Boolean> = mutableLiveDataOf()
  var roomAllotment: MutableLiveData<RoomNumberModel?> = mutableLiveDataOf()
  var roomLeftCount: MutableLiveData<Int?> = mutableLiveDataOf()
  var isEnableButtonSave: MutableLiveData<Boolean> = mutableLiveDataOf()

  var uploadImageApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
  val uploadImageResponse: MutableLiveData<MediaResponse> = mutableLiveDataOf()

  var maritalStatusSpinner: String = ""

  var jobValueSpinner: String = ""

  // Counts calendar days from fromDate to nextDate, both ends included
  fun daysBetween(fromDate: Calendar, nextDate: Calendar): Long {
    // Working on a clone leaves the caller's Calendar unchanged while the loop steps forward a day
    // at a time.
    val input = fromDate.clone() as Calendar
    var daysBetween: Long = 0

    // before compares full instants, times included. For 1 Jan and 3 Jan at the same time the loop
    // runs twice and the result is 3; when fromDate is not before nextDate the loop never runs and
    // the result is 1.
    while (input.before(nextDate)) {
      input.add(Calendar.DAY_OF_MONTH, 1)
      daysBetween++
    }

    return daysBetween + 1
  }

  val isEditingTenant: Boolean
    get() = (isEditProfile || isEditContract) && profileModel != null

  fun editData(postParams: String) {
    // Without a loaded profile there is no tenant id to send, so nothing is requested.
    profileModel?.let {
      disposables.add(
        TenantDataSource(ApiMethod.PUT)
          .editTenant(
            it.tenantId,
            postParams,
            statusEditTenantResponse
          )
      )
    }
  }

  fun generateAddTenantParams(): HashMap<String, Any?> {
    val params: HashMap<String, Any?> = HashMap()
    // A null rent type becomes an empty string, which getRentTypeTracking maps to the monthly
    // tracker.
    params["property_rent_type"] =
      getRentTypeTracking(this.tenantFormModel.rentType ?: "")
    params["tenant_phone_number"] = this.tenantFormModel.phoneNumber
    params["rent_price"] = this.tenantFormModel.amount
    params["booking_periode"] = this.tenantFormModel.duration
    params["booking_start_time"] =
      convertDateToISO8601(
        tenantFormModel.startDate
      )
    params["dp_price"] = this.tenantFormModel.dpAmount
    params["deposit_price"] = this.tenantFormModel.depositAmount
    params["fine_price"] = this.tenantFormModel.fineAmount
    // other_price and other_price_name are parallel lists in the same order as additionalCosts;
    // both are null when there are no additional costs.
    params["other_price"] =
      this.tenantFormModel.additionalCosts?.map { it.fieldValue }
    params["other_price_name"] =
      this.tenantFormModel.additionalCosts?.map { it.fieldTitle }
    // Null until handleDetailRoomResponse has stored a room.
    params["property_name"] = this.roomModel.value?.roomTitle
    params["interface"] = "mobile-android"
    return params
  }

  fun generateRentCountType(currentType: String): String {
    // Matching is case-insensitive because the input is lowercased first. Any label not listed,
    // including an empty one, gives yearly.
    return when (currentType.lowercase()) {
      "per-3 bulan" -> "quarterly"
      "per-minggu" -> "weekly"
      "per-bulan" -> "monthly"
      "per-6 bulan" -> "semiannually"
      else -> "yearly"
    }
  }

  fun getAdditionalPrice() {
    disposables.add(
      AdditionalPriceDataSource().getAdditionalPrice(roomId, statusAditionalPriceResponse)
    )
  }

  /**
   * Uses the raw dataResponse text when present, otherwise decodes baseResponse.data. If
   * baseResponse or its data is null, null is returned.
   */
  fun getAdditionalPriceResponse(apiResponse: ApiResponse): AdditionalPriceResponse? {
    // Only the source text is chosen here; the parsing itself is done by JSONObject and
    // GSONManager.
    val data = apiResponse.baseResponse?.data
    var dataString = ""
    if (data != null) {
      val dataResponse = apiResponse.dataResponse
      dataString = if (!dataResponse.isNullOrBlank()) {
        dataResponse
      } else {
        ApiResponse.decodeDataResponse(data)
      }
    } else return null
    // JSONObject throws JSONException when dataString is not a JSON object.
    val jsonObject = JSONObject(dataString)
    return GSONManager.fromJson(
      jsonObject,
      AdditionalPriceResponse::class.java,
      apiResponse.data?.first?.url?.path
    )
  }

  fun getDetailRoom() {
    disposables.add(
      RoomDataSource().getDetailRoom(roomId, statusDetailRoomResponse)
    )
  }

  /**
   * Same parsing rule as getAdditionalPriceResponse. Null base data gives null.
   */
  fun getDetailRoomResponse(apiResponse: ApiResponse): DetailRoomResponse? {
    val data = apiResponse.baseResponse?.data
    var dataString = ""
    if (data != null) {
      val dataResponse = apiResponse.dataResponse
      dataString = if (!dataResponse.isNullOrBlank()) {
        dataResponse
      } else {
        ApiResponse.decodeDataResponse(data)
      }
    } else return null
    val jsonObject = JSONObject(dataString)

    return GSONManager.fromJson(
      jsonObject,
      DetailRoomResponse::class.java,
      apiResponse.data?.first?.url?.path
    )
  }

  fun getIndexJobSpinner(job: String, listJob: List<String>): Int {
    // Branches are checked in order and the first match wins. indexOf returns -1 when the label is
    // absent from listJob; a job matching no branch gives index 0.
    return when {
      job.lowercase().contains(UserEntity.KEY_MAHASISWA, true) -> listJob.indexOf("Mahasiswa")
      job.lowercase().contains(UserEntity.KEY_KULIAH, true) -> listJob.indexOf("Mahasiswa")
      job.lowercase().contains(UserEntity.KEY_KERJA, true) -> listJob.indexOf("Karyawan")
      job.lowercase().contains(UserEntity.KEY_KARYAWAN, true) -> listJob.indexOf("Karyawan")
      job.lowercase().contains("lainnya") -> listJob.indexOf("Lainnya")
      else -> 0
    }
  }

  fun getOriginalPriceBasedOnRentType(rental: String): Int {
    // The room's own rent-type label fields are compared with rental in the order weekly, monthly,
    // quarterly, semiannual, yearly. A missing room, a missing originalPrice, a missing price or
    // an unmatched label all give 0.
    roomModel.value?.let {
      return when {
        rental == it.weekly ->
          it.originalPrice?.priceWeekly ?: 0
        rental == it.monthly ->
          it.originalPrice?.priceMonthly ?: 0
        rental == it.quarterly ->
          it.originalPrice?.priceQuarterly ?: 0
        rental == it.semiannualy ->
          it.originalPrice?.priceSemiannualy ?: 0
        rental == it.yearly ->
          it.originalPrice?.priceYearly ?: 0
        else -> 0
      }
    }
    return 0
  }

  @VisibleForTesting
  fun getPlainMediaResponse(apiResponse: ApiResponse): MediaResponse? {
    val data = apiResponse.baseResponse?.data
    var dataString = ""
    if (data != null) {
      val dataResponse = apiResponse.dataResponse
      dataString = if (!dataResponse.isNullOrBlank()) {
        dataResponse
      } else {
        ApiResponse.decodeDataResponse(data)
      }
    } else return null
    val jsonObject = JSONObject(dataString)

    return GSONManager.fromJson(
      jsonObject,
      MediaResponse::class.java,
      apiResponse.data?.first?.url?.path
    )
  }

  /**
   * Multiplies before dividing so that Long integer division truncates only once. For 10 first
   * days, 30 days in total and a price of 1500000, the result is 10 * 1500000 / 30 = 500000. A
   * totalAllDays of 0 throws ArithmeticException.
   */
  fun getProrataPrice(totalFirstDay: Long, totalAllDays: Long, rentalPrice: Long) =
    totalFirstDay * rentalPrice / totalAllDays

  fun getQuestions(
    listener: (data: AdditionalQuestionResponse?, error: String?) -> Unit
  ) {
    // The questions request runs on its own callback and is not added to disposables; the listener
    // gets either the parsed response or an error string.
    AdditionalQuestionApi.GetQuestions(roomId)
      .execute(
        AdditionalQuestionResponse::class.java,
        SendbirdInitCallback2(2, listener)
      )
  }

  fun getRentCountType(rentType: String) {
    // The rent type is passed through as given, and roomId is sent as a string.
    disposables.add(
      TenantDataSource().getRentCountBooking(
        statusRentCountTypeResponse,
        rentType,
        roomId.toString()
      )
    )
  }

  fun handleDetailRoomResponse(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> isLoading.value = true
      StatusApiResponse.SUCCESS -> {
        isLoading.value = false
        val response = getDetailRoomResponse(apiResponse)

        // Both statuses are written even when the response status is false, so the permission
        // checks in processIntent and isProrataAndRentalPriceEnabled see them as soon as this
        // runs.
        isBookingActiveStatus.value = response?.bookingActive
        isMamiRoomStatus.value = response?.isMamiroom

        if (response?.status == true) {
          roomModel.value = response.room
          // Needs an explicit false for the mamiroom status, so null does not count. For example,
          // a room with bookingStatus true that is not a mamiroom, while adding a tenant, gives
          // true; the same room during a contract edit gives false.
          isCanBookOnNonMamiRooms.value =
            roomModel.value?.bookingStatus == true && isMamiRoomStatus.value == false && !isEditContract

          roomLeftCount.value = response.room?.roomAvailable
        } else {
          message.value = response?.meta?.message
        }
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        message.value = apiResponse.errorMessage ?: "Gagal merubah status booking"
      }
    }
  }

  fun handleRentCountTypeResponse(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> isLoading.value = true
      StatusApiResponse.SUCCESS -> {
        isLoading.value = false
        val rentCountTypeResponse = getRentCountTypeResponse(apiResponse)

        if (rentCountTypeResponse?.status == true) {
          this.rentCountTypeResponse.value = rentCountTypeResponse
        } else {
          message.value = rentCountTypeResponse?.meta?.message
        }
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        message.value = apiResponse.errorMessage ?: "Gagal mengambil data range harga sewa"
      }
    }
  }

  fun handleResponseAdditionalPrice(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> isLoading.value = true
      StatusApiResponse.SUCCESS -> {
        isLoading.value = false
        val response = getAdditionalPriceResponse(apiResponse)
        if (response?.status == true) {
          aditionalPriceResponse.value = response
        } else {
          // Unlike handleRentCountTypeResponse, message is left unchanged when the response
          // carries no meta message.
          response?.meta?.message?.let {
            message.value = it
          }
        }
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        message.value =
          apiResponse.errorMessage ?: "Gagal mengambil data harga lainnya, cek koneksi Anda."
      }
    }
  }

  fun handleResponseEditData(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> isLoading.value = true
      StatusApiResponse.SUCCESS -> {
        isLoading.value = false
        val response = getStatusResponse(apiResponse)
        if (response?.status == true) {
          statusEditDataResponse.value = response
        } else {
          response?.meta?.message?.let {
            message.value = it
          }
        }
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        message.value = apiResponse.errorMessage ?: "Gagal mengubah data, cek koneksi Anda."
      }
    }
  }

  fun handleResponseSaveData(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      // The save button stays disabled while the request is loading and is enabled again on both
      // success and error.
      StatusApiResponse.LOADING -> {
        isLoading.value = true
        setEnableButtonSave(false)
      }
      StatusApiResponse.SUCCESS -> {
        isLoading.value = false
        setEnableButtonSave()
        val response = getStatusResponse(apiResponse)
        if (response?.status == true) {
          statusResponse.value = response
        } else {
          response?.meta?.message?.let {
            message.value = it
          }
        }
      }
      StatusApiResponse.ERROR -> {
        isLoading.value = false
        message.value = apiResponse.errorMessage ?: "Gagal menyimpan data, cek koneksi Anda."
        setEnableButtonSave()
      }
    }
  }

  fun handleResponseUploadImage(apiResponse: ApiResponse) {
    when (apiResponse.status) {
      StatusApiResponse.LOADING -> {
        // Uses showLoading instead of isLoading; onUploadSuccess hides it again on success.
        showLoading()
      }

      StatusApiResponse.ERROR -> {
        showLoading(false)
        message.value = apiResponse.errorMessage ?: "Failed upload image, please try again!"
      }

      StatusApiResponse.SUCCESS -> {
        onUploadSuccess(apiResponse)
      }
    }
  }

  /**
   * Both statuses come from handleDetailRoomResponse; null or not-yet-loaded values count as
   * false.
   */
  fun isProrataAndRentalPriceEnabled() = isBookingActiveStatus.value == true && isMamiRoomStatus.value == true

  fun isRentalReady(rental: String): Boolean {
    // A rent type counts as ready only when it matches a room label and that label's price is
    // positive. A match with a zero price does not return; checking moves on to the next label.
    roomModel.value?.let {
      return when {
        rental == it.weekly && it.priceWeekly > 0 -> true
        rental == it.monthly && it.priceMonthly > 0 -> true
        rental == it.quarterly && it.priceQuarterly > 0 -> true
        rental == it.semiannualy && it.priceSemiannualy > 0 -> true
        rental == it.yearly && it.priceYearly > 0 -> true
        else -> false
      }
    }
    return false
  }

  @VisibleForTesting
  fun onUploadSuccess(apiResponse: ApiResponse) {
    showLoading(false)
    val response = getPlainMediaResponse(apiResponse)
    if (response?.status == true) {
      uploadImageResponse.value = response
    } else {
      // Sets message to null when the response has no meta message.
      message.value = response?.meta?.message
    }
  }

  fun processIntent(intent: Intent) {
    if (intent.hasExtra("extra_profile")) {
      profileModel = intent.getParcelableExtra("extra_profile")
    }

    // The parcelable extra wins over the JSON one. JSON that fails to parse gives a null contract
    // instead of an exception.
    if (intent.hasExtra("extra_detail_contract") || intent.hasExtra("extra_detail_contract_json")) {
      detailContractModel = when {
        intent.hasExtra("extra_detail_contract") -> intent.extras?.getParcelable("extra_detail_contract")
        intent.hasExtra("extra_detail_contract_json") ->
          intent.extras?.getString("extra_detail_contract_json")?.let {
            try {
              GSONManager.fromJson(it, DetailContractModel::class.java)
            } catch (e: Exception) {
              null
            }
          }
        else -> null
      }
      // This overwrites any profile read from extra_profile, and sets it to null when the contract
      // has no profile. The edit flags are read only inside this branch.
      profileModel = detailContractModel?.contractProfile
      isEditProfile = intent.getBooleanExtra("extra_edit_biodata", false)
      isEditContract = intent.getBooleanExtra("extra_edit_contract", false)
    }

    if (intent.hasExtra(EXTRA_ROOM_ID)) {
      roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0)
    } else if (intent.data?.host == "payment_list") {
      val room = intent.data?.getQueryParameter("room")
      if (room != null) {
        roomId = room.toIntOrNull() ?: roomId
      }
    }
    // The detail request uses roomId as it stands here. The detail_booking extra below replaces
    // roomId afterwards, and that later value reaches tenantFormModel and any request made after
    // this method.
    getDetailRoom()

    if (intent.hasExtra(EXTRA_CONTRACT_ID)) {
      contractId = intent.getIntExtra(EXTRA_CONTRACT_ID, 0)
    }

    if (intent.hasExtra("detail_booking")) {
      isForBooking = true
      bookingRequestModel = intent.getParcelableExtra("detail_booking")
      // A booking request with no room id resets roomId to 0.
      roomId = bookingRequestModel?.roomId ?: 0
    }

    if (intent.hasExtra("booking_model")) {
      bookingModel = intent.getParcelableExtra("booking_model")
      roomLeftCount.value = bookingModel?.roomAvailable
    }

    if (intent.hasExtra(KEY_ROOM_ALLOTMENT)) {
      val defaultRoom = RoomNumberModel.getSelectOnLocationModel()

      // bookingModel was read just above, so that step has to come first. The select-on-location
      // default is used when the booking still needs a room confirmed or when the extra holds no
      // allotment.
      if (bookingModel?.isNeedRoomConfirmed == true) {
        roomAllotment.value = defaultRoom
      } else if (intent.getParcelableExtra<RoomNumberModel>(KEY_ROOM_ALLOTMENT) == null) {
        roomAllotment.value = defaultRoom
      } else {
        roomAllotment.value = intent.getParcelableExtra(KEY_ROOM_ALLOTMENT)
      }

      selectedUnitRoomId = roomAllotment.value?.id ?: 0
    }

    tenantFormModel.roomId = roomId
    // Only a new tenant built from an existing profile is linked by tenantId; edits are identified
    // by the profile itself.
    if (!isEditProfile && !isEditContract && profileModel != null) {
      tenantFormModel.existingTenant = profileModel?.tenantId
    }

    if (isForBooking) {
      isCanEditRentType.value = false
      // These two permissions are set only when isBookingActiveStatus already holds false. That
      // value is written only by handleDetailRoomResponse, so the outcome depends on whether the
      // detail response arrived before this point.
      if (isBookingActiveStatus.value == false) {
        isCanEditRentPrice.value = true
        isCanEditProratedPayment.value = true
      }
      isCanEditRentDuration.value = false
      isCanEditStartRent.value = false
      isCanEditBillingDate.value = true
      isCanEditDeposit.value = true
      isCanEditExtendDuration.value = false
    } else {
      // For a plain add every section is editable and extending the duration is not; when editing
      // an existing tenant this is reversed.
      val isEditingTenant = isEditingTenant
      isCanEditRentType.value = !isEditingTenant
      if (isBookingActiveStatus.value == false) {
        isCanEditRentPrice.value = !isEditingTenant
        isCanEditProratedPayment.value = !isEditingTenant
      }
      isCanEditRentDuration.value = !isEditingTenant
      isCanEditStartRent.value = !isEditingTenant
      isCanEditBillingDate.value = !isEditingTenant
      isCanEditDeposit.value = !isEditingTenant
      isCanEditExtendDuration.value = isEditingTenant
    }

    isDownPayment.value = false
  }

  /**
   * The POST body is built from tenantFormModel at the moment of the call.
   */
  fun saveData() {
    disposables.add(
      TenantDataSource(ApiMethod.POST).addTenant(
        tenantFormModel.toPostParam(),
        statusAddTenantResponse
      )
    )
  }

  fun saveDataBiodata() {
    // Only raises a flag for observers; no request is sent from here.
    isSaveBiodata.value = true
  }

  fun saveDataPayment() {
    if (isForBooking) {
      // ownerAccept has to be set before toPostParam so that it is part of the booking acceptance
      // body. If the booking request has no id, nothing is sent.
      tenantFormModel.ownerAccept = true
      val postParam = tenantFormModel.toPostParam()
      bookingRequestModel?.id?.let {
        disposables.add(
          TenantDataSource(ApiMethod.POST).saveOwnerBookingAccept(
            it.toInt(),
            postParam,
            acceptBookingTenantResponse
          )
        )
      }
    } else {
      // Outside the booking flow this only raises a flag for observers.
      isSaveAllData.value = true
    }
  }

  fun updateContractPayment(
    priceAmount: Int,
    isFixedBilling: Boolean,
    billingDate: Int,
    fineAmount: Int,
    fineMaximumLength: Int,
    fineDurationType: String,
    additionalDuration: Int
  ) {
    // Only positive amounts are copied onto a fresh model, so zero values are left at the model's
    // defaults. The fine length and duration type are sent only along with a positive fine amount.
    val model = TenantFormModel()
    if (priceAmount > 0) {
      model.amount = priceAmount
    }
    if (fineAmount > 0) {
      model.fineAmount = fineAmount
      model.fineMaximumLength = fineMaximumLength
      model.fineDurationType = fineDurationType
    }
    if (additionalDuration > 0) {
      model.additionalDuration = additionalDuration
    }
    disposables.add(
      TenantDataSource(ApiMethod.PUT).updateContractPayment(
        profileModel?.contractId.toString(),
        model.toPostParam(),
        updateContractPaymentResponse
      )
    )
  }

  fun uploadImage(file: File, currentUploaderType: String) {
    // The upload carries a single extra form field, type, holding the uploader type.
    val names = listOf(
      Pair(
        "type",
        currentUploaderType
      )
    )

    disposables.add(
      TenantDataSource(ApiMethod.UPLOAD)
        .uploadImage(
          uploadImageApiResponse,
          file,
          names
        )
    )
  }

  /**
   * Same parsing rule as the other response helpers. Missing base data gives null.
   */
  fun getRentCountTypeResponse(apiResponse: ApiResponse): RentCountTypeResponse? {
    val data = apiResponse.baseResponse?.data
    var dataString = ""
    if (data != null) {
      val dataResponse = apiResponse.dataResponse
      dataString = if (!dataResponse.isNullOrBlank()) {
        dataResponse
      } else {
        ApiResponse.decodeDataResponse(data)
      }
    } else return null
    val jsonObject = JSONObject(dataString)

    return GSONManager.fromJson(
      jsonObject,
      RentCountTypeResponse::class.java,
      apiResponse.data?.first?.url?.path
    )
  }

  /**
   * Same parsing rule as the other response helpers. Missing base data gives null.
   */
  fun getStatusResponse(apiResponse: ApiResponse): StatusResponse? {
    val data = apiResponse.baseResponse?.data
    var dataString = ""
    if (data != null) {
      val dataResponse = apiResponse.dataResponse
      dataString = if (!dataResponse.isNullOrBlank()) {
        dataResponse
      } else {
        ApiResponse.decodeDataResponse(data)
      }
    } else return null
    val jsonObject = JSONObject(dataString)

    return GSONManager.fromJson(
      jsonObject,
      StatusResponse::class.java,
      apiResponse.data?.first?.url?.path
    )
  }

  /**
   * Called without an argument from the save handlers to re-enable the save button.
   */
  fun setEnableButtonSave(isEnabled: Boolean = true) {
    isEnableButtonSave.value = isEnabled
  }

}
