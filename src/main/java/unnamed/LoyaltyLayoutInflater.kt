/*
 * Inflates the loyalty detail activity binding from a layout inflater; the private constructor
 * means the shared INSTANCE is the only instance.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityDetailLoyaltyBinding

class LoyaltyLayoutInflater private constructor() : (LayoutInflater) -> ActivityDetailLoyaltyBinding {
    override fun invoke(p1: LayoutInflater): ActivityDetailLoyaltyBinding {
        return ActivityDetailLoyaltyBinding.inflate(p1)
    }

    companion object {
        val INSTANCE = LoyaltyLayoutInflater()
    }
}
