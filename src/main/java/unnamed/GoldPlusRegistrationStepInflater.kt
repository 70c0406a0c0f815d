/*
 * Supplies a function that inflates the registration step activity's view binding from whatever
 * layout inflater it is given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationStepBinding

object GoldPlusRegistrationStepInflater : (LayoutInflater) -> ActivityGoldPlusRegistrationStepBinding {

    override fun invoke(inflater: LayoutInflater): ActivityGoldPlusRegistrationStepBinding {
        return ActivityGoldPlusRegistrationStepBinding.inflate(inflater)
    }
}
