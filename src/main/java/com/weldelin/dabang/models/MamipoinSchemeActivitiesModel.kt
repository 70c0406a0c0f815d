/*
 * Holds one activity's title, description and point range, all nullable.
 */
package com.weldelin.dabang.models

data class MamipoinSchemeActivitiesModel (
    var pointDetails: MamipoinSchemePointModel? = null,
    var description : String? = null,
    var title : String? = null
)
