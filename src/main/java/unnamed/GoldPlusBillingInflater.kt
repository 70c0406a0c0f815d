/*
 * Inflates the gold plus billing activity's view binding from a LayoutInflater; the companion
 * exposes one shared instance as a JVM static field, so Java callers can reach it too.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGoldPlusBillingBinding

class GoldPlusBillingInflater : (LayoutInflater) -> ActivityGoldPlusBillingBinding {

    companion object {
        @JvmField
        val inflater: (LayoutInflater) -> ActivityGoldPlusBillingBinding = GoldPlusBillingInflater()
    }

    override fun invoke(it: LayoutInflater): ActivityGoldPlusBillingBinding {
        return ActivityGoldPlusBillingBinding.inflate(it)
    }
}
