/*
 * Fills a link state from a help item: the title, or empty if null, is both text and link text,
 * and a click hands the link, or empty, to the item's callback when one is set.
 */
package unnamed

import android.view.Gravity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class MyKosHelpItemBinder(
    private val state: MyKosHelpItemCV.State
) : (LinkCV.State) -> Unit {

    override fun invoke(value: LinkCV.State) {
        value.apply {
            text = state.title.orEmpty()
            textGravity = Gravity.START
            linkText = state.title.orEmpty()
            linkColor = LinkCV.LinkColor.BLACK
            onLinkClickListener = {
                state.onLinkClick?.invoke(state.link.orEmpty())
            }
        }
    }
}
