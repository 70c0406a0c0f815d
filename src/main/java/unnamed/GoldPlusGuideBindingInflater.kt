/*
 * Builds the owner Gold Plus guide view binding from a layout inflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOwnerGoldPlusGuideBinding

object GoldPlusGuideBindingInflater : (LayoutInflater) -> ActivityOwnerGoldPlusGuideBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOwnerGoldPlusGuideBinding {
        // The one-argument inflate builds the views with no parent attached.
        return ActivityOwnerGoldPlusGuideBinding.inflate(inflater)
    }
}
