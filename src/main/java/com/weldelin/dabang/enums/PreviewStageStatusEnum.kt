/*
 * Stage statuses with their string values, where ONPROGRESS maps to on_progress.
 */
package com.weldelin.dabang.enums

enum class PreviewStageStatusEnum(val value: String){
    DISABLE("disable"),
    COMPLETE("complete"),
    ONPROGRESS("on_progress"),
    EDIT("edit")
}
