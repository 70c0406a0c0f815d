/*
 * Inflates the ActivityTourTransactionBinding view binding from a given LayoutInflater, so it can
 * serve as a function value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamitour.databinding.ActivityTourTransactionBinding

object TourTransactionBindingInflater : (LayoutInflater) -> ActivityTourTransactionBinding {
    override fun invoke(inflater: LayoutInflater): ActivityTourTransactionBinding {
        return ActivityTourTransactionBinding.inflate(inflater)
    }
}
