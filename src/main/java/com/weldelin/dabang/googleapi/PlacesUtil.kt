/*
 * Wraps the Google Places SDK. Constructing it initializes Places with the app's API key, and
 * close deinitializes it. createAutocompleteIntent builds the intent for the SDK's address search
 * overlay. searchWithPlaceId fetches one place's location, id and types asynchronously. Fetches
 * share the token held in sessionToken, which is created on first use unless generateSearchToken
 * was called earlier.
 */
package com.weldelin.dabang.googleapi

import android.content.Context
import android.content.Intent

import com.weldelin.dabang.R
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

class PlacesUtil(val context: Context) {
    /**
     * Stays the same across fetches until generateSearchToken replaces it.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * The client is created on the first fetch, after init has already initialized Places.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(context)
    }

    init {
        Places.initialize(context, context.getString(R.string.google_api_key))
    }

    fun generateSearchToken() {
        sessionToken = AutocompleteSessionToken.newInstance()
    }

    fun cancelSearchToken() {
    }

    fun close() {
        Places.deinitialize()
    }

    /**
     * Builds the intent with the passed context, not the constructor one; results are limited to
     * addresses in country code "ID" and return LAT_LNG, ID and NAME.
     */
    fun createAutocompleteIntent(context: Context): Intent {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields = listOf(Place.Field.LAT_LNG, Place.Field.ID, Place.Field.NAME)

        // Build the autocomplete intent.
        return Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .setTypeFilter(TypeFilter.ADDRESS)
            .setCountry("ID")
            .build(context)
    }

    /**
     * The result arrives later through the Task listeners; null means either a blank id, which is
     * checked before any request, or a failed fetch, and the caller cannot tell the two apart.
     */
    fun searchWithPlaceId(placeId: String = "", searchResults: ((FetchPlaceResponse?) -> Unit)) {
        if (placeId.isBlank()) {
            searchResults.invoke(null)
            return
        }

        if (sessionToken == null) {
            generateSearchToken()
        }

        // Requests TYPES in place of the NAME field that the autocomplete intent asks for.
        val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.ID, Place.Field.TYPES)
        val request = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken)
            .build()

        placesClient.fetchPlace(request)
            .addOnSuccessListener {
                searchResults.invoke(it)
            }
            .addOnFailureListener {
                searchResults.invoke(null)
            }
    }
}
