/*
 * A label and URL pair, both nullable.
 */
package com.weldelin.dabang.entities

data class SliderRedirectEntity(
    val label: String?,
    val url: String?
) {

}
