/*
 * Holds off-contract totals by state, an onboarding label and a help link, with Gson mapping at
 * least one field.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

/**
 * isEnableDBETLink maps to the JSON key enable_dbet_link; the terminate and extend totals default
 * to 0, the others to null.
 */
class OwnerTenantContractModel (
        val totalOffContract: Int? = null,
        val totalOffContractSubmission: Int? = null,
        val totalOffContractNotRecorded: Int? = null,
        val dynamicOnboardingLabel: String? = null,
        @SerializedName("enable_dbet_link")
        val isEnableDBETLink: Boolean? = null,
        val helpLink: String? = null,
        val totalOffContractTerminateRequest: Int? = 0,
        val totalOffContractExtendRequest: Int? = 0
)
