/*
 * Lists the request kinds a network call can name, including UPLOAD.
 */
package com.weldelin.dabang.lib.core.network.utils.constants

enum class ApiMethod {
    GET, DELETE, POST, PUT, HEAD, PATCH, UPLOAD
}
