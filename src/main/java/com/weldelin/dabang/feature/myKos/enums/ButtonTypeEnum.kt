/*
 * Links a lowercase id string to the matching ButtonCV.ButtonType, so a type given as text can be
 * turned into a button style. Each id is the snake-case form of its entry name, and every entry
 * maps to the ButtonType of the same name.
 */
package com.weldelin.dabang.feature.myKos.enums

import com.weldelin.dabang.lib.ui.component.button.ButtonCV

enum class ButtonTypeEnum(val id:String, val type: ButtonCV.ButtonType) {
    PRIMARY("primary",ButtonCV.ButtonType.PRIMARY),
    SECONDARY("secondary",ButtonCV.ButtonType.SECONDARY),
    TERTIARY("tertiary",ButtonCV.ButtonType.TERTIARY),
    TERTIARY_INVERSE("tertiary_inverse",ButtonCV.ButtonType.TERTIARY_INVERSE),
    NAKED_PRIMARY("naked_primary",ButtonCV.ButtonType.NAKED_PRIMARY),
    NAKED_TERTIARY("naked_tertiary",ButtonCV.ButtonType.NAKED_TERTIARY),
    NAKED_TERTIARY_INVERSE("naked_tertiary_inverse",ButtonCV.ButtonType.NAKED_TERTIARY_INVERSE),
    DESTRUCTIVE("destructive",ButtonCV.ButtonType.DESTRUCTIVE)
}
