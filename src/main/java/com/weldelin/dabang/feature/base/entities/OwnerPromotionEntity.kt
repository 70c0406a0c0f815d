/*
 * Parcelable, mutable holder for a promotion with an id, text fields and a from/to period.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerPromotionEntity(
    var id: Int? = null,

    var songId: String? = null,

    var title: String? = null,

    var content: String? = null,

    var from: String? = null,

    var to: String? = null
) : Parcelable {
    /**
     * Rebuilt on each read from the current from and to, so later edits show up: from="A" and
     * to="B" give "A sampai B".
     */
    val titlePromoPeriode: String
        get() = "$from sampai $to"
}
