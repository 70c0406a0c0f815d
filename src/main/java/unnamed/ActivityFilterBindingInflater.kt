/*
 * Adapts the generated binding's inflate call into a function value that turns a LayoutInflater
 * into an ActivityFilterBinding.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityFilterBinding

object ActivityFilterBindingInflater : Function1<LayoutInflater, ActivityFilterBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityFilterBinding {
        return ActivityFilterBinding.inflate(layoutInflater)
    }
}
