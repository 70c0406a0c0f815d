/*
 * Holds the binding's inflate method as a function from a layout inflater to the statistics-screen
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGpStatisticBinding

private val GpStatisticBindingInflater: (LayoutInflater) -> ActivityGpStatisticBinding =
    ActivityGpStatisticBinding::inflate
