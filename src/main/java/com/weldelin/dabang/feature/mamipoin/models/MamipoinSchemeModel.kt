/*
 * Mutable holder for a scheme's active flag, type, title and two activity lists, each null by
 * default.
 */
package com.weldelin.dabang.feature.mamipoin.models

data class MamipoinSchemeModel(
    var isActive: Boolean? = null,

    var activities: ArrayList<MamipoinSchemeActivitiesModel>? = null,

    var highlightedActivities: ArrayList<MamipoinSchemeActivitiesModel>? = null,

    var type: String? = null,

    var title: String? = null
)
