/*
 * Exposes map-form binding inflation as a function object. The private constructor makes the
 * companion's static instance the only one.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityMapFormBinding

class MapFormBindingInflater private constructor() :
    Function1<LayoutInflater, ActivityMapFormBinding> {

    override fun invoke(layoutInflater: LayoutInflater): ActivityMapFormBinding {
        return ActivityMapFormBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val inflater = MapFormBindingInflater()
    }
}
