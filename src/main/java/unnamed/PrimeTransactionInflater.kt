package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityPrimeTransactionBinding

/**
 * Stateless factory that inflates the prime transaction binding from the given LayoutInflater.
 */
object PrimeTransactionInflater : Function1<LayoutInflater, ActivityPrimeTransactionBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityPrimeTransactionBinding {
        return ActivityPrimeTransactionBinding.inflate(inflater)
    }
}
