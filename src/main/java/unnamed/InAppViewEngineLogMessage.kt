/*
 * Runs one of three actions chosen by the constructor's type, casting the stored value to the
 * class that action needs.
 */
package unnamed

import com.weldelin.dabang.WelcomeOwnerActivty
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.OwnerController
import com.weldelin.dabang.ui.fragments.WishListFragment
import com.dormelor.pay.ui.activities.WebViewActivity

internal class InAppViewEngineLogMessage(private val value: Any?, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // Type 4 goes back on the web view screen and returns Unit; type 5 builds an
            // OwnerController; any other type returns the fragment's application as DabangApp.
            4 -> {
                (value as WebViewActivity).onBackPressed()
                Unit
            }
            5 -> OwnerController((value as WelcomeOwnerActivty).getControllerContext())
            else -> (value as WishListFragment).activity?.application as DabangApp
        }
    }
}
