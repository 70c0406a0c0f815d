/*
 * Builds a bottom-sheet modal for choosing an owner check-in date setting from a list of radio
 * options. Callers go through create, which fills a State and stores it with bind; onViewCreated
 * later reads that State to set the title and subtitle, the buttons, the radio list and the list
 * height. The peek height is set last, from the content that was just filled in. The State has to
 * be bound before the view is created, because onViewCreated reads it only once.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.modals

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.CvBssOwnerCheckindateSettingsModalBinding
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.invisible
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.NegativeButtonClick
import unnamed.PositiveButtonClick
import unnamed.RadioGroupBinder
import unnamed.SingleButtonClick

class OwnerCheckinDateSettingsModalCV: BaseModalCV() {

    internal val binding by viewBinding(CvBssOwnerCheckindateSettingsModalBinding::bind)

    var state = State()
    var selectedIndex: Int? = null

    init {
        this.setFragmentRes(R.layout.cv_bss_owner_checkindate_settings_modal)
    }

    /**
     * UNIT shows only the single confirm button. Any other type, including null, hides the single
     * button and binds the negative and positive pair instead.
     */
    internal fun setupButton(
        modalType: ModalType?,
        onConfirmButtonClick: ((Int) -> Unit)?
    ) {
        if (modalType == ModalType.UNIT) {
            binding.modalDoubleButton.gone()
            binding.modalSingleButton.bind(SingleButtonClick(this, onConfirmButtonClick))
        } else {
            // invisible rather than gone, so the single button still takes up its layout space
            // while the double buttons show.
            binding.modalSingleButton.invisible()
            binding.modalDoubleButtonNegative.bind(NegativeButtonClick(this))
            binding.modalDoubleButtonPositive.bind(PositiveButtonClick(this, onConfirmButtonClick))
        }
    }

    /**
     * Returns the launched Job. The job ends without any change if the root's parent is not a View
     * or has no BottomSheetBehavior.
     */
    internal fun setupModalHeight(view: View): Job {
        return launch(Dispatchers.Main) {
            // Let the bottom sheet open with the whole content visible
            val parent = view.parent as? View ?: return@launch
            val behavior = (parent.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
                ?: return@launch
            // Making the peek height equal to the measured content height lets the sheet open
            // fully expanded, not partly collapsed.
            behavior.peekHeight = view.measuredHeight
        }
    }
    /**
     * The adapter holds a single Component keyed by the RadioGroupCV class hash. The group is
     * bound to this modal, the type and the options when it is attached, and unbound when it is
     * detached.
     */
    internal fun setupRadioGroup(type: ModalType?, list: List<RadioCVState>?) {
        binding.modalRecyclerView
            .linearLayoutAdapter(requireContext())
            .diffCalculateAdapter(
                mutableListOf(
                    Component(RadioGroupCV::class.java.hashCode()) { RadioGroupCV(requireContext()) }
                        .onAttached { it.bind(RadioGroupBinder(this, type, list)) }
                        .onDetached { it.unbind() },
                )
            )
    }

    internal fun setupRecyclerView(needScrollingModal: Boolean?) {
        val params = binding.modalRecyclerView.layoutParams
        // Only true gives a fixed height of the 360dp dimension, or 360.dp() if resources are
        // null, so long lists scroll inside it. false or null gives WRAP_CONTENT.
        params.height = if (needScrollingModal == true) requireContext().resources?.getDimension(R.dimen.dabang_360dp)?.toInt() ?: 360.dp() else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    internal fun setupTexts(
        modalTitle: String?,
        modalSubtitle: String?
    ) {
        binding.modalTitle.setText(modalTitle.toString())
        binding.modalSubtitle.setText(modalSubtitle.toString())
    }

    class State : ComponentState() {
        var modalType: ModalType? = null
        var modalTitle: String? = null
        var modalSubtitle: String? = null
        var optionList: List<RadioCVState>? = null
        var onConfirmButtonClick: ((Int) -> Unit)? = null
        /**
         * Defaults to false, so the list wraps its content unless scrolling is asked for.
         */
        var isNeedScrollingModal: Boolean? = false
    }

    enum class ModalType {
        UNIT,
        VALUE
    }

    /**
     * Only stores the state. Nothing is redrawn until onViewCreated runs.
     */
    fun bind(state: State) {
        this.state = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch(Dispatchers.Main) {
            with(state) {
                setupTexts(modalTitle, modalSubtitle)
                setupButton(modalType, onConfirmButtonClick)
                setupRadioGroup(modalType, optionList)
                setupRecyclerView(isNeedScrollingModal)
            }
            // Comes after the other setup calls, so that the measured height reflects the
            // filled-in texts, buttons and list.
            setupModalHeight(binding.root)
        }
    }

    companion object {
        /**
         * The init block runs on a fresh State before the modal is built. This guarantees bind has
         * been called before any view exists.
         */
        fun create(init: State.() -> Unit): OwnerCheckinDateSettingsModalCV {
            val state = State().apply(init)
            return OwnerCheckinDateSettingsModalCV()
                .apply {
                    bind(state)
                }
        }
    }
}
