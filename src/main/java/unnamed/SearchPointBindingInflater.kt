/*
 * Exposes ActivitySearchPointBinding.inflate as a function object that maps a LayoutInflater to a
 * newly inflated binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySearchPointBinding

internal object SearchPointBindingInflater :
    (LayoutInflater) -> ActivitySearchPointBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySearchPointBinding =
        ActivitySearchPointBinding.inflate(inflater)
}
