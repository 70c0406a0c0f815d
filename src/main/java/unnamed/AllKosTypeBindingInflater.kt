/*
 * Wraps ActivityAllKosTypeBinding.inflate as a function from LayoutInflater to binding, with one
 * shared instance in the companion object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityAllKosTypeBinding

class AllKosTypeBindingInflater : Function1<LayoutInflater, ActivityAllKosTypeBinding> {

    override fun invoke(inflater: LayoutInflater) = ActivityAllKosTypeBinding.inflate(inflater)

    companion object {

        val instance = AllKosTypeBindingInflater()
    }
}
