/*
 * Offers ActivityPointInfoTenantBinding.inflate as one shared function object, for code that takes
 * a function from a LayoutInflater to a binding. The private constructor leaves INSTANCE as the
 * only way to get it.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityPointInfoTenantBinding

class PointInfoBindingInflater private constructor() :
    Function1<LayoutInflater, ActivityPointInfoTenantBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityPointInfoTenantBinding {
        return ActivityPointInfoTenantBinding.inflate(layoutInflater);
    }

    companion object {
        val INSTANCE: PointInfoBindingInflater = PointInfoBindingInflater()
    }
}
