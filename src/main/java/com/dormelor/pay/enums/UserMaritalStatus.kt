/*
 * Gives male and female a local husband or wife label for marital status.
 */
package com.dormelor.pay.enums

enum class UserMaritalStatus(val statusGender: String) {
    MALE("pria (suami)"),
    FEMALE("wanita (istri)")
}
