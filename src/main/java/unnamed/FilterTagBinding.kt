/*
 * Fills a tag view's state from one filter tag item and routes its clicks to the adapter's tag
 * click listener with the bound position and item.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.models.FilterTagItem
import com.weldelin.dabang.feature.chat.ui.adapters.FilterTagAdapter
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.tag.TagCV

class FilterTagBinding(
    val item: FilterTagItem,
    val adapter: FilterTagAdapter,
    val position: Int
) : (TagCV.State) -> Unit {
    override fun invoke(state: TagCV.State) {
        state.tagText = this.item.text
        state.tagStyle = if (this.item.isSelected) TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
        if (this.item.isNew) {
            state.labelColor = ColorPalette.SUNRAY
            state.labelText = adapter.context.getString(R.string.new_label)
        } else {
            // Only the label text is cleared, and labelColor keeps whatever value the state
            // already held.
            state.labelText = null
        }
        // Zero or negative counts become null, so a count of 3 shows but 0 does not.
        state.counterText = if (this.item.counter > 0) this.item.counter else null
        // Clicks report the position captured at construction.
        state.onClickListener = { _: View ->
            adapter.onTagClickListener.invoke(position, item)
        }
    }
}
