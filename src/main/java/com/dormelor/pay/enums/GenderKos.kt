/*
 * Gives each of the three kos gender kinds one local display label.
 */
package com.dormelor.pay.enums

enum class GenderKos(val localText: String) {
    MIX("Kos Campur"),
    MALE("Kos Pria"),
    FEMALE("Kos Wanita")
}
