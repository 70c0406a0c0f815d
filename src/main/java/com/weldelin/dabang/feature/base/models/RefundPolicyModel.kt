/*
 * Holds a refund policy as a title, term and process sections, plus button text and link, all
 * nullable.
 */
package com.weldelin.dabang.feature.base.models

data class RefundPolicyModel(
    val title: String? = null,
    val term: ContentModel? = null,
    val process: ContentModel? = null,
    val buttonText: String? = null,
    val buttonLink: String? = null
) {
    /**
     * Shared by term and process so both sections have the same optional title and content.
     */
    data class ContentModel(
        val title: String? = null,
        val content: String? = null,
    )
}
