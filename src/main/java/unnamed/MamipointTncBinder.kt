/*
 * Exposes the view binding's bind method as a View-to-binding function.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipointTncBinding

object MamipointTncBinder {
  val BINDING: (View) -> FragmentMamipointTncBinding = FragmentMamipointTncBinding::bind
}
