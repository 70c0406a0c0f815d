/*
 * Terminate reason node from the reply, nested through children, which maps to one flat radio
 * option for display.
 */
package com.weldelin.dabang.feature.myKos.networks.entities

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel

data class TerminateReasonEntity(
    val id: Int? = null,
    val parentId: Int? = null,
    val title: String? = null,
    val children: List<TerminateReasonEntity>? = null
) {
    /**
     * id passes through or0 and a null title becomes an empty string. hasChild is true only for a
     * non-null, non-empty children list, so null and an empty list both give false.
     */
    fun toRadioOptionModel(): RadioOptionModel = RadioOptionModel(
        id = id.or0(),
        text = title.orEmpty(),
        hasChild = children.orEmpty().isNotEmpty()
    )
}
