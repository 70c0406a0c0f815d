/*
 * A stateless function object that inflates ActivityDetailRewardBinding from the inflater it
 * receives, usable wherever a binding factory lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityDetailRewardBinding

object DetailRewardBindingFactory : (LayoutInflater) -> ActivityDetailRewardBinding {
  override fun invoke(layoutInflater: LayoutInflater): ActivityDetailRewardBinding =
      ActivityDetailRewardBinding.inflate(layoutInflater)
}
