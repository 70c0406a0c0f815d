/*
 * Inflates ActivitySearchListBinding from the given LayoutInflater. The single shared instance
 * holds no state, so callers can reuse it instead of creating one per call.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySearchListBinding

class SearchListBindingInflater : (LayoutInflater) -> ActivitySearchListBinding {
    companion object {
        val instance: SearchListBindingInflater = SearchListBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivitySearchListBinding =
        ActivitySearchListBinding.inflate(layoutInflater)
}
