/*
 * Groups facility types under one category id and name; the types list may be null.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class PhotosFacilitiesModel (
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var types: ArrayList<FacilitiesTypeModel>? = null
)
