/*
 * Upgrade modal content: info text, a nullable list of benefits, and button text.
 */
package com.weldelin.dabang.models.goldplus

data class GPUpgradeModalModel(
    val infoText: String? = null,
    val benefits: List<GPUpgradeBenefitModel>? = null,
    val buttonText: String? = null
)
