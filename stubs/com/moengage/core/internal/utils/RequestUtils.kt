// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.utils

import android.content.Context
import android.net.Uri
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.NetworkDataEncryptionKey
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.rest.RequestBuilder
import com.moengage.core.internal.rest.RequestType

/** Base of every SDK server address. No request is sent from this build (see RestClient). */
fun SdkInstance.getBaseUriBuilder(): Uri.Builder = Uri.Builder().scheme("https").authority("localhost")

fun Context.getBaseRequest(sdkInstance: SdkInstance): BaseRequest = BaseRequest(
    sdkInstance.instanceMeta.instanceId,
    CoreInstanceProvider.getRepositoryForInstance(this, sdkInstance).getCurrentUserId(),
    NetworkDataEncryptionKey.defaultConfig()
)

internal fun getBaseRequestBuilder(
    uri: Uri,
    requestType: RequestType,
    sdkInstance: SdkInstance,
    authorizationHandler: AuthorizationHandler,
    networkDataEncryptionKey: NetworkDataEncryptionKey
): RequestBuilder = RequestBuilder(uri, requestType, networkDataEncryptionKey)
