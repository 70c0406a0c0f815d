/*
 * Drives an owner's contract list screen: it loads the owner's rooms, takes the first as the
 * selected kos, fetches the unclaimed contract count and then reloads pages of contracts for that
 * kos and the chosen tab filter. Each request goes through OwnerContractDataSource and posts
 * ApiResponse states into a LiveData, and each handle...ApiResponse method takes one such
 * response, parses it and starts the next step. The chain runs loadOwnerRoomList, the room
 * handler, handleAfterActionFromDetail, loadUnclaimedContracts, the unclaimed handler, refreshList
 * and then a contract load whose handler appends the page. The steps share currentPage,
 * ownerContractList, selectedKosModel and the useSequenceLoading flag.
 */
package com.weldelin.dabang.feature.managecontract.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.networks.OwnerRoomListResponse
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.managecontract.enums.ContractFilterEnum
import com.weldelin.dabang.feature.managecontract.enums.RentCountEnum
import com.weldelin.dabang.feature.managecontract.models.OwnerContractModel
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractDataSource
import com.weldelin.dabang.feature.managecontract.networks.OwnerContractListResponse
import com.weldelin.dabang.feature.managecontract.tracker.ManageContractTracker
import com.weldelin.dabang.feature.managecontract.ui.components.TabItemCV
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.json.JSONObject

class OwnerContractListViewModel : MamiViewModel() {

    /*
    from intent start
    */
    private var enableDbet: Boolean? = null
    private var onBoardingMessage: String? = null
    /**
     * These owner fields and the two above are filled only by processIntent; the owner ones are
     * read only by sendSubscribedDownloadTracker.
     */
    private var ownerName: String? = null
    private var ownerPhone: String? = null
    private var ownerEmail: String? = null
    /*
    from intent end
    */

    var isFirstLoad: Boolean = false
    /**
     * Set by handleAfterActionFromDetail; with isFirstLoad it makes the next successful contract
     * page send the select-kost tracker, after which both flags are cleared.
     */
    private var fromSelectKost: Boolean = false
    /**
     * Set true when the room list or unclaimed count is requested and false as soon as a contract
     * list response is handled; refreshList reads it to choose between the unguarded and the
     * guarded contract load.
     */
    private var useSequenceLoading: Boolean = false
    /**
     * Lazy, so the string array resource is read only when getFormattedRentCount first needs a
     * label.
     */
    private val rentCountLabelsLazy = lazy { ApplicationProvider.context.resources.getStringArray(R.array.rent_count_labels) }

    private val rentCountLabels by rentCountLabelsLazy

    /**
     * owner contract list response. will show contract list view
     */
    private val ownerContractListApiResponse = mutableLiveDataOf<ApiResponse>()
    fun getOwnerContractListApiResponseLiveData(): LiveData<ApiResponse> = ownerContractListApiResponse

    /**
     * owner contract list model.
     */
    private val ownerContractList: ArrayList<OwnerContractModel> = ArrayList()
    /**
     * Returns the backing ArrayList typed as a read-only List, so callers see the later appends
     * and clears.
     */
    fun getOwnerContractListData(): List<OwnerContractModel> = ownerContractList

    /**
     * owner contract list response. will show contract list view
     */
    private val ownerContractListResponse = mutableLiveDataOf<OwnerContractListResponse>()
    fun getOwnerContractListResponseLiveData(): LiveData<OwnerContractListResponse> = ownerContractListResponse

    /**
     * owner room list response. will show dialog room list
     */
    private val ownerRoomListApiResponse = mutableLiveDataOf<ApiResponse>()
    fun getOwnerRoomListApiResponseLiveData(): LiveData<ApiResponse> = ownerRoomListApiResponse

    /**
     * owner unclaimed contract api response
     */
    private val ownerUnclaimedContractApiResponse = mutableLiveDataOf<ApiResponse>()
    fun getOwnerUnclaimedContractApiResponseLiveData(): LiveData<ApiResponse> =
        ownerUnclaimedContractApiResponse

