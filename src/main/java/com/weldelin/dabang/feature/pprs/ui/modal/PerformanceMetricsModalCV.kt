/*
 * Shows a bottom-sheet modal whose content is a scrolling list of nine UI components, built in
 * order from title to button. Callers build it through the companion create, which fills a State
 * and passes it to bind before the fragment is shown. When the view is created, the sheet is
 * forced fully open and the components are appended to the list's adapter on the main thread. Only
 * the subtitle draws on class data, reading periodStart and periodEnd at the moment it is
 * generated.
 */
package com.weldelin.dabang.feature.pprs.ui.modal

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.databinding.ModalPerformanceMetricsBinding
import com.weldelin.dabang.feature.pprs.models.MetricsPerformanceModel
import com.weldelin.dabang.feature.pprs.models.OwnerInformationPerformanceModel
import com.weldelin.dabang.feature.pprs.models.PeriodPerformanceModel
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PerformanceMetricsModalCV : BaseModalCV() {

    /**
     * Plain holder filled by the create builder; every field starts null, so any of them may still
     * be null when read.
     */
    class State {
        var periodPerformance: PeriodPerformanceModel? = null
        var metricsPerformance: MetricsPerformanceModel? = null
        var informationPerformance: OwnerInformationPerformanceModel? = null
    }

    init {
        setFragmentRes(R.layout.modal_performance_metrics)
    }

    /**
     * Bound from the view of the layout set in init, so it is only usable between view creation
     * and destruction.
     */
    internal val binding by viewBinding(ModalPerformanceMetricsBinding::bind)
    internal var state: State = State()

    /**
     * Both default to "-", so with no values set the subtitle's period reads "- - -".
     */
    internal var periodStart = "-"
    internal var periodEnd = "-"

    /**
     * Created on first access and reused, so items are added to the same adapter each time; it is
     * the list's own adapter (as SwitchActionFunction case 18 builds it), so the rows show.
     */
    val infoPerformanceAdapter: FastItemAdapter<Component<*>> by lazy {
        binding.contentPerformanceRecyclerview.linearLayoutAdapter(requireContext())
    }

    /**
     * Replaces the whole state object rather than merging fields into the existing one.
     */
    fun bind(state: State) {
        this.state = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is adjusted only when the dialog is a BottomSheetDialog and its sheet view is
        // a FrameLayout; otherwise the default sheet behaviour is left untouched.
        view?.let {
            (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                if (bottomSheet !is FrameLayout) return@let
                // Opening expanded and skipping the collapsed state means a swipe down dismisses
                // the sheet instead of stopping at a partial height.
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    // Falls back to 0 when the fragment has no view at this point.
                    peekHeight = this@PerformanceMetricsModalCV.view?.measuredHeight ?: 0
                }
            }
        }
        // Each call adds all nine components again, in this fixed order, which is the order they
        // appear in the list.
        launch(Dispatchers.Main) {
            infoPerformanceAdapter.add(
                listOf<Component<*>>(
                    generateTitleCV(),
                    generateSubTitle(),
                    generateFirstDividerCV(),
                    generateListMetricsCV(),
                    generateSecondDividerCV(),
                    generateTargetAchieved(),
                    generateChatInformationCV(),
                    generateActiveUserCV(),
                    generateButtonCV()
                )
            )
        }
    }

    /**
     * ##################################################
     * COMPONENTS
     * ##################################################
     */

    internal fun generateTitleCV() =
        Component(TextViewCV::class.java.hashCode()) { context -> TextViewCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    /**
     * Builds the period text when the component is generated, so later changes to periodStart or
     * periodEnd are not picked up by an existing subtitle.
     */
    internal fun generateSubTitle(): Component<TextViewCV> {
        val period = "$periodStart - $periodEnd"
        // Null when the fragment has no context, in which case the text view is bound with null
        // text.
        val subtitle = context?.getString(com.weldelin.dabang.lib.core.ui.R.string.feature_pprs_perform_per, period)
        return Component(TextViewCV::class.java.hashCode()) { context -> TextViewCV(context) }
            .onAttached { it.bind { text = subtitle } }
            .onDetached { it.unbind() }
    }

    /**
     * Each component is keyed by its view class's hash code, so both dividers share one key, as do
     * the two two-row list items below.
     */
    internal fun generateFirstDividerCV() =
        Component(DividerCV::class.java.hashCode()) { context -> DividerCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    internal fun generateListMetricsCV() =
        Component(ListOwnerMetricsCV::class.java.hashCode()) { context -> ListOwnerMetricsCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    internal fun generateSecondDividerCV() =
        Component(DividerCV::class.java.hashCode()) { context -> DividerCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    internal fun generateTargetAchieved() =
        Component(AlertWithCustomIconCV::class.java.hashCode()) { context -> AlertWithCustomIconCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    internal fun generateChatInformationCV() =
        Component(ListItemTwoRowCV::class.java.hashCode()) { context -> ListItemTwoRowCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    internal fun generateActiveUserCV() =
        Component(ListItemTwoRowCV::class.java.hashCode()) { context -> ListItemTwoRowCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    internal fun generateButtonCV() =
        Component(ButtonCV::class.java.hashCode()) { context -> ButtonCV(context) }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    companion object {

        /**
         * Runs the caller's block on a fresh State before the modal exists, then binds it, so the
         * state is in place before any view callback can read it.
         */
        fun create(init: State.() -> Unit) : PerformanceMetricsModalCV {
            val state = State()
            init(state)
            return PerformanceMetricsModalCV().apply {
                bind(state)
            }
        }


    }
}
