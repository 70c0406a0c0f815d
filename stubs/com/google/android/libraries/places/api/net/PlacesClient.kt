// Stand-in for the Places SDK client (com.google.android.libraries.places.api.net.PlacesClient).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

interface PlacesClient {
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}
