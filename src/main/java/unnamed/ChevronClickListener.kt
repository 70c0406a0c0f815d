package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ActivityMainSearchBinding

/**
 * Click on a chevron at an end of the search results' filter strip: direction 0 (left chevron)
 * scrolls the strip to its left end, any other value (right chevron) to its right end.
 */
class ChevronClickListener(
    private val binding: ActivityMainSearchBinding,
    private val direction: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.filterScrollView.fullScroll(if (direction == 0) View.FOCUS_LEFT else View.FOCUS_RIGHT)
    }
}
