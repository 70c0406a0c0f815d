package unnamed

import android.view.View
import com.weldelin.dabang.views.components.KosListSectionCV

/**
 * Click on the header of KosListSectionCV (0 the text header, 1 the countdown header): runs the
 * section's header click callback.
 */
class HeaderClickListener(
    private val view: KosListSectionCV,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.state.onClickHeader?.invoke()
    }
}
