package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.dialogs.FlashSaleDialog

// Reads the app or a flash sale argument of the dialog, selected by type
class FlashSaleArgumentGetter(private val dialog: FlashSaleDialog, private val type: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    if (type == 0) {
      // The cast throws when the dialog has no activity, because null cannot be cast to DabangApp.
      return dialog.activity?.applicationContext as DabangApp
    }
    if (type == 1) {
      return dialog.arguments?.getInt("extra_flash_sale_id")
    }
    // Any type other than 0 or 1 reads the end date string.
    return dialog.arguments?.getString("extra_flash_sale_end_date")
  }
}
