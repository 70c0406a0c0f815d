/*
 * Drives a paged property search screen with two independent lists, a main list and a cluster
 * list. Each has its own filters, offsets, loading flag, job and lazily created mutex.
 * Clear-and-load methods reset paging and fetch from offset zero, while load-more and
 * kos-expansion methods fetch the next page only when that list's loading flag is null. Responses
 * flow through the handle methods, which advance the offset, post merged lists to LiveData and
 * send analytics. Love updates take the same mutex as their list, so they never interleave with a
 * page being merged into that list.
 */
package com.weldelin.dabang.viewModels.property

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.roundAllLatLng
import com.weldelin.dabang.core.extensions.roundToLatLng
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.core.utils.safeMutexWithContext
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.entities.PointEntity
import com.weldelin.dabang.enums.LoadingTypeEnum
import com.weldelin.dabang.feature.base.entities.FlashSaleRunningEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.models.SearchPageTrackerParamModel
import com.weldelin.dabang.models.USPCarouselModel
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.template.app.GITApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PropertyListViewModel : MamiViewModel() {

    /**
     * Set from the last response's next offset. The list has more pages only when that offset is
     * non-zero, and load-more skips the fetch otherwise.
     */
    var needToLoadMoreMainList = false
    var needToLoadMoreClusterList = false

    var needToLoadMoreMainExpandedKos = false
    var needToLoadMoreClusterExpandedKos = false

    /**
     * Offsets sent to the repository. Zero means first page, and handleMainListSuccessResponse
     * relies on that to decide between replacing and appending.
     */
    var nextOffsetMainList = 0
    var nextOffsetClusterList = 0

    var nextOffsetMainExpandedKos = 0
    var nextOffsetClusterExpandedKos = 0

    /**
     * Each new load cancels the previous job before replacing it, so only the latest request per
     * list keeps running.
     */
    var loadMainListJob: Job? = null
    var loadClusterListJob: Job? = null

    private var mainListSeenCount = 0
    private var clusterListSeenCount = 0

    private var mainPage = 1
    private var clusterPage = 1

    // for handling impression
    var isSaveInstanceState = false
    var impressionTrackingHelper: ImpressionTrackingHelper? = null

    @VisibleForTesting
    var app: GITApplication? = null
    var projectId: Int? = null
    var projectCode: String? = null
    @VisibleForTesting
    var from: String? = null
    var searchKeyword: String? = null
    var propertyType: Int = 0
    /**
     * Latches analytics to a single send per view model instance; see sendEventAnalytics.
     */
    var isSended = false

    val propertyEntities = mutableLiveDataOf<List<PropertyEntity>?>()
    val mainListError = mutableLiveDataOf<String?>()

    //Cluster Mode
    val clusterPropertyEntities = mutableLiveDataOf<List<PropertyEntity>?>()
    val clusterListError = mutableLiveDataOf<String?>()
    val lastLoadedProperties = mutableLiveDataOf<List<PropertyEntity>?>()

    var filtersEntity = FiltersEntity()
    private var clusterFiltersEntity = FiltersEntity()
    /**
     * Null means idle. Load-more and expansion calls set these with value (main thread) as an
     * in-flight guard, and completion handlers clear them with postValue.
     */
    val isLoadingList = mutableLiveDataOf<LoadingTypeEnum?>()
    val isLoadingClusterList = mutableLiveDataOf<LoadingTypeEnum?>()
    val uspCarousel = mutableLiveDataOf<List<USPCarouselModel>>()
    val flashSaleRunning = mutableLiveDataOf<FlashSaleRunningEntity>()
    val flashSaleEndTimeInMillis = mutableLiveDataOf<Long>()
    val initialCarouselItemPosition = mutableLiveDataOf<Int>()
    /**
     * Mutexes are created on first use. The main one serialises main-list loads and main love
     * updates, and the cluster one does the same for the cluster list.
     */
    private val mainMutex = lazy {
        Mutex()
    }
    private val clusterMutex = lazy {
        Mutex()
    }

    val searchPageTrackerParam = mutableLiveDataOf<SearchPageTrackerParamModel?>()

    var propertySeenPositions: MutableList<Int> = ArrayList()

    /**
     * Posts the running flash-sale rule, its end time and its carousel position, defaulting the
     * position to 0 when the rule or position is missing. The returned Job lets the caller wait
     * for or cancel it.
     */
    fun loadRunningFlashSale(): Job {
        return viewModelScope.launch(CoroutineHelper.defaultDispatcher) {
            safeApiCall {
                KostRepository.getFlashSaleRunning()
            }.apply {
                handle(
                    onSuccess = { response ->
                        val data = response?.runningRule
                        flashSaleRunning.postValue(data)
                        flashSaleEndTimeInMillis.postValue(data?.getEndTimeInMillis())
                        initialCarouselItemPosition.postValue(data?.position ?: 0)
                    },
                )
            }
        }
    }

    fun callClusterKosExpansion() {
        // A request is skipped while any cluster load is in flight, so repeated scroll triggers
        // cannot stack requests.
        if (isLoadingClusterList.value == null) {
            isLoadingClusterList.value = LoadingTypeEnum.SPINNER
            loadClusterListJob?.cancel()
            loadClusterListJob = viewModelScope.safeMutexLaunch(
                context = CoroutineHelper.ioDispatcher,
                mutex = clusterMutex.value
            ) {
                // Fetches the next expanded page with the cluster filters and owner, starting from
                // the stored expanded offset.
                val newExpandedKos =
                    ExpandedRepository.loadMoreExpandedKost(
                        nextOffsetClusterExpandedKos,
                        clusterFiltersEntity.toMapData(isAppendPlacesIds = true),
                        clusterFiltersEntity.owner
                    )

                // assign result for the next call
                nextOffsetClusterExpandedKos = newExpandedKos.next ?: 0
                // For example, next = 10 stores 10 and keeps loading enabled, while a missing next
                // stores 0 and stops further expansion calls from fetching more.
                needToLoadMoreClusterExpandedKos = nextOffsetClusterExpandedKos != 0

                loadClusterExpandedKosResult(
                    newExpandedKos.rooms?.let { ExpandedRepository.casesOfExpandedKost(it) }
                )
            }.apply {
                invokeOnCompletion {
                    // Only the cluster loading flag is cleared here, so the main list's load-more
                    // guard is left as it is.
                    isLoadingClusterList.postValue(null)
                }
            }
        }
    }

    /**
     * Reads the carousel JSON from remote config, parses it with Gson as a list and drops null
     * entries before posting.
     */
    fun loadUSPCarousel() = viewModelScope.safeLaunch(CoroutineHelper.defaultDispatcher) {
        val data = RemoteConfig.getString("usp_carousel_srp")
        val type = object : TypeToken<ArrayList<USPCarouselModel>>() {}.type
        uspCarousel.postValue(Gson().fromJson<List<USPCarouselModel?>>(data, type).filterNotNull())
    }

    /**
     * Only the references are dropped here, because viewModelScope itself cancels its coroutines
     * when the view model is cleared.
     */
    override fun onCleared() {
        loadMainListJob = null
        loadClusterListJob = null
        super.onCleared()
    }

    /**
     * Cancels the running cluster job and zeroes all cluster paging state. It writes value
     * directly, so it must run on the main thread.
     */
    fun resetClusterParam() {
        loadClusterListJob?.cancel()
        needToLoadMoreClusterList = false
        nextOffsetClusterList = 0
        needToLoadMoreClusterExpandedKos = false
        nextOffsetClusterExpandedKos = 0
        clusterListSeenCount = 0
        clusterPropertyEntities.value = null
    }

    /**
     * Shows a skeleton, empties the cluster list, then fetches the first cluster page from offset
     * 0 under the cluster mutex.
     */
    fun clearAndLoadClusterList() {
        resetClusterParam()
        isLoadingClusterList.postValue(LoadingTypeEnum.SKELETON)
        clusterPropertyEntities.postValue(emptyList())

        // start calling store cluster result
        loadClusterListJob?.cancel()
        loadClusterListJob = viewModelScope.safeMutexLaunch(
            context = CoroutineHelper.ioDispatcher,
            mutex = clusterMutex.value
        ) {
            callClusterListProperty()
        }.apply {
            invokeOnCompletion {
                isLoadingClusterList.postValue(null)
            }
        }
    }

    fun init(app: DabangApp, from: String) {
        this.app = app
        this.from = from
    }

    /**
     * Clears both loading flags, so a main-list completion also releases the cluster guard.
     */
    fun dismissLoadMoreLoading() {
        isLoadingList.postValue(null)
        isLoadingClusterList.postValue(null)
    }

    /**
     * Unlike clearAndLoadClusterList, this reuses the current offset and appends to the existing
     * cluster list.
     */
    fun loadMoreClusterList() {
        if (isLoadingClusterList.value == null) {
            isLoadingClusterList.value = LoadingTypeEnum.SPINNER

            loadClusterListJob?.cancel()
            loadClusterListJob = viewModelScope.safeMutexLaunch(
                context = CoroutineHelper.ioDispatcher,
                mutex = clusterMutex.value
            ) {
                // The spinner is shown and the job launched even when no more pages exist; the job
                // then ends at once and completion clears the flag.
                if (needToLoadMoreClusterList) {
                    callClusterListProperty()
                }
            }.apply {
                invokeOnCompletion {
                    isLoadingClusterList.postValue(null)
                }
            }
        }
    }

    @VisibleForTesting
    fun sendEventAnalytics(listRoom: List<PropertyEntity>?) {
        // isSended flips to true even when listRoom is null or has no qualifying rooms, so only
        // the first call can ever send events.
        if (!isSended) {
            listRoom?.indices?.forEach { index ->
                if (listRoom[index].label != null) {
                    // Collects the positions of labels with priority 0 and sends one label event
                    // per position; labels with other priorities send nothing.
                    val indexes = (0 until listRoom[index].labelArray.size).filter {
                        listRoom[index].labelArray[it].priority == 0
                    }
                    indexes.forEach { labelIndex ->
                        app?.sendNewEventToFirebase(
                            "LABEL_KOST",
                            "List Kost",
                            listRoom[index].labelArray[labelIndex].label
                        )
                    }
                }
                // An availability event is sent only for rooms whose availableRoom is exactly 1,
                // carrying that value as text.
                if (listRoom[index].availableRoom == 1) {
                    app?.sendNewEventToFirebase(
                        "AVAILABLE_KOST",
                        "List Kost",
                        listRoom[index].availableRoom.toString()
                    )
                }
            }
            isSended = true
        }
    }

    /**
     * Resets every main paging counter and both page numbers before starting a fresh first-page
     * load.
     */
    fun clearAndLoadMainList() {
        loadMainListJob?.cancel()

        needToLoadMoreMainList = false
        nextOffsetMainList = 0
        needToLoadMoreMainExpandedKos = false
        nextOffsetMainExpandedKos = 0
        mainListSeenCount = 0
        mainPage = 1
        clusterPage = 1

        // postValue is used, so the skeleton and the empty list reach observers asynchronously on
        // the main thread.
        isLoadingList.postValue(LoadingTypeEnum.SKELETON)
        propertyEntities.postValue(emptyList())

        // start calling store main result
        loadMainListJob?.cancel()
        // Completion, whether normal, failed or cancelled, runs dismissLoadMoreLoading, which
        // clears both list flags.
        loadMainListJob = viewModelScope.safeMutexLaunch(
            context = CoroutineHelper.ioDispatcher,
            mutex = mainMutex.value
        ) {
            callMainListProperty()
        }.apply {
            invokeOnCompletion {
                dismissLoadMoreLoading()
            }
        }
    }

    fun loadMoreMainList() {
        // Ignored while the main list is already loading. The flag stays set until the launched
        // job completes.
        if (isLoadingList.value == null) {
            isLoadingList.value = LoadingTypeEnum.SPINNER

            loadMainListJob?.cancel()
            loadMainListJob = viewModelScope.safeMutexLaunch(
                context = CoroutineHelper.ioDispatcher,
                mutex = mainMutex.value
            ) {
                // When the last response had no next offset, the job does nothing but still clears
                // the spinner on completion.
                if (needToLoadMoreMainList) {
                    callMainListProperty()
                }
            }.apply {
                invokeOnCompletion {
                    dismissLoadMoreLoading()
                }
            }
        }
    }

    /**
     * Returns false when the response is unsuccessful, the list is empty or the property is
     * absent, and true after the update is posted.
     */
    suspend fun loadLoveMainProperty(loveResponse: LoveResponse): Boolean? {
        return loadLoveProperty(loveResponse, propertyEntities, mainMutex.value)
    }

    suspend fun loadLoveClusterProperty(loveResponse: LoveResponse): Boolean? {
        return loadLoveProperty(loveResponse, clusterPropertyEntities, clusterMutex.value)
    }

    /**
     * Updates the love state of the property that matches the response inside [properties].
     */
    private suspend fun loadLoveProperty(
        loveResponse: LoveResponse,
        properties: MutableLiveData<List<PropertyEntity>?>,
        mutex: Mutex
    ): Boolean? {
        // Runs under the list's own mutex, so a love update cannot be lost between a page fetch
        // and its merge.
        return safeMutexWithContext(CoroutineHelper.ioDispatcher, mutex) {
            // A response whose isStatus is false leaves the list untouched.
            val love = loveResponse.takeIf { it.isStatus } ?: return@safeMutexWithContext false
            val currentProperties = properties.value ?: return@safeMutexWithContext false
            val index = currentProperties.indexOfFirst {
                it.getId() == love.id
            }
            if (index < 0) return@safeMutexWithContext false

            // The entity is updated in place and the same list instance is reposted, so observers
            // receive the already-mutated objects.
            currentProperties[index].isLoveByMe = setLoveState(love.success)
            properties.postValue(currentProperties)

            return@safeMutexWithContext true
        }
    }

    /**
     * Only the exact string "love" counts as loved; null or any other value gives false.
     */
    internal fun setLoveState(loveStatus: String?): Boolean {
        return loveStatus == "love"
    }

    /**
     * These compare propertyType to fixed codes. isApartment gates main-list analytics and isKos
     * gates cluster-list analytics.
     */
    private fun isKos(): Boolean {
        return propertyType == 51
    }

    private fun isApartment(): Boolean {
        return propertyType == 52
    }

    /**
     * Mutates the passed entity before storing it. The point is always replaced, so a null point
     * becomes a PointEntity with null coordinates.
     */
    fun setFilters(filtersEntity: FiltersEntity) {
        val roundedLat = filtersEntity.point?.latitude?.roundToLatLng()
        val roundedLng = filtersEntity.point?.longitude?.roundToLatLng()
        filtersEntity.point = PointEntity(
            latitude = roundedLat,
            longitude = roundedLng
        )

        // Copies the locations into a new ArrayList before rounding, then stores the rounded
        // result.
        filtersEntity.location?.let { location ->
            filtersEntity.location = ArrayList(location).roundAllLatLng()
        }
        this.filtersEntity = filtersEntity
    }

    fun setClusterFilters(clusterFiltersEntity: FiltersEntity) {
        this.clusterFiltersEntity = clusterFiltersEntity
    }

    /**
     * Stores the filters as given, without the coordinate rounding that setFilters applies.
     */
    fun setLandingProject(projectId: Int, projectCode: String, filtersEntity: FiltersEntity) {
        this.projectId = projectId
        this.projectCode = projectCode
        this.filtersEntity = filtersEntity
    }

    fun trackUserSubmitFavorite(
        context: Context,
        isSuccess: Boolean,
        loveResult: String?,
        lovedProperty: PropertyEntity?
    ) {
        // Does nothing when app or lovedProperty is null.
        app?.apply {
            lovedProperty?.let {
                val isLike = loveResult == "love"
                val propertyType = if (it.isPropertyApartment) {
                    PropertyTypeEnum.APARTMENT
                } else {
                    PropertyTypeEnum.KOST
                }.capitalized
                // On success, favored equals whether the result was "love"; on failure it is the
                // inverse of the property's current isLoveByMe.
                val loveEntity = LoveEntity(
                    sessionManager.userId,
                    isSuccess,
                    propertyType,
                    it,
                    favored = if (isSuccess) isLike else !it.isLoveByMe
                )

                // The submit event fires only for a successful love, while the status event is
                // sent for every attempt.
                if (isSuccess && isLike) PropertyTracker.trackUserSubmitFavorit(context, loveEntity)
                PropertyTracker.trackUserFavoritStatus(context, loveEntity)
            }
        }
    }

    /**
     * A null param keeps the previous searchKeyword but still clears the LiveData. This writes
     * value directly, so it must run on the main thread.
     */
    fun updateSearchPageTrackerParam(param: SearchPageTrackerParamModel?) {
        param?.let {
            this.searchKeyword = it.searchKeyword
        }
        searchPageTrackerParam.value = param
    }

    // coroutines suspend
    @VisibleForTesting
    suspend fun callMainListProperty() {
        withContext(CoroutineHelper.ioDispatcher) {
            val newSearch = SearchRepository.loadMoreListProperty(
                nextOffsetMainList,
                filtersEntity.toMapData(isAppendPlacesIds = true)
            )
            handleMainListSuccessResponse(newSearch)
        }
    }

    @VisibleForTesting
    suspend fun callClusterListProperty() {
        withContext(CoroutineHelper.ioDispatcher) {
            val newSearch = SearchRepository.loadMoreListProperty(
                nextOffsetClusterList,
                clusterFiltersEntity.toMapData(isAppendPlacesIds = true)
            )
            handleClusterListSuccessResponse(newSearch)
        }
    }

    fun callMainKosExpansion() {
        if (isLoadingList.value == null) {
            isLoadingList.value = LoadingTypeEnum.SPINNER
            loadMainListJob?.cancel()
            loadMainListJob = viewModelScope.safeMutexLaunch(
                mutex = mainMutex.value
            ) {
                val newExpandedKos =
                    ExpandedRepository.loadMoreExpandedKost(
                        nextOffsetMainExpandedKos,
                        filtersEntity.toMapData(isAppendPlacesIds = true),
                        filtersEntity.owner
                    )

                // assign result for the next call
                nextOffsetMainExpandedKos = newExpandedKos.next ?: 0
                needToLoadMoreMainExpandedKos = nextOffsetMainExpandedKos != 0

                loadMainExpandedKosResult(
                    newExpandedKos.rooms?.let { ExpandedRepository.casesOfExpandedKost(it) }
                )
            }.apply {
                invokeOnCompletion {
                    dismissLoadMoreLoading()
                }
            }
        }
    }

    @VisibleForTesting
    suspend fun handleMainListSuccessResponse(searchResponse: SearchResponse) {
        withContext(CoroutineHelper.ioDispatcher) {
            // Checked before the offset is overwritten. With offset 0 and a response of 20 rooms
            // and next 20, the list is replaced by those 20 rooms and the next call requests
            // offset 20.
            val isFirstPage = nextOffsetMainList == 0
            nextOffsetMainList = searchResponse.next ?: 0
            needToLoadMoreMainList = nextOffsetMainList != 0

            filtersEntity.groupingCityAreaSubAreaId = searchResponse.meta?.groupingCityAreaSubareaId
            val data = searchResponse.rooms?.map {
                it
            } ?: emptyList()

            // append the new page to the current property list
            lastLoadedProperties.postValue(data)
            // The first page (offset 0) replaces the list; each later page is appended after the
            // pages already delivered.
            val currentProperties = if (isFirstPage) emptyList() else propertyEntities.value.orEmpty()
            propertyEntities.postValue(currentProperties + data)
            mainListSeenCount += data.size

            // The server message is surfaced as an error only when the page came back empty.
            if (!searchResponse.message.isNullOrEmpty() && data.isEmpty()) {
                mainListError.postValue(searchResponse.message)
            }

            // Main-list analytics are skipped only for the apartment type; cluster analytics below
            // run only for the kos type.
            if (!isApartment()) {
                sendEventAnalytics(data)
            }
        }
    }

    @VisibleForTesting
    suspend fun handleClusterListSuccessResponse(searchResponse: SearchResponse) {
        withContext(CoroutineHelper.ioDispatcher) {
            // Cluster pages are always appended to the current value, whatever the offset.
            // Clearing relies on resetClusterParam and clearAndLoadClusterList emptying the list
            // first.
            nextOffsetClusterList = searchResponse.next ?: 0
            needToLoadMoreClusterList = nextOffsetClusterList != 0

            clusterFiltersEntity.groupingCityAreaSubAreaId = searchResponse.meta?.groupingCityAreaSubareaId
            val data = searchResponse.rooms?.map {
                it
            } ?: emptyList()

            // append the new page to the current cluster list
            lastLoadedProperties.postValue(data)
            clusterPropertyEntities.postValue(clusterPropertyEntities.value.orEmpty() + data)
            clusterListSeenCount += data.size

            if (!searchResponse.message.isNullOrEmpty() && data.isEmpty()) {
                clusterListError.postValue(searchResponse.message)
            }

            if (isKos()) {
                sendEventAnalytics(data)
            }
        }
    }

    @VisibleForTesting
    suspend fun loadMainExpandedKosResult(
        pendingLastPageResult: List<PropertyEntity>?
    ) {
        withContext(CoroutineHelper.ioDispatcher) {
            // Builds a mutable copy of the current list, adds the expanded-kos result or an
            // empty-state marker, and posts the copy.
            val properties = propertyEntities.value.orEmpty().toMutableList()
            handlePendingLastPageResult(properties, pendingLastPageResult)
            propertyEntities.postValue(properties)
        }
    }

    @VisibleForTesting
    suspend fun loadClusterExpandedKosResult(
        pendingLastPageResult: List<PropertyEntity>?
    ) {
        withContext(CoroutineHelper.ioDispatcher) {
            val properties = clusterPropertyEntities.value.orEmpty().toMutableList()
            handlePendingLastPageResult(properties, pendingLastPageResult)
            clusterPropertyEntities.postValue(properties)
        }
    }

    /**
     * Adds an empty state section when the pending result is empty, otherwise appends the pending result.
     */
    private fun handlePendingLastPageResult(
        properties: MutableList<PropertyEntity>,
        pendingLastPageResult: List<PropertyEntity>?
    ) {
        // A null result adds nothing. Only an empty, non-null result adds a single PropertyEntity
        // flagged as the empty-state section.
        if (pendingLastPageResult != null && pendingLastPageResult.isEmpty()) {
            properties.add(PropertyEntity().apply { setIsEmptyStateSection(true) })
            return
        }
        if (!pendingLastPageResult.isNullOrEmpty()) {
            properties.addAll(pendingLastPageResult)
        }
    }
}
