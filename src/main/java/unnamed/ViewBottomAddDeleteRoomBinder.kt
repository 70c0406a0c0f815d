/*
 * Binds an already inflated view to its generated view binding, wherever a function from view to
 * binding is expected.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ViewBottomAddDeleteRoomBinding

object ViewBottomAddDeleteRoomBinder : (View) -> ViewBottomAddDeleteRoomBinding {
    override fun invoke(view: View): ViewBottomAddDeleteRoomBinding {
        return ViewBottomAddDeleteRoomBinding.bind(view)
    }
}
