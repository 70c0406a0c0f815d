/*
 * Three boolean container options, each true unless set otherwise.
 */
package com.sendbird.android.channel

data class TemplateContainerOptions(
    val profile: Boolean = true,
    val time: Boolean = true,
    val nickname: Boolean = true
)
