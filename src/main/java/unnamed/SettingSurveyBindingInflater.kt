/*
 * Turns ActivitySettingSurveyBinding.inflate into a LayoutInflater-to-binding function value,
 * inflating the layout with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySettingSurveyBinding

internal object SettingSurveyBindingInflater : (LayoutInflater) -> ActivitySettingSurveyBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySettingSurveyBinding = ActivitySettingSurveyBinding.inflate(inflater)
}
