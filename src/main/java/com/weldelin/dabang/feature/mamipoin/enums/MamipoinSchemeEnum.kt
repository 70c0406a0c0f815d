/*
 * Holds the deep-link strings for the points screens: full scheme URIs first, then bare path
 * segments to compare against an incoming link's path.
 */
package com.weldelin.dabang.feature.mamipoin.enums

enum class MamipoinSchemeEnum(val value: String) {
    MamipoinDashboard(value = "dormelor://mamipoin"),
    MamipoinListReward(value = "dormelor://reward-list"),
    /**
     * These two values end in "id=", so a caller appends the identifier to form the complete link.
     */
    MamipoinDetailReward(value = "dormelor://detail-reward?id="),
    MamipoinDetailRedeem(value = "dormelor://detail-redemption?id="),
    MamipoinHistoryPoint(value = "dormelor://point-history"),
    PathDeeplinkDetailReward(value = "rewards"),
    PathSchemeDetailReward(value = "detail-reward"),
    PathSchemeMamipoinDasboard(value = "mamipoin"),
    PathSchemeListReward(value = "reward-list"),
    PathSchemeDetailRedeem(value = "detail-redemption")
}
