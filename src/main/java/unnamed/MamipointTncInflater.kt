/*
 * Inflates the Mamipoint terms-and-conditions activity binding from a given LayoutInflater, so it
 * can be used wherever a function from inflater to binding is expected.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamipoin.databinding.ActivityMamipointTncBinding

object MamipointTncInflater : (LayoutInflater) -> ActivityMamipointTncBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMamipointTncBinding = ActivityMamipointTncBinding.inflate(inflater)
}
