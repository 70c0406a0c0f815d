/*
 * Tags how a success screen was reached with a snake_case value; ELSE covers any other origin.
 */
package com.dormelor.pay.enums

enum class RedirectionSuccessScreenEnum(val value: String) {
    FROM_NOTIFICATION("from_notification"),
    AFTER_CREATE_KOST("after_create_kost"),
    AFTER_AUTO_ACTIVATE_BOOKING("after_auto_activate_booking"),
    AFTER_SUBMIT_DUMMY_MAMIPAY("after_submit_dummy_mamipay"),
    ELSE("else")
}
