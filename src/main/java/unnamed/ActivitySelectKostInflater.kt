/*
 * Stateless function object that inflates an ActivitySelectKostBinding from the given
 * LayoutInflater, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding

object ActivitySelectKostInflater : Function1<LayoutInflater, ActivitySelectKostBinding> {
    override fun invoke(inflater: LayoutInflater): ActivitySelectKostBinding {
        return ActivitySelectKostBinding.inflate(inflater)
    }
}
