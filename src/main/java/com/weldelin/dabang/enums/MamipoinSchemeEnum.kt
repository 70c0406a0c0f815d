/*
 * Holds two kinds of strings: full URIs built as ListURLs.URL_SCHEME plus "://" and a path, and
 * bare path segments with no scheme.
 */
package com.weldelin.dabang.enums

import com.weldelin.template.network.ListURLs

enum class MamipoinSchemeEnum(val value: String) {
    MamipoinDashboard(ListURLs.URL_SCHEME + "://mamipoin"),
    MamipoinListReward(ListURLs.URL_SCHEME + "://reward-list"),
    /**
     * Ends with "id=", so the caller appends the id; id 5 gives the scheme, then
     * "://detail-reward?id=5".
     */
    MamipoinDetailReward(ListURLs.URL_SCHEME + "://detail-reward?id="),
    MamipoinDetailRedeem(ListURLs.URL_SCHEME + "://detail-redemption?id="),
    MamipoinHistoryPoint(ListURLs.URL_SCHEME + "://point-history"),
    /**
     * From here on, values are bare path segments with no scheme prefix.
     */
    PathDeeplinkDetailReward("rewards"), // Detail Reward
    PathSchemeDetailReward("detail-reward"), // Detail Reward
    PathSchemeMamipoinDasboard("mamipoin"), // Dashboard MamiPoin
    PathSchemeListReward("reward-list"), // List Reward
    PathSchemeDetailRedeem("detail-redemption") // Detail Redeem
}
