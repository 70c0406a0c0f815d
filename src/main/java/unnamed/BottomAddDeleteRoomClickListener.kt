package unnamed

import android.view.View
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.views.BottomAddDeleteRoomView

/**
 * Reports the chosen row and closes the sheet: kind 0 is the add row, any other kind the delete
 * row.
 */
class BottomAddDeleteRoomClickListener(
    private val eventListener: EventListener<Int>,
    private val sheet: BottomAddDeleteRoomView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        eventListener.onEvent(
            if (kind == 0) BottomAddDeleteRoomView.VALUE_ADD else BottomAddDeleteRoomView.VALUE_DELETED
        )
        sheet.dismiss()
    }
}
