/*
 * Open base for responses with a nullable message that starts as an empty string.
 */
package com.weldelin.dabang.feature.myKos.networks

open class RequestExtendResponse {
    var message: String? = ""
}
