/*
 * Maps each mix, male or female option to its fixed local kos label.
 */
package com.weldelin.dabang.feature.base.enums

enum class GenderKos(val localText: String) {

    MIX(
        localText = "Kos Campur"
    ),

    MALE(
        localText = "Kos Pria"
    ),

    FEMALE(
        localText = "Kos Wanita"
    )
}
