/*
 * Exposes the view binding's inflate method as a function value taking only a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityDetailRedeemBinding

object DetailRedeemBindingInflater {
  val INFLATER: (LayoutInflater) -> ActivityDetailRedeemBinding =
      ActivityDetailRedeemBinding::inflate
}
