/*
 * Inflates an ActivityKosLocationBinding from a LayoutInflater, usable wherever an
 * inflater-to-binding function is expected.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityKosLocationBinding

object KosLocationBindingInflater : Function1<LayoutInflater, ActivityKosLocationBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityKosLocationBinding = ActivityKosLocationBinding.inflate(inflater)
}
