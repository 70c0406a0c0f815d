/*
 * Lets one Function1 class stand in for many small callbacks, with the index i choosing the
 * branch. Each branch casts function to the object it needs and casts proxy to the expected
 * argument type. Most branches call a stored listener or fill a component state from another
 * object. Branches 27 and 28 and the else branch give back a value, but invoke drops it, so invoke
 * only causes side effects. A wrong type for either value throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.dialogs.RadioListBottomSheet
import com.weldelin.dabang.entities.KosOwnerEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.mamiads.ui.components.ReportClickEmptyCV
import com.weldelin.dabang.feature.mamiprime.ui.components.ReviewCV
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomSelectedCV
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV
import com.weldelin.dabang.feature.pprs.ui.components.PropertySelectedCV
import com.weldelin.dabang.feature.pprs.ui.components.RecommendationSwiperCV
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.LandmarkItemModel
import com.weldelin.dabang.models.UserAuthModel
import com.weldelin.dabang.ui.activities.PropertyPeekActivity
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity
import com.weldelin.dabang.views.components.LandmarkItemCV
import com.weldelin.dabang.views.components.PropertyMamiAdsCV
import com.weldelin.dabang.views.components.RegisterKostHomePageCV
import com.weldelin.dabang.views.components.RoomSuggestionCV
import com.weldelin.dabang.views.components.SeeMoreCardItemCV
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import kotlin.sequences.Sequence

/**
 * The runtime class of function must match the class that the branch for i casts it to. Indices
 * without their own branch, such as 13, 20 and 24, go to the else branch, which expects an array.
 */
