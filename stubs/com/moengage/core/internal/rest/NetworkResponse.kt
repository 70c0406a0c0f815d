// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.rest

/** Raw outcome of a server call, before parsing. */
sealed class NetworkResponse

class ResponseSuccess(val data: String) : NetworkResponse()

class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse()
