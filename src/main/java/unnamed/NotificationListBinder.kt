/*
 * Binds an already inflated View to the notification list fragment's view binding, as a function
 * value.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentNotificationListMamipayBinding

object NotificationListBinder: (View)->FragmentNotificationListMamipayBinding {
	override fun invoke(p1: View): FragmentNotificationListMamipayBinding {
		return FragmentNotificationListMamipayBinding.bind(p1)
	}
}
