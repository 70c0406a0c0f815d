/*
 * Wraps ActivityPrimeKeywordBinding.inflate as a function from LayoutInflater to binding, with one
 * shared instance kept in the companion for callers that need such a function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityPrimeKeywordBinding

class ActivityPrimeKeywordInflater : (LayoutInflater) -> ActivityPrimeKeywordBinding {

    override fun invoke(p1: LayoutInflater): ActivityPrimeKeywordBinding {
        return ActivityPrimeKeywordBinding.inflate(p1)
    }

    companion object {
        val inflater: ActivityPrimeKeywordInflater = ActivityPrimeKeywordInflater()
    }
}
