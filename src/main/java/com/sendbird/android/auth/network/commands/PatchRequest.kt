/*
 * PATCH request shape: unlike DELETE, the request body is required.
 */
package com.sendbird.android.auth.network.commands

import okhttp3.RequestBody

internal interface PatchRequest : ApiRequest {
    val requestBody: RequestBody
}
