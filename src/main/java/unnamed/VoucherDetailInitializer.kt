/*
 * Sets up the header, footer and observers, lets the view model process the intent, and then loads
 * the voucher using idVoucher, which is read after processIntent has run.
 */
package unnamed

import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity

fun initializeVoucherDetail(activity: DetailVoucherActivity) {
  activity.setupHeader()
  activity.setupFooter()
  activity.registerObserver()
  activity.viewModel.processIntent(activity.intent)
  activity.viewModel.loadDetailVoucher(activity.viewModel.idVoucher)
}
