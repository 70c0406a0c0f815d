/*
 * Holds a title, subtitle, link text and URL, and an isShow flag.
 */
package com.weldelin.dabang.models

data class SelectKontrakanInfoModel(
    val title: String,
    val subtitle: String,
    val linkTitle: String,
    val linkUrl: String,
    val isShow: Boolean
)
