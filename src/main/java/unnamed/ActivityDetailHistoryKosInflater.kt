/*
 * Holds a lambda that inflates the history kos activity binding from a given LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDetailHistoryKosBinding

private val activityDetailHistoryKosInflater = { layoutInflater: LayoutInflater ->
    ActivityDetailHistoryKosBinding.inflate(layoutInflater)
}
