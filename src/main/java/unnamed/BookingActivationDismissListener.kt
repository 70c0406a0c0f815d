/*
 * When the dialog is dismissed, schedules the fragment's booking activation bottom sheet runnable
 * to run one second later on the fragment's root view.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.ui.fragments.BookingActivationBottomSheetRunnable
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment

class BookingActivationDismissListener(private val fragment: OwnerAdsFragment) :
    DialogInterface.OnDismissListener {

   public override fun onDismiss(dialog: DialogInterface?) {
      val activity: FragmentActivity? = this.fragment.getActivity()
      // Nothing is posted when the fragment has no activity or isValidActivity reports false for
      // it.
      if (activity != null && activity.isValidActivity()) {
         val root: View = this.fragment.binding.getRoot()
         // The 1000 ms delay is counted from the dismissal.
         root.postDelayed(BookingActivationBottomSheetRunnable(this.fragment), 1000L)
      }
   }
}
