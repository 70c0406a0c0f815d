/*
 * Runs one behaviour, chosen by caseId, each time it is called as a one-argument function. Most
 * branches cast the argument to a component State and set display fields on it, such as icon,
 * tint, size, divider style, margin or skeleton height. A few branches run SQL on a
 * SQLiteConnection, either returning the rows as table objects or clearing owner_room; two return
 * a new manage-contract activity, and one disconnects Sendbird. Every branch casts its argument
 * first, so an argument of the wrong type throws ClassCastException. No state is kept between
 * calls apart from the fixed caseId.
 */
package unnamed

import android.view.View

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerSendUniqueCodeActivity
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceModalCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.models.IdentityCardModel
import com.sendbird.android.exception.SendbirdException

internal class OwnerUiDispatcher(
    private val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * caseId never changes after construction, so one instance always takes the same branch; any
     * value outside 0 to 28, negatives included, goes to the else branch.
     */
    override fun invoke(param0: Any?): Any? {
        when (caseId) {
        0 -> {
        // Branches that only cast, like this one, change nothing and fall through to return Unit,
        // but they still throw if the argument is not of the cast type.
        param0 as IdentityCardModel
        }
        1 -> {
        param0 as IdentityCardModel
        }
        2 -> {
        val inputData = param0 as ImageHolder.State
        inputData.imageDrawable = BasicIcon.INFORMATION
        inputData.imageSize = IconSize.SMALL
        inputData.imageTint = ColorPalette.TUNDORA
        }
        3 -> {
        // Sets the same three values as case 2 in a different order, so the resulting state is
        // identical.
        val inputData = param0 as ImageHolder.State
        inputData.imageTint = ColorPalette.TUNDORA
        inputData.imageSize = IconSize.SMALL
        inputData.imageDrawable = BasicIcon.INFORMATION
        }
        4 -> {
        val inputData = param0 as DividerCV.State
        inputData.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        5 -> {
        val receiver0 = param0 as SQLiteConnection
        // Column indices are looked up once before the loop, and getColumnIndexOrThrow throws if
        // the query result lacks one of these columns.
        val _stmt = receiver0.prepare("SELECT * FROM owner_notification_seen")
        try {
          val _columnIndexOfOwnerId = getColumnIndexOrThrow(_stmt, "owner_id")
          val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
          val _result = mutableListOf<OwnerNotificationSeenTable>()
          while (_stmt.step()) {
                      val _item: OwnerNotificationSeenTable
            val _tmpOwnerId: Int
            // owner_id is read as a Long and narrowed with toInt, so a stored value beyond the Int
            // range wraps around.
            _tmpOwnerId = _stmt.getLong(_columnIndexOfOwnerId).toInt()
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            _item = OwnerNotificationSeenTable(_tmpOwnerId, _tmpType, _tmpTitle)
          _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
        }
        6 -> {
        // The nullable cast accepts null, and the disconnect runs whether or not an exception was
        // passed.
        param0 as SendbirdException?
        ConnectionManager.disconnectSendbird()
        }
        7 -> {
        param0 as View
        }
        8 -> {
        param0 as FeatureManageContractReflection.OwnerRejectExtendContractActivityArgs
        // The args value is only type-checked; the activity is created without it.
        return OwnerRejectExtendContractActivity()
        }
        9 -> {
        val inputData = param0 as RectangleSkeletonCV.State
        inputData.height = 70.dp()
        inputData.componentMargin = Rectangle(vertical = Spacing.x4)
        }
        10 -> {
        param0 as RoomNumberModel
        }
        11 -> {
        param0 as Int
        }
        12 -> {
        val inputData = param0 as OwnerRoomTypeCV.State
        inputData.isChecked = false
        }
        13 -> {
        param0 as DividerCV.State
        }
        14 -> {
        val inputData = param0 as ImageHolder.State
        inputData.imageDrawable = BasicIcon.CLOSE
        inputData.imageSize = IconSize.MEDIUM
        inputData.imageTint = ColorPalette.TUNDORA
        inputData.extraTouchArea = Rectangle(Spacing.x32)
        }
        15 -> {
        val receiver = param0 as DividerCV.State
        receiver.dividerColor = ColorPalette.MERCURY
        }
        16 -> {
        val receiver0 = param0 as SQLiteConnection
        // One step executes the DELETE, removing every row of owner_room; the branch returns Unit,
        // not a row count.
        val _stmt = receiver0.prepare("DELETE FROM owner_room")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        }
        17 -> {
        val receiver0 = param0 as SQLiteConnection
        // The id column is not a constructor argument of OwnerSearchUpdateTable, so it is assigned
        // on each item after the object is built.
        val _stmt = receiver0.prepare("SELECT * FROM owner_room")
        try {
          val _columnIndexOfRoomId = getColumnIndexOrThrow(_stmt, "room_id")
          val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _result = mutableListOf<OwnerSearchUpdateTable>()
          while (_stmt.step()) {
                      val _item: OwnerSearchUpdateTable
            val _tmpRoomId: String
            _tmpRoomId = _stmt.getText(_columnIndexOfRoomId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _item = OwnerSearchUpdateTable(_tmpRoomId, _tmpName)
            _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
        }
        18 -> {
        param0 as View
        }
        19 -> {
        // Gives the same result as case 4, a straight divider, despite the local variable name.
        val dividerStyle = param0 as DividerCV.State
        dividerStyle.dividerStyle = DividerCV.DividerStyle.STRAIGHT
        }
        20 -> {
        param0 as FeatureManageContractReflection.OwnerSendUniqueCodeActivityArgs
        return OwnerSendUniqueCodeActivity()
        }
        21 -> {
        val inputData = param0 as ButtonCV.State
        inputData.isEnabled = false
        }
        22 -> {
        val inputData = param0 as RectangleSkeletonCV.State
        // Unlike case 9, the height comes from a dimension resource instead of a dp literal, and
        // Rectangle gets two positional spacings.
        inputData.height = R.dimen.dabang_80dp.asDimen()
        inputData.componentMargin = Rectangle(
                        Spacing.x16,
                        Spacing.x16,
                    )
        }
        23 -> {
        param0 as PerformanceModalCV.State
        }
        24 -> {
        val inputData = param0 as DividerCV.State
        inputData.dividerHeight = 4.dp()
        inputData.componentMargin = Rectangle(bottom = Spacing.x12)
        }
        25 -> {
        val inputData = param0 as ImageHolder.State
        inputData.imageDrawable = BasicIcon.ALERT_WARNING
        inputData.imageTint = ColorPalette.FULVOUS
        inputData.imageSize = IconSize.MEDIUM
        }
        26 -> {
        val inputData = param0 as ImageHolder.State
        inputData.imageDrawable = BasicIcon.LIGHT_BULB
        inputData.imageTint = ColorPalette.BOULDER
        }
        27 -> {
        val inputData = param0 as DividerCV.State
        inputData.dividerStyle = DividerCV.DividerStyle.DASH
        }
        28 -> {
        param0 as Boolean
        }
        else -> {
        // Fallback for every caseId not listed above: a small right chevron, with the tint left
        // unchanged.
        val inputData = param0 as ImageHolder.State
        inputData.imageDrawable = BasicIcon.CHEVRON_RIGHT
        inputData.imageSize = IconSize.SMALL
        }
        }
        // Reached by every branch except 5, 8, 17 and 20, which return their own value.
        return Unit
    }
}
