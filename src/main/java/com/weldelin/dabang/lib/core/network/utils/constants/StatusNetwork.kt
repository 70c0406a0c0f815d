package com.weldelin.dabang.lib.core.network.utils.constants

/**
 * Message shown for a failed call, from its HTTP status code or from the meta code of the
 * response body. The messages are the ones that ErrorResponseHandler tells apart to choose a
 * modal; a code with no message of its own gets the general one.
 */
object StatusNetwork {

    const val MESSAGE_NO_CONNECTION = "Kendala Koneksi.\nSilakan coba lagi."
    const val MESSAGE_SIGN_IN_REQUIRED = "sign-in is required."
    const val MESSAGE_PAGE_CANNOT_ACCESS = "Halaman tidak bisa diakses, coba beberapa saat lagi"
    const val MESSAGE_TIMEOUT = "Mohon maaf, sepertinya sedang ada kendala. Silahkan coba lagi."
    const val MESSAGE_TOO_MANY_REQUEST = "Terlalu banyak request, coba beberapa saat lagi"
    const val MESSAGE_MAINTENANCE = "Server sedang maintenance, coba beberapa saat lagi"
    const val MESSAGE_DEFAULT = "Whoops ada masalah, coba beberapa saat lagi"

    @JvmStatic
    fun getErrorMessageBasedOnStatusCode(statusCode: Int): String = when (statusCode) {
        // Fuel gives -1 (or 0) when no response came back at all
        -1, 0 -> MESSAGE_NO_CONNECTION
        401 -> MESSAGE_SIGN_IN_REQUIRED
        403, 404 -> MESSAGE_PAGE_CANNOT_ACCESS
        408, 504 -> MESSAGE_TIMEOUT
        429 -> MESSAGE_TOO_MANY_REQUEST
        502, 503 -> MESSAGE_MAINTENANCE
        else -> if (statusCode >= 500) MESSAGE_TIMEOUT else MESSAGE_DEFAULT
    }

    @JvmStatic
    fun getErrorMessageBasedOnMetaCode(metaCode: Int): String = getErrorMessageBasedOnStatusCode(metaCode)
}
