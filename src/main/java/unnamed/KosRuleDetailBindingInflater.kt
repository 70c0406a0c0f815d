package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityKosRuleDetailBinding

object KosRuleDetailBindingInflater : (LayoutInflater) -> ActivityKosRuleDetailBinding {
    /**
     * Inflates the kos rule detail binding, with no parent view given.
     */
    override fun invoke(p1: LayoutInflater): ActivityKosRuleDetailBinding {
        return ActivityKosRuleDetailBinding.inflate(p1)
    }
}
