/*
 * Exposes the generated binding's inflate call as a function from LayoutInflater to binding, so it
 * can be passed wherever that function type is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.booking.databinding.ActivityEditTenantInformationBinding

object EditTenantInformationBindingInflater : (LayoutInflater) -> ActivityEditTenantInformationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityEditTenantInformationBinding {
        return ActivityEditTenantInformationBinding.inflate(inflater)
    }
}
