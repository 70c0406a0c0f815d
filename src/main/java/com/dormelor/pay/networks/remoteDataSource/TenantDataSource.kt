/*
 * Builds owner-side tenant, contract, booking and upload requests on the MAMIPAY_DOMAIN
 * sub-domain, using GET unless the caller passes another ApiMethod. Every method follows the same
 * steps: it sets inherited request state (path, and where needed base path, params, form data or
 * files), then calls execute with the caller's LiveData and returns the Disposable. The setters
 * must therefore run before execute. Only the link methods and the rent-count method replace the
 * base path.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.data.MimeTypes
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.github.kittinunf.fuel.core.FileDataPart
import io.reactivex.disposables.Disposable
import java.io.File

class TenantDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun uploadImage(
        liveData: MutableLiveData<ApiResponse>,
        file: File,
        postParams: List<Pair<String?, Any?>>?= null,
        fileName: String = "media",
        fileType: String = MimeTypes.JPEG_IMAGE.format
    ): Disposable {
        setPath("media/upload")
        // Appends to the inherited file list rather than replacing it.
        filesToUpload += FileDataPart(file, fileName, contentType = fileType)
        // Pairs with a null key are dropped and null values are kept, e.g. [(null, 1), ("note",
        // null)] becomes [("note", null)]; a null postParams leaves formData null.
        formData = postParams?.mapNotNull { (key, value) -> key?.let { it to value } }
        return execute(liveData)
    }

    /**
     * Tenant list of the owner's kos. A blank type lists every tenant; the kos filter, when not
     * empty, is sent as a comma-separated list of kos ids.
     */
    fun listTenantWithFilters(
        type: String = "",
        offset: Int,
        kostFilter: List<Int> = emptyList(),
        statusResponse: MutableLiveData<ApiResponse>
    ): Disposable {
        // Copied into a mutable list so the optional filters can follow the limit and offset
        // entries.
        val query = getLimitOffsetQuery(offset.toString()).toMutableList()
        if (type.isNotBlank()) query.add("type" to type)
        // E.g. kostFilter [3, 7] adds kost_id "3,7"; an empty list adds nothing.
        if (kostFilter.isNotEmpty()) query.add("kost_id" to kostFilter.joinToString(","))
        setPath("tenant/list" + extract(query))
        return execute(statusResponse)
    }

    /**
     * Relies on the defaults, so neither type nor kost_id is added.
     */
    fun listTenant(offset: Int, statusResponse: MutableLiveData<ApiResponse>): Disposable =
        listTenantWithFilters(offset = offset, statusResponse = statusResponse)

    fun checkPhoneTenant(phone: String,
                         liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("tenant/phone-number/$phone")
        return execute(liveData)
    }

    fun addTenant(postParams: String,
                  liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("tenant/add")
        setParams(postParams)
        return execute(liveData)
    }

    fun editTenant(id: Int, postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("tenant/edit/$id")
        setParams(postParams)
        return execute(liveData)
    }

    fun updateContractPayment(contractId: String,
                              postParams: String,
                              liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("contract/update/$contractId")
        setParams(postParams)
        return execute(liveData)
    }

    // Shareable add tenant
    fun getShareableAddTenantLink(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Moves the request to the getDabangServer host.
        setBasePath(getDabangServer())
        setPath("owner/tenant/link")
        setParams(postParams)

        return execute(liveData)
    }

    fun getDBETLinkDetail(songId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setBasePath(getDabangServer())
        // songId becomes the last path segment on the same host as the link request.
        setPath("owner/tenant/link/" + songId)

        return execute(liveData)
    }

    fun saveOwnerBookingAccept(
        bookingUserId: Int,
        postParams: String,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        setPath("owner/booking/accept/$bookingUserId")
        setParams(postParams)
        return execute(liveData)
    }

    fun getRentCountBooking(
        liveData: MutableLiveData<ApiResponse>,
        rentCountType: String?,
        roomId: String,
    ): Disposable {
        val server = MamiPaySession.dabangServerLocation

        // The staging sub-domain comes from the same stored server location, and /api/v2 is
        // appended.
        setBasePath("${DormeLorSession.serverUrl(server, getStagingDormelorSubDomain(server))}/api/v2")
        // E.g. "monthly" and roomId "12" give user/booking/rent-count/monthly/room/12; a null
        // rentCountType puts the text null there.
        setPath(("user/booking/rent-count/{rent_count_type}/room").replace(ARG_RENT_COUNT_TYPE, rentCountType.toString()) + "/$roomId")

        return execute(liveData)
    }

    companion object {
        /**
         * Must match the placeholder in the rent-count path template, or replace leaves it
         * unchanged.
         */
        const val ARG_RENT_COUNT_TYPE = "{rent_count_type}"
    }
}
