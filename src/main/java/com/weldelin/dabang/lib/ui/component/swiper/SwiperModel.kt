/*
 * Holds the optional title, subtitle, image URL and image description for one swiper page.
 */
package com.weldelin.dabang.lib.ui.component.swiper

data class SwiperModel(
    var title: CharSequence? = null,
    var subtitle: CharSequence? = null,
    var imageUrl: String? = null,
    var imageDescription: String? = null
)