    /**
     * Owner unclaimed account amount
     */
    private val unclaimedAccountAmount = mutableLiveDataOf<Int>()
    fun getUnclaimedAccount(): LiveData<Int> = unclaimedAccountAmount

    /**
     * getOnBoardingAddTenantMessage
     */
    fun getOnBoardingAddTenantMessageValue(): String = onBoardingMessage.toString()

    /**
     * selected contract filter
     */
    @VisibleForTesting
    var selectedFilter: ContractFilterEnum = ContractFilterEnum.ALL

    /**
     * Contract Status Enum from contract key
     */
    fun getContractStatusEnum(valueFromApi: String): ContractFilterEnum? = when (valueFromApi) {
        // ALL has no branch here, so its key, like any unknown value, gives null.
        ContractFilterEnum.ACTIVE.key -> ContractFilterEnum.ACTIVE
        ContractFilterEnum.UPCOMING.key -> ContractFilterEnum.UPCOMING
        ContractFilterEnum.STOPPING.key -> ContractFilterEnum.STOPPING
        ContractFilterEnum.STOPPED.key -> ContractFilterEnum.STOPPED
        ContractFilterEnum.EXTEND.key -> ContractFilterEnum.EXTEND
        else -> null
    }

    /**
     * current selected filter
     */
    val currentFilterKey: String
        get() = selectedFilter.key

    /**
     * formatted rent count from rent count key
     */
    fun getFormattedRentCount(rentCountApiValue: String): String {
        // Each rent count key maps to a fixed index in rent_count_labels, e.g. the MONTH key reads
        // index 2; getOrNull plus toString makes a too-short array yield the text "null" instead
        // of throwing, and an unknown key yields "".
        return when (rentCountApiValue) {
            RentCountEnum.DAY.key -> rentCountLabels.getOrNull(0).toString()
            RentCountEnum.WEEK.key -> rentCountLabels.getOrNull(1).toString()
            RentCountEnum.MONTH.key -> rentCountLabels.getOrNull(2).toString()
            RentCountEnum.QUARTERLY.key -> rentCountLabels.getOrNull(3).toString()
            RentCountEnum.SEMIANNUALLY.key -> rentCountLabels.getOrNull(4).toString()
            RentCountEnum.YEARLY.key -> rentCountLabels.getOrNull(5).toString()
            else -> ""
        }
    }

    /**
     * selected kos
     */
    private val selectedKosModel = mutableLiveDataOf<RoomModel>()
    fun getSelectedKosModelLiveData(): LiveData<RoomModel> = selectedKosModel

    /**
     * current page
     */
    private var currentPage = 1

    /**
     * check is enable dbet
     */
    fun getIsEnableDbet(): Boolean = enableDbet == true

    /**
     * load room list
     */
    fun loadOwnerRoomList() {
        // Marks sequence mode so the refreshList that ends this chain uses the unguarded load; the
        // room list lands in ownerRoomListApiResponse.
        useSequenceLoading = true
        disposables.add(OwnerContractDataSource().getRoomList(
            0,
            isBooking = true,
            liveData = ownerRoomListApiResponse
        ))
    }

    /**
     * load contract
     *
     * @param isReload, for refresh
     */
    fun loadOwnerContracts(isReload: Boolean) {
        // Does nothing while loading, or when the last response had hasMore false and the list
        // already holds items; e.g. after a last page of 7 contracts further calls are ignored
        // until refreshList clears the list.
        if (!isNeedLoadMore() || isLoading.value == true) return

        // A reload restarts at page 1; otherwise currentPage is the next page, advanced by the
        // contract handler only when a page adds new items.
        if (isReload) currentPage = 1

        // Uses page size 10 and the selected kos id, or 0 when no kos is selected yet.
        disposables.add(
            OwnerContractDataSource().contractList(
                roomId = selectedKosModel.value?.id ?: 0,
                limit = 10,
                page = currentPage,
                status = selectedFilter.key,
                liveData = ownerContractListApiResponse
            )
        )
    }

