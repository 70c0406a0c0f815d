/*
 * Stateless function that inflates the review detail activity's view binding from the given
 * inflater, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityKosReviewDetailBinding

object KosReviewDetailBindingInflater : (LayoutInflater) -> ActivityKosReviewDetailBinding {

   public override fun invoke(inflater: LayoutInflater): ActivityKosReviewDetailBinding {
      return ActivityKosReviewDetailBinding.inflate(inflater)
   }
}
