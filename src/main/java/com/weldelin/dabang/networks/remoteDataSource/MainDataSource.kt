/*
 * Builds requests for the home screen, notification counters, version checks, landing pages,
 * payment reminders and logout, and passes each to the inherited execute. execute reports into the
 * caller's MutableLiveData and returns a Disposable. Each loader writes the inherited path field
 * first, plus params as a JSON body or basePath where needed, and only then calls execute, so
 * those fields must be set before it runs. The HTTP method is fixed per instance by the
 * constructor, so callers need an instance built with the verb the endpoint expects.
 */
package com.weldelin.dabang.networks.remoteDataSource

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.core.extensions.roundAllLatLng
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.core.utils.addQueryParams
import com.weldelin.dabang.core.utils.removeQueryParams
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.template.network.ListURLs
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import org.json.JSONObject

/**
 * The constructor's method, GET by default, is handed to the base class and applies to every call
 * made through this instance.
 */
class MainDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadFlashSaleGoldPlusRunning(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "flash-sale/goldplus/running"
        return execute(liveData)
    }

    fun loadFlashSaleRunning(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "flash-sale/running"
        return execute(liveData)
    }

    fun loadKosRecommendationCities(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.CITIES
        return execute(liveData)
    }

    fun loadSanjuniperoList(
        liveData: MutableLiveData<ApiResponse>,
        query: String?,
        lastLocation: ListKostAreaModel? = null
    ): Disposable {
        // The query is taken as already encoded, so existing escapes are kept; a null query leaves
        // a URI whose only parameter will be the badge flag.
        val URI = Uri.Builder().encodedQuery(query).build()
        val uriWithDefaultParams = URI.addQueryParams(setOf(WITH_THEMATIC_BADGE to "true"))

        // Only when lastLocation, its location and asQueryValue() are all non-null is the old
        // location dropped and the new one added. Otherwise any location already in the query
        // stays. E.g. sort=price&location=a with a last location giving b ends with sort=price,
        // location=b and with_thematic_badge=true.
        val uriWithLastLocationParams = lastLocation?.location?.asQueryValue()?.let { newLocation ->
            uriWithDefaultParams.removeQueryParams(setOf("location"))
                .addQueryParams(setOf("location" to newLocation))
        } ?: uriWithDefaultParams

        // The filters travel in the path string after the question mark, not in params.
        path = "${ListURLs.SANJUNIPERO_LIST}?${uriWithLastLocationParams.encodedQuery}"
        return execute(liveData)
    }

    fun loadHomeBanner(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.HOME
        return execute(liveData)
    }

    fun loadCounterUnread(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.GET_NOTIFICATION_COUNTER

        return execute(liveData)
    }

    fun loadCountVoucher(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.COUNTER_VOUCHER

        return execute(liveData)
    }

    fun loadTenantNotification(liveData: MutableLiveData<ApiResponse>, category: String, page: String): Disposable {
        // getPageLimitQuery supplies the paging pairs for page and the category pair is appended.
        // The combined list goes through extract, whose result is concatenated onto the
        // notification list URL.
        val param = getPageLimitQuery(page)
            .plus(mapOf(ARG_CATEGORY to category).toList())

        path = ListURLs.GET_LIST_NOTIFICATION + extract(param)
        return execute(liveData)
    }

    fun loadPromotedCities(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.PROMO_CITIES

        return execute(liveData)
    }

    fun loadCheckVersion(liveData: MutableLiveData<ApiResponse>, version: String): Disposable {
        // Sends the caller's version code together with the API version constant from ListURLs
        // under the key v.
        val param = mapOf(ARG_APP_VERSION_CODE to version,
            ARG_VERSION to ListURLs.VERSION_API).toList()

        path = ListURLs.CHECK_VERSION + extract(param)
        return execute(liveData)
    }

    fun loadLanding(liveData: MutableLiveData<ApiResponse>, slugOrPlace: String, landingType: Int): Disposable {
        // The endpoint depends on the landing type code; other codes leave the path unchanged
        when(landingType) {
            117 -> {
                path = ListURLs.LANDING_SLUG + slugOrPlace
            }
            503 -> {
                path = ListURLs.LANDING_PLACE + slugOrPlace
            }
            153 -> {
                path = ListURLs.LANDING_APARTMENT + slugOrPlace
            }
        }
        return execute(liveData)
    }

    fun loadLandingApartmentProject(liveData: MutableLiveData<ApiResponse>, city: String, slug: String): Disposable {
        // city and slug are inserted as two path segments without escaping, e.g. jakarta and abc
        // give LANDING_GET_PROJECT followed by jakarta/abc.
        path = ListURLs.LANDING_GET_PROJECT + "${city}/${slug}"
        return execute(liveData)
    }

    fun loadHomeKos(liveData: MutableLiveData<ApiResponse>, entityHome: ListHomeKosPostEntity): Disposable {
        // The rounded location is written back into the caller's entity, so the caller sees the
        // change, before the whole entity is serialized as the body.
        entityHome.location = entityHome.location.roundAllLatLng()
        // The badge flag goes in the URL query while the listing filters go in the JSON body.
        path = ListURLs.STORIES_LIST + "?$WITH_THEMATIC_BADGE=true"

        params = GSONManager.toJson(entityHome)

        return execute(liveData)
    }

    fun trackerBillingReminderNotification(
        liveData: MutableLiveData<ApiResponse>,
        postParams: String
    ): Disposable {
        // Besides path, this loader also switches the basePath instance field to the MamiPay base
        // URL.
        basePath = getBaseUrlMamipay()
        path = ListURLs.NOTIF_BILLING_REMINDER+"?access=dormelor"
        // postParams is sent unchanged as the body, so the caller must pass it already serialized.
        params = postParams
        return execute(liveData)
    }

    fun loadReminderMamiPayment(liveData: MutableLiveData<ApiResponse>): Disposable {

        // The access pair is built from the companion constants and run through extract before
        // being appended to the reminder path.
        val access = extract(mapOf(ARG_KEY_ACCESS to ARG_VALUE_DORMELOR).toList())
        path = ListURLs.GET_REMINDER_PAYMENT + access

        // ListUrls here is the MamiPay interfaces object, distinct from the ListURLs object that
        // supplies paths elsewhere in this class.
        basePath = ListUrls.BASE_URL
        return execute(liveData)
    }

    fun loadShortcutDraftBooking(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.GET_SHORTCUT_DRAFT_BOOKING

        return execute(liveData)
    }

    fun loadLogout(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.LOGOUT_URL

        // An EmptyEntity serialized with a fresh Gson gives the logout request a JSON body.
        params = Gson().toJson(EmptyEntity())

        return execute(liveData)
    }

    @VisibleForTesting
    fun getJsonCategory(categoryId: String): String {
        return JSONObject().also {
            it.put(ARG_CATEGORY, categoryId)
        }.toString()
    }

    companion object {
        @VisibleForTesting
        const val ARG_CATEGORY = "category"
        @VisibleForTesting
        const val ARG_APP_VERSION_CODE = "app_version_code"
        @VisibleForTesting
        const val ARG_VERSION = "v"
        @VisibleForTesting
        const val ARG_VALUE_DORMELOR = "dormelor"
        @VisibleForTesting
        const val ARG_KEY_ACCESS = "access"
        /**
         * Not test-only because MainDataSourceV3 reuses this key for the same flag.
         */
        const val WITH_THEMATIC_BADGE = "with_thematic_badge"
    }

}
