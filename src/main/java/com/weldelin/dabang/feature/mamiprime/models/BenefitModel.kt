/*
 * One benefit entry where every field is optional and defaults to null.
 */
package com.weldelin.dabang.feature.mamiprime.models

data class BenefitModel(

    val imageUrl: String? = null,

    val title: String? = null,

    val subtitle: String? = null,

    val isNew: Boolean? = null
)
