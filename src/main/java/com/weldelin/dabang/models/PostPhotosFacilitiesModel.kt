/*
 * Holds a category id and name with a list of types that starts empty and can never be null.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class PostPhotosFacilitiesModel (
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var types: ArrayList<TypesModel> = ArrayList()
)
