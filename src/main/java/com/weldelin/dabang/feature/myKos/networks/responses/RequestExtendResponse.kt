/*
 * Open response with one mutable message that starts as an empty string, not null.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

open class RequestExtendResponse {
    var message: String? = ""
}
