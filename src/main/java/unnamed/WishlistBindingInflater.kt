/*
 * Stateless singleton that inflates the wishlist activity's view binding from the given
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityWishlistBinding

object WishlistBindingInflater : Function1<LayoutInflater, ActivityWishlistBinding> {
   override fun invoke(layoutInflater: LayoutInflater): ActivityWishlistBinding {
      return ActivityWishlistBinding.inflate(layoutInflater)
   }
}
