/*
 * Holds a function reference to the generated binding's inflate method.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDetailPromoBinding

object DetailPromoInflateFunction {
    /**
     * The declared type selects the inflate overload that takes only a LayoutInflater.
     */
    val inflateFunction: (LayoutInflater) -> ActivityDetailPromoBinding =
        ActivityDetailPromoBinding::inflate
}
