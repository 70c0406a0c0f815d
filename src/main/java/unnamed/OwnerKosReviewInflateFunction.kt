/*
 * Singleton function that inflates the owner kos review activity layout and returns its generated
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOwnerKosReviewBinding

public object OwnerKosReviewInflateFunction : (LayoutInflater) -> ActivityOwnerKosReviewBinding {
    public override fun invoke(inflater: LayoutInflater): ActivityOwnerKosReviewBinding {
        return ActivityOwnerKosReviewBinding.inflate(inflater)
    }
}
