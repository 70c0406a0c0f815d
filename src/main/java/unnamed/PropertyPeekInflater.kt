/*
 * Inflates the property-peek binding from a layout inflater; the companion keeps one reusable
 * instance for passing as a function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding

class PropertyPeekInflater: Function1<LayoutInflater, ActivityPropertyPeekBinding> {
    override fun invoke(p0: LayoutInflater): ActivityPropertyPeekBinding {
        return ActivityPropertyPeekBinding.inflate(p0)
    }
    companion object {
        val inflater = PropertyPeekInflater()
    }

}
