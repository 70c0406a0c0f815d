/*
 * Three warning label colours with ids zero to two; orange comes before red here, unlike in
 * LabelInfoType.
 */
package com.dormelor.pay.enums

enum class LabelWarningInfoType (val id: Int) {
    LIGHT_GREEN(0),
    LIGHT_ORANGE(1),
    LIGHT_RED(2),
}
