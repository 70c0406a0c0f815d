/*
 * Maps extension request states to status strings; REJECTED and ACCEPTED use reject and accept.
 */
package com.weldelin.dabang.feature.myKos.enums

enum class ReqExtendStatusEnum(val status:String) {
    PENDING("pending"),
    REJECTED("reject"),
    ACCEPTED("accept")
}
