/*
 * Wraps the onboarding binding's inflate call as a function from a layout inflater to a new
 * binding, exposed through one shared stateless instance.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPotsOnboardingOwnerBinding

class PotsOnboardingOwnerInflater : Function1<LayoutInflater, ActivityPotsOnboardingOwnerBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityPotsOnboardingOwnerBinding.inflate(inflater)

    companion object {
        val INSTANCE: PotsOnboardingOwnerInflater = PotsOnboardingOwnerInflater()
    }
}
