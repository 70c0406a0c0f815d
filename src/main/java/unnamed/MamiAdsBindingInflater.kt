/*
 * A stateless function object that inflates ActivityMamiAdsBinding from the given LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityMamiAdsBinding

object MamiAdsBindingInflater : (LayoutInflater) -> ActivityMamiAdsBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityMamiAdsBinding.inflate(inflater)
}
