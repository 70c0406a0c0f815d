package com.weldelin.dabang.lib.application

/**
 * Keys of the API client. Their real values are hidden ones that
 * are not rebuilt: placeholders stand in their place, as in core/mamipay/interfaces/Constants.
 */
object Constants {

    const val CLIENT_API_KEY = "YOUR_CLIENT_API_KEY"

    /** Address that the transaction detail shows and mails for customer service. */
    const val CONTACT_CS_EMAIL = "cs@support.example"

    /**
     * Key that DabangStringBuilder takes for the request and response data.
     */
    fun stringPhotUrl(): String = "YOUR_STRING_KEY"
}
