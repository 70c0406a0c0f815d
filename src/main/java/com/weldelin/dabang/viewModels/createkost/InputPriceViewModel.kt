/*
 * Backs a screen for entering a room's prices when creating or editing a listing. It reads the
 * room id, creation flag and edit flag from the launching Intent, then loads the minimum-payment
 * options. When that load succeeds, it calls getPricesRoom, which fetches the saved prices for a
 * known room or, with no roomId, marks the view ready at once. Each request posts its ApiResponse
 * into its own LiveData field, and the handle methods turn the LOADING, SUCCESS and ERROR states
 * into loading, error and ready signals. Additional costs are kept as an editable list whose
 * shownPrice text is turned back into numbers only when request parameters are built.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.createkos.InputPriceEntity
import com.weldelin.dabang.enums.CreateKostTypeEnum
import com.weldelin.dabang.enums.FineDurationType
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.createkos.AdditionalCostModel
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.networks.remoteDataSource.OwnerCreateKostDataSource
import com.weldelin.dabang.networks.responses.createKost.KostPricesResponse
import com.weldelin.dabang.networks.responses.createKost.RulesResponse
import org.json.JSONObject

class InputPriceViewModel : MamiViewModel() {
    /**
     * Filled only by a successful minimum-payment response; until then getMinPaymentById returns
     * null and getMinPaymentIdByName returns 0.
     */
    var minimumPaymentList: List<ChecklistModel>? = null

    var inputPriceEntity: InputPriceEntity? = null
    /**
     * A null roomId makes getPricesRoom skip the fetch and makes updatePricesRoom use POST instead
     * of PUT.
     */
    var roomId: Int? = null
    var isFromEdit: Boolean = false
    var isOpenUpdatePrice: Boolean = false
    /**
     * Copied into isDataChanged only when setIsDataChanged is called, so the two can differ in
     * between.
     */
    var dataChangedValue: Boolean = false
    var isDataChanged: Boolean = false
    var propertyId: Int? = null
    /**
     * Read only by isDuplicateFromType.
     */
    private var creationFlag: String? = null

    val getMinimumPaymentApiResponse = mutableLiveDataOf<ApiResponse>()
    val getPricesRoomApiResponse = mutableLiveDataOf<ApiResponse>()
    val inputPricesRoomApiResponse = mutableLiveDataOf<ApiResponse>()

    var isReadyToRenderView = mutableLiveDataOf<Boolean>()
    var isSuccessUpdateData = mutableLiveDataOf<Boolean>()
    var errorMessage = mutableLiveDataOf<String>()

    var additionalCostList: ArrayList<AdditionalCostModel> = ArrayList()
    /**
     * Holds the names in the same order as minimumPaymentList, so one picker index points at the
     * same option in both.
     */
    var minimumPaymentValues: Array<String> = arrayOf()


    /**
     * getDefaultValueDPPicker returns an index into this array.
     */
    val dpPickerDisplayValues = arrayOf("10%", "20%", "30%", "40%", "50%")

    val fineUnitDisplayValues = arrayOf(
        FineDurationType.DAY.localValue,
        FineDurationType.WEEK.localValue,
        FineDurationType.MONTH.localValue
    )

    fun checkIntent(intent: Intent) {
        if (intent.hasExtra("key_extra_room_id"))
            // The default 0 is never used, because the extra is read only when it is present.
            roomId = intent.getIntExtra("key_extra_room_id", 0)
        if (intent.hasExtra("key_extra_creation_flag"))
            creationFlag = intent.getStringExtra("key_extra_creation_flag")
        if (intent.hasExtra("key_extra_is_edit"))
            isFromEdit = intent.getBooleanExtra("key_extra_is_edit", false)
    }

    fun getMinimumPayment() {
        disposables.add(OwnerCreateKostDataSource().getMinimumPayment(getMinimumPaymentApiResponse))
    }

    @VisibleForTesting
    fun getMinimumPaymentResponse(response: ApiResponse): RulesResponse {
        // Uses dataResponse when it is already filled, decodes baseResponse.data only when
        // dataResponse is null or blank, and falls back to an empty string when there is no base
        // data.
        val responseData =
            response.baseResponse?.data?.let { if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse }
                ?: ""
        val responseObject = JSONObject(responseData)
        // The path of the originating request is handed to GSONManager together with the parsed
        // JSON.
        val pathURL = response.data?.first?.url?.path
        return GSONManager.fromJson(responseObject, RulesResponse::class.java, pathURL)
    }

    fun handleGetMinimumPayment(response: ApiResponse?) {
        if (response == null) return
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                val responseEntity = getMinimumPaymentResponse(response)
                if (responseEntity.isStatus) {
                    minimumPaymentList = responseEntity.data
                    minimumPaymentValues =
                        responseEntity.data?.map { it.name }?.toTypedArray() ?: arrayOf()
                    // Prices are fetched only after this success, so minimumPaymentValues is
                    // filled before the prices render. On failure, isReadyToRenderView is not set
                    // here.
                    getPricesRoom()
                } else
                    errorMessage.value = responseEntity.meta?.message
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    fun getPricesRoom() {
        // A new room has nothing to load, so the view is marked ready without a request.
        if (roomId != null)
            disposables.add(
                OwnerCreateKostDataSource().getPricesRoom(
                    getPricesRoomApiResponse,
                    roomId.toString()
                )
            )
        else isReadyToRenderView.value = true
    }

    @VisibleForTesting
    fun getPricesRoomResponse(response: ApiResponse): KostPricesResponse {
        val responseData =
            response.baseResponse?.data?.let { if (response.dataResponse.isNullOrBlank()) ApiResponse.decodeDataResponse(it) else response.dataResponse }
                ?: ""
        val responseObject = JSONObject(responseData)
        val pathURL = response.data?.first?.url?.path
        return GSONManager.fromJson(responseObject, KostPricesResponse::class.java, pathURL)
    }

    fun handleGetPricesRoom(response: ApiResponse?) {
        if (response == null) return
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                val responseEntity = getPricesRoomResponse(response)
                showLoading(false)
                if (responseEntity.isStatus) {
                    inputPriceEntity = responseEntity.room
                    val listPriceAddtional = responseEntity.room?.additionalCost

                    // shown price is filled from the numeric price
                    val fixListData = ArrayList<AdditionalCostModel>()
                    listPriceAddtional?.forEach {
                        fixListData.add(
                            AdditionalCostModel(
                                it.id,
                                it.name,
                                it.price,
                                it.price.toString()
                            )
                        )
                    }
                    // Replaces the whole list, so any rows added before the response arrived are
                    // dropped.
                    additionalCostList = fixListData

                    propertyId = responseEntity.property?.id
                } else
                    errorMessage.value = responseEntity.meta?.message
                // Set whether isStatus is true or false, so the screen renders even after a
                // reported failure.
                isReadyToRenderView.value = true
            }
            StatusApiResponse.ERROR -> {
                isReadyToRenderView.value = true
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    /**
     * Builds the request list by removing every dot from shownPrice and converting the rest. For
     * example, "1.500.000" becomes 1500000. Text that is blank or fails isNumberOnly gives a null
     * price, and each id and name are copied as they are.
     */
    fun getParamAdditonalCost(): List<AdditionalCostModel> {
        val results = ArrayList<AdditionalCostModel>()
        additionalCostList.forEach {
            results.add(
                AdditionalCostModel(
                    it.id,
                    it.name,
                    it.shownPrice?.replace(".", "")?.let { price ->
                        if (price.isNotBlank() && price.isNumberOnly()) price.toLong() else null
                    }
                )
            )
        }
        return results
    }

    fun updatePricesRoom(entity: InputPriceEntity) {
        // When roomId is null the request is a POST, and Kotlin's nullable toString passes the
        // text "null" as the id.
        val apiMethod = if (roomId != null) ApiMethod.PUT else ApiMethod.POST
        disposables.add(
            OwnerCreateKostDataSource(apiMethod)
                .inputPricesRoom(inputPricesRoomApiResponse, roomId.toString(), entity)
        )
    }

    fun handleUpdatePricesRoom(response: ApiResponse?) {
        if (response == null) return
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                // The update reply is parsed with the same KostPricesResponse type used for the
                // fetch.
                val responseEntity = getPricesRoomResponse(response)
                showLoading(false)
                if (responseEntity.isStatus) {
                    isSuccessUpdateData.value = true
                } else {
                    // isOpenUpdatePrice is reset on both failure paths and is left unchanged on
                    // success.
                    isOpenUpdatePrice = false
                    errorMessage.value = responseEntity.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                isOpenUpdatePrice = false
                showLoading(false)
                errorMessage.value = response.errorMessage
            }
        }
    }

    fun setIsDataChanged() {
        isDataChanged = dataChangedValue
    }

    /**
     * Returns the index of the last entry in minimumPaymentValues that appears inside value, or 0
     * when value is blank or nothing matches. For example, with entries "A" and "AB", the value
     * "AB" contains both, so it gives 1.
     */
    fun getDefaultMinPaymentPicker(value: String): Int {
        var defaultIndexPicker = 0
        if (value.isNotBlank()) {
            var indexItem = 0
            minimumPaymentValues.forEach {
                if (value.contains(it))
                    defaultIndexPicker = indexItem
                indexItem++
            }
        }
        return defaultIndexPicker
    }

    /**
     * Uses the same last-substring-match rule as the minimum-payment picker, over the day, week
     * and month labels.
     */
    fun getDefaultDeadlineUnitPicker(value: String): Int {
        var defaultIndexPicker = 0
        if (value.isNotBlank()) {
            var indexItem = 0
            fineUnitDisplayValues.forEach {
                if (value.contains(it))
                    defaultIndexPicker = indexItem
                indexItem++
            }
        }
        return defaultIndexPicker
    }

    /**
     * Uses the same matching rule: "50%" gives 4, and "" or an unlisted "15%" gives 0.
     */
    fun getDefaultValueDPPicker(value: String): Int {
        var defaultIndexPicker = 0
        if (value.isNotBlank()) {
            var indexItem = 0
            dpPickerDisplayValues.forEach {
                if (value.contains(it))
                    defaultIndexPicker = indexItem
                indexItem++
            }
        }
        return defaultIndexPicker
    }

    // falls back to the first item when no item has the given id
    fun getMinPaymentById(id: Int): ChecklistModel? {
        // A null or empty list gives null. Items whose id is null never match, because the
        // comparison must equal true.
        minimumPaymentList?.takeIf { it.isNotEmpty() }?.let {
            return it.find { it.id?.equals(id) == true } ?: it.first()
        }
        return null
    }

    fun getMinPaymentIdByName(name: String): Int {
        minimumPaymentList?.let {
            // Returns the first item whose name contains the argument, not the reverse, so an
            // empty name matches the first item. It returns 0 when nothing matches or the list is
            // null.
            return it.find { it.name.contains(name) }?.id ?: 0
        }
        return 0
    }

    fun getPriceRemark(): String? {
        inputPriceEntity?.let {
            return it.priceRemark
        }
        return null
    }

    /**
     * With existing rows, this only flags errors and calls isErrorAdditionalCost when a row is
     * incomplete, and it never adds a row. With no rows, it adds the first one, and onRefreshItem
     * runs only on that path.
     */
    fun doCheckAdditionalCost(
        onRefreshItem: () -> Unit,
        isErrorAdditionalCost: (() -> Unit)? = null
    ) {
        if (additionalCostList.isNotEmpty()) {
            if (hasIncompleteAdditionalCost()) {
                additionalCostList.forEach {
                    it.isNeedShowErrorView = true
                }
                isErrorAdditionalCost?.invoke()
            }
        } else doAddAditionalCostList(onRefreshItem)
    }

    /**
     * Adds a blank row only when every existing row is complete; otherwise it flags all rows for
     * error display. onRefreshItem runs in both cases.
     */
    fun doAddAditionalCostList(onRefreshItem: () -> Unit) {
        if (hasIncompleteAdditionalCost()) {
            additionalCostList.forEach {
                it.isNeedShowErrorView = true
            }
        } else {
            additionalCostList.add(AdditionalCostModel())
        }
        onRefreshItem()
    }

    /**
     * A row counts as incomplete when its name or shownPrice is null or blank. An empty list
     * counts as complete.
     */
    fun hasIncompleteAdditionalCost(): Boolean {
        if (additionalCostList.isNotEmpty()) {
            additionalCostList.forEach {
                if (it.name.isNullOrBlank() || it.shownPrice.isNullOrBlank()) {
                    return true
                }
            }
        }
        return false
    }

    fun deleteAdditionalCosttem(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside the list.
        additionalCostList.removeAt(position)
    }

    fun updateAdditonalCostTotal(
        costTotal: String,
        position: Int,
        afterUpdateData: () -> Unit
    ) {
        // Stores the raw typed text; conversion to a number waits until getParamAdditonalCost.
        additionalCostList[position].shownPrice = costTotal
        // Flags the edited row so its validation state shows right away.
        additionalCostList[position].isNeedShowErrorView = true
        afterUpdateData()
    }

    fun updateAdditonalCostName(
        costName: String,
        position: Int,
        afterUpdateData: () -> Unit
    ) {
        additionalCostList[position].name = costName
        additionalCostList[position].isNeedShowErrorView = true
        afterUpdateData()
    }

    /**
     * Does a case-insensitive substring check against the duplicate flag; a missing creation flag
     * gives false.
     */
    fun isDuplicateFromType() =
        creationFlag?.contains(CreateKostTypeEnum.CREATE_DUPLICATE.creationFlag, true) ?: false
}
