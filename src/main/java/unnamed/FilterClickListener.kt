/*
 * On click, opens the fragment's filter drop-down with the regular filter tag view when stickiness
 * is 0, and with the sticky tag view for any other value.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.fragments.MyAdsFragment

class FilterClickListenerSimple(private val fragment: MyAdsFragment,
    private val stickiness: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (stickiness) {
            0 -> {
                fragment.showFilterDropDown(fragment.binding.filterTagCV)
            }
            else -> {
                fragment.showFilterDropDown(fragment.binding.filterStickyTagCV)
            }
        }
    }

}
