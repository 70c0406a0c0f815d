/*
 * Serves as a shared callback for the room component, chosen by arity. With 0 it styles a label
 * state with the room's gender text. With any other value it handles a view click by calling the
 * link click handler.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.MyRoomCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class MyRoomBinder(val state: MyRoomCV.State, val arity: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.arity) {
            0 -> {
                p1 as LabelCV.State
                MyRoomCV.DEFAULT_VALUE
                // A null gender shows as an empty label instead of the text null.
                p1.labelText = this.state.gender ?: ""
                p1.labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
            }
            
            else -> {
                p1 as View
                MyRoomCV.DEFAULT_VALUE
                this.state.onLinkClick?.invoke()
            }
        }
    }
}
