/*
 * When the search showcase is dismissed, calls updateSearchTooltip(false) only if the shared shown
 * flag is still false. Skipping does nothing.
 */
package com.weldelin.dabang.ui.activities.roomowner

import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.listener.DismissListener

class SearchShowCaseDismissListener(
    private val shownFlag: Ref.BooleanRef,
    private val activity: OwnerRoomAllotmentActivity
) : DismissListener {

    override fun onDismiss(id: String?) {
        if (!shownFlag.element) {
            activity.updateSearchTooltip(false)
        }
    }

    override fun onSkipped(id: String?) {
        // empty implementation
    }
}
