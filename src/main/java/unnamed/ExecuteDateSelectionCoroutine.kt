/*
 * Waits for any pending date job, then applies the chosen date.
 */
package unnamed

import com.weldelin.dabang.ui.activities.NewFormSurveyActivity

internal suspend fun ExecuteDateSelectionCoroutine(activity: NewFormSurveyActivity, date: String) {
    try {
        activity.dateJob?.join()
        activity.executeDateSelection(date)
    } finally {
        // The finally block clears loading even when the join or the selection throws or is
        // cancelled.
        activity.setLoading(false)
    }
}
