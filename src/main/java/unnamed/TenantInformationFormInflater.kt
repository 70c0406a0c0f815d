/*
 * Inflates the tenant information form binding from a given LayoutInflater. Without JvmField, Java
 * code reaches the one shared instance through the companion object's getter.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTenantInformationFormBinding

class TenantInformationFormInflater : (LayoutInflater) -> ActivityTenantInformationFormBinding {

    override fun invoke(inflater: LayoutInflater): ActivityTenantInformationFormBinding =
        ActivityTenantInformationFormBinding.inflate(inflater)

    companion object {

        val INFLATER = TenantInformationFormInflater()
    }
}
