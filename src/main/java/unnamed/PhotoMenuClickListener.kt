package unnamed

import android.view.View
import com.weldelin.dabang.interfaces.EventListener
import com.weldelin.dabang.views.BottomMenuUploadView

/**
 * Reports the chosen photo menu row (0 see, 1 edit, 2 delete) and closes the menu.
 */
class PhotoMenuClickListener(
    private val clickAction: EventListener<Int>,
    private val menu: BottomMenuUploadView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickAction.onEvent(kind)
        menu.dismiss()
    }
}
