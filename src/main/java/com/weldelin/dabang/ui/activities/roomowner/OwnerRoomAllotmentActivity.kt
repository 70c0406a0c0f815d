package com.weldelin.dabang.ui.activities.roomowner

import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager

import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.getScreenInches
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.databinding.ItemRoomAllotmentBinding
import com.weldelin.dabang.databinding.TooltipRoomAllotmentBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.DismissListener

import org.koin.android.ext.android.inject

class OwnerRoomAllotmentActivity : BaseActivity() {

    companion object

    private val viewModel: OwnerRoomAllotmentViewModel by inject()
    private val binding: ActivityUpdateRoomAvailabilityBinding by viewBinding(ActivityUpdateRoomAvailabilityBinding::inflate)

    private fun setupMenuMoreEditShowCaseView() {
        // Declared before the callback and assigned only after build(), so the click handler reads
        // it later; until build() returns it is null and dismiss is skipped.
        var tooltipRef: FancyShowCaseView? = null

        val onShowCaseCallback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                itemView?.nextButton?.setText(getString(R.string.msg_done))
                itemView?.nextButton?.setOnClickListener {
                    tooltipRef?.dismiss()
                }
                itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_more_edit)
                itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_more_edit)

                // Step 5 is the last one, so the button reads done and dismissing it always
                // records completion with true.
                setUpIndicator(5, itemView?.indicatorView)

                itemView?.triangleLeft?.visibility = View.GONE
                itemView?.triangleRight?.visibility = View.VISIBLE
            }
        }

        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                markShowCaseCompleted(true)
            }

            override fun onSkipped(id: String?) {

            }

        }

        val showCaseView = ShowCaseView(this, onShowCaseCallback)
        showCaseView.setTargetView(binding.menuMoreAction)
        showCaseView.setDismissListener(onDismissListener)
        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)
        showCaseView.setPositioned(ShowCasePositionEnum.BOTTOM_TO_TOP)

        // build() has to run before show(), and tooltipRef is filled in here so that the next
        // button can dismiss this same instance.
        tooltipRef = showCaseView.build()
        tooltipRef?.show()
    }

    private fun setupFilterShowCaseView(targetView: View) {
        var isDone = false
        var tooltipRef: FancyShowCaseView? = null

        val onShowCaseCallback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                itemView?.nextButton?.setOnClickListener {
                    isDone = true
                    tooltipRef?.dismiss()
                    setupEditRoomShowCaseView()
                }
                itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_filter_room)
                itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_filter_room)

                setUpIndicator(3, itemView?.indicatorView)
            }
        }

        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                // Set by the next button, this flag keeps a hand-off to the edit-room step from
                // also being recorded as completed.
                if (!isDone) {
                    markShowCaseCompleted(true)
                }
            }

            override fun onSkipped(id: String?) {

            }

        }

        val showCaseView = ShowCaseView(this, onShowCaseCallback)
        showCaseView.setTargetView(targetView)
        showCaseView.setDismissListener(onDismissListener)
        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)

        tooltipRef = showCaseView.build()
        tooltipRef?.show()
    }

    fun markShowCaseCompleted(isUnsave: Boolean) {
        viewModel.markShowCaseCompleted(isUnsave)
    }

    // Highlights the indicator dots up to the current showcase step
    private fun setUpIndicator(position: Int, indicatorView: LinearLayout?) {
        // Dots with an index lower than the step are selected: for step 3 the dots at indices 0, 1
        // and 2 light up, and every later dot is cleared.
        indicatorView?.children?.forEachIndexed { index, view ->
            view.isSelected = index < position
        }
    }

    fun setupRoomTotalShowCaseView(targetView: View) {
        var showCaseDismiss = false
        var tooltipRef: FancyShowCaseView? = null

        val onShowCaseCallback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                itemView?.nextButton?.setOnClickListener {
                    showCaseDismiss = true
                    tooltipRef?.dismiss()
                    setupEditRoomShowCaseView()
                }
                itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_room_list)
                itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_room_list)

                setUpIndicator(3, itemView?.indicatorView)
            }
        }

        val onDismissListener = object : DismissListener {
            override fun onDismiss(id: String?) {
                // Unlike the filter step, a dismissal here without pressing next records
                // completion with false.
                if (!showCaseDismiss) {
                    markShowCaseCompleted(false)
                }
            }

            override fun onSkipped(id: String?) {

            }

        }

        val showCaseView = ShowCaseView(this, onShowCaseCallback)
        showCaseView.setTargetView(targetView)
        showCaseView.setDismissListener(onDismissListener)
        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)

        tooltipRef = showCaseView.build()
        tooltipRef?.show()
    }

    private fun setupEditRoomShowCaseView() {
        // Posting to the list defers the lookup until after the pending layout pass, so the first
        // completely visible row and its measured height are available when the tooltip is
        // anchored.
        binding.contentRecyclerView.post {
            // The edit tooltip is shown only when the first completely visible row is the first
            // item; any other position ends the tour at once and records it as completed with
            // true.
            val showEditRoom = { position: Int, adapterItemView: View ->
                if (position == 0) {
                    var showCaseDismiss = false
                    var showCaseDialog: FancyShowCaseView? = null

                    val onShowCaseCallback = object : ShowCaseCallback {
                        override fun onViewInflated(view: View) {
                            val itemView = view.safeBind(TooltipRoomAllotmentBinding::bind)
                            itemView?.nextButton?.setOnClickListener {
                                showCaseDismiss = true
                                showCaseDialog?.dismiss()
                                // Clicking the anchored row after the tooltip closes carries the
                                // user on from the tooltip into that row's own action.
                                adapterItemView.performClick()
                            }
                            itemView?.tooltipTitleTextView?.text = getString(R.string.title_showcase_edit_room)
                            itemView?.tooltipDescriptionTextView?.text = getString(R.string.msg_showcase_edit_room)

                            setUpIndicator(4, itemView?.indicatorView)

                            itemView?.triangleLeft?.visibility = View.GONE
                            itemView?.triangleCenter?.visibility = View.VISIBLE
                        }
                    }

                    val onDismissListener = object : DismissListener {
                        override fun onDismiss(id: String?) {
                            // The next button sets this flag before dismissing, so a step that
                            // moves on is not also recorded as completed; only a dismissal by
                            // touch or from outside records it.
                            if (showCaseDismiss) return

                            markShowCaseCompleted(true)
                        }

                        override fun onSkipped(id: String?) {

                        }

                    }

                    val itemViewBinding = adapterItemView.safeBind(ItemRoomAllotmentBinding::bind)

                    if (itemViewBinding != null) {
                        val targetView = with(itemViewBinding) {
                            // Below 5 screen inches the focus goes on the room name rather than
                            // the whole bordered row, so the highlight fits the small screen.
                            if (getScreenInches() < 5) roomNameView else borderView
                        }

                        val showCaseView = ShowCaseView(this, onShowCaseCallback)
                        showCaseView.setTargetView(targetView)
                        showCaseView.setFocusRoundRadius(6)
                        showCaseView.setDismissListener(onDismissListener)
                        showCaseView.setCustomLayout(R.layout.tooltip_room_allotment)
                        showCaseView.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
                        // The margin is half the target height plus the x16 spacing; a 120 px row
                        // with a 16 px spacing gives a top margin of 76 px.
                        showCaseView.setMargin(top = (targetView.height / 2) + Spacing.x16.value)
                        showCaseView.setIsCloseOnTouch(true)

                        showCaseDialog = showCaseView.build()
                        showCaseDialog?.show()
                    }
                } else {
                    markShowCaseCompleted(true)
                }
            }

            // This cast throws if the list is given a layout manager that is not a
            // LinearLayoutManager.
            val linearLayoutManager = binding.contentRecyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            // If no row is completely visible, findViewByPosition returns null for the NO_POSITION
            // index, so no tooltip appears and nothing is recorded.
            linearLayoutManager.findViewByPosition(firstVisiblePosition)?.let {
                showEditRoom(firstVisiblePosition, it)
            }
        }
    }

}
