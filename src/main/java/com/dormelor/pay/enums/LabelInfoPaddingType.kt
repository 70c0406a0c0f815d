/*
 * Two padding sizes for info labels, with integer ids zero and one.
 */
package com.dormelor.pay.enums

enum class LabelInfoPaddingType (val id: Int) {
    SMALL(0),
    MEDIUM(1)
}
