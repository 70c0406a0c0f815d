package unnamed

import com.weldelin.dabang.ui.activities.DetailSurveyActivity

/**
 * An action of the visit detail screen; [type] 1 is the toolbar's back, which goes through the
 * screen's own back so that an accepted visit returns its result.
 */
class DetailSurveyActionLambda(private val activity: DetailSurveyActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            1 -> activity.onBackPressed()
        }
    }
}
