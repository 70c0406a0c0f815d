/*
 * Sets up the rating survey screen in a fixed order: toolbar, observers, intent processing by the
 * view model, then the kos item. Last, it records a visit to the survey form, using tracking data
 * read from the view model.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.base.models.TrackerRatingSurveyModel
import com.weldelin.dabang.feature.base.trackers.NewSurveyFormTracker
import com.weldelin.dabang.ui.activities.RatingSurveyActivity

class RatingSurveyInitCoroutine(private val activity: RatingSurveyActivity) {

    suspend operator fun invoke(){
        with(activity){
            bindToolbar()
            registerObserver()
            viewModel.processIntent(intent)
            bindKosItem()

            // Null room meta fields or a null redirection source fall back through orEmpty and
            // or0, so building the model does not fail on them.
            val trackerRatingSurveyModel = TrackerRatingSurveyModel(
                activity.viewModel.redirectionSource.orEmpty(),
                activity.viewModel.roomMetaEntity?.levelName.orEmpty(),
                activity.viewModel.roomMetaEntity?.roomId.or0(),
                activity.viewModel.roomMetaEntity?.subdistrict.orEmpty()
            )

            NewSurveyFormTracker.trackingUserVisitFormRatingSurvey(this@with,trackerRatingSurveyModel)
        }

    }
}
