/*
 * Inflates the tenant notification activity's view binding from the given layout inflater; as a
 * singleton object it keeps no state between calls.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTenantNotificationBinding

object TenantNotificationInflater : Function1<LayoutInflater, ActivityTenantNotificationBinding> {

    override fun invoke(layoutInflater: LayoutInflater): ActivityTenantNotificationBinding {
        return ActivityTenantNotificationBinding.inflate(layoutInflater)
    }
}
