/*
 * Runnable that adjusts the main fragment's collapsing header layout through its binding.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.databinding.FragmentMainBinding

// kind 0 updates the scrim trigger height, any other kind expands the app bar
class MainFragmentLayoutTask(private val binding: FragmentMainBinding, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val collapsingView = binding.brandingSectionCollapsingView
                val toolbarHeight = binding.pinnedToolbarView.height
                val params = binding.searchView.layoutParams as? ViewGroup.MarginLayoutParams
                // The scrim shows once the visible height drops below the toolbar height plus the
                // search view's top margin, e.g. 56 + 16 = 72 px. Layout params of any other type
                // count the margin as 0.
                collapsingView.setScrimVisibleHeightTrigger(toolbarHeight + (params?.topMargin ?: 0))
            }
            else -> binding.mainAppBarLayout.setExpanded(true, true)
        }
    }
}
