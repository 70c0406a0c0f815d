/*
 * Builds the tagged log line saying the show-only-in-screen check passed.
 */
package unnamed

import com.moengage.inapp.internal.Evaluator

internal fun Evaluator.logIsCampaignEligibleForDisplaySuccess(): String {
        return "$tag isCampaignEligibleForDisplay() : Show only in screen check has passed"
}
