/*
 * Has one MARRIED status; keyLowerCase is one fixed value shared by every constant.
 */
package com.dormelor.pay.enums

enum class UserStatus {
    MARRIED;

    val keyLowerCase : String = "kawin"
}
