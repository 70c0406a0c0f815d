// Stand-in for the Places SDK entry point (com.google.android.libraries.places.api.Places), in the
// form the app calls (initialize/createClient; the served 6.x has another API). The Places service
// is remote and not rebuilt: see PlacesClient.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    private var apiKey: String? = null

    @JvmStatic
    @Synchronized
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    @Synchronized
    fun deinitialize() {
        apiKey = null
    }

    @JvmStatic
    @Synchronized
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    @Synchronized
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return OfflinePlacesClient
    }

    /** No Places service to ask: every fetch fails. */
    private object OfflinePlacesClient : PlacesClient {
        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
            Tasks.forException(IllegalStateException("Places service is not available"))
    }
}
