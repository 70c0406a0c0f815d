/*
 * A stateless singleton that inflates the notification activity's view binding from the
 * LayoutInflater it is given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityNotificationBinding

object NotificationBindingInflater : Function1<LayoutInflater, ActivityNotificationBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(inflater)
    }
}
