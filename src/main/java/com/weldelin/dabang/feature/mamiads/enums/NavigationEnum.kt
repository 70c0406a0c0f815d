/*
 * Holds the fully qualified activity class name used as a string navigation target.
 */
package com.weldelin.dabang.feature.mamiads.enums

enum class NavigationEnum(val fullPath: String){
    DETAIL_CHANNEL("com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity")
}