    /**
     * handler when has action from detail contract
     * - reload unclaimed contract and contract list
     */
    fun handleAfterActionFromDetail(isFromSelectKost: Boolean = false) {
        // Records whether this reload follows a kos selection, then restarts at the unclaimed
        // count, whose success handler calls refreshList.
        fromSelectKost = isFromSelectKost
        loadUnclaimedContracts()
    }

    /**
     * handler on tab is changed
     */
    fun handleFilterChanged(key: String) {
        // STOPPED has no branch here, so its key and any unknown key fall back to ACTIVE.
        selectedFilter = when (key) {
            ContractFilterEnum.ALL.key -> ContractFilterEnum.ALL
            ContractFilterEnum.ACTIVE.key -> ContractFilterEnum.ACTIVE
            ContractFilterEnum.UPCOMING.key -> ContractFilterEnum.UPCOMING
            ContractFilterEnum.STOPPING.key -> ContractFilterEnum.STOPPING
            ContractFilterEnum.EXTEND.key -> ContractFilterEnum.EXTEND
            else -> ContractFilterEnum.ACTIVE
        }

        // Reloads through the same chain as after a detail action, so the unclaimed count is
        // refreshed as well.
        handleAfterActionFromDetail()
    }

    /**
     * load contract list without checking whether more data is needed
     */
    fun loadOwnerContractsbySequence(isReload: Boolean) {
        // Same request as loadOwnerContracts but without the hasMore, empty-list and loading
        // checks.
        if (isReload) currentPage = 1

        disposables.add(
            OwnerContractDataSource().contractList(
                roomId = selectedKosModel.value?.id ?: 0,
                limit = 10,
                page = currentPage,
                status = selectedFilter.key,
                liveData = ownerContractListApiResponse
            )
        )
    }

    /**
     * load unclaimed contract
     */
    fun loadUnclaimedContracts() {
        // Sequence mode is set before requesting; only page 1 with status "unclaimed" is fetched,
        // since the handler reads just the total.
        useSequenceLoading = true

        disposables.add(OwnerContractDataSource().contractList(
            roomId = selectedKosModel.value?.id ?: 0,
            limit = 10,
            page = 1,
            status = "unclaimed",
            liveData = ownerUnclaimedContractApiResponse
        ))
    }

