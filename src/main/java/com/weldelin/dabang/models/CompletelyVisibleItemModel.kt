/*
 * Holds a first and last index pair, checked for non-negative positions.
 */
package com.weldelin.dabang.models

data class CompletelyVisibleItemModel(
    val first: Int,
    val last: Int
){
    /**
     * Both must be non-negative: (0, 3) passes, (-1, 3) fails.
     */
    fun isValidPositions()= (first >= 0 && last >= 0)
}
