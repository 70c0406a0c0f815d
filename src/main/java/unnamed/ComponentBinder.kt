/*
 * Applies one fixed action, chosen at construction by an integer code, to whatever value it is
 * handed. Most actions set styling on a UI component state: divider style, or icon, tint and size
 * on an ImageHolder. Other actions format a value or run a SQLite statement. The caller must pass
 * a value of the type the chosen branch expects.
 */
package unnamed

import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.weldelin.dabang.core.mamipay.models.FacilityModel
import com.weldelin.dabang.feature.myKos.models.BSRoomModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Codes 0 to 28 each pick their own branch, and any other code falls through to setting the
 * chevron-down icon on an ImageHolder.State.
 */
class ComponentBinder(
    private val type : Int
):(Any) -> Unit {

    /**
     * The branch's result is dropped here, so only the side effects on the passed object count.
     */
    override fun invoke(p1: Any) {
        dispatchInvoke(p1)
    }

    /**
     * Each branch casts p1 without checking, so a value of the wrong type throws
     * ClassCastException at that cast.
     */
    private fun dispatchInvoke(p1: Any): Any? =
        when(type) {
                    0-> (p1 as DividerCV.State).run { }
                    1-> (p1 as DividerCV.State).run { dividerStyle = DividerCV.DividerStyle.STRAIGHT }
                    2-> (p1 as DividerCV.State).run { }
                    3-> (p1 as DividerCV.State).run { }
                    4-> (p1 as DividerCV.State).run { dividerStyle = DividerCV.DividerStyle.STRAIGHT }
                    5-> (p1 as DividerCV.State).run { dividerStyle = DividerCV.DividerStyle.STRAIGHT }
                    6-> (p1 as DividerCV.State).run { }
                    7-> (p1 as DividerCV.State).run { }
                    // Code 8 sets up a medium close icon in the dark tint, and code 9 a small
                    // promo-gift icon in the Spanish tint.
                    8-> (p1 as ImageHolder.State).run {
                    imageDrawable = BasicIcon.CLOSE
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.MINE_SHAFT
                }
                    9-> (p1 as ImageHolder.State).run {
          imageSize = IconSize.SMALL
                        imageTint = ColorPalette.SPANISH
                        imageDrawable = BasicIcon.PROMO_GIFT
                    }
                    // Upper-cases only the first character, so "kos" becomes "Kos".
                    10-> (p1 as String).capitalize()
                    11-> (p1 as Boolean).run { }
                    // Codes 12 and 14 both set a medium share icon and differ only in tint: white
                    // for 12, brand for 14.
                    12-> (p1 as ImageHolder.State).run {
                     imageDrawable = BasicIcon.SHARE
                        imageTint = ColorPalette.WHITE
                        imageSize = IconSize.MEDIUM
                    }
                    13-> (p1 as ImageHolder.State).run {
                     imageDrawable = BasicIcon.NAVIGATION_LEFT
                        imageTint = ColorPalette.BRAND
                        imageSize = IconSize.MEDIUM
                    }
                    14-> (p1 as ImageHolder.State).run {
                     imageDrawable = BasicIcon.SHARE
                        imageTint = ColorPalette.BRAND
                        imageSize = IconSize.MEDIUM
                    }
                    15-> (p1 as String).run { }
                    16-> (p1 as String).run { }
                    17-> (p1 as View).run { }
                    // Puts the button into its loading state.
                    18-> (p1 as ButtonCV.State).run { isLoading = true }
                    19-> (p1 as SupportSQLiteDatabase).run { null }
                    // Codes 20 to 24 run the compiled statement in different ways: as a
                    // single-long query, a single-string query, an update/delete returning the row
                    // count, an insert returning the row id, or a plain execute.
                    20-> (p1 as SupportSQLiteStatement).simpleQueryForLong()
                    21-> (p1 as SupportSQLiteStatement).simpleQueryForString()
                    22-> (p1 as SupportSQLiteStatement).executeUpdateDelete()
                    23-> (p1 as SupportSQLiteStatement).executeInsert()
                    24-> (p1 as SupportSQLiteStatement).execute()
                    25-> (p1 as Int).toString()
                    // A null facility name becomes an empty string.
                    26-> (p1 as FacilityModel).name.orEmpty()
                    27-> (p1 as ImageHolder.State).run { imageDrawable = BasicIcon.CHEVRON_DOWN }
                    28-> (p1 as DividerCV.State).run { dividerStyle = DividerCV.DividerStyle.STRAIGHT }
                    else-> (p1 as ImageHolder.State).run { imageDrawable = BasicIcon.CHEVRON_DOWN }
                }
}
