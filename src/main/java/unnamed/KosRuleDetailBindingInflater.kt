/*
 * Inflates the Kos rule detail activity binding from a given layout inflater, for use as a
 * function value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityKosRuleDetailBinding

object KosRuleDetailBindingInflater : (LayoutInflater) -> ActivityKosRuleDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityKosRuleDetailBinding {
        return ActivityKosRuleDetailBinding.inflate(inflater)
    }
}
