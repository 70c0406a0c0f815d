/*
 * Exposes ActivityCancelSurveyBinding.inflate as a singleton function object from LayoutInflater
 * to binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityCancelSurveyBinding

internal object CancelSurveyBindingInflater :
    Function1<LayoutInflater, ActivityCancelSurveyBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityCancelSurveyBinding {
        return ActivityCancelSurveyBinding.inflate(layoutInflater)
    }
}
