/*
 * Describes a prime package and maps its type to a request parameter and a preview link.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class PackagePrimeModel(
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val leadImage: String? = null,
    val isNew: Boolean? = null,
    val benefits: List<String>? = null
) {
    fun getParamPrime(): String {
        // Only a type equal to SUGGESTION yields the suggestion value; null, "srp" or any other
        // type yields TYPE_PRIME_SRP.
        return if (type == SUGGESTION) TYPE_PRIME_SUGGESTION else TYPE_PRIME_SRP
    }

    /**
     * Same split as getParamPrime: suggestion gets the search-page preview, and every other type,
     * null included, gets the search-results one.
     */
    fun getPreviewUrl(): String {
        return if (type == SUGGESTION) "https://help.example/post/ad-preview-search-page" else "https://help.example/post/ad-preview-search-results"
    }

    companion object {
        const val SUGGESTION = "suggestion"
        const val TYPE_PRIME_SUGGESTION = "prime_suggestion"
        const val PREVIEW_PRIME_SUGGESTION_URL =
            "https://help.example/post/ad-preview-search-page"
        const val PREVIEW_PRIME_SRP_URL =
            "https://help.example/post/ad-preview-search-results"
        const val SRP = "srp"
        const val TYPE_PRIME_SRP = "prime_srp"
    }

}
