/*
 * Supplies a function object that inflates the welcome-owner activity's view binding from a given
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityWelcomeOwnerBinding

object ActivityBindingConfig : (LayoutInflater) -> ActivityWelcomeOwnerBinding {

    override fun invoke(inflater: LayoutInflater): ActivityWelcomeOwnerBinding {
        return ActivityWelcomeOwnerBinding.inflate(inflater)
    }
}
