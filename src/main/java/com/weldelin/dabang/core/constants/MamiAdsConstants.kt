/*
 * Defines a single shared string key whose value is its constant name in lowercase.
 */
package com.weldelin.dabang.core.constants

object MamiAdsConstants {
    const val EXTRA_PREMIUM_BALANCE_MODEL = "extra_premium_balance_model"
}
