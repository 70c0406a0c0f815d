/*
 * Shows one numbered form step whose answers are picked from a checklist, and reports whether any
 * item is picked. Both constructors inflate the same layout, start with the step circle disabled
 * and make a tap on the error alert hide it. setupChecklistView must run before the getters: it
 * fills the header, builds the adapter and stores the force-disable flag that setActiveStepNumber,
 * setEnableView and isEnable read. Ticking an item hides the error, passes the change to the
 * adapter and then to the caller's callback.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.adapters.createkos.ChecklistAdapter
import com.weldelin.dabang.databinding.ViewStepInputChecklistBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.createkos.ChecklistModel

class StageInputChecklistCV : FrameLayout {

    /**
     * Assigned in each constructor by inflating the layout attached to this view.
     */
    internal var binding: ViewStepInputChecklistBinding

    private var forceDisableView = false

    private var checklistAdapter: ChecklistAdapter? = null

    constructor(context: Context) : super(context) {
        binding = ViewStepInputChecklistBinding.inflate(LayoutInflater.from(context), this, true)

        binding.bgCircleView.isEnabled = false

        binding.errorAlertCV.bind { showErrorView(false) }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ViewStepInputChecklistBinding.inflate(LayoutInflater.from(context), this, true)

        binding.bgCircleView.isEnabled = false

        binding.errorAlertCV.bind { showErrorView(false) }
    }

    fun setupChecklistView(
        numberStep: Int,
        titleText: String,
        descriptionText: String?,
        items: List<ChecklistModel>,
        isForceDisableView: Boolean = false,
        onActiveTextInput: ((Boolean) -> Unit)
    ) {
        // Stored first so that later calls to setActiveStepNumber and setEnableView see this
        // step's flag.
        this.forceDisableView = isForceDisableView

        binding.numberStepTextView.text = numberStep.toString()
        binding.titleTextView.text = titleText

        if (descriptionText.isNullOrEmpty()) {
            binding.descTextView.isVisible = false
        } else {
            binding.descTextView.isVisible = true
            binding.descTextView.text = descriptionText
        }

        checklistAdapter =
            ChecklistAdapter(context, items.toMutableList()) { position, isActive ->
                showErrorView(false)
                // The lambda reads the property only when an item is toggled, by which time the
                // assignment has finished.
                checklistAdapter?.updateChecklistItems(position, isActive)
                onActiveTextInput(isActive)
            }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = checklistAdapter
    }

    fun getItemChecklist(): List<ChecklistModel>? {
        return checklistAdapter?.getItemsChecklist()
    }

    fun setActiveStepNumber(isActive: Boolean = true) {
        if (isActive) {
            binding.bgCircleView.isSelected = true
            binding.numberStepTextView.setTextColor(ColorPalette.WHITE)
        } else {
            binding.bgCircleView.isSelected = false
            binding.numberStepTextView.setTextColor(
                if (forceDisableView) {
                    ColorPalette.SILVER
                } else {
                    ColorPalette.MINE_SHAFT
                }
            )
        }
    }

    fun setEnableView() {
        if (this.forceDisableView) {
            return
        }

        binding.titleTextView.setTextColor(ColorPalette.TUNDORA)
        binding.descTextView.setTextColor(ColorPalette.TUNDORA)
        binding.numberStepTextView.setTextColor(ColorPalette.TUNDORA)
        binding.bgCircleView.isEnabled = true

        binding.recyclerView.isVisible = true
    }

    /**
     * Reads back the number written by setupChecklistView; text that is not a number makes toInt
     * throw.
     */
    fun getStepNumber() = binding.numberStepTextView.text.toString().toInt()

    /**
     * A force-disabled step counts as enabled even though setEnableView never shows its list.
     */
    fun isEnable() = binding.recyclerView.isVisible || forceDisableView

    fun isNotForceDisable() = !forceDisableView

    /**
     * True when nothing is selected, for example 0 of 3 items ticked, and also when
     * setupChecklistView has not run and the adapter is null.
     */
    fun isErrorRules() = getItemChecklist()?.filter { it.isSelected }.isNullOrEmpty()

    fun showErrorView(isVisible: Boolean = true) {
        binding.errorAlertCV.isVisible = isVisible
    }
}
