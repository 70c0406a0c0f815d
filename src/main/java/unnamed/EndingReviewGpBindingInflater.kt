/*
 * A singleton function object that inflates ActivityEndingReviewGpBinding from the supplied
 * LayoutInflater, usable wherever a function from inflater to binding is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityEndingReviewGpBinding

object EndingReviewGpBindingInflater : Function1<LayoutInflater, ActivityEndingReviewGpBinding> {
override fun invoke(layoutInflater: LayoutInflater) = ActivityEndingReviewGpBinding.inflate(layoutInflater)
}
