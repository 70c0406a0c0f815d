/*
 * Describes one upload request with method UPLOAD, a fixed path and freshly generated headers.
 */
package com.dormelor.pay.networks.apis

import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

open class MediaApi : NetworkApi(ApiMethod.GET, SubDomainServer.MAMIPAY_DOMAIN) {
    override val method: ApiMethod = ApiMethod.UPLOAD

    /**
     * Unlike the headers, this stored path keeps any value assigned later.
     */
    override var path: String = generatePathForDormelorAuth("media/upload")

    override var headers: Map<String, String>?
        get() = generateAuthHeader()
        set(value) {}
}
