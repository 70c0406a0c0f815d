/*
 * A single function class with two roles chosen by branch: branch 0 fills a menu view state from a
 * MenuModel, and any other value acts as the click handler attached to that state. A click sends a
 * tracker event and may tag the redirect source. It then opens a fake-door view, the owner chat,
 * or the menu's scheme page.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.feature.myKos.models.MenuModel
import com.weldelin.dabang.feature.myKos.ui.components.MyKosMenuCV
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment

class MyKosMenuHandler(
    private val branch: Int,
    private val fragment: MyKosFragment,
    private val menu: MenuModel
) : Function1<Any?, Unit> {
    override fun invoke(anyValue: Any?) {
        when (branch) {
            0 -> {
                // This cast throws ClassCastException if the argument is not a MyKosMenuCV.State.
                val myKosMenuState = anyValue as MyKosMenuCV.State
                myKosMenuState.slug = menu.slug
                myKosMenuState.title = menu.name
                myKosMenuState.url = menu.url
                myKosMenuState.scheme = menu.scheme
                myKosMenuState.icon = menu.icon
                // The listener is a fresh instance with branch 1 that shares this fragment and
                // menu, so a click runs the else branch below.
                myKosMenuState.onClickListener = MyKosMenuHandler(
                    branch = 1,
                    fragment = fragment,
                    menu = menu
                )
            }
            else -> {
                // A null slug ends the click with no tracking and no navigation.
                val slug = anyValue as String?
                if (slug != null) {
                    fragment.viewModel.sendMyKosMenuClickTracker(
                        fragment.requireContext(),
                        menu
                    )
                    if (UtilsHelper.isStartWithValidScheme(menu.scheme)) {
                        val scheme = menu.scheme
                        // Only billing and contract schemes with a valid scheme prefix set the
                        // redirect source, and this happens before any navigation below.
                        if (
                            scheme?.contains("tenant-billing") == true ||
                            scheme?.contains("tenant-contract") == true
                        ) {
                            fragment.viewModel.redirectSource = "kos saya"
                        }
                    }
                    when {
                        menu.isComingSoon() -> {
                            fragment.viewModel.fakeDoorMenu = menu
                            fragment.mainViewModel.isMyKosFakeDoorActive.value = true
                        }
                        "chat-pemilik".equals(slug, ignoreCase = true) -> {
                            fragment.openOwnerChat()
                        }
                        else -> {
                            val scheme = menu.scheme
                            fragment.openSchemePage(scheme)
                        }
                    }
                }
            }
        }
    }
}