class UiActionFunction(
    private val function: Any,
    val i: Int
) : Function1<Any?, Unit> {

    override fun invoke(proxy: Any?) {
        dispatchInvoke(proxy)
    }

    /**
     * The return type is Any? so that the last three branches can yield a Boolean or an element,
     * while the other branches yield Unit.
     */
    private fun dispatchInvoke(proxy: Any?): Any? {
        return when(i) {
            0 -> {
                val c = function as PropertyBottomDialog
                proxy as RoomModel
                // The dialog is dismissed before onNext runs, so the next step starts with the
                // dialog already closed.
                c.dismiss()
                c.onNext.invoke(proxy)
                Unit
            }
            1 -> {
                // This delegates to another instance of this class, and the inner instance's own i
                // decides what runs with the same RoomModel.
                val r = function as UiActionFunction
                proxy as RoomModel
                r.invoke(proxy)
                Unit
            }
            2 -> {
                val s = function as PropertyMamiAdsCV.State
                // The Boolean is only cast and is not passed on; the switch listener takes no
                // argument.
                proxy as Boolean
                s.onChangeSwitchListener?.invoke()
                Unit
            }
            3 -> {
                val p = function as PropertyPeekActivity
                // A null value leaves visibility as it was. true shows the loading view, and false
                // sets GONE, so the hidden view takes no layout space.
                proxy as Boolean?
                proxy?.let {
                    p.binding.loadingView.visibility = if (it) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                Unit
            }
            4 -> {
                val b = function as PropertySelectedCV.State
                proxy as View
                b.onClickListener?.invoke()
                Unit
            }
            5 -> {
                val b = function as RadioCVState
                proxy as LabelCV.State
                proxy.labelText = b.labelText
                proxy.labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
                Unit
            }
            6 -> {
                val r = function as RadioListBottomSheet
                proxy as View
                // The chosen radio is confirmed, then the sheet closes.
                r.radioSelected?.let(r.onClickConfirm)
                // The sheet is dismissed even when no radio is selected, in which case the let
                // block never calls onClickConfirm.
                r.dismiss()
                Unit
            }
            7 -> {
                val r = function as RecommendationSwiperCV.State
                proxy as Int
                r.onItemClickListener?.invoke(proxy)
                Unit
            }
            8 -> {
                val r = function as RefundPolicyActivity
                proxy as Boolean
                r.changeToolbarState(proxy)
                Unit
            }
            9 -> {
                val r = function as RegisterKostHomePageCV.State
                proxy as View
                r.onClick?.invoke()
                Unit
            }
            10 -> {
                val ua = function as UserAuthModel
                proxy as String
                // The value overwrites any earlier deviceUuid, and proxy must be a non-null String
                // or the cast throws.
                ua.deviceUuid = proxy
                Unit
            }
            11 -> {
                val r = function as ReportClickEmptyCV.State
                proxy as View
                r.buttonClickListener?.invoke()
                Unit
            }
            12 -> {
                val r = function as ReviewCV
                proxy as AvatarCV.State
                proxy.avatarUrl = r.state.avatarUrl
                // This branch uses XSMALL, while branches 15 and 16 use MEDIUM for avatars.
                proxy.avatarSize = AvatarSize.XSMALL
                Unit
            }
            14 -> {
                val m = function as LandmarkItemModel
                proxy as LandmarkItemCV.State
                proxy.iconUrl = m.iconUrl
                proxy.name = m.name
                // A null distance is shown as 0, and the margin sets only the left edge to
                // Spacing.x16.
                proxy.distance = m.distance ?: 0
                proxy.componentMargin = Rectangle(left = Spacing.x16)
                Unit
            }
            15 -> {
                val r = function as KosOwnerEntity
                proxy as AvatarCV.State
                proxy.avatarUrl = r.photoUrl?.medium
                proxy.avatarSize = AvatarSize.MEDIUM
                Unit
            }
            16 -> {
                val r = function as PropertyEntity?
                proxy as AvatarCV.State
                // The entity may be null, and in that case the avatar URL is set to null.
                proxy.avatarUrl = r?.ownerPhotoUrl
                proxy.avatarSize = AvatarSize.MEDIUM
                Unit
            }
            17 -> {
                val r = function as RoomInfoCV.State
                proxy as LabelCV.State
                proxy.labelText = r.labelText
                proxy.labelStyle = r.labelStyle
                Unit
            }
            18 -> {
                val r = function as RoomSQLiteQuery
                proxy as SQLiteStatement
                // bindTo applies the query's stored arguments to the given SQLite statement.
                r.bindTo(proxy)
                Unit
            }
            19 -> {
                val s = function as RoomSelectedCV.State
                proxy as View
                s.onClickListener?.invoke()
                Unit
            }
            21 -> {
                val r = function as RoomSuggestionCV
                proxy as LabelCV.State
                proxy.labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                // The gender label is null when roomEntity is null.
                proxy.labelText = r.state.roomEntity?.gender
                Unit
            }
            22 -> {
                val r = function as RoomTypeCV
                proxy as View
                // The listener receives the RoomTypeCV itself, not the view that was clicked.
                r.state.clickListener?.invoke(r)
                Unit
            }
            23 -> {
                val r = function as RoomWaitingListCV
                proxy as TextViewCV.State
                proxy.maxLines = 1
                proxy.textColor = ColorPalette.MINE_SHAFT
                proxy.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                // A null room type name becomes an empty string, shown on one line.
                proxy.text = r.state.roomTypeModel.name ?: ""
                Unit
            }
            25 -> {
                val r = function as SearchListActivity
                proxy as String?
                KeyboardUtils.hideSoftInput(r)
                // The soft keyboard is hidden first, and checkLastKeyword then runs in the block
                // passed to makeHandler with 200. The keyword may be null and is passed on as it
                // is.
                UtilsHelper.makeHandler(200) {
                    r.checkLastKeyword(proxy)
                }
                Unit
            }
            26 -> {
                val s = function as SeeMoreCardItemCV.State
                proxy as View
                s.seeMoreButtonListener?.invoke()
                Unit
            }
            27 -> {
                val c = function as Class<*>
                // Returns whether proxy is an instance of the class. For example,
                // String::class.java with "a" gives true, and a null proxy gives false.
                c.isInstance(proxy)
            }
            28 -> {
                val s = function as Sequence<*>
                // A non-null element is returned unchanged. A null element throws, and the message
                // includes the sequence's string form.
                proxy?.also { it }
                    ?: throw IllegalArgumentException("null element found in $s.")
            }
            else -> {
                val a = function as Array<out Any>
                // Returns true when any array element equals proxy. For example, arrayOf("a", "b")
                // with "b" gives true, and with "c" gives false.
                a.contains(proxy)
            }
        }
    }
}
