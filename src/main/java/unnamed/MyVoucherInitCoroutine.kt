/*
 * Sets up the voucher screen in a fixed order, so the view model reads the launch intent before
 * the pager, toolbar, observers and tracking are set up.
 */
package unnamed

import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity

class MyVoucherInitCoroutine(private val activity: MyVoucherActivity) {
    fun run() {
        activity.apply {
            viewModel.processIntent(intent)
            setViewPager()
            setToolbar()
            registerObserver()
            trackingVoucher()
            listenerToolbar()
        }
    }
}
