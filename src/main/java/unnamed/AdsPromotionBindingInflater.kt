/*
 * Inflates an ActivityAdsPromotionBinding from a LayoutInflater, usable wherever a plain
 * inflater-to-binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityAdsPromotionBinding

object AdsPromotionBindingInflater : (LayoutInflater) -> ActivityAdsPromotionBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAdsPromotionBinding {
        return ActivityAdsPromotionBinding.inflate(inflater)
    }
}
