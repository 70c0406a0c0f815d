/*
 * Builds the owner dashboard's requests: profile, income, phone verification, notifications,
 * property updates, surveys, invoices, ads statistics and package orders. Every method sets the
 * inherited path field, and sometimes params, before calling execute, because execute is handed
 * only the LiveData. Query pairs are turned into a path suffix by extract, and URL templates are
 * filled by replacing their placeholders. The verb is chosen once, through the constructor, and
 * defaults to GET.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.entities.PackageOrderEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

class DashboardOwnerDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method = method) {

    fun loadAbTestOwner(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.AB_TEST_OWNER
        return execute(liveData)
    }

    fun loadOwnerProfile(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The path carries the pair "v" to "2", so the profile is requested with version 2.
        path = ListURLs.OWNER_PROFILE + extract(mapOf(
                PARAM_CODE_NAME_OWNER_PROFILE to PARAM_VERSION_CODE_OWNER_PROFILE
        ).toList())
        return execute(liveData)
    }

    fun loadOwnerInfo(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.OWNER_INFORMATION
        return execute(liveData)
    }

    fun loadOwnerAmount(liveData: MutableLiveData<ApiResponse>, month: Int, year: Int): Disposable {
        // Both values must be positive before the month and year pairs are added. Month 3 with
        // year 0 fails that test, so the request goes to the bare amount URL with no filter.
        path = if (month > 0 && year > 0) {
            ListURLs.OWNER_GET_AMOUNT + extract(mapOf(
                    PARAM_MONTH to month.toString(),
                    PARAM_YEAR to year.toString()
            ).toList())
        } else {
            ListURLs.OWNER_GET_AMOUNT
        }

        return execute(liveData)
    }

    fun sendVerificationOwner(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.OWNER_VERIFICATION_PHONE
        // This body is built with a new Gson instance rather than GSONManager. It is the
        // serialized form of an empty entity.
        params = Gson().toJson(EmptyEntity())
        return execute(liveData)
    }

    fun sendPasswordVerificationOwner(liveData: MutableLiveData<ApiResponse>, postParams: String): Disposable {
        path = ListURLs.OWNER_SET_PASSWORD
        params = postParams
        return execute(liveData)
    }

    fun sendCodeVerificationOwner(liveData: MutableLiveData<ApiResponse>, postParams: String, reqCode: Int): Disposable {
        // Only reqCode 90 keeps the plain path. Any other value, such as 91, adds the
        // change_phone=true pair.
        path = if (reqCode == 90) {
            ListURLs.OWNER_VERIFICATION_STORE_PHONE
        } else {
            ListURLs.OWNER_VERIFICATION_STORE_PHONE + extract(mapOf(PARAM_CHANGE_PHONE to "true").toList())
        }

        params = postParams
        return execute(liveData)
    }

    /**
     * The page string is passed through as given, next to the same "v" to "2" version pair that
     * the profile request uses.
     */
    fun getNotificationOwner(liveData: MutableLiveData<ApiResponse>, page: String): Disposable {
        path = ListURLs.OWNER_LOAD_NOTIFICATION + extract(mapOf(PARAM_PAGE to page,
                PARAM_CODE_NAME_OWNER_PROFILE to PARAM_VERSION_CODE_OWNER_PROFILE).toList())

        return execute(liveData)
    }

    fun sendUpdateRoom(liveData: MutableLiveData<ApiResponse>, postParams: String, idProperty: String): Disposable {
        // The property id is joined straight onto the end of the URL, with no separator added
        // here.
        path = ListURLs.ONWER_UPDATE_KOST_NEW + idProperty
        params = postParams
        return execute(liveData)
    }

    fun sendOwnerSurvey(liveData: MutableLiveData<ApiResponse>, postParams: String): Disposable {
        path = ListURLs.OWNER_DATA_SURVEY
        params = postParams
        return execute(liveData)
    }

    /**
     * source has a default but range after it has none. A caller that wants to keep "ads" must
     * therefore pass range by name.
     */
    fun getFavoriteAds(liveData: MutableLiveData<ApiResponse>, source:String="ads",range: String): Disposable {
        path = ListURLs.GET_FAV_ADS_LIST + extract(mapOf(
                PARAM_SOURCE to source,
                PARAM_RANGE to range).toList())
        return execute(liveData)
    }

    fun sendOwnerTrial(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.OWNER_SEND_TRIAL
        params = GSONManager.toJson(EmptyEntity())
        return execute(liveData)
    }

    fun updateAllOwnerProperty(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.OWNER_UPDATE_ALL_PROPERTY
        params = GSONManager.toJson(EmptyEntity())
        return execute(liveData)
    }

    fun loadWidgetGoldPlus(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.WIDGET_OWNER_GOLDPLUS
        return execute(liveData)
    }

    fun getGoldPlusGuide(liveData: MutableLiveData<ApiResponse>): Disposable {
        // This path is a literal string rather than a ListURLs constant.
        path = "goldplus/onboarding/kost-business"
        return execute(liveData)
    }

    fun getPremiumInvoice(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.GET_PREMIUM_INVOICE
        return execute(liveData)
    }

    fun getGoldPlusInvoice(liveData: MutableLiveData<ApiResponse>, invoiceId: String): Disposable {
        // Every "{invoice_id}" in the template, matched in any letter case, is replaced by the
        // given id.
        path = ListURLs.GET_GOLD_PLUS_INVOICE
                .replace(PARAM_INVOICE_ID, invoiceId, ignoreCase = true)
        return execute(liveData)
    }

    /**
     * When range is left out, the value "2" is sent.
     */
    fun getAdsStatisticSummary(liveData: MutableLiveData<ApiResponse>, range: String = "2"): Disposable {
        path = ListURLs.GET_ADS_STATISTIC_SUMMARY + extract(mapOf(
                PARAM_RANGE to range
        ).toList())

        return execute(liveData)
    }

    fun getBalanceAllocatePerDay(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.GET_ALLOCATION_DAILY_SETTING
        return execute(liveData)
    }

    fun deletePropertyOwner(liveData: MutableLiveData<ApiResponse>,
                            idProperty: Int): Disposable {
        // Every "{id}" in the template, matched in any case, is replaced. For example, id 42
        // yields the template with "42" in its place.
        path = ListURLs.DELETE_OWNER_KOST.replace("{id}", idProperty.toString(), ignoreCase = true)
        // A literal empty JSON object is sent as the body.
        params = "{}"
        return execute(liveData)
    }

    fun sendRoomUpdateSurvey(liveData: MutableLiveData<ApiResponse>,
                             postParams: String,
                             isPremiumOwner: Boolean): Disposable {
        // Premium owners get premium_survey=true added to the path. Everyone else hits the same
        // URL without it.
        path = if (isPremiumOwner) {
            ListURLs.OWNER_DATA_SURVEY_AVAILABLE + extract(mapOf(PARAM_PREMIUM_SURVEY to "true").toList())
        } else {
            ListURLs.OWNER_DATA_SURVEY_AVAILABLE
        }

        params = postParams
        return execute(liveData)
    }

    fun sendPackageOrder(liveData: MutableLiveData<ApiResponse>, packageOrderEntity: PackageOrderEntity): Disposable {
        // The version query pair is built from ARG_VERSION_NAME and ARG_VERSION_CODE, whose value
        // is "2".
        path = ListURLs.POST_PREMIUM_PACKAGE_ORDER + extract(mapOf(ARG_VERSION_NAME to ARG_VERSION_CODE).toList())
        params = GSONManager.toJson(packageOrderEntity)

        return execute(liveData)
    }

    /**
     * These constants are the query keys and values, plus the placeholder token, that the methods
     * above put into paths.
     */
    companion object {
        @VisibleForTesting
        const val PARAM_CODE_NAME_OWNER_PROFILE = "v"
        @VisibleForTesting
        const val PARAM_CHANGE_PHONE = "change_phone"
        @VisibleForTesting
        const val ARG_VERSION_CODE = "2"
        @VisibleForTesting
        const val PARAM_PAGE = "page"
        @VisibleForTesting
        const val PARAM_VERSION_CODE_OWNER_PROFILE = "2"
        @VisibleForTesting
        const val PARAM_SOURCE = "source"
        @VisibleForTesting
        const val PARAM_RANGE = "range"
        @VisibleForTesting
        const val PARAM_MONTH = "month"
        @VisibleForTesting
        const val PARAM_YEAR = "year"
        @VisibleForTesting
        const val PARAM_PREMIUM_SURVEY = "premium_survey"
        @VisibleForTesting
        const val PARAM_INVOICE_ID = "{invoice_id}"
        @VisibleForTesting
        const val ROOM_ID = "{room_id}"
    }
}