    fun handleOwnerContractListApiResponse(context: Context, response: ApiResponse) {
        // Cleared first, so any later refreshList goes through the guarded loadOwnerContracts.
        useSequenceLoading = false

        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (!useSequenceLoading) showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                showLoading(false)

                // An empty or unparsable body ends handling here, with loading already hidden.
                val data = getContractListResponse(response) ?: return
                if (data.status) {
                    // Keeps only items not already in the list by OwnerContractModel equality;
                    // e.g. a page whose items are all present leaves both the list and currentPage
                    // unchanged.
                    val contractList = data.data.orEmpty().filter { it !in ownerContractList }
                    if (contractList.isNotEmpty()) {
                        ownerContractList.addAll(contractList)
                        currentPage += 1
                    }

                    // The empty-page flag is true when no contract in this page has the ACTIVE
                    // key; the unclaimed amount is the last fetched total, or 0 if none arrived
                    // yet.
                    if (isFirstLoad || fromSelectKost) {
                        selectKostTracker(
                            context,
                            unclaimedAccountAmount.value ?: 0,
                            (data.data.orEmpty().filter { it.status == ContractFilterEnum.ACTIVE.key }.toList()).isEmpty()
                        )
                    }

                    // Publishing the parsed response also updates the hasMore value that
                    // isNeedLoadMore checks next time.
                    ownerContractListResponse.value = data
                    isFirstLoad = false
                    fromSelectKost = false
                } else {
                    // With status false a toast is shown only when the server sent a message.
                    data.meta?.message?.let {
                        toastCVMessage.value = it
                    }

                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)

                // Falls back to a generic failure text when the response has no error message.
                toastCVMessage.value =
                    response.errorMessage
                        ?: ApplicationProvider.context.getString(R.string.msg_failed_loading_api)
            }
        }
    }

    fun handleOwnerRoomListApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                // In sequence mode loading stays visible, because the unclaimed and contract
                // requests follow.
                if (!useSequenceLoading) {
                    showLoading(false)
                }

                val data = getRoomListResponse(response) ?: return
                if (data.status) {
                    // Only the first room is used; with an empty list the model gets id 0 and the
                    // text "null" as title via toString.
                    val firstRecord = data.data?.getOrNull(0)

                    // Only take id and kos name

                    val model = RoomModel(
                        id = firstRecord?.id ?: 0,
                        roomTitle = firstRecord?.roomTitle.toString()
                    )

                    // Set before the reload so the unclaimed and contract requests read this kos
                    // id.
                    selectedKosModel.value = model

                    handleAfterActionFromDetail()
                } else {
                    // Failure hides loading here because the success branch above may have left it
                    // shown.
                    showLoading(false)
                    toastCVMessage.value =
                        data.meta?.message ?: ApplicationProvider.context.getString(
                            R.string.msg_failed_loading_api
                        )
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)

                toastCVMessage.value =
                    response.errorMessage
                        ?: ApplicationProvider.context.getString(R.string.msg_failed_loading_api)
            }
        }
    }

    fun handleOwnerUnclaimedContractApiResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                if (!useSequenceLoading) showLoading(true)
            }

            StatusApiResponse.SUCCESS -> {
                // Loading is toggled only outside sequence mode, as the contract request that
                // refreshList makes follows at once.
                if (!useSequenceLoading) showLoading(false)

                val data = getContractListResponse(response) ?: return
                if (data.status) {
                    // The total feeds selectKostTracker when the next contract page arrives, then
                    // the list is rebuilt from page 1.
                    unclaimedAccountAmount.value = data.total
                    refreshList()
                } else {
                    data.meta?.message?.let {
                        toastCVMessage.value = it
                    }
                }
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)

                toastCVMessage.value =
                    response.errorMessage
                        ?: ApplicationProvider.context.getString(R.string.msg_failed_loading_api)
            }
        }
    }

    fun processIntent(intent: Intent) {
        // enableDbet defaults to true when the extra is absent; the string extras stay null when
        // absent, which getOnBoardingAddTenantMessageValue turns into the text "null".
        enableDbet = intent.getBooleanExtra("feature_manage_contract_extra_is_enable_dbet", true)
        onBoardingMessage = intent.getStringExtra("feature_manage_contract_extra_on_boarding_message")
        ownerName = intent.getStringExtra("feature_manage_contract_extra_owner_name")
        ownerPhone = intent.getStringExtra("feature_manage_contract_extra_owner_phone")
        ownerEmail = intent.getStringExtra("feature_manage_contract_extra_owner_email")
    }

    /**
     * handler when kos is changed
     */
    fun handleOnKosChanged(kos: RoomModel) {
        // Only stores the kos; nothing is reloaded here, and later requests read the new id when
        // made.
        selectedKosModel.value = kos
    }

    /**
     * reload contract data
     */
    fun refreshList() {
        // Emptying the list first makes isNeedLoadMore true, so the guarded load is not skipped
        // for lack of more pages.
        ownerContractList.clear()

        if (useSequenceLoading) {
            loadOwnerContractsbySequence(true)
        } else {
            loadOwnerContracts(true)
        }
    }

    /**
     * check we need to load more or need to load first time
     *
     * @return boolean new data need to load
     */
    @VisibleForTesting
    fun isNeedLoadMore(): Boolean {
        val lastResponse = ownerContractListResponse.value

        // True before any response, after the list is cleared, or while the last page reported
        // more.
        return lastResponse?.hasMore == true || ownerContractList.isEmpty()
    }

    @VisibleForTesting
    fun updateOwnerContractListApiResponseLiveData(value: ApiResponse) {
        // Lets tests feed a response into the same LiveData the data source writes.
        ownerContractListApiResponse.value = value
    }

    @VisibleForTesting
    fun updateOwnerRoomListApiResponseLiveData(value: ApiResponse) {
        ownerRoomListApiResponse.value = value
    }

    @VisibleForTesting
    fun getContractListResponse(response: ApiResponse): OwnerContractListResponse? {
        // When baseResponse data is null, null is returned. Otherwise a non-blank dataResponse is
        // preferred over decoding the raw data.
        val dataResponse =
            if (response.baseResponse?.data == null) {
                // Without base response data there is nothing to parse; otherwise a non-blank
                // dataResponse is used and the raw data is decoded only as a fallback.
                return null
            } else {
                if (!response.dataResponse.isNullOrBlank())
                    response.dataResponse
                else
                    ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

        // A null or empty text gives null, so the handlers return without updating anything.
        if (dataResponse.isNullOrEmpty()) return null

        // The org.json constructor throws JSONException on text that is not a JSON object; nothing
        // here catches it.
        val json = JSONObject(dataResponse)

        // The request path from the first element of response.data, possibly null, goes to
        // GSONManager with the JSON and target class.
        return GSONManager.fromJson(
            json,
            OwnerContractListResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    /**
     * Parses the room list response by the same steps as getContractListResponse, only into
     * OwnerRoomListResponse.
     */
    @VisibleForTesting
    fun getRoomListResponse(response: ApiResponse): OwnerRoomListResponse? {
        // Same text selection as getContractListResponse.
        val dataResponse =
            if (response.baseResponse?.data == null) {
                return null
            } else {
                if (!response.dataResponse.isNullOrBlank())
                    response.dataResponse
                else
                    ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            }

        if (dataResponse.isNullOrEmpty()) return null

        val json = JSONObject(dataResponse)

        return GSONManager.fromJson(
            json,
            OwnerRoomListResponse::class.java,
            response.data?.first?.url?.path
        )
    }

    fun sendSubscribedDownloadTracker(context: Context, isChecked: Boolean) {
        // Property fields come from the selected kos and are null when none is selected; owner
        // fields come from processIntent.
        ManageContractTracker.trackSubscribeDownloadBioData(
            context = context,
            propertyType = selectedKosModel.value?.propertyType,
            propertyId = selectedKosModel.value?.id?.toString(),
            propertyCity = selectedKosModel.value?.areaCity,
            propertyName = selectedKosModel.value?.roomTitle,
            ownerName = ownerName,
            ownerPhoneNumber = ownerPhone,
            ownerEmail = ownerEmail,
            isInterest = isChecked
        )
    }

    /**
     * Kos selected tracker
     */
    fun selectKostTracker(context: Context, notConnectedAccountAmount: Int, isEmptyPage: Boolean) {
        // The owner id is read from DormeLorSession and sent as a string along with the current
        // kos title.
        ManageContractTracker.trackSelectOptionKost(
            context,
            DormeLorSession.ownerId.toString(),
            selectedKosModel.value?.roomTitle,
            notConnectedAccountAmount,
            isEmptyPage
        )
    }

    /**
     * Sets the tab order; STOPPED has no tab, which matches handleFilterChanged lacking a STOPPED
     * branch.
     */
    val tabList: ArrayList<ContractFilterEnum> = arrayListOf(
        ContractFilterEnum.ALL,
        ContractFilterEnum.ACTIVE,
        ContractFilterEnum.UPCOMING,
        ContractFilterEnum.EXTEND,
        ContractFilterEnum.STOPPING
    )

    /**
     * Builds new tab states on every read, taking each filter's key and its value as the tab text.
     */
    val tabs: List<TabItemCV.State>
        get() = tabList.map { item ->
            val state = TabItemCV.State()
            state.key = item.key
            state.text = item.value
            state
        }.toList()

    /**
     * Changes the filter without reloading, unlike handleFilterChanged.
     */
    fun setCurrentFilterKey(filter: ContractFilterEnum) {
        selectedFilter = filter
    }
}
