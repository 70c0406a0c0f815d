package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentOwnerHomeInfoSectionBinding
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV

/**
 * Case 13 of [DelayedFileSendRunnable], written for a newer version of the owner dashboard than this
 * tree holds: it binds the BBK terms card through a FacilityIconBinder kind (29) that the
 * binder does not have, and no app line builds this kind. Moved out verbatim; kept
 * out of the build.
 */
class DelayedFileSendRunnableNewerVersion(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
) : Runnable {

    override fun run() {
        when (taskId) {
            13 -> {
                val cv = arg1 as OwnerDashboardInfoSectionCV
                val eventName = arg2 as String
                val binding = arg3 as ComponentOwnerHomeInfoSectionBinding
                val callback = arg4 as Function1<*, *>

                // Uses the same container and top margin as the other two cards.
                val view = DormelorBBKTermsEntryPointCV(cv.context).apply {
                    bind(FacilityIconBinder(29, eventName, cv, callback))
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        cv.resources.getDimension(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x8).toInt()
                }

                binding.dormelorBookingTermCardLinearLayout.addView(view)
            }

        }
    }
}
