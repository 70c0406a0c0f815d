/*
 * Holds a function reference to the generated binding's bind method.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentHistoryAllBinding

object HistoryAllBindFunction {
    /**
     * The declared type selects the bind overload that takes a single View.
     */
    val bindReference: (View) -> FragmentHistoryAllBinding =
        FragmentHistoryAllBinding::bind
}
