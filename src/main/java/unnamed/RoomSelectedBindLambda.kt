/*
 * Fills one text slot of a selected-room item, choosing its text, style and color by index. Index
 * 0 shows the localized all-property label, and index 1 shows the room type name on one line. Any
 * other index shows the price period after a slash.
 */
package unnamed

import android.content.Context

import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV

class RoomSelectedBindLambda(val state: RoomSelectedItemCV, val index: Int) : (TextViewCV.State) -> Unit {
    override fun invoke(textState: TextViewCV.State) {
        // The context can be null. In that case the all-property text is left null instead of
        // reading the string resource.
        val context: Context?
        if (index == 0) {
            textState.textStyle = R.style.Title5
            textState.textColor = ColorPalette.TUNDORA
            context = this.state.context
            textState.text = if (context != null) context.getString(R.string.all_property) else null
        } else if (index == 1) {
            // Limited to one line so a long room type name cannot wrap.
            textState.maxLines = 1
            // Reads the room type model from the item's nested state. With no model, the name text
            // is null.
            val roomTypeModel: OwnerRoomTypeModel? = this.state.state.roomTypeModel
            textState.text = if (roomTypeModel != null) roomTypeModel.name else null
            textState.textStyle = R.style.Body3
            textState.textColor = ColorPalette.MINE_SHAFT
        } else {
            val roomTypeModel: OwnerRoomTypeModel? = this.state.state.roomTypeModel
            // A missing room type model or price period leaves the text null, so no slash prefix
            // is shown.
            textState.text = if (roomTypeModel?.pricePeriod != null) "/" + roomTypeModel.pricePeriod else null
            textState.textStyle = R.style.Label4
            textState.textColor = ColorPalette.MINE_SHAFT
        }
    }
}
