/*
 * Exposes the view binding's inflate function as a plain function value that turns a
 * LayoutInflater into an ActivityHistoryPointBinding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityHistoryPointBinding

object ActivityHistoryPointInflater {
    val inflater: (LayoutInflater) -> ActivityHistoryPointBinding = ActivityHistoryPointBinding::inflate
}
