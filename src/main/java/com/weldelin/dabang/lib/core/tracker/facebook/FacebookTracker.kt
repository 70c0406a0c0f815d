/*
 * Builds parameter bundles for commerce events such as add to cart, wishlist, contact, checkout,
 * login, purchase, search and content view, and hands each bundle to FacebookLogger.trackEvent.
 * Each tracker method makes a fresh Bundle, and most fill it with fixed values such as the IDR
 * currency and the Indonesia country alongside fields copied from a FacebookParam. The helpers
 * split an area string into region and city and turn the price period into an English label. A
 * missing price is sent as zero. No method keeps state, so they can be called in any order.
 */
package com.weldelin.dabang.lib.core.tracker.facebook

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import java.math.BigDecimal
import java.util.Currency

object FacebookTracker {
    /**
     * Returns the second comma-separated segment of area, trimmed, so "A, B, C" gives "B". It
     * returns null when area is null or contains no comma.
     */
    fun getCityFromArea(area: String?): String? {
        val result = area?.let {
            val arrArea = it.split(",")
            if (arrArea.getOrNull(1) != null) arrArea[1].trim() else null
        }
        return result
    }

    /**
     * Maps the price period case-insensitively to an English label, so "hari" gives "daily" and "3
     * bulan" gives "quarterly". A null or unrecognised value falls back to "monthly", so callers
     * always get a non-null label.
     */
    @VisibleForTesting
    fun getPriceType(priceType: String?): String {
        // String?.equals with ignoreCase is null-safe, so a null priceType compares false on every
        // branch and reaches the final else.
        return if (priceType.equals("hari", true))
            "daily"
        else if (priceType.equals("bulan", true))
            "monthly"
        else if (priceType.equals("3 bulan", true))
            "quarterly"
        else if (priceType.equals("6 bulan", true))
            "semiannually"
        else if (priceType.equals("tahun", true))
            "yearly"
        else
            "monthly"
    }

    /**
     * Returns the first comma-separated segment without trimming, so "A , B" gives "A ". A string
     * with no comma is returned whole, and a null area gives null.
     */
    fun getRegionFromArea(area: String?): String? {
        val result = area?.let {
            val arrArea = it.split(",")
            arrArea.firstOrNull()
        }
        return result
    }

    /**
     * Lets a missing price be reported as a value of 0.0 instead of passing null to the logger.
     */
    private fun nullToZero(value: Double?): Double {
        return value ?: 0.0
    }

    /**
     * Logs an add-to-cart event valued at the price, carrying the period label and location, and
     * sends "-" for an absent city or region.
     */
    fun trackAddToCart(facebookParam: FacebookParam) {
        val params = Bundle()
        params.putString("price_type", getPriceType(facebookParam.priceType))
        params.putString("fb_content_id", facebookParam.contentId)
        params.putString("fb_content_type", "hotel")
        params.putString("fb_currency", "IDR")
        params.putString("fb_city", facebookParam.city ?: "-")
        params.putString("fb_region", facebookParam.region ?: "-")
        params.putString("fb_country", "Indonesia")
        params.putString("content_type", "hotel")
        params.putString("fb_city", facebookParam.city ?: "-")
        params.putString("fb_region", facebookParam.region ?: "-")
        params.putString("fb_country", "Indonesia")
        params.putString("content_ids", facebookParam.contentId)

        FacebookLogger.trackEvent("fb_mobile_add_to_cart", nullToZero(facebookParam.price), params)
    }

    /**
     * Logs an add-to-wishlist event. Unlike add-to-cart, it carries the product category and
     * redirection source, and it has no price period.
     */
    fun trackAddToWishList(facebookParam: FacebookParam) {
        val params = Bundle()
        params.putString("fb_content_id", facebookParam.contentId)
        params.putString("fb_content_type", "hotel")
        params.putString("fb_currency", "IDR")
        params.putString("fb_city", facebookParam.city ?: "-")
        params.putString("fb_region", facebookParam.region ?: "-")
        params.putString("fb_country", "Indonesia")
        params.putString("fb_product_category", facebookParam.productCategory)
        params.putString("redirection_source", facebookParam.redirectionSource)
        params.putString("content_type", "hotel")
        params.putString("content_ids", facebookParam.contentId)
        FacebookLogger.trackEvent("fb_mobile_add_to_wishlist", nullToZero(facebookParam.price), params)
    }

