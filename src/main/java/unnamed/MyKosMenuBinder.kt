/*
 * Binds one menu component's state. Type 0 styles a title text state from the menu's title, and
 * any other type forwards a click by calling the menu's listener with its slug.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.feature.myKos.ui.components.MyKosMenuCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class MyKosMenuBinder(
    private val state: MyKosMenuCV.State,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                bindMyKosMenuTitle(p1 as TextViewCV.State, state)
            }
            else -> {
                bindOnClickMyKosMenu(p1 as View, state)
            }
        }
    }

    fun bindMyKosMenuTitle(state: TextViewCV.State, componentState: MyKosMenuCV.State) {
        // A null title shows as empty text.
        state.text = componentState.title ?: ""
        state.textStyle = R.style.Body4
        state.textColor = ColorPalette.MINE_SHAFT
        state.textGravity = Gravity.CENTER
    }


    fun bindOnClickMyKosMenu(component: View, componentState: MyKosMenuCV.State) {
        // The view argument is not read, and nothing happens when no listener is set.
        componentState.onClickListener?.invoke(componentState.slug)
    }

}
