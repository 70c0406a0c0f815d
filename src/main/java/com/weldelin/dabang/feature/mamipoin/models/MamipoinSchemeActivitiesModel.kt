/*
 * Pairs an ImageUrlModel and a MamipoinSchemePointModel with a description and title.
 */
package com.weldelin.dabang.feature.mamipoin.models

/**
 * Only isVisibleGuideline is non-nullable, and it defaults to false.
 */
data class MamipoinSchemeActivitiesModel(
    var images: ImageUrlModel? = null,
    var pointDetails: MamipoinSchemePointModel? = null,
    var description: String? = null,
    var title: String? = null,
    var isVisibleGuideline: Boolean = false
) {
}
