/*
 * A singleton function object that inflates the tenant login activity's view binding from the
 * LayoutInflater it is given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityLoginTenantBinding

internal object LoginTenantBindingInflater : (LayoutInflater) -> ActivityLoginTenantBinding {
	override fun invoke(inflater: LayoutInflater): ActivityLoginTenantBinding {
		return ActivityLoginTenantBinding.inflate(inflater);
	}
}
