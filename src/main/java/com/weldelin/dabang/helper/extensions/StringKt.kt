@file:JvmName("StringKt")

package com.weldelin.dabang.helper.extensions

import com.weldelin.dabang.lib.ui.component.R

fun formatRupiahPrice(price: String? = null) : String {
    // For example, "Rp. 10.000" gives "Rp10.000". Null gives "".
    return price?.replace("Rp.", "Rp")?.replace(" ", "") ?: ""
}

fun getTitleDash(resourceId: Int? = null): Int {
    // A null, zero or negative id falls back to the dash string.
    return resourceId?.takeIf { it > 0 } ?: R.string.title_dash
}

/**
 * The list as its toString shows it, without the surrounding brackets: [a, b] gives "a, b".
 */
fun List<String>.removeBrackets(): String = toString().removeSurrounding("[", "]")
