/*
 * Inflates ActivityFormEditProfileBinding from a LayoutInflater, exposed as a function object so
 * it can be passed wherever an inflate lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityFormEditProfileBinding

internal object FormEditProfileBindingInflater : Function1<LayoutInflater, ActivityFormEditProfileBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityFormEditProfileBinding {
        return ActivityFormEditProfileBinding.inflate(layoutInflater)
    }
}
