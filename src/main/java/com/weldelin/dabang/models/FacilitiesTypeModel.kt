/*
 * Groups photos under one facility type id and name; every field may be null.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class FacilitiesTypeModel(
        var typeId: Int? = null,
        var typeName: String? = null,
        var photos: ArrayList<PhotoModel>? = null
)
