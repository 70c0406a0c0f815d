/*
 * Photo upload states run from waiting and process to success, failed or invalid.
 */
package com.weldelin.dabang.enums

enum class UploadPhotoStatus(val value: String){
    WAITING("waiting"),
    PROCESS("process"),
    SUCCESS("success"),
    FAILED("failed"),
    INVALID("invalid")
}
