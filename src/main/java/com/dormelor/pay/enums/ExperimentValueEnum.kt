/*
 * Names one control group and two variants, each carrying a lowercase string value.
 */
package com.dormelor.pay.enums

enum class ExperimentValueEnum(val value: String) {
    CONTROL("control"), VARIAN_A("varian_a"), VARIAN_B("varian_b")
}
