/*
 * Exposes a single shared function that inflates ActivityFreeTextReviewBinding from a
 * LayoutInflater, for code that wants the inflater as a function value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityFreeTextReviewBinding

object ActivityFreeTextReviewInflater : Function1<LayoutInflater, ActivityFreeTextReviewBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityFreeTextReviewBinding =
        ActivityFreeTextReviewBinding.inflate(inflater)
}
