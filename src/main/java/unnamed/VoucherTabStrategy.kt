package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity

/**
 * Tab titles of MyVoucherActivity's pager (type 26): each tab takes the title at its position
 * from generateTitles.
 */
class VoucherTabStrategy(
    private val activity: MyVoucherActivity,
    private val type: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = activity.generateTitles().getOrNull(position)
    }
}
