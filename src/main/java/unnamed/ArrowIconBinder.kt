package unnamed

import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.AccordionCV

/**
 * Arrow of AccordionCV at the start of a render: the state's right icon, turned back to its
 * collapsed position, since every render starts with the body hidden.
 */
class ArrowIconBinder(private val accordion: AccordionCV) : (ImageHolder.State) -> Unit {

    override fun invoke(state: ImageHolder.State) {
        state.imageDrawable = accordion.state.rightIcon.imageDrawable
        state.imageSize = accordion.state.rightIcon.imageSize
        accordion.binding.accordionArrowImage.rotation = 0f
        accordion.isExpandView = false
    }
}
