/*
 * Carries a download-availability flag, false unless given, plus inherited status fields.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class DownloadStatusResponse(val available: Boolean? = false) : StatusResponse() {
}
