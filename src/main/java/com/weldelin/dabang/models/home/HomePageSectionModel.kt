/*
 * Describes one home-page section: a string type key, a set of nullable payload fields, optional
 * filterParams, and a uiViewState that starts as LOADING. Callers compare type with the companion
 * constants, and isListKosType groups five of those constants together.
 */
package com.weldelin.dabang.models.home

import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.template.entities.PosterEntity
import java.util.UUID

/**
 * Equality and hashCode use every constructor property, including the random default id, so two
 * sections built without an explicit id are unequal even with identical payloads; hasLoaded is the
 * only var, and changing it also changes equality.
 */
data class HomePageSectionModel(
    val id: String = UUID.randomUUID().toString(),
    val type: String? = null,
    val bannerType: List<PosterEntity>? = null,
    val flashSaleType: FlashSaleTypeModel? = null,
    val goldPlusPromoType : GoldPlusPromoType? = null,
    val promotedKosType: PromotedKosTypeModel? = null,
    val kosRecomendationType : KosRecommendationTypeModel? = null,
    val listKost : ListKostTypeModel? = null,
    var hasLoaded: Boolean = false,
    val filterParams : ListHomeKosPostEntity? = null,
    val uiViewState : UIViewState? = UIViewState.LOADING
) {
    /**
     * Returns true only for these five exact string matches; a null type, BANNER_FIXED_TYPE,
     * NOTIFICATION_PERMISSION_TYPE and every identifier constant give false.
     */
    fun isListKosType():Boolean{
        return type == FLASH_SALE_TYPE
                || type == GOLDPLUS_PROMO_TYPE
                || type == PROMO_OWNER_TYPE
                || type == KOS_RECOMMENDATION_FIXED_TYPE
                || type == LIST_KOST_TYPE
    }

    companion object {
        const val BANNER_FIXED_TYPE = "banner-fixed-type"
        const val FLASH_SALE_TYPE = "promo-ngebut"
        const val GOLDPLUS_PROMO_TYPE = "harga-eksklusif"
        const val NOTIFICATION_PERMISSION_TYPE = "notification-permission-type"
        const val PROMO_OWNER_TYPE = "promo-owner"
        const val KOS_RECOMMENDATION_FIXED_TYPE = "rekomendasi-mami-fixed"
        const val LIST_KOST_TYPE = "list-kost"
        const val APP_VERSION_SECTION_IDENTIFIER = "app_version_section"
        const val REGISTER_KOST_OWNER = "register_kost_owner"
        const val DBET_ALERT_SECTION_IDENTIFIER = "dbet_alert_section"
        const val PRODUCT_CATEGORY_SECTION_IDENTIFIER = "product_category_section"
        const val LOGIN_AS_OWNER_SECTION_IDENTIFIER = "login_as_owner_section"

        const val SECTION_DIVIDER_IDENTIFIER = "section_divider"
        const val BOOKING_STATUS_SECTION_IDENTIFIER = "booking_status_section"
        const val MAX_ITEM = 7
    }
}
