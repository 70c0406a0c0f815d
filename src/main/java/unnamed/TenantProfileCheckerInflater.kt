/*
 * Inflates the tenant profile checker binding from a given LayoutInflater. Without JvmField, Java
 * code reaches the one shared instance through the companion object's getter.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ActivityTenantProfileCheckerBinding

class TenantProfileCheckerInflater : (LayoutInflater) -> ActivityTenantProfileCheckerBinding {

    override fun invoke(inflater: LayoutInflater): ActivityTenantProfileCheckerBinding =
        ActivityTenantProfileCheckerBinding.inflate(inflater)

    companion object {

        val INFLATER = TenantProfileCheckerInflater()
    }
}
