/*
 * Holds analytics parameter values and an event name; PARAM_ITEM_NAME's text is passed through
 * setStringEllipse when the enum is first initialised.
 */
package com.weldelin.dabang.feature.managecontract.enums

import com.weldelin.dabang.core.extensions.setStringEllipse

enum class FirebaseAnalyticsEnum(val value: String) {
    PARAM_ITEM_ID("Detail Tenant"),
    PARAM_ITEM_NAME(("Open Detail Payment").setStringEllipse()),
    EVENT_INTO_BILLING_DETAIL("Pay_Open_Detail_Payment")
}
