/*
 * Translates a room status string into a fixed set of RoomStatusView calls: frame visibility, a
 * status label, and enabling or disabling the update and statistic actions.
 */
package com.weldelin.dabang.interfaces.owner

class RoomStatusInteractorImpl : RoomStatusInteractor {

    override fun splitStatusFrame(value: String, statusView: RoomStatusView) {
        // Matching is exact and case-sensitive. Any unlisted value, such as "Verified", calls
        // nothing, so the view keeps whatever it showed before.
        when(value) {

            "add" -> {
                // "add" and "claim" are the only statuses that disable statistics.
                statusView.showStatusFrame()
                statusView.statusAdd()
                statusView.disableUpdatekost()
                statusView.disableStatisticKost()
            }

            "claim" -> {
                statusView.showStatusFrame()
                statusView.statusClaim()
                statusView.disableUpdatekost()
                statusView.disableStatisticKost()
            }

            "draft" -> {
                // "draft" reuses the incomplete label, so draft and incomplete rooms look
                // identical on screen.
                statusView.showStatusFrame()
                statusView.statusIncomplete()
                statusView.enableUpdateKost()
                statusView.enableStatisticKost()
            }

            "edited" -> {
                // An edited room blocks updates but still allows statistics.
                statusView.showStatusFrame()
                statusView.statusEdited()
                statusView.disableUpdatekost()
                statusView.enableStatisticKost()
            }

            "incomplete" -> {
                statusView.showStatusFrame()
                statusView.statusIncomplete()
                statusView.enableUpdateKost()
                statusView.enableStatisticKost()
            }

            "unverified" -> {
                statusView.showStatusFrame()
                statusView.statusUnverified()
                statusView.enableUpdateKost()
                statusView.enableStatisticKost()
            }

            "verified" -> {
                // "verified" is the only status that hides the status frame.
                statusView.goneStatusFrame()
                statusView.statusVerified()
                statusView.enableUpdateKost()
                statusView.enableStatisticKost()
            }
        }
    }
}
