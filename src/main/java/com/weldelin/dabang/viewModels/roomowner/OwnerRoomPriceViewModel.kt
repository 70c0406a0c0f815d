/*
 * Backs an owner's room price screen: it reads the room from the launching Intent, sends price and
 * price-component requests through OwnerRoomDataSource, and turns the results into typed LiveData.
 * Each request writes its progress into one of the four ApiResponse LiveData fields. The matching
 * handle* method routes a status: LOADING raises showLoading, ERROR posts the error text, and
 * SUCCESS parses the JSON into a typed response and publishes it. Create, update, delete and
 * toggle of price components all share managePriceComponentApiResponse. Down payment amounts come
 * from roomData, so roomData must be set before price components are handled.
 */
package com.weldelin.dabang.viewModels.roomowner

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.feature.base.networks.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerRoomDataSource
import com.weldelin.dabang.networks.responses.OwnerManagePriceComponentResponse
import com.weldelin.dabang.networks.responses.OwnerPriceComponentResponse
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.TogglePriceTypeModel
import org.json.JSONObject

class OwnerRoomPriceViewModel : MamiViewModel() {

    /**
     * Set true just before a create request is sent. It is reset to false only when a successful
     * manage response still carries an error message.
     */
    var isNeedDirectDashboard = false

    val ownerRoomListApiResponse = mutableLiveDataOf<ApiResponse>()

    val updatePriceApiResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * Receives the result of getPriceComponent, which handlePriceComponent consumes.
     */
    var priceComponentApiResponse = mutableLiveDataOf<ApiResponse>()

    /**
     * Shared by create, delete, update and toggle, so all four results go through
     * handleManagePriceComponent.
     */
    var managePriceComponentApiResponse = mutableLiveDataOf<ApiResponse>()

    var ownerRoomListResponse = mutableLiveDataOf<OwnerNumberUpdateResponse>()

    var updatePriceResponse = mutableLiveDataOf<UpdateAvailablePriceResponse>()

    var priceComponentResponse = mutableLiveDataOf<OwnerPriceComponentResponse>()

    var managePriceComponentResponse = mutableLiveDataOf<OwnerManagePriceComponentResponse>()

    var roomData = mutableLiveDataOf<OwnerNumberUpdateEntity?>()

    var roomId = mutableLiveDataOf<Int?>()

    var roomModel = mutableLiveDataOf<RoomModel?>()

    var showLoading = mutableLiveDataOf<Boolean>()

    var messageError = mutableLiveDataOf<String>()

    /**
     * Holds the nonzero down payment amounts from the last "dp" component, sorted ascending. Each
     * call to setupPriceComponentValue replaces the whole list.
     */
    var listDownPaymentPrice = mutableListOf<Int>()

    /**
     * Starts true. A launch with the global room id extra sets it false, and the explicit boolean
     * extra in processIntent overrides both.
     */
    var isShowButtonRoomAllotment = true

    fun createPriceComponent(songId: String, priceModel: OwnerAdditionalPriceModel) {
        // A blank id or "0" becomes null and no request is sent; "12" passes unchanged. " 0" is
        // not blank and not equal to "0", so it also passes.
        val id = if (!songId.isBlank() && songId != "0") songId else null

        if (id == null){
            message.value = "Gagal membuat harga"
        } else {
            isNeedDirectDashboard = true
            disposables.add(
                OwnerRoomDataSource(ApiMethod.POST).managePriceComponentData(
                    managePriceComponentApiResponse,
                    id,
                    priceModel
                )
            )
            // Called only after the request is added, and only on the valid-id path.
            showLoading()
        }
    }

    /**
     * Uses the same id check as createPriceComponent but sends DELETE with no price body.
     */
    fun deletePriceComponent(priceId: String) {
        val id = if (!priceId.isBlank() && priceId != "0") priceId else null

        if (id == null){
            message.value = "Gagal menghapus harga"
        } else {
            disposables.add(
                OwnerRoomDataSource(ApiMethod.DELETE).managePriceComponentData(
                    managePriceComponentApiResponse,
                    id
                )
            )
            showLoading()
        }
    }

    fun getDataRoomId(): Int {
        // A positive roomId wins. With roomId 0 and a roomData id of 7 the result is 7, and with
        // neither set it is 0.
        roomId.value?.takeIf { it > 0 }?.let { return it }
        roomData.value?.let { return it.id }
        return 0
    }

