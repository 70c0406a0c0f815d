/*
 * Fills in the search step of a showcase tooltip once its layout is inflated. It sets the title
 * and description from string resources. It wires the next button to a FilterNextClickListener
 * given step 2, along with the shared shown flag and showcase reference, and draws the step
 * indicator for step 2.
 */
package com.weldelin.dabang.ui.activities.roomowner

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.databinding.TooltipRoomAllotmentBinding
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView
import unnamed.FilterNextClickListener

class SearchShowCaseCallback(
    private val activity: OwnerRoomAllotmentActivity,
    private val shownFlag: Ref.BooleanRef,
    private val showCaseView: Ref.ObjectRef<FancyShowCaseView>
) : ShowCaseCallback {

    override fun onViewInflated(view: View) {
        // safeBind may give null; every later use is null-safe, so a failed bind leaves the button
        // unwired and no text set.
        val binding = view.safeBind(TooltipRoomAllotmentBinding::bind)

        binding?.nextButton?.setOnClickListener(FilterNextClickListener(shownFlag, showCaseView, activity, 2))
        binding?.tooltipTitleTextView?.text = activity.getString(R.string.title_showcase_search_room)
        binding?.tooltipDescriptionTextView?.text = activity.getString(R.string.msg_showcase_search_room)
        activity.setUpIndicator(2, binding?.indicatorView)
    }
}
