/*
 * Inflates the review detail activity's view binding from the given LayoutInflater. INSTANCE holds
 * no state, so one shared object can serve every caller.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDetailReviewBinding

class DetailReviewBindingInflater : Function1<LayoutInflater, ActivityDetailReviewBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityDetailReviewBinding {
        return ActivityDetailReviewBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val INSTANCE = DetailReviewBindingInflater()
    }
}
