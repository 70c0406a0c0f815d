/*
 * Stateless factory that inflates the settings screen's view binding from the given layout
 * inflater, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivitySettingBinding

object SettingBindingInflater : Function1<LayoutInflater, ActivitySettingBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)
}
