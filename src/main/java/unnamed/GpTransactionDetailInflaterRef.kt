/*
 * A singleton function that inflates the transaction detail binding from a LayoutInflater, for any
 * caller expecting that factory shape.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGpTransactionDetailBinding

object GpTransactionDetailInflaterRef : Function1<LayoutInflater,
    ActivityGpTransactionDetailBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityGpTransactionDetailBinding =
      ActivityGpTransactionDetailBinding.inflate(inflater)
}
