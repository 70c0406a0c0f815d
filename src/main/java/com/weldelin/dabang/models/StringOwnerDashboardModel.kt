/*
 * Bundles optional text for a dashboard, including an array of month names; as a plain class it
 * compares by identity.
 */
package com.weldelin.dabang.models

class StringOwnerDashboardModel(
    val updatePropertySuccess: String? = null,
    val msgSuccessChangePassword: String? = null,
    val monthStringArrays: Array<String>? = null,
    val infoLearnMore: String? = null,
    val actionLater: String? = null,
    val titleActivePeriodEnd: String? = null,
    val titleGpPackageExtend: String? = null
)
