/*
 * Holds relative API paths and two shared base URLs, which join the host for the primary domain
 * and first sub-domain with the v2 or v3 prefix.
 */
package com.weldelin.dabang.lib.core.network.interfaces

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

interface ListUrls {

    companion object {

        val BASE_URL: String

        val BASE_URL_V3: String

        const val PART_BASE_URL = "api/v2"
        const val PART_BASE_URL_V3 = "api/v3"

        const val OWNER_SUBMIT_FINAL_KOST = "owner/data/kos/input/submit"
        const val CHAT_SEND_DOCUMENT = "chat-channel/attachment"
        const val CHAT_MEDIA = "api/v1/chat-channel/media"
        const val DEVICE_TOKEN_REFRESH = "device-token/refresh"
        const val USER_REASON_DELETE_ACCOUNT = "user/{userId}"
        const val USER_VALIDATE_DELETION = "user/validate-deletion"

        const val SINGGAHSINI_DOWNLOAD_FILE =
            "singgahsini/owner-dashboard/income/laporan-pendapatan/owner-report/{id}.{extension}?download=1"
        const val SINGGAHSINI_DOWNLOAD_FILE_ZERO_DISBURSEMENT =
            "singgahsini/owner-dashboard/income/laporan-pendapatan/owner-report/zocc/{id}.{extension}?download=1"

        /**
         * Runs once, when the companion is first initialised, so BASE_URL and BASE_URL_V3 keep the
         * session values of that moment. Reading a const does not trigger it, because consts are
         * inlined.
         */
        init {
            val primaryDomain = DormeLorSession.primaryDomain
            val host = DormeLorSession.serverUrl(DormeLorSession.firstSubDomain, primaryDomain)
            BASE_URL = "$host/$PART_BASE_URL"
            BASE_URL_V3 = "$host/$PART_BASE_URL_V3"
        }

    }

}
