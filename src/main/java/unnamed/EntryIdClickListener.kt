/*
 * Handles a click on one of several entry buttons. Each press first highlights the pressed view in
 * the fragment, then selects an entry state chosen from the index fixed at construction.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.fragments.EntryIdFragment

class EntryIdClickListener(
    private val fragment: EntryIdFragment,
    private val index: Int
) : View.OnClickListener {
    // Button index maps to an entry state; indices 1 and 2 select states 2 and 1.
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.highlightSelectedButton(view)
                fragment.selectEntryState(0)
            }
            1 -> {
                fragment.highlightSelectedButton(view)
                fragment.selectEntryState(2)
            }
            2 -> {
                fragment.highlightSelectedButton(view)
                fragment.selectEntryState(1)
            }
            3 -> {
                fragment.highlightSelectedButton(view)
                fragment.selectEntryState(3)
            }
            else -> {
                // Any index outside 0 to 3, negative ones included, falls back to state 4.
                fragment.highlightSelectedButton(view)
                fragment.selectEntryState(4)
            }
        }
    }
}
