package com.weldelin.dabang.feature.mamipoin.utils

import com.weldelin.dabang.feature.mamipoin.models.LastChangeModel
import com.weldelin.dabang.feature.mamipoin.responses.TierLastChangeResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

const val LEVEL_UP_TYPE: String = "level-up"

/**
 * Returns a [DefaultModalCV.State] for the last loyalty level change if it's a level-up
 * and hasn't been shown before.
 *
 * @receiver [TierLastChangeResponse] from the tier last change API
 * @return [DefaultModalCV.State] for level-up modal, or null if it shouldn't be shown
 */
fun TierLastChangeResponse.asLevelUpModalState(): DefaultModalCV.State? {
    // Only a level-up change can produce a modal; any other type or a missing change returns null.
    val lastChange: LastChangeModel = lastChange?.takeIf { it.type == LEVEL_UP_TYPE } ?: return null
    // if the last change date is the same as the tier last change date, then don't show the modal
    if (DormeLorSession.tierLastChangeDate == (lastChange.lastUpdateDate ?: "")) return null
    // The date is stored before the state is returned, so the modal is marked as shown even if the
    // caller never displays it.
    DormeLorSession.tierLastChangeDate = lastChange.lastUpdateDate ?: ""

    return DefaultModalCV.State().apply {
        title = lastChange.title
        subtitle = lastChange.message
    }
}
