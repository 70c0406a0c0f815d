package com.weldelin.dabang.feature.base.helpers

import android.content.Context
import android.text.style.TextAppearanceSpan
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.capitalizeWords
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.models.KosTypeModel

/**
 * Main function to generate discount label
 *
 * @param kosTypeModel
 * @param discountStyle
 */
fun Context?.getDiscountText(kosTypeModel: KosTypeModel?, discountStyle: DiscountStyle): CharSequence {
    // A null context or model gives an empty label, never null.
    if (kosTypeModel == null || this == null) return ""

    // Flash sale wins over other discounts; only the first entry of otherDiscounts is shown.
    val discountLabel = when {
        // available discount means
        // It's Flash Sale
        kosTypeModel.priceList?.isAvailableDiscount() == true -> {
            getFlashSaleDiscountLabel(
                kosTypeModel.priceList?.getCurrentPriceEntity(),
                discountStyle
            )
        }

        // available other discount
        kosTypeModel.isAvailableOtherDiscount() -> {
            getOtherFlashSaleDiscountLabel(
                kosTypeModel.otherDiscounts?.firstOrNull(),
                discountStyle
            )
        }

        else -> ""
    }

    return discountLabel ?: ""
}


/**
 * Get rent type label use PriceFormatEntity. Can be used for Non Flash Sale
 *
 * @param priceEntity
 * @param withSymbol
 */
fun Context?.getDisplayRentType(priceEntity: PriceFormatEntity?, withSymbol: Boolean): String {
    if (this == null) return ""

    return when {
        // A discounted entity uses the flash sale unit label, whatever withSymbol is.
        priceEntity?.isAvailableDiscount == true -> {
            getFlashSaleRentTypeLabel(priceEntity)
        }

        withSymbol -> {
            priceEntity?.displayedRentTypeNoSpace
                ?:""
        }

        else -> {
            " " + getString(
                R.string.base_dormelor_normal_rent_type_unit,
                (priceEntity?.rentTypeUnit ?: "").capitalizeWords()
            )
        }
    }
}

/**
 * Get discount label use FS Format(String) and PriceFormatEntity(for strike price). Can be used for FS
 *
 * @param priceFormat
 * @param type
 */
fun Context?.getFlashSaleDiscountLabel(priceFormat: PriceFormatEntity?, type: DiscountStyle): CharSequence {
    // Returns "" when the context or priceFormat is null.
    return this?.run {
        if (priceFormat == null) return@run ""

        Span.create(
            // discount
            Span.textAppearance(
                TextAppearanceSpan(this, type.discountStyle),
                Span.color(
                    type.discountColor,
                    getString(
                        R.string.base_dormelor_discount_format,
                        priceFormat.discountLabel ?: ""
                    ) + "  "
                )
            ),

            // strike price
            Span.textAppearance(
                TextAppearanceSpan(this, type.strikePriceStyle),
                Span.color(
                    type.strikePriceColor,
                    Span.strikeThrough(priceFormat.displayedNormalPriceWithoutSpace)
                )
            )
        ).trim() ?: ""
    } ?: ""
}

/**
 * Get flash sale rent type label use PriceFormatEntity, prefixed with two spaces
 *
 * @param priceFormat
 */
fun Context?.getFlashSaleRentTypeLabel(priceFormat: PriceFormatEntity?): String {
    // The result starts with two spaces; a null context gives "  null".
    return priceFormat?.let {
        "  " + this?.getString(
            R.string.base_dormelor_flash_sale_rent_type_unit,
            (it.rentTypeUnit ?: "").capitalizeWords()
        )
    } ?: ""
}

/**
 * Get discount label use FS Format(String) for OTHER DISCOUNT. Can be used for FS & NON FS
 *
 * @param priceFormat
 * @param type
 */
fun Context?.getOtherFlashSaleDiscountLabel(priceFormat: PriceFormatEntity?, type: DiscountStyle): CharSequence {
    return this?.run {
        if (priceFormat == null) return@run ""

        Span.create(
            Span.textAppearance(
                TextAppearanceSpan(this, type.discountStyle),
                Span.color(
                    type.discountColor,
                    getString(
                        com.weldelin.dabang.feature.base.R.string.feature_base_msg_rent_discount_format,
                        priceFormat.discountLabel ?: "",
                        priceFormat.rentTypeWithPrefix
                    )
                )
            )
        ) ?: ""
    } ?: ""
}

/**
 * Get price with rent type label use PriceFormatEntity
 *
 * @param priceFormat
 * @param type
 */
fun Context?.getPriceWithRentType(priceFormat: PriceFormatEntity?, type: PriceStyle): CharSequence {
    return this?.run {
        if (priceFormat == null) return@run ""

        Span.create(
            // price
            Span.textAppearance(
                TextAppearanceSpan(this, type.priceStyle),
                Span.color(type.priceColor, priceFormat.displayedPriceWithoutSpace)
            ),

            // period
            Span.textAppearance(
                TextAppearanceSpan(this, type.rentStyle),
                Span.color(
                    type.rentColor,
                    this.getDisplayRentType(priceFormat, type != PriceStyle.B)
                )
            )
        )
    } ?: ""
}

/**
 * Get price with rent type label use price and rent type strings
 *
 * @param price
 * @param rentType
 * @param type
 */
fun Context?.getPriceWithRentType(price: String?, rentType: String?, type: PriceStyle): CharSequence {
    return this?.run {
        Span.create(
            // price
            Span.textAppearance(
                TextAppearanceSpan(this, type.priceStyle),
                Span.color(type.priceColor, price ?: "", "  ")
            ),

            // period
            Span.textAppearance(
                TextAppearanceSpan(this, type.rentStyle),
                Span.color(
                    type.rentColor,
                    rentType ?: ""
                )
            )
        )
    } ?: ""
}

/**
 * Get discount label use FS Format(String) with discount label and strike price strings. Can be used for FS
 *
 * @param discountLabel
 * @param strikePrice
 * @param type
 */
fun Context?.getFlashSaleDiscountLabel(discountLabel: String? , strikePrice: String?, type: DiscountStyle): CharSequence {
    // Same layout as the PriceFormatEntity overload, but null strings become "" so a label is
    // always built.
    return this?.run {
        Span.create(
            // discount
            Span.textAppearance(
                TextAppearanceSpan(this, type.discountStyle),
                Span.color(
                    type.discountColor,
                    getString(
                        R.string.base_dormelor_discount_format,
                        discountLabel ?: ""
                    ) + "  "
                )
            ),

            // strike price
            Span.textAppearance(
                TextAppearanceSpan(this, type.strikePriceStyle),
                Span.color(
                    type.strikePriceColor,
                    Span.strikeThrough(strikePrice ?: "")
                )
            )
        ).trim()
    } ?: ""
}
