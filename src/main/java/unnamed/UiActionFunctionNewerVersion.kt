/*
 * Performs one action, picked by i, on the object held in function, with proxy as the value the
 * action was called with. Kind 13 stores proxy, as a database, in a field of a Room connection
 * manager. Kinds 20 and 24 take proxy as the clicked view and pass a value from a component state
 * to that state's listener. Other values of i do nothing.
 */
package unnamed

import android.view.View
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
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
import com.weldelin.dabang.views.components.SearchItemCV
import com.weldelin.dabang.views.components.SeeMoreCardItemCV
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import kotlin.sequences.Sequence

/**
 * Cases of [UiActionFunction] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class UiActionFunctionNewerVersion(
    private val function: Any,
    val i: Int
) {
    /**
     * Each branch casts function and proxy before its side effect, so a mismatched pair throws
     * ClassCastException and changes nothing. A null proxy also fails, since every cast target is
     * non-null.
     */
    fun invoke(proxy: Any?) {
        when(i) {
            13 -> {
                val r = function as RoomConnectionManager
                // The bare cast smart-casts proxy, which lets the next line assign it without
                // another cast.
                proxy as SupportSQLiteDatabase
                // Stores the opened database on the connection manager.
                r.g = proxy
                Unit
            }
            20 -> {
                val r = function as RoomSelectedItemCV.State
                // The view is only type-checked; the listener receives the room type model, not
                // the view.
                proxy as View
                // roomTypeModel is read when the click arrives, not when the state was built, and
                // a null onClickListener makes the click a no-op.
                r.onClickListener?.invoke(r.roomTypeModel)
                Unit
            }
            24 -> {
                val s = function as SearchItemCV.State
                proxy as View
                // Likewise the listener gets the name held at click time, and a null listener
                // ignores the click.
                s.onActionClickListener?.invoke(s.name)
                Unit
            }
        }
    }
}
