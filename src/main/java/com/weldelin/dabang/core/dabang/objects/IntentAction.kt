/*
 * Activity class-name strings, a request code for opening an invoice, and extra key strings for
 * passing GoldPlus entities, original prices, package, code and name values, and period entities
 * between screens.
 */
package com.weldelin.dabang.core.dabang.objects

object IntentAction {
    const val GP_TRANSACTION_DETAIL = "com.weldelin.dabang.ui.activities.GPTransactionDetailActivity"
    const val GP_PERIOD_ACTIVITY = "com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity"
    const val GP_BILLING_ACTIVITY = "com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity"

    const val OPEN_INVOICE_REQUEST_CODE = 252

    const val EXTRA_GOLD_PLUS_ENTITY = "extra_gold_plus_entity"
    const val EXTRA_ORIGINAL_PRICE = "extra_original_price"

    const val GP_PACKAGE_EXTRA = "gp_package_extra"
    const val GP_CODE_EXTRA = "gp_code_extra"
    const val GP_NAME_EXTRA = "gp_name_extra"

    const val EXTRA_GOLD_PLUS_PERIOD_ENTITY = "extra_gold_plus_period_entity"
}
