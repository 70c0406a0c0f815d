/*
 * Packs a result count and an empty-result flag into a new string-keyed map of tracking parameters
 * each time generateParams is called.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class VisitListTrackingModel(
    private val numberOfResult: Int = 0,
    private val isEmptyResult: Boolean = false,
) {
    fun generateParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("number_of_result", numberOfResult)
            put("is_empty_result", isEmptyResult)
        }
    }
}
