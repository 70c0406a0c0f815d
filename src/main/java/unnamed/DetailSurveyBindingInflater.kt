/*
 * A function object that inflates the detail survey binding from a LayoutInflater, with no parent
 * view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDetailSurveyBinding

object DetailSurveyBindingInflater : Function1<LayoutInflater, ActivityDetailSurveyBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityDetailSurveyBinding = ActivityDetailSurveyBinding.inflate(inflater)
}
