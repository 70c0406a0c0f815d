/*
 * Holds an owner's ad statistics and turns them into analytics parameter maps. One map covers
 * totals for clicks, balance used, favorites, click cost and chats, and a second covers a single
 * kos with its click count and favorite flag.
 */
package com.weldelin.dabang.models

import java.util.HashMap

class AdsStatisticViewedModel(
    val ownerId: Int? = null,
    val ownerBalance: Int? = null,
    val activeAds: Int? = null,
    val clickCount: Long,
    val balanceUsed: Long,
    val favoriteCount: Long,
    val adsCost: Long,
    val totalChat: Long,
    val isFavorite: Boolean = false,
    var redirectionSource: String? = null
) {
    /**
     * Null owner fields and a null redirectionSource stay in the map as entries with null values.
     */
    fun generateTrackingParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("total_klik", clickCount)
            put("saldo_terpakai", balanceUsed)
            put("total_favorit", favoriteCount)
            put("biaya_klik", adsCost)
            put("total_chat", totalChat)

            put("owner_id", ownerId)
            put("owner_balance", ownerBalance)
            put("active_ads", activeAds)
            put("interface", "mobile-android")
            put("redirection_source", redirectionSource)
        }
    }

    /**
     * This map leaves out the balance, favorite-count, cost and chat totals, and reports only
     * whether the kos is a favorite.
     */
    fun generateTrackingSpecifiedKosParams(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("total_klik", clickCount)
            put("is_favorit", isFavorite)

            put("owner_id", ownerId)
            put("owner_balance", ownerBalance)
            put("redirection_source", redirectionSource)
            put("active_ads", activeAds)
            put("interface", "mobile-android")
        }
    }
}
