/*
 * Serves the home page through the v3 RemoteDataSource in two styles. Two methods start requests
 * that report into a MutableLiveData and return a Disposable. The other properties and get methods
 * run a request synchronously through executeResult and return a Kotlin Result parsed into the
 * given response class. Every call first rewrites the inherited path, and params where a body is
 * sent, and only then executes, so these fields are per-instance state. The home-kos and list
 * calls reuse MainDataSource's badge key and build the same URLs as its loaders.
 */
package com.weldelin.dabang.networks.remoteDataSource

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.addQueryParams
import com.weldelin.dabang.core.utils.removeQueryParams
import com.weldelin.dabang.core.extensions.roundAllLatLng
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.entities.WaitingListEntity
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.network.responses.HomeResponse
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class MainDataSourceV3(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadCustomHomePageSection(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        path = ListURLs.HOMEPAGE_VERSION_LATEST

        return execute(liveData)
    }

    fun submitWaitingList(
        liveData: MutableLiveData<ApiResponse>,
        propertyId: String?,
        requestEntity: WaitingListEntity
    ): Disposable {
        // A null propertyId becomes an empty string, giving stories//waiting-list; the request
        // entity is serialized as the JSON body.
        path = "stories/{id}/waiting-list".replace("{id}", propertyId.orEmpty())
        params = GSONManager.toJson(requestEntity)
        return execute(liveData)
    }

    /*
     * Blocking calls for the view models' await functions (run on the IO dispatcher); the same
     * endpoints as MainDataSource's loaders.
     */
    val banner: Result<HomeResponse>
        get() {
            // Each read of these properties sets path and issues a fresh request; nothing is
            // cached, so reading one twice makes two requests.
            path = ListURLs.HOME
            return executeResult(HomeResponse::class.java)
        }

    val flashSaleRunning: Result<FlashSaleRunningResponse>
        get() {
            path = "flash-sale/running"
            return executeResult(FlashSaleRunningResponse::class.java)
        }

    val goldPlusPromoRunning: Result<GoldPlusPromoRunningResponse>
        get() {
            path = "flash-sale/goldplus/running"
            return executeResult(GoldPlusPromoRunningResponse::class.java)
        }

    val kosRecommendationCity: Result<KosRecommendationCityResponse>
        get() {
            path = ListURLs.CITIES
            return executeResult(KosRecommendationCityResponse::class.java)
        }

    val promotedKosCity: Result<PromotedKosCityResponse>
        get() {
            path = ListURLs.PROMO_CITIES
            return executeResult(PromotedKosCityResponse::class.java)
        }

    val mamiPoint: Result<GetMamipointResponse>
        get() {
            path = ListURLs.MY_TOTAL_POINT
            return executeResult(GetMamipointResponse::class.java)
        }

    fun getHomeKos(entityHome: ListHomeKosPostEntity): Result<HomeKosResponse> {
        // The rounding is written back into the caller's entity before it is serialized as the
        // body.
        entityHome.location = entityHome.location.roundAllLatLng()
        path = ListURLs.STORIES_LIST + "?${MainDataSource.WITH_THEMATIC_BADGE}=true"
        params = GSONManager.toJson(entityHome)
        // POST is passed explicitly instead of relying on the constructor's method, because the
        // filters travel in the body.
        return executeResult(HomeKosResponse::class.java, ApiMethod.POST)
    }

    fun getSanjuniperoListKos(query: String?, lastLocation: ListKostAreaModel? = null): Result<HomeKosResponse> {
        // Same query building as MainDataSource.loadSanjuniperoList: the encoded query is parsed,
        // the badge flag is added, and the result is appended to the list URL.
        val uri = Uri.Builder().encodedQuery(query).build()
        val uriWithDefaultParams = uri.addQueryParams(setOf(MainDataSource.WITH_THEMATIC_BADGE to "true"))
        // A last location replaces any location already in the query.
        val uriWithLastLocationParams = lastLocation?.location?.asQueryValue()?.let { newLocation ->
            uriWithDefaultParams.removeQueryParams(setOf("location"))
                .addQueryParams(setOf("location" to newLocation))
        } ?: uriWithDefaultParams
        path = "${ListURLs.SANJUNIPERO_LIST}?${uriWithLastLocationParams.encodedQuery}"
        // Parsed into HomeKosResponse, the same type getHomeKos uses, so both listing sources
        // share one response model.
        return executeResult(HomeKosResponse::class.java)
    }
}
