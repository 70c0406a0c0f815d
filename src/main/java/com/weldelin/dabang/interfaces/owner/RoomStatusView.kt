/*
 * Lists the screen operations the status interactor calls: frame visibility, one label per status,
 * and the update and statistic toggles.
 */
package com.weldelin.dabang.interfaces.owner

interface RoomStatusView {

    fun showStatusFrame()
    fun goneStatusFrame()
    fun statusAdd()
    fun statusClaim()
    fun statusIncomplete()
    fun statusUnverified()
    fun statusEdited()
    fun statusVerified()
    fun enableUpdateKost()
    fun disableUpdatekost()
    fun enableStatisticKost()
    fun disableStatisticKost()
}
