package unnamed

import com.weldelin.dabang.feature.chat.models.SurveyModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager

import kotlin.coroutines.Continuation

class SurveyJsonCallback(
    private val continuation: Continuation<SurveyModel?>,
) : Function1<String?, Unit> {

    /**
     * Resumes the waiting coroutine exactly once: with null for null input, otherwise with the
     * parsed model or the parse failure.
     */
    override fun invoke(it: String?) {
        val model = runCatching {
            if (it != null) {
                // The text is parsed as given first; only if that fails do single quotes become
                // double quotes so single-quoted JSON parses.
                try {
                    GSONManager.fromJson(it, SurveyModel::class.java)
                } catch (e: Exception) {
                    GSONManager.fromJson(it.replace("'", "\""), SurveyModel::class.java)
                }
            } else {
                null
            }
        }
        var resumed = model
        continuation.resumeWith(resumed)
    }
}
