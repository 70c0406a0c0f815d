/*
 * Inflates the search kost screen's view binding from a LayoutInflater, passed as a function
 * reference.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySearchKostBinding

private class SearchKostBindingInflater : (LayoutInflater) -> ActivitySearchKostBinding {
    companion object {
        /**
         * One stateless instance serves every caller, exposed as a static field to Java.
         */
        @JvmField val INSTANCE = SearchKostBindingInflater()
    }
    override fun invoke(p1: LayoutInflater): ActivitySearchKostBinding = ActivitySearchKostBinding.inflate(p1)
}
