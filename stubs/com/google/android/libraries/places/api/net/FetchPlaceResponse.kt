// Stand-in for the Places SDK answer to a FetchPlaceRequest.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceResponse(val place: Place)
