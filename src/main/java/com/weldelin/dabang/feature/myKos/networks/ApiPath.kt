/*
 * Holds relative endpoint paths for the my-kos feature. Data sources pass them to setPath after
 * filling any brace placeholder with String.replace or appending an id segment.
 */
package com.weldelin.dabang.feature.myKos.networks

object ApiPath {
    /**
     * Already ends with a query string, so any further parameter has to be joined with & rather
     * than ?.
     */
    const val GET_CONTRACT_STATUS = "contract/terminate-status/{contract-id}?access=dormelor"
    const val URL_MY_KOS = "user/my-kost"
    const val URL_MENU = "menu/my-kost"
    const val URL_HELP = "help"
    const val URL_TENANT_CLAIM_CONTRACT = "contract/claim"
    const val TENANT_TERMINATE_RENT = "contract/tenant-terminate"
    const val TERMINATE_REASON = "terminate-reason"
    const val URL_KOS_STORIES = "stories"
    const val URL_KOS_RULES = "stories/{song_id}/rules"
    const val HOME_BOOKING_SHORTCUT = "user/booking/home-shortcut"
    const val HOME_CONTRACT_STATS_SHORTCUT = "user/contract-submission/shortcut"
    const val URL_MY_KOS_ROOM_AVAILABILITY_TO_EXTEND = "user/my-kost/room-available/{contract_id}"
    const val URL_MY_KOS_TENANT_EXTEND_CONTRACT = "user/my-kost/req-extend/{contract_id}"
}
