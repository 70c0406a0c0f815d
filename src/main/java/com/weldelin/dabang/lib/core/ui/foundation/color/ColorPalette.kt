/*
 * Each colour is exposed as an @ColorInt Int field that can go straight to Android colour setters,
 * and safeParse turns a colour string into an Int without ever throwing for a bad value. All
 * fields are initialized together, in declaration order, when the object is first touched. So
 * every resource-backed colour is resolved at that moment, and an exception from any asColor call
 * fails the initialization of the whole object, not just one field.
 */
package com.weldelin.dabang.lib.core.ui.foundation.color

import android.graphics.Color
import androidx.annotation.ColorInt
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.extension.asColor

/**
 * Colour constants of the design system. Palette colours are read once from their colour resources
 * when the object is first used; the few colours that have no resource are plain ARGB values.
 */
object ColorPalette {

    @ColorInt
    @JvmField
    val ALICE_BLUE = R.color.aliceBlue.asColor()

    @ColorInt
    @JvmField
    val ALTO = R.color.alto.asColor()

    @ColorInt
    @JvmField
    val AMOUR = R.color.amour.asColor()

    @ColorInt
    @JvmField
    val AUBURN = R.color.auburn.asColor()

    @ColorInt
    @JvmField
    val BABY_PINK = R.color.babyPink.asColor()

    @ColorInt
    @JvmField
    val BANANA_MANIA = R.color.bananaMania.asColor()

    @ColorInt
    @JvmField
    val BOULDER = R.color.boulder.asColor()

    @ColorInt
    @JvmField
    val BRAND = R.color.brand.asColor()

    @ColorInt
    @JvmField
    val CHARDON = R.color.chardon.asColor()

    @ColorInt
    @JvmField
    val COSMIC_LATTE = R.color.cosmicLatte.asColor()

    @ColorInt
    @JvmField
    val COTTON_CANDY = R.color.cottonCandy.asColor()

    @ColorInt
    @JvmField
    val CRAYOLA = R.color.crayola.asColor()

    @ColorInt
    @JvmField
    val DARK_KNIGHT = R.color.darkKnight.asColor()

    @ColorInt
    @JvmField
    val DE_YORK = R.color.deYork.asColor()

    @ColorInt
    @JvmField
    val DODGER = R.color.dodger.asColor()

    @ColorInt
    @JvmField
    val DUSTY_GRAY = R.color.dustyGray.asColor()

    @ColorInt
    @JvmField
    val EMPEROR = R.color.emperor.asColor()

    @ColorInt
    @JvmField
    val FLIRT_BRAND = R.color.flirtBrand.asColor()

    @ColorInt
    @JvmField
    val FRINGY_FLOWER = R.color.fringyFlower.asColor()

    @ColorInt
    @JvmField
    val FULVOUS = R.color.fulvous.asColor()

    @ColorInt
    @JvmField
    val FUN = R.color.`fun`.asColor()

    @ColorInt
    @JvmField
    val HONEYDEW = R.color.honeydew.asColor()

    @ColorInt
    @JvmField
    val INDIAN_TAN = R.color.indianTan.asColor()

    @ColorInt
    @JvmField
    val MAGNOLIA = R.color.magnolia.asColor()

    @ColorInt
    @JvmField
    val MERCURY = R.color.mercury.asColor()

    @ColorInt
    @JvmField
    val MINE_SHAFT = R.color.mineShaft.asColor()

    @ColorInt
    @JvmField
    val MISTY_ROSE = R.color.mistyRose.asColor()

    @ColorInt
    @JvmField
    val NARVIK = R.color.narvik.asColor()

    @ColorInt
    @JvmField
    val PANSY = R.color.pansy.asColor()

    @ColorInt
    @JvmField
    val PATTENS = R.color.pattens.asColor()

    @ColorInt
    @JvmField
    val PERU_TAN = R.color.peruTan.asColor()

    @ColorInt
    @JvmField
    val PINK_LACE = R.color.pinkLace.asColor()

    @ColorInt
    @JvmField
    val ROSE_MADDER = R.color.roseMadder.asColor()

    @ColorInt
    @JvmField
    val ROSE_OF_SHARON = R.color.roseOfSharon.asColor()

    @ColorInt
    @JvmField
    val SCIENCE_BLUE = R.color.scienceBlue.asColor()

    @ColorInt
    @JvmField
    val SILVER = R.color.silver.asColor()

    @ColorInt
    @JvmField
    val SNOW = R.color.snow.asColor()

    @ColorInt
    @JvmField
    val SPANISH = R.color.spanish.asColor()

    @ColorInt
    @JvmField
    val SUNRAY = R.color.sunray.asColor()

    @ColorInt
    @JvmField
    val SWEET_CORN = R.color.sweetCorn.asColor()

    @ColorInt
    @JvmField
    val TUNDORA = R.color.tundora.asColor()

    @ColorInt
    @JvmField
    val USAFA_BLUE = R.color.usafaBlue.asColor()

    @ColorInt
    @JvmField
    val WHITE = R.color.white.asColor()

    @ColorInt
    @JvmField
    val WILD_SAND = R.color.wildSand.asColor()

    /**
     * A hex literal above Int.MAX_VALUE is a Long in Kotlin, so toInt is needed. It keeps the low
     * 32 bits, which can give a negative Int; that is still a valid ColorInt.
     */
    @ColorInt
    @JvmField
    val BLACK = 0xFF000000.toInt()

    @ColorInt
    @JvmField
    val GRAY = 0xFF808080.toInt()

    /**
     * GREY repeats GRAY's value, so either spelling gives an equal Int.
     */
    @ColorInt
    @JvmField
    val GREY = 0xFF808080.toInt()

    @ColorInt
    @JvmField
    val GREEN = 0xFF008000.toInt()

    @ColorInt
    @JvmField
    val GAINSBORO = 0xFFDCDCDC.toInt()

    @ColorInt
    @JvmField
    val BONE = 0xFFE3DAC9.toInt()

    @ColorInt
    @JvmField
    val BRIGHT_ORANGE = 0xFFFF9F00.toInt()

    @ColorInt
    @JvmField
    val BUTTERCUP_PASTEL = 0xFFFFF1B5.toInt()

    @ColorInt
    @JvmField
    val CREOLA = 0xFFFFF4E0.toInt()

    @ColorInt
    @JvmField
    val DARK_PASTEL_GREEN = 0xFF03C03C.toInt()

    /**
     * Unlike the other fields, this name is in mixed case; callers must use this exact spelling.
     */
    @ColorInt
    @JvmField
    val AlborzLavender = 0xFFE6E6FA.toInt()

    @ColorInt
    @JvmField
    val BASE_LILAC_500 = 0xFFC8A2C8.toInt()

    /**
     * Parses a colour string such as "#RRGGBB"; a null, blank or malformed value gives [defaultColor].
     */
    @ColorInt
    @JvmStatic
    fun safeParse(color: String?, @ColorInt defaultColor: Int): Int {
        return try {
            // Blank input returns the default before any parsing. Other input is trimmed first, so
            // " #FFFFFF " parses the same as "#FFFFFF".
            if (color.isNullOrBlank()) defaultColor else Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, such
            // as "#12" or "blue-ish". NumberFormatException from bad hex digits is a subclass of
            // it, so that also lands here and the default is returned.
            defaultColor
        }
    }
}
