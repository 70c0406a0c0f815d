package unnamed

import android.view.View
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.views.BottomMenuUploadView

/**
 * Reports the chosen photo menu row (0 see, 1 edit, 2 delete) by the menu's code (SEE_PHOTO_CODE, EDIT_PHOTO_CODE,
 * DELETE_PHOTO_CODE), which the screens compare, and closes the menu.
 */
class PhotoMenuClickListener(
    private val clickAction: EventListener<Int>,
    private val menu: BottomMenuUploadView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickAction.onEvent(listOf(BottomMenuUploadView.SEE_PHOTO_CODE, BottomMenuUploadView.EDIT_PHOTO_CODE, BottomMenuUploadView.DELETE_PHOTO_CODE)[kind])
        menu.dismiss()
    }
}
