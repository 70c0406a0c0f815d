package unnamed

import com.weldelin.dabang.helper.PopUpHelper

/** The positive button of an error pop-up (action 0 the owner dashboard's, 1 the search results'): closes it. */
class PopUpPositiveAction(private val popUpHelper: PopUpHelper, private val action: Int) : Runnable {
    override fun run() {
        popUpHelper.hide()
    }
}
