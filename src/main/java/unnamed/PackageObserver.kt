package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamiprime.ui.adapter.AdsPagerAdapter

/**
 * Observer of the selected package type in AdsViewModel: redraws the card background of the
 * bound holder for the new selection.
 */
class PackageObserver(
    private val holder: AdsPagerAdapter.AdsViewHolder,
    private val isSuggestion: Boolean
) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        holder.updateBackground(value, isSuggestion)
    }
}
