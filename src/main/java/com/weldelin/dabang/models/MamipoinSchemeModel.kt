/*
 * Groups a scheme's activities with its title, type and active flag, all nullable.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class MamipoinSchemeModel(
    var isActive: Boolean? = null,
    var activities : ArrayList<MamipoinSchemeActivitiesModel>? = null,
    var type : String? = null,
    var title : String? = null
)
