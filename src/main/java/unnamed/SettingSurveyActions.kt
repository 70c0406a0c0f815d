/*
 * Supplies values for the survey settings screen by caseIndex, returning each result cast to T.
 * Case 0 attaches a linear layout adapter to the question list, 1 builds two
 * GoldPlusPreSubmissionModel entries from string resources and fixed image addresses, and 2 goes
 * back. Any other index opens the package activity by class name, passing the redirection source
 * as an extra.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel

class SettingSurveyActions<T>(
    private val activity: SettingSurveyActivity,
    private val caseIndex: Int,
) : () -> T {
    /**
     * T is erased, so the cast checks nothing here; a caller whose T does not match the chosen
     * case fails only where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (caseIndex) {
        0 -> {
            activity.binding.questionRecyclerView.linearLayoutAdapter(activity)
        }

        1 -> {
            listOf(
                GoldPlusPreSubmissionModel(
                    title = activity.getString(R.string.easy_accept_survey_today),
                    description = activity.getString(R.string.access_accept_survey_with_notification_and_chat),
                    sliderImage = "https://cdn.example/assets/_external-use/survey/survey-sameday-1.png",
                ),
                GoldPlusPreSubmissionModel(
                    title = activity.getString(R.string.get_label_for_kos_ads),
                    description = activity.getString(R.string.tenants_who_interest_directly_request_survey),
                    sliderImage = "https://cdn.example/assets/_external-use/survey/survey-sameday-2.png",
                )
            )
        }

        2 -> {
            activity.onBackPressed()
        }

        else -> {
            // The target activity is named only by a string, so the compiler cannot check it.
            activity.launchReflectionActivity(
                fullPath = "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
                extras = mapOf(
                    "redirection_source" to RedirectionSourceEnum.SAMEDAY_SURVEY.source,
                )
            )
        }
    } as T
}
