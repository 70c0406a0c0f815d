/*
 * Inflates the ActivitySuccessClaimBinding view binding from a given LayoutInflater, as a reusable
 * function object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivitySuccessClaimBinding

object SuccessClaimBindingInflater: (LayoutInflater) -> ActivitySuccessClaimBinding  {
    override fun invoke(inflater: LayoutInflater): ActivitySuccessClaimBinding {
         return ActivitySuccessClaimBinding.inflate(inflater)
    }
}
