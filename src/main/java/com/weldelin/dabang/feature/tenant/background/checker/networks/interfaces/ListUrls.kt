/*
 * Collects the relative API paths for the background checker feature, their placeholder and query
 * keys, and absolute image addresses. Paths that hold a placeholder, such as the tenant id key,
 * are filled by plain string replacement in the remote data source.
 */
package com.weldelin.dabang.feature.tenant.background.checker.networks.interfaces

object ListUrls {
    const val TENANT_ID_KEY = "{tenantId}"
    const val AVAILABLE_TYPE_KEY = "{availableType}"
    const val TYPE_PARAM = "type"

    /**
     * Filled by replacing the tenant id key, so tenant 42 gives tenant/42/background.
     */
    const val GET_TENANT_BACKGROUND = "tenant/$TENANT_ID_KEY/background"
    const val GET_REPORT_REASON = "tenant/report-reason"
    const val POST_REPORT_REASON = "tenant/$TENANT_ID_KEY/report"
    const val USER_AGREEMENT = "user/agreement"
    const val POST_GOLD_PLUS_UPGRADE_SUBSCRIPTION = "owner/goldplus/upgrade-subscription"
    const val GET_TENANT_BACKGROUND_DEEPLINK = "tenant/background/deeplink"

    /**
     * These are absolute image addresses, unlike the relative API paths above.
     */
    const val BLURRED_IDENTITY = "https://app.example/assets/_external-use/tenant-background-checker/blurred-identity.png"
    const val BLURRED_CRITERIA = "https://app.example/assets/_external-use/tenant-background-checker/blurred-criteria.png"
    const val BLURRED_INFORMATION = "https://app.example/assets/_external-use/tenant-background-checker/blurred-information.png"
    const val BLURRED_KEYWORD = "https://app.example/assets/_external-use/tenant-background-checker/blurred-keyword.png"
    const val BLURRED_ACTIVITY = "https://app.example/assets/_external-use/tenant-background-checker/blurred-activity.png"
    const val BACKGROUND_GREEN_URL = "https://app.example/assets/_external-use/tenant-background-checker/" +
            "bg-green-pattern-property.png"
}
