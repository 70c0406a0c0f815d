/*
 * Holds fully qualified activity class names, so each screen can be named by a string path instead
 * of a class reference.
 */
package com.weldelin.dabang.feature.managecontract.enums

enum class NavigationEnum(val path: String) {
    ON_BOARDING_ADD_TENANT("com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity"),
    ADD_TENANT("com.dormelor.pay.ui.activities.AddTenantSequencesActivity"),
    WEB_VIEW("com.dormelor.pay.ui.activities.WebViewActivityKt"),
    DETAIL_BILLING("com.dormelor.pay.ui.activities.billing.DetailBillingActivity"),
    /**
     * TERMINATE_CONTRACT, SPLASH and LOGIN_OWNER point into the com.weldelin.dabang package, while
     * the other entries point into com.dormelor.pay.
     */
    TERMINATE_CONTRACT("com.weldelin.dabang.ui.activities.FormFinishedContractActivity"),
    EDIT_BIODATA("com.dormelor.pay.ui.activities.FormAddTenantActivity"),
    SPLASH("com.weldelin.dabang.SplashActivity"),
    LOGIN_OWNER("com.weldelin.dabang.LoginOwnerActivity")
}
