/*
 * Plain holder for a widget's message, url and scheme, all optional.
 */
package com.weldelin.dabang.models

class MamiAdsWidgetModel(
    val message: String? = null,
    val url: String? = null,
    val scheme: String? = null
)
