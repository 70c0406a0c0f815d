/*
 * Acts as one callback body for a FAQ section: it either fills a list row's title from the section
 * state or switches the section between expanded and collapsed.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.booking.ui.components.BookingFaqSectionCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV

/**
 * [type] 0 binds the section title; otherwise a click toggles the expanded state.
 */
class BookingFaqSectionBinder(
    @JvmField val section: BookingFaqSectionCV,
    @JvmField val type: Int
) : Function1<Any, Unit> {

    override fun invoke(o: Any) {
        val type = this.type
        val section = this.section
        when (type) {
            0 -> {
                val state = o as ListItemOneRowCV.State
                state.titleText = section.state.title
            }
            else -> {
                val it = o as View
                // The view is only cast, never read; the new state is the inverse of the current
                // isExpand.
                section.applyExpand(!section.isExpand)
            }
        }
    }
}
