/*
 * Binds a shared list into UI component state, choosing the target type by kind. With kind 0, and
 * with any kind outside 1 to 4, the target is a String that is appended to the list. Kinds 1 to 4
 * hand the list to tabs, a swiper, an image-text swiper or an onboarding modal, along with fixed
 * layout and timing values.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV

class OnboardingListBinder(private val kind: Int, private val list: ArrayList<Any?>) : (Any?) -> Unit {

    // The list's element type depends on kind, so it is passed to the setters unchecked.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // The Any result of dispatchInvoke is dropped, so callers always get Unit.
        dispatchInvoke(p1)
    }

    private fun dispatchInvoke(p1: Any?): Any {
        val kind: Int = this.kind
        when (kind) {
            0 -> {
                val value: String = p1 as String
                this.list.add(value)
                return Unit
            }

            1 -> {
                val tabsState: TabsCV.State = p1 as TabsCV.State
                // Tabs get a mutable copy, so later changes to the tabs leave the shared list
                // alone. Swiper and modal states get the list itself. Element types are not
                // checked at the cast, so a wrong element type fails only when the component reads
                // an element.
                tabsState.tabConfiguration = (this.list as List<Pair<Int?, String>>).toMutableList()
                return Unit
            }

            2 -> {
                val swiperState: SwiperCV.State = p1 as SwiperCV.State
                swiperState.swiperModels = this.list as List<Nothing>
                // The 5000 ms interval and 2000 ms interaction delay are the same values kind 4
                // gives the modal.
                swiperState.autoSwipeInterval = 5000L
                swiperState.autoSwipeDelayInteract = 2000L
                return Unit
            }

            3 -> {
                val swiperState: SwiperCV.State = p1 as SwiperCV.State
                swiperState.variant = SwiperCV.Variant.IMAGE_TEXT_DARK
                swiperState.backgroundCornerRadius = Spacing.x8
                swiperState.swiperModels = this.list as List<Nothing>
                // One spacing value is used for both horizontal and vertical padding.
                val padding: Spacing = Spacing.x16
                swiperState.horizontalPadding = padding
                swiperState.verticalPadding = padding
                return Unit
            }

            4 -> {
                val modalState: OnboardingModalCV.State = p1 as OnboardingModalCV.State
                modalState.modalItems = this.list as List<Nothing>
                modalState.isFullScreen = false
                modalState.isAutoSwipeEnabled = true
                modalState.autoSwipeInterval = 5000L
                modalState.autoSwipeDelayInteract = 2000L
                return Unit
            }

            else -> {
                // This branch does the same as kind 0, so an unknown kind appends the String
                // target to the list.
                val value: String = p1 as String
                this.list.add(value)
                return Unit
            }
        }
    }
}
