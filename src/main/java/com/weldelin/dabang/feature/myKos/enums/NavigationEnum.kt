/*
 * Holds fully qualified activity class names under the com.weldelin.dabang and com.dormelor.pay
 * packages, so a screen can be opened by its path string.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class NavigationEnum(val path:String) {
    TERMINATE("com.weldelin.dabang.ui.activities.FormFinishedContractActivity"),
    INVOICE("com.dormelor.pay.ui.activities.InvoiceActivity"),
    ROOM_DETAIL("com.weldelin.dabang.RoomDetailActivity"),
    CLAIM_CONTRACT_METHOD("com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity")
}
