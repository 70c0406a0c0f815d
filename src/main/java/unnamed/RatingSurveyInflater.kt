/*
 * Singleton function that inflates the rating survey activity's view binding from a given layout
 * inflater, for code that takes inflation as a function.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityRatingSurveyBinding

object RatingSurveyInflater : Function1<LayoutInflater, ActivityRatingSurveyBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityRatingSurveyBinding =
        ActivityRatingSurveyBinding.inflate(inflater)
}
