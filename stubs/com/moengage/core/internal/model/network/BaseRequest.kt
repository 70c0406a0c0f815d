// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.model.network

import com.moengage.core.internal.model.NetworkDataEncryptionKey

/** Fields every SDK request carries; the copy constructor lets a request extend another. */
open class BaseRequest(
    val appId: String,
    val uniqueId: String,
    val networkDataEncryptionKey: NetworkDataEncryptionKey
) {
    constructor(request: BaseRequest) : this(request.appId, request.uniqueId, request.networkDataEncryptionKey)
}
