/*
 * Holds a mutable type id and name, both null by default, and its own initially empty list of Int
 * photos.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class TypesModel (
    var typeId: Int? = null,
    var typeName: String? = null,
    var photos: ArrayList<Int> = ArrayList()
)
