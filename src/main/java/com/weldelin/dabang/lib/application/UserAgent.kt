package com.weldelin.dabang.lib.application

/**
 * User-Agent header of the API requests: the app's name, id and version before the platform's
 * HTTP agent. Both parts are made once, on first use.
 */
object UserAgent {

    val httpAgent: Lazy<String?> = lazy { System.getProperty("http.agent") }

    private val instance: Lazy<String> = lazy {
        "sampleapp/com.weldelin.dabang/25.46.0/1225460005 " + (httpAgent.value ?: "")
    }

    @JvmStatic
    fun getInstance(): String = instance.value
}
