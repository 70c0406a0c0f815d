package unnamed

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.weldelin.dabang.adapters.BannerAdapter
import com.weldelin.dabang.adapters.SettingNotifAdapter
import com.weldelin.dabang.adapters.TopLocationAdapter
import com.weldelin.dabang.databinding.TooltipBookingBenefitBinding
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownListAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Cases 0, 1, 2, 3 of IndexedClickListener.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class IndexedClickListenerNewerVersion(
    val target: Any,
    val position: Int,
    val arity: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (arity) {
            0 -> (target as BannerAdapter).apply {
                eventListener.invoke(resources[position], position)
            }
            1 -> (target as DropdownListAdapter).apply {
                listener.onDropdownSelectedCallback.invoke(listener.source[position])
            }
            2 -> (target as TooltipBookingBenefitBinding).apply {
                // Moves the pager one page past the clicked position.
                bookingBenefitViewPager.currentItem = position.inc()
            }
            3 -> (target as SettingNotifAdapter.SettingNotifHolder).apply {
                // The holder's own bundle is filled and posted each time, so later clicks
                // overwrite earlier values.
                bundle.apply {
                    putInt("key_value_notif_position", position)
                    // Assumes the clicked view is a CheckBox.
                    putBoolean("key_value_notif_state", (v as CheckBox).isChecked)
                    putString("key_notif", binding.keyNotifTextView.text.toString())
                }
                EventBus.getDefault().post(bundle)
            }
        }
    }
}
