/*
 * Names six file-handling failures with integer codes 10 through 15, one per constant.
 */
package com.weldelin.dabang.feature.chat.models

enum class SendBirdErrorFileCodes(val code: Int) {
    FILE_NULL(10),
    UNSUPPORTED_TYPE(11),
    OVER_SIZE(12),
    FAIL_OPEN_FILE(13),
    FILE_COMPRESSED(14),
    ERROR_SENDBIRD(15),
}
