package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityPrimeTransactionBinding

/**
 * Binding inflater passed as a function reference, used where a LayoutInflater-to-binding function
 * is expected.
 */
val inflatePrimeTransaction: (LayoutInflater) -> ActivityPrimeTransactionBinding =
    ActivityPrimeTransactionBinding::inflate
