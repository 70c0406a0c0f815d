package unnamed

import com.weldelin.dabang.feature.chat.models.SurveyModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import kotlin.coroutines.Continuation

class SurveyJsonCallback(
    private val continuation: Continuation<SurveyModel?>,
) : Function1<String?, Unit> {

    /**
     * Resumes the waiting coroutine exactly once: with null for null input, otherwise with the
     * parsed model.
     */
    override fun invoke(it: String?) {
        val model = if (it != null) {
            // Single quotes become double quotes so single-quoted JSON parses; this also changes
            // any apostrophe inside string values.
            GSONManager.fromJson(it.replace("'", "\""), SurveyModel::class.java) as SurveyModel?
        } else {
            null
        }
        var resumed = Result.success(model)
        continuation.resumeWith(resumed)
    }
}
