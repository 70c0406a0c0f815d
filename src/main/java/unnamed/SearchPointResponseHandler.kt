/*
 * Routes one callback payload by `caseId` on behalf of `SearchPointActivity`. Raw `ApiResponse`
 * payloads go to a view-model handler; parsed responses fill the activity's result lists or start
 * navigation; suggestion taps reset keyword state and resolve a location. Cases that cast with
 * `as` to a non-null type throw on a null payload or one of another type. Cases that cast to a
 * nullable type skip a null payload silently.
 */
package unnamed

import android.app.Activity
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.entities.LocationTypeEntity
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.helper.GeocodeUrl
import com.weldelin.dabang.helper.LocationHelper
import com.weldelin.dabang.helper.extensions.generateBoundaryLocation
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.network.responses.LandingResponse
import com.weldelin.dabang.network.responses.LocationTypeResponse
import com.weldelin.dabang.network.responses.PrimeSuggestResponse
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.dabang.views.ItemAreaSuggestion
import com.weldelin.template.network.responses.StatusResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.launch

class SearchPointResponseHandler(
    private val activity: SearchPointActivity,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val response = p1 as ApiResponse
                activity.viewModel.handleCampusApiResponse(response)
            }

            1 -> {
                val response = p1 as com.weldelin.dabang.lib.core.network.v3.ApiResponse
                activity.viewModel.handleSuggestionApiResponse(response)
            }

            // The mutex launch makes this suggestion work wait for any other block holding the
            // activity's `mutex`.
            2 -> (p1 as SendLocationSuggestResponse?)?.let { response ->
                activity.safeMutexLaunch(
                    CoroutineHelper.mainDispatcher,
                    activity.mutex,
                    SearchPointSuggestionCoroutine3(activity, response),
                )
            }

            3 -> {
                val response = p1 as com.weldelin.dabang.lib.core.network.v3.ApiResponse
                activity.viewModel.handlePrimeSuggestionApiResponse(response)
            }

            4 -> {
                // `as?` also drops a payload of the wrong type, not just null, so nothing is
                // launched.
                val response = p1 as? PrimeSuggestResponse
                response?.let {
                    activity.safeLaunch(
                        CoroutineHelper.mainDispatcher,
                        { SearchPointSuggestionCoroutine2(it, activity) },
                    )
                }
            }

            5 -> (p1 as LocationTypeResponse?)?.let { response ->
                val items = mutableListOf<LocationTypeEntity>()
                response.cities?.forEach {
                    items.add(it)
                }
                // A blank entry is inserted at index 0, so the list always has at least one item;
                // for example, 3 cities give 4 items, with the blank one first.
                items.add(0, LocationTypeEntity())

                activity.campusResults = response.campus
                activity.campusItems = items
                activity.showCampusResults()
                activity.restoreSearchText()
            }

            6 -> {
                val response = p1 as ApiResponse
                activity.viewModel.handleAreaApiResponse(response)
            }

            // Same shape as case 5, but it fills the area fields instead of the campus fields.
            7 -> (p1 as LocationTypeResponse?)?.let { response ->
                val items = mutableListOf<LocationTypeEntity>()
                items.addAll(response.cities.orEmpty())
                items.add(0, LocationTypeEntity())

                activity.areaResults = response.campus
                activity.areaItems = items
                activity.showAreaResults()
                activity.restoreSearchText()
            }

            8 -> {
                val response = p1 as ApiResponse
                activity.viewModel.handleMrtApiResponse(response)
            }

            9 -> (p1 as LocationTypeResponse?)?.let { response ->
                val items = mutableListOf<LocationTypeEntity>()
                items.addAll(response.cities.orEmpty())
                items.add(0, LocationTypeEntity())

                activity.mrtResults = response.campus
                // The items are copied into an `ArrayList<Any>`, because `mrtItems` takes untyped
                // elements.
                activity.mrtItems = ArrayList<Any>(items)
                activity.showMrtResults()
                activity.restoreSearchText()
            }

            10 -> {
                val response = p1 as ApiResponse
                activity.viewModel.handleSendCriteriaApiResponse(response)
            }

            11 -> (p1 as StatusResponse?)?.let {
                // Coordinates are copied into a new `LatLng`; no bounds, geocode id, zoom flag or
                // type are passed.
                if (activity.selectedLatLng != null) {
                    activity.intoLocationResult(
                        LatLng(
                            activity.selectedLatLng?.latitude ?: 0.0,
                            activity.selectedLatLng?.longitude ?: 0.0,
                        ),
                        null,
                        null,
                        null,
                        null,
                    )
                } else {
                    activity.showToast("Alamat tersebut tidak ditemukan")
                }
            }

            12 -> {
                val response = p1 as ApiResponse
                activity.viewModel.handelLandingApiResponse(response)
            }

            13 -> (p1 as LandingResponse?)?.let { response ->
                if (!response.isStatus || response.landing == null) {
                    activity.viewModel.message.value = activity.getString(R.string.msg_location_not_found)
                    return
                }

                val filterLanding = response.landing
                val subFilterLanding = response.landing?.filterSubs
                val locationLandingEntity = generateBoundaryLocation(response.landing?.location)

                activity.propertyTitle = activity.getString(R.string.title_area_landing_search_point)
                // The session filter type is written before the intent is built, so the search
                // screen reads the new value.
                activity.dabangApp.sessionManager.filterType = 51

                val intent = activity.createSearchIntent(activity.propertyTitle).apply {
                    putExtra("extra_filter_landing", filterLanding)
                    putExtra("extra_sub_filter_landing", subFilterLanding)
                    putExtra("extra_location_landing", locationLandingEntity)
                }

                // When this screen was opened from `MainSearchActivity`, the intent is returned as
                // a result and the screen closes. Otherwise a new search is started for a result,
                // with this screen tagged as its source.
                if (activity.intent.getStringExtra("extra_class_name_source") == "MainSearchActivity") {
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else {
                    intent.putExtra("extra_class_name_source", "SearchPointActivity")
                    activity.startActivityForResult(intent, SearchPointActivity.KEY_REQUEST_MAIN_SEARCH)
                }
            }

            14 -> {
                // A payload that is not a `Location` stores null, but `handleCurrentLocation`
                // still runs.
                activity.currentLocation = p1 as? Location
                activity.handleCurrentLocation()
            }

            15 -> {
                val item = p1 as SuggestionLocationEntity.LandingEntity
                // The landing lookup runs on the IO dispatcher; `launch` returns at once, so the
                // loading indicator and tracking below run without waiting for it.
                activity.lifecycleScope.launch(
                    CoroutineHelper.ioDispatcher,
                    block = { SearchPointLandingLambda(activity, item).invoke() },
                )

                activity.showLoading()
                activity.propertyTitle = activity.getString(R.string.title_area_landing_search_point)
                activity.trackSuggestionClicked(
                    item.title,
                    activity.getString(R.string.title_area_landing_search_point),
                )
            }

            16 -> {
                val item = p1 as SuggestionLocationEntity.LocationAreaEntity
                // Clearing first ensures that coordinates from a previous pick do not survive when
                // this item lacks a latitude or a longitude.
                activity.locationKeyword = ""
                activity.keywordSource = ""
                activity.pendingKeyword = ""
                activity.selectedLatLng = null

                activity.locationKeyword = item.title.orEmpty()
                activity.keywordSource = item.area.orEmpty()
                activity.pendingKeyword = item.placeId.orEmpty()

                // Both coordinates must be present, otherwise `selectedLatLng` stays null and a
                // place-id or name lookup is used instead.
                if (item.latitude != null && item.longitude != null) {
                    activity.selectedLatLng = LatLng(item.latitude, item.longitude)
                }

                activity.sendAnalytics(
                    Bundle().apply {
                        putString("extra_selected_location_entity", "${activity.locationKeyword}, ${activity.keywordSource}")
                    },
                )

                // The extra tracking call fires only when `adsType` equals 53.
                if (activity.adsType == 53) {
                    activity.trackStuffSearchClicked(activity.locationKeyword)
                }

                activity.propertyTitle = activity.getString(R.string.title_area_location_search_point)
                activity.trackSuggestionClicked(
                    item.title.orEmpty(),
                    activity.getString(R.string.title_area_location_search_point),
                )

                // Location is resolved in priority order: stored coordinates (with bounds if the
                // item has a bounding box), then place id, then a geocode of "title, area", and
                // otherwise a toast.
                if (activity.selectedLatLng != null) {
                    var geocode: LatLngBounds? = null
                    if (item.boundingbox != null) {
                        geocode = LocationHelper.getBoundaryLocation(item.boundingbox!!)
                    }
                    activity.intoLocationResult(
                        latLng = activity.selectedLatLng,
                        bounds = geocode,
                        geocodeId = item.geocodeId,
                        isUsingZoom = item.isUsingZoom,
                        type = item.type,
                    )
                } else {
                    if (activity.pendingKeyword.isNotBlank()) {
                        activity.placesUtil.searchWithPlaceId(
                            activity.pendingKeyword,
                            { UiBindingLambda2(activity, 18, activity.pendingKeyword)(it) },
                        )
                    } else if (activity.keywordSource.isNotBlank()) {
                        // With a title of "X" and an area of "Y", the geocode query is "X, Y"; a
                        // failed lookup is also logged as an event with that query.
                        val location = "${activity.locationKeyword}, ${activity.keywordSource}"
                        val geocodeFromName = GeocodeUrl.getGeocodeFromName(activity, location)
                        if (geocodeFromName != null) {
                            activity.sendCriteriaSuggestion(geocodeFromName)
                        } else {
                            activity.showToast("Alamat tidak ditemukan ...")
                            activity.firebaseTracker.sendNewEventToFirebase("Unique_Location", "Find Location", location)
                        }
                    } else {
                        activity.showToast("Alamat anda tidak ditemukan ...")
                    }
                }
            }

            17 -> {
                // The payload must be a non-null `Boolean`. It is stored before the area component
                // is rebuilt from the current suggestion areas, and an empty list is used when
                // there are none.
                activity.isSuggestionFresh = p1 as Boolean
                activity.searchComponents[ItemAreaSuggestion.POSITION] =
                    activity.generateComponentAreaSuggestion(
                        false,
                        activity.suggestionResponse.suggestion?.areas.orEmpty(),
                    )
                // The component list is replaced at `ItemAreaSuggestion.POSITION` in place, and
                // the adapter then applies only the differences.
                activity.suggestionAdapter.diffCalculateAdapter(activity.searchComponents)
            }

            else -> {
                // Every `caseId` outside 0 to 17 is handled as a room suggestion tap.
                val item = p1 as SuggestionLocationEntity.RoomEntity
                val sourceClassName = activity.getString(R.string.title_related_name_kost)
                activity.openRoomSuggestion(item, sourceClassName)
            }
        }
    }
}
