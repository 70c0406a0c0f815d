/*
 * Builds owner billing, room list and payment-reminder requests, and each method overwrites
 * basePath with the mamipay ListUrls.BASE_URL before execute. Most methods collect filters into a
 * HashMap, turn it into pairs with getQueryParams, and append whatever extract produces to a path
 * assembled with StringBuilder; summary writes its query inline instead. Every call mutates the
 * shared path and basePath fields (and params in bulkReminder), so the last call on an instance
 * wins. The HTTP method is the one given to the constructor.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.BulkReminderRequest
import io.reactivex.disposables.Disposable

class BillingManagementDataSource(method: ApiMethod = ApiMethod.GET) :
        RemoteDataSource(method) {

    fun summary(
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // Produces "owner/billing/summary?access=dormelor"; the query is written into the string
        // rather than going through extract.
        val url = "owner/billing/summary?access=${BillingManagementDataSource.PARAM_DORMELOR}"
        this.path = url
        // Overrides the inherited basePath so this request goes to the mamipay ListUrls.BASE_URL
        // instead of the default.
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL

        return execute(liveData)
    }

    fun paidBillingSummary(
            month: Int,
            year: Int,
            roomId: Int,
            rentType: String? = null,
            liveData: MutableLiveData<ApiResponse>
    ): Disposable {

        val queryParams = hashMapOf<String, String>()

        // A null, empty or exactly lowercase "all" rentType omits rent_type; ignoreCase is false,
        // so "All" is still sent as a filter.
        if (!rentType.isNullOrEmpty() && !rentType.equals("all", false)) {
            queryParams["rent_type"] = rentType
        }

        queryParams["access"] = BillingManagementDataSource.PARAM_DORMELOR

        val path = StringBuilder("owner/billing/")
                .append(roomId).append("/has-paid/").append("/").append(year).append(month).append("/summary")
                .append(extract(getQueryParams(queryParams)))
                .toString()

        this.path = path
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL
        return execute(liveData)
    }


    fun invoices(
            month: Int,
            year: Int,
            roomId: Int,
            rentType: String? = null,
            sort: String? = null,
            search: String? = null,
            filterType: String? = null,
            limit: Int,
            offset: Int,
            status: String,
            liveData: MutableLiveData<ApiResponse>
    ): Disposable {

        val queryParams = hashMapOf<String, String>()

        // Limit and offset are always sent, as decimal strings, so paging applies on every invoice
        // call.
        queryParams[BillingManagementDataSource.QUERY_LIMIT] = "$limit"
        queryParams[BillingManagementDataSource.QUERY_OFFSET] = "$offset"

        if (!rentType.isNullOrEmpty() && !rentType.equals("all", false)) {
            queryParams[BillingManagementDataSource.QUERY_RENT_TYPE] = rentType
        }
        // search is sent as tenant_name only when it is non-empty.
        if (!search.isNullOrEmpty()) {
            queryParams[BillingManagementDataSource.QUERY_TENANT_NAME] = search
        }
        // When a sort is given the order is always ascending; sort "name" adds sort_by=name and
        // sort_order=asc.
        if (!sort.isNullOrEmpty()) {
            queryParams[BillingManagementDataSource.QUERY_SORT_BY] = sort
            queryParams[BillingManagementDataSource.QUERY_SORT_ORDER] = BillingManagementDataSource.PARAM_ASCENDING
        }
        if (!sort.isNullOrEmpty()) {
            queryParams[BillingManagementDataSource.QUERY_FILTER_TYPE] = filterType ?: ""
        }

        queryParams[BillingManagementDataSource.QUERY_ACCESS] = BillingManagementDataSource.PARAM_DORMELOR


        // With roomId 7, status "paid", year 2021 and month 4 this yields
        // "owner/billing/7/paid/2021/4" followed by the extracted query.
        val path = StringBuilder("owner/billing/")
                .append(roomId).append("/").append(status).append("/").append(year).append("/").append(month)
                .append(extract(getQueryParams(queryParams)))
                .toString()

        this.path = path
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL
        return execute(liveData)
    }


    fun banner(
        month: Int,
        year: Int,
        roomId: Int,
        rentType: String? = null,
        status: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {

        val queryParams = hashMapOf<String, String>()

        // Same rent-type rule as the other billing calls: null, empty or exactly "all" leaves
        // rent_type out.
        if (!rentType.isNullOrEmpty() && !rentType.equals("all", false)) {
            queryParams[QUERY_RENT_TYPE] = rentType
        }

        queryParams[QUERY_ACCESS] = PARAM_DORMELOR

        // With roomId 7, status "paid", year 2021 and month 4 the path is
        // "owner/billing/7/paid/2021/4/summary" plus the query.
        val path = StringBuilder("owner/billing/")
                .append(roomId).append("/").append(status).append("/")
                .append(year).append("/").append(month).append("/summary")
                .append(extract(getQueryParams(queryParams)))
                .toString()

        this.path = path
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL

        return execute(liveData)
    }

    fun rooms(
        limit: Int,
        offset: Int,
        booking: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {

        val queryParams = hashMapOf<String, String>()

        // All four query values are always sent; booking is passed through unchanged as
        // booking_status.
        queryParams[QUERY_LIMIT] = "${limit}"
        queryParams[QUERY_OFFSET] = "${offset}"
        queryParams[QUERY_BOOKING_STATUS] = booking
        queryParams[QUERY_ACCESS] = PARAM_DORMELOR

        val path = StringBuilder("rooms")
                .append(extract(getQueryParams(queryParams)))
                .toString()

        this.path = path
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL

        return execute(liveData)
    }


    fun personalReminder(
        paymentId: Int,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {

        val queryParams = hashMapOf<String, String>()
        queryParams[QUERY_ACCESS] = PARAM_DORMELOR

        // paymentId 15 gives "payment-reminder/15" plus the access query; this method sets no body
        // of its own.
        val path = StringBuilder("payment-reminder")
                .append("/$paymentId")
                .append(extract(getQueryParams(queryParams)))
                .toString()

        this.path = path
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL

        return execute(liveData)
    }

    fun bulkReminder(
        request: BulkReminderRequest,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {

        val queryParams = hashMapOf<String, String>()

        queryParams[QUERY_ACCESS] = PARAM_DORMELOR
        // The request is serialized as the JSON body. Only bulkReminder in this class assigns
        // params, and it must be set before execute.
        this.params = GSONManager.toJson(request)

        val path = StringBuilder("payment-reminder")
                .append("/bulk")
                .append(extract(getQueryParams(queryParams)))
                .toString()

        this.path = path
        this.basePath = com.weldelin.dabang.core.mamipay.interfaces.ListUrls.BASE_URL

        return execute(liveData)
    }

    /**
     * Copies each map entry into a Pair in HashMap iteration order, which is not insertion order,
     * so the query parameters need not appear in the order the callers added them. An empty map
     * yields an empty list.
     */
    @VisibleForTesting
    fun getQueryParams(params: HashMap<String, String>): List<Pair<String, String>> {

        val result: MutableList<Pair<String, String>> = mutableListOf()

        params.forEach {
            result.add(Pair(it.key, it.value))
        }
        return result
    }

    companion object {
        const val QUERY_SORT_BY = "sort_by"
        const val QUERY_SORT_ORDER = "sort_order"
        const val QUERY_FILTER_TYPE = "filter_type"
        const val QUERY_LIMIT = "limit"
        const val QUERY_OFFSET = "offset"
        const val QUERY_TENANT_NAME = "tenant_name"
        const val QUERY_RENT_TYPE = "rent_type"
        const val QUERY_ACCESS = "access"
        const val QUERY_BOOKING_STATUS = "booking_status"

        /**
         * Sent as the access value on every request built in this class.
         */
        const val PARAM_DORMELOR = "dormelor"
        const val PARAM_ASCENDING = "asc"
    }
}
