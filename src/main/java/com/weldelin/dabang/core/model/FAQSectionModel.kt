/*
 * Groups a nullable list of FAQModel entries under a nullable title, and both are mutable.
 */
package com.weldelin.dabang.core.model

data class FAQSectionModel(
    var title: String? = null,
    var faqList: List<FAQModel>? = null
)
