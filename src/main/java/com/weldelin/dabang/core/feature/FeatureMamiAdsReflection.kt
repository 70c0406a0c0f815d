/*
 * Registers the MamiAds module with its extra keys, a result code and four Args classes, each tied
 * to this object.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMamiAdsReflection: Module("feature_mamiads") {
    /**
     * The stored key is extra_page_resource, not extra_page_source, so callers should pass it only
     * through this constant.
     */
    const val EXTRA_PAGE_SOURCE = "extra_page_resource"
    const val EXTRA_OWNER_BALANCE = "extra_owner_balance"
    const val EXTRA_MAMI_ADS_PROPERTY = "feature_mamiads_extra_mami_ads_property"
    const val EXTRA_PREMIUM_PROFILE = "feature_mamiads_extra_premium_profile"
    const val EXTRA_ACTIVE_ADS = "extra_active_ads"
    const val EXTRA_CASHBACK_GP = "extra_cashback_gp"
    /**
     * 250 is well apart from Activity.RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER
     * (1).
     */
    const val PAYMENT_METHOD_RESULT_CODE = 250
    class BalanceHistoryActivityArgs: ModuleArgs<Activity>(FeatureMamiAdsReflection)
    class DetailReportClickActivityArgs: ModuleArgs<Activity>(FeatureMamiAdsReflection)
    class OnBoardingMamiAdsActivityArgs: ModuleArgs<Activity>(FeatureMamiAdsReflection)
    class BudgetAllocationActivityArgs: ModuleArgs<Activity>(FeatureMamiAdsReflection)
}
