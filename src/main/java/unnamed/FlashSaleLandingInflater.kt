/*
 * Inflates the flash sale landing page view binding from a given LayoutInflater, with no parent,
 * and returns a new binding on each call.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityFlashSaleLandingPageBinding

object FlashSaleLandingInflater : (LayoutInflater) -> ActivityFlashSaleLandingPageBinding {
    override fun invoke(inflater: LayoutInflater): ActivityFlashSaleLandingPageBinding {
        return ActivityFlashSaleLandingPageBinding.inflate(inflater)
    }
}
