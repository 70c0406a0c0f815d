/*
 * Click and setup callback for the owner manage screen, with behaviour chosen by type. Setup types
 * give a menu component state a menu key and, as its click listener, a new handler of another
 * type. Those listener types forward the clicked Int to the fragment's handleMenuClick. The
 * remaining types launch an activity looked up by name, or dismiss the bottom sheet and, for type
 * 4, open Mamipay registration.
 */
package unnamed

import kotlin.reflect.KClass
import android.app.Activity
import android.view.View

import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.views.components.OwnerManageMenuCV
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OwnerManageMenuHandler(
    val fragment: OwnerManageFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val activity = it as Activity
                val onBoardingBroadcastChatActivity = "onBoardingBroadcastChatActivity"
                @Suppress("UNCHECKED_CAST")
                fragment.launchActivity(CommonUtils.getActivityKClass(activity, onBoardingBroadcastChatActivity) as KClass<out Activity>)
            }
            // Setup pairs: type 1 sets key 2 with listener 2, type 8 sets key 3 with listener 6,
            // type 9 sets key 0 with listener 3, and any other unlisted type sets key 1 with
            // listener 7.
            1 -> {
                val state = it as OwnerManageMenuCV.State
                state.keyMenu = 2
                state.onMenuClickListener = OwnerManageMenuHandler(fragment, 2)
            }
            2 -> fragment.handleMenuClick(it as Int)
            3 -> fragment.handleMenuClick(it as Int)
            4 -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                it as View
                val bottomSheetFragment: BottomSheetDialogFragment? = fragment.bottomSheetFragment
                bottomSheetFragment?.dismiss()
                fragment.openRegistrationMamipay()
            }
            5 -> {
                it as View
                val bottomSheetFragment: BottomSheetDialogFragment? = fragment.bottomSheetFragment
                bottomSheetFragment?.dismiss()
            }
            6 -> fragment.handleMenuClick(it as Int)
            7 -> fragment.handleMenuClick(it as Int)
            8 -> {
                val state = it as OwnerManageMenuCV.State
                state.keyMenu = 3
                state.onMenuClickListener = OwnerManageMenuHandler(fragment, 6)
            }
            9 -> {
                val state = it as OwnerManageMenuCV.State
                state.keyMenu = 0
                state.onMenuClickListener = OwnerManageMenuHandler(fragment, 3)
            }
            else -> {
                val state = it as OwnerManageMenuCV.State
                state.keyMenu = 1
                state.onMenuClickListener = OwnerManageMenuHandler(fragment, 7)
            }
        }
    }
}