    /**
     * Logs a Contact event with "product" rather than "hotel" as its content type, including the
     * content text but no location fields.
     */
    fun trackContact(facebookParam: FacebookParam) {
        val screen = Bundle()
        screen.putString("fb_content_id", facebookParam.contentId)
        screen.putString("fb_content", facebookParam.content)
        screen.putString("fb_currency", "IDR")
        screen.putString("fb_content_type", "product")
        FacebookLogger.trackEvent("Contact", nullToZero(facebookParam.price), screen)
    }

    /**
     * Logs the start of a checkout with the stay dates. Guest counts are fixed at one adult, no
     * children and no infants whatever the param holds.
     */
    fun trackInitiatedCheckout(facebookParam: FacebookParam) {
        val params = Bundle()
        params.putString("fb_content_id", facebookParam.contentId)
        params.putString("fb_content_type", "hotel")
        params.putString("fb_currency", "IDR")
        params.putString("price_type", getPriceType(facebookParam.priceType))
        params.putString("checkin_date", facebookParam.checkInDate)
        params.putString("checkout_date", facebookParam.checkOutDate)
        params.putString("num_adults", "1")
        params.putString("num_children", "0")
        params.putString("num_infants", "0")
        FacebookLogger.trackEvent("fb_mobile_initiated_checkout", nullToZero(facebookParam.price), params)
    }

    /**
     * Logs a Lead event that carries only the registration method and no monetary value.
     */
    fun trackLogin(registrationMethod: String) {
        val login = Bundle()
        login.putString("fb_registration_method", registrationMethod)
        FacebookLogger.trackEvent("Lead", login)
    }

    /**
     * Logs a purchase through the logger overload that takes an amount and a currency instead of
     * an event name.
     */
    fun trackPurchase(facebookParam: FacebookParam) {
        val params = Bundle()
        params.putString("fb_content_id", facebookParam.contentId)
        params.putString("fb_content_type", "hotel")
        params.putString("fb_city", facebookParam.city ?: "-")
        params.putString("fb_region", facebookParam.region ?: "-")
        params.putString("fb_country", "Indonesia")
        params.putString("price_type", getPriceType(facebookParam.priceType))
        // BigDecimal.valueOf goes through the double's string form, so a price of 150000.0 becomes
        // exactly 150000.0 rather than a binary approximation. Currency.getInstance takes the ISO
        // 4217 code.
        FacebookLogger.trackEvent(
            BigDecimal.valueOf(nullToZero(facebookParam.price)),
            Currency.getInstance("IDR"),
            params
        )
    }

    /**
     * Logs a search with the same location, date and fixed guest fields as checkout, but with no
     * value or currency.
     */
    fun trackSearch(facebookParam: FacebookParam) {
        val params = Bundle()
        params.putString("fb_content_id", facebookParam.contentId)
        params.putString("fb_content_type", "hotel")
        params.putString("fb_city", facebookParam.city ?: "-")
        params.putString("fb_region", facebookParam.region ?: "-")
        params.putString("fb_country", "Indonesia")
        params.putString("content_type", "hotel")
        params.putString("content_ids", facebookParam.contentId)
        params.putString("checkin_date", facebookParam.checkInDate)
        params.putString("checkout_date", facebookParam.checkOutDate)
        params.putString("num_adults", "1")
        params.putString("num_children", "0")
        params.putString("num_infants", "0")
        FacebookLogger.trackEvent("fb_mobile_search", params)
    }

    /**
     * Logs a content view valued at the price, with the content text, product category and
     * location.
     */
    fun trackViewContent(facebookParam: FacebookParam) {
        val params = Bundle()
        params.putString("fb_content_id", facebookParam.contentId)
        params.putString("fb_content_type", "hotel")
        params.putString("fb_currency", "IDR")
        params.putString("fb_content", facebookParam.content)
        params.putString("fb_city", facebookParam.city ?: "")
        params.putString("fb_region", facebookParam.region ?: "-")
        params.putString("fb_country", "Indonesia")
        params.putString("fb_product_category", facebookParam.productCategory)
        FacebookLogger.trackEvent("fb_mobile_content_view", nullToZero(facebookParam.price), params)
    }
}
