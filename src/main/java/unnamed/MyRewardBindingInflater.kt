/*
 * Stateless factory inflating the my-reward activity binding, passed where a binding-inflate
 * function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityMyRewardBinding

object MyRewardBindingInflater : (LayoutInflater) -> ActivityMyRewardBinding {

    override fun invoke(inflater: LayoutInflater): ActivityMyRewardBinding {
        return ActivityMyRewardBinding.inflate(inflater)
    }
}
