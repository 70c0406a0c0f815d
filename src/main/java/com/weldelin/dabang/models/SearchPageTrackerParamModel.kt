/*
 * Carries search-page tracking parameters; isValidParam accepts them only when
 * isAutoFillSearchResult is non-null.
 */
package com.weldelin.dabang.models

data class SearchPageTrackerParamModel(
    val redirectionSource: String? = null,
    val searchKeyword: String? = null,
    val isAutoFillSearchResult: Boolean? = null
) {
    fun isValidParam() = isAutoFillSearchResult != null
}
