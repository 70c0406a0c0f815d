/*
 * Stateless singleton that inflates ActivityMamiPrimeRegisterV2Binding, usable wherever a function
 * from LayoutInflater to that binding is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityMamiPrimeRegisterV2Binding

object PrimeRegisterBindingInflater : (LayoutInflater) -> ActivityMamiPrimeRegisterV2Binding {
        override fun invoke(inflater: LayoutInflater): ActivityMamiPrimeRegisterV2Binding {
            return ActivityMamiPrimeRegisterV2Binding.inflate(inflater)
        }
    }
