/*
 * Adapts the generated view-binding inflate call into a function value that takes a LayoutInflater
 * and returns the new binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityReviewExitGpBinding

object ActivityReviewExitGpInflater : Function1<LayoutInflater,
    ActivityReviewExitGpBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityReviewExitGpBinding {
    return ActivityReviewExitGpBinding.inflate(inflater)
  }
}
