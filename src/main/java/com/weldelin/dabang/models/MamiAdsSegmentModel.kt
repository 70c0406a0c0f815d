/*
 * Classifies a segment by comparing its nullable string code against fixed codes, and carries an
 * optional widget alongside.
 */
package com.weldelin.dabang.models

class MamiAdsSegmentModel(
    val code: String? = null,
    val widget: MamiAdsWidgetModel? = null
) {
    /**
     * True when the code equals any of the four purchase-state codes; a null or unknown code gives
     * false.
     */
    val isMamiAdsPurchase: Boolean
        get() {
            return code == MamiAdsPurchaseCode.NEVER_PURCHASE_MAMIADS_HAVE_ACTIVE_ADS.code ||
                    code == MamiAdsPurchaseCode.HAVE_PURCHASED_MAMIADS_HAVE_ACTIVE_ADS.code ||
                    code == MamiAdsPurchaseCode.NEVER_PURCHASE_MAMIADS_NO_ACTIVE_ADS.code ||
                    code == MamiAdsPurchaseCode.HAVE_PURCHASED_MAMIADS_NO_ACTIVE_ADS.code
        }

    /**
     * Cannot be true together with isMamiAdsPurchase, since this code differs from every purchase
     * code.
     */
    val isPromoteAds: Boolean
        get() {
            return code == PROMOTE_ADS_CODE
        }

    companion object {
        const val PROMOTE_ADS_CODE = "9"
    }

    enum class MamiAdsPurchaseCode(val code: String) {
        NEVER_PURCHASE_MAMIADS_HAVE_ACTIVE_ADS("5"),
        HAVE_PURCHASED_MAMIADS_HAVE_ACTIVE_ADS("6"),
        NEVER_PURCHASE_MAMIADS_NO_ACTIVE_ADS("7"),
        HAVE_PURCHASED_MAMIADS_NO_ACTIVE_ADS("8")
    }
}