    fun getOwnerNumberUpdateResponse(response: ApiResponse): OwnerNumberUpdateResponse {
        // Prefers the already-decoded dataResponse string and decodes baseResponse.data only when
        // that string is null or blank.
        val data = response.baseResponse?.data
        val dataResponse = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        // With no baseResponse data the text is empty, and the JSONObject constructor throws
        // JSONException on an empty string. That exception reaches the caller.
        val jsonResponse = JSONObject(dataResponse)
        val urlPath = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonResponse,
            OwnerNumberUpdateResponse::class.java, urlPath
        )
    }

    /**
     * Uses the same decoding steps as getOwnerNumberUpdateResponse but parses into
     * OwnerPriceComponentResponse.
     */
    fun getOwnerPriceComponentResponse(response: ApiResponse): OwnerPriceComponentResponse {
        val data = response.baseResponse?.data
        val dataResponse = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonResponse = JSONObject(dataResponse)
        val urlPath = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonResponse,
            OwnerPriceComponentResponse::class.java, urlPath
        )
    }

    /**
     * Uses the same decoding steps but parses into OwnerManagePriceComponentResponse.
     */
    fun getManagePriceComponentResponse(response: ApiResponse): OwnerManagePriceComponentResponse {
        val data = response.baseResponse?.data
        val dataResponse = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonResponse = JSONObject(dataResponse)
        val urlPath = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonResponse,
            OwnerManagePriceComponentResponse::class.java, urlPath
        )
    }

    /**
     * Sends no ApiMethod and skips the blank-or-"0" check that the create, update, delete and
     * toggle calls apply.
     */
    fun getPriceComponent(songId: String) {
        disposables.add(
            OwnerRoomDataSource().managePriceComponentData(
                priceComponentApiResponse,
                songId
            )
        )
    }

    /**
     * Uses the same decoding steps but parses into UpdateAvailablePriceResponse.
     */
    fun getUpdateAvailablePriceResponse(response: ApiResponse): UpdateAvailablePriceResponse {
        val data = response.baseResponse?.data
        val dataResponse = if (data != null) {
            if (!response.dataResponse.isNullOrBlank()) {
                response.dataResponse
            } else {
                ApiResponse.decodeDataResponse(data)
            }
        } else {
            ""
        }

        val jsonResponse = JSONObject(dataResponse)
        val urlPath = response.data?.first?.url?.path

        return GSONManager.fromJson(
            jsonResponse,
            UpdateAvailablePriceResponse::class.java, urlPath
        )
    }

    fun handleManagePriceComponent(response: ApiResponse?) {
        // A null response is ignored. All four handle* methods share this LOADING/SUCCESS/ERROR
        // shape.
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessManagePriceComponentResponse(response)
                StatusApiResponse.ERROR -> {
                    showLoading.value = false
                    // If error or its message is null, Kotlin's toString on null posts the literal
                    // text "null".
                    messageError.value = it.error?.message.toString()
                }
            }
        }
    }

    fun handleOwnerRoomList(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessLoadRoomListResponse(response)
                StatusApiResponse.ERROR -> {
                    showLoading.value = false
                    messageError.value = it.error?.message.toString()
                }
            }
        }
    }

    fun handlePriceComponent(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessPriceComponentResponse(response)
                StatusApiResponse.ERROR -> {
                    showLoading.value = false
                    messageError.value = it.error?.message.toString()
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessLoadRoomListResponse(resultResponse: ApiResponse) {
        showLoading.value = false

        // A non-empty error message clears ownerRoomListResponse to null instead of parsing the
        // body.
        if (!resultResponse.isEmptyErrorMessage()){
            ownerRoomListResponse.value = null
            return
        }

        val response = getOwnerNumberUpdateResponse(resultResponse)

        // With a false status nothing is published and showLoading has already been lowered.
        if (response.isStatus) {
            ownerRoomListResponse.value = response

            response.rooms?.let { rooms ->
                if (rooms.size > 0 && rooms[0].id == roomId.value) {
                    roomData.value = rooms[0]
                }
            }
        }
    }

    fun handleSuccessManagePriceComponentResponse(response: ApiResponse) {
        showLoading.value = false

        // A success that carries an error message cancels the pending dashboard redirect and
        // publishes nothing.
        if (!response.isEmptyErrorMessage()){
            isNeedDirectDashboard = false
            return
        }

        val managePriceResponse = getManagePriceComponentResponse(response)

        managePriceComponentResponse.value = managePriceResponse

        // The server's meta message, which may be null, is shown as the general message.
        message.value = managePriceResponse.meta?.message
    }

    fun handleSuccessPriceComponentResponse(response: ApiResponse) {
        showLoading.value = false

        // Returns with no message, so observers see only that loading stopped.
        if (!response.isEmptyErrorMessage()) return

        val priceResponse = getOwnerPriceComponentResponse(response)

        // Components are published only when the parsed status is true, through
        // setupPriceComponentValue.
        if (priceResponse.isStatus) {
            setupPriceComponentValue(priceResponse)
        }
    }

    @VisibleForTesting
    fun handleSuccessUpdatePriceRoomResponse(resultResponse: ApiResponse) {
        showLoading.value = false

        if (!resultResponse.isEmptyErrorMessage()){
            // A fixed generic message replaces the server's error text.
            messageError.value = "Terjadi kesalahan"
            return
        }

        val response = getUpdateAvailablePriceResponse(resultResponse)

        if (response.isStatus) {
            updatePriceResponse.value = response
        } else {
            // A failed status surfaces the server's meta message through messageError.
            messageError.value = response.meta.message
        }
    }

    /**
     * Routes results from updatePriceApiResponse, which updatePriceRoom fills.
     */
    fun handleUpdateRoom(response: ApiResponse?) {
        response?.let {
            when (it.status) {
                StatusApiResponse.LOADING -> showLoading.value = true
                StatusApiResponse.SUCCESS -> handleSuccessUpdatePriceRoomResponse(response)
                StatusApiResponse.ERROR -> {
                    showLoading.value = false
                    messageError.value = it.error?.message.toString()
                }
            }
        }
    }

    /**
     * An empty roomId is passed through as given; the data source decides what it means.
     */
    fun loadOwnerRoomList(roomId: String = "") {
        disposables.add(
            OwnerRoomDataSource().loadOwnerRoomList(ownerRoomListApiResponse, roomId)
        )
    }

    fun processIntent(intent: Intent) {
        // Only the first matching key is read, checked in this order. The room setters use
        // postValue, so the new values are not readable until the main thread runs them.
        when {
            intent.hasExtra("extra_room_data") -> {
                roomData.postValue(
                    intent.getParcelableExtra(
                        "extra_room_data"
                    )
                )
            }
            intent.hasExtra("extra_room_id") -> {
                roomId.postValue(
                    intent.getStringExtra(
                        "extra_room_id"
                    )?.toInt()
                )
            }
            intent.hasExtra("global_extra_room_id_owner_room_price") -> {
                // Falls back to 0 when the extra is absent, which getDataRoomId treats as no id.
                roomId.postValue(intent.getIntExtra("global_extra_room_id_owner_room_price", 0))
                isShowButtonRoomAllotment = false
            }
            intent.hasExtra("room_id") -> {
                roomId.postValue(intent.getStringExtra("room_id")?.toInt())
                if (intent.hasExtra("room_model")){
                    // The room model is read only alongside the plain "room_id" key.
                    roomModel.postValue(intent.getParcelableExtra("room_model"))
                }
            }
        }

        // Runs after the when block, so this extra overrides the false set by the global room id
        // branch.
        if (intent.hasExtra("extra_show_button_room_allotment")) {
            isShowButtonRoomAllotment = intent.getBooleanExtra("extra_show_button_room_allotment", false)
        }
    }

    // Derives the down payment amount per rent period from the "dp" percentage and builds its price label
    fun setupPriceComponentValue(priceResponse: OwnerPriceComponentResponse) {
        // Room prices are read as Int. A missing roomData or a missing or non-integer price counts
        // as 0, which later leaves that period without a down payment.
        val weeklyPrice = roomData.value?.priceWeekly?.toIntOrNull() ?: 0
        val monthlyPrice = roomData.value?.priceMonthly?.toIntOrNull() ?: 0
        val quarterlyPrice = roomData.value?.price3Month?.toIntOrNull() ?: 0
        val semiAnnuallyPrice = roomData.value?.price6Month?.toIntOrNull() ?: 0
        val yearlyPrice = roomData.value?.priceYearly?.toIntOrNull() ?: 0
        priceResponse.data.map {
            // Only components of type "dp" that have data are changed, and only their first item.
            if (it.type == "dp" && it.data.isNullOrEmpty().not()) {
                val downPaymentModel = it.data?.get(0)
                if (downPaymentModel != null) {
                    // The percentage comes from the first meta value. With no meta it is 0%, which
                    // makes every amount below 0.
                    val downPaymentPercentage = downPaymentModel.meta?.get(0)?.value?.toInt() ?: 0

                    // Multiplication comes before division in Int, so 1,500,000 at 30% gives
                    // 45,000,000 / 100 = 450,000. Remainders are truncated, and a product above
                    // 2,147,483,647 wraps. A zero price stays 0.
                    downPaymentModel.priceMonthly =
                        if (monthlyPrice == 0) monthlyPrice
                        else monthlyPrice * downPaymentPercentage / 100
                    downPaymentModel.priceWeekly =
                        if (weeklyPrice == 0) weeklyPrice
                        else weeklyPrice * downPaymentPercentage / 100
                    downPaymentModel.priceQuarterly =
                        if (quarterlyPrice == 0) quarterlyPrice
                        else quarterlyPrice * downPaymentPercentage / 100
                    downPaymentModel.priceSemiannually =
                        if (semiAnnuallyPrice == 0) semiAnnuallyPrice
                        else semiAnnuallyPrice * downPaymentPercentage / 100
                    downPaymentModel.priceYearly =
                        if (yearlyPrice == 0) yearlyPrice
                        else yearlyPrice * downPaymentPercentage / 100

                    // Zero amounts are dropped and the rest sorted. With weekly 150,000 and
                    // monthly 450,000 and no other prices, the list becomes [150,000, 450,000].
                    listDownPaymentPrice = mutableListOf(downPaymentModel.priceMonthly ?: 0,
                        downPaymentModel.priceWeekly ?: 0,
                        downPaymentModel.priceQuarterly ?: 0,
                        downPaymentModel.priceSemiannually ?: 0,
                        downPaymentModel.priceYearly ?: 0)
                        .filter {
                            it != 0
                        }.sorted().toMutableList()

                    // With two or more amounts the label shows a range from the smallest to the
                    // largest, each formatted as Rupiah.
                    if (listDownPaymentPrice.size >= 2){
                        downPaymentModel.priceLabel = "${listDownPaymentPrice[0].toLong().toStringRupiahNoSpaces()} - ${listDownPaymentPrice[listDownPaymentPrice.lastIndex].toLong().toStringRupiahNoSpaces()}"
                    } else {
                        // With one amount the label shows that amount, and with an empty list it
                        // shows a formatted 0.
                        downPaymentModel.priceLabel = "${(listDownPaymentPrice.getOrNull(0) ?: 0).toLong().toStringRupiahNoSpaces()}"
                    }
                }
            }
        }
        // The response is published even when it holds no "dp" component.
        this.priceComponentResponse.value = priceResponse
    }

    /**
     * Applies the same id check, then POSTs the active code together with the price type. The
     * result lands in the shared manage LiveData.
     */
    fun togglePriceComponent(activeCode: Int, songId: String, priceType: String) {
        val id = if (!songId.isBlank() && songId != "0") songId else null
        if (id == null){
            message.value = "Gagal update tipe harga"
        } else {
            val model = TogglePriceTypeModel(
                activeCode
            )
            disposables.add(
                OwnerRoomDataSource(ApiMethod.POST).sendTogglePriceComponent(
                    managePriceComponentApiResponse,
                    model,
                    id,
                    priceType
                )
            )
            showLoading()
        }
    }

    /**
     * Applies the same id check and sends the price model with PUT.
     */
    fun updatePriceComponent(priceId: String, priceModel: OwnerAdditionalPriceModel) {
        val id = if (!priceId.isBlank() && priceId != "0") priceId else null

        if (id == null){
            message.value = "Gagal merubah harga"
        } else {
            disposables.add(
                OwnerRoomDataSource(ApiMethod.PUT).managePriceComponentData(
                    managePriceComponentApiResponse,
                    id,
                    priceModel
                )
            )
            showLoading()
        }
    }

    /**
     * The result goes to updatePriceApiResponse for handleUpdateRoom. No loading flag is raised
     * here; that waits for the LOADING status.
     */
    fun updatePriceRoom(roomId: String = "", entity: UpdateRoomEntity) {
        disposables.add(
            OwnerRoomDataSource(ApiMethod.PUT).updatePriceRoom(
                updatePriceApiResponse,
                roomId,
                entity
            )
        )
    }

    fun updateRoomModel(entity: UpdateRoomEntity) {
        // Changes the held RoomModel in place without calling setValue, so roomModel observers are
        // not notified. A null roomModel makes this a no-op.
        roomModel.value?.apply {
            roomAvailable = entity.roomAvailable
            // If originalPrice is null only roomAvailable changes. price3Month maps to
            // priceQuarterly and price6Month maps to priceSemiannualy.
            originalPrice?.priceDaily = entity.priceDaily
            originalPrice?.priceWeekly = entity.priceWeekly
            originalPrice?.priceMonthly = entity.priceMonthly
            originalPrice?.priceYearly = entity.priceYearly
            originalPrice?.priceQuarterly = entity.price3Month
            originalPrice?.priceSemiannualy = entity.price6Month
        }
    }
}
