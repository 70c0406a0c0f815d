/*
 * Shows a bottom sheet that lists period options as radio buttons and reports the chosen option's
 * id and label when the confirm button is tapped. A caller chains setSupportFragmentManager, which
 * shows the sheet and so creates the dialog, then bind to fill the radio group, and
 * setEventListener to receive the result. The confirm listener is attached while the dialog is
 * built. On tap, notifySelected scans the group for the checked button and passes its id and label
 * out. createRadioButton and extractLabel share one rule: the label is the text before the first
 * "(".
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.inflate
import com.weldelin.dabang.models.RangeFilterModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.helpers.takeDrawable
import com.dormelor.pay.helpers.textColorId
import kotlin.random.Random

class StatsPeriodBottomView: BottomSheetDialogFragment() {
    private var dialog  : BottomSheetDialog? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var contentView: View? = null
    /**
     * Set by setEventListener; while it is null, confirming only dismisses the sheet.
     */
    private var eventListener: ((String?, String?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = context

        ctx?.let {
            dialog = BottomSheetDialog(ctx, R.style.BottomSheetDialog)
            contentView = ctx.inflate(R.layout.view_bottom_stats_period, null)
            dialog?.setContentView(contentView ?: LinearLayout(ctx))
            behavior = BottomSheetBehavior.from(contentView?.parent as View)
            // The listener is wired here, during dialog creation, so it exists before any bind or
            // setEventListener call.
            setupConfirmButton()
        }
        return dialog?: DialogFragment().onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Must be called before bind, because the dialog and its radio group exist only once showNow
     * has run onCreateDialog.
     */
    fun setSupportFragmentManager(supportFragmentManager: FragmentManager): StatsPeriodBottomView{
        showNow(supportFragmentManager, "")
        return this
    }

    fun setEventListener( eventListener: (( String?, String?) -> Unit) ) : StatsPeriodBottomView{
        this.eventListener = eventListener
        return this
    }

    private fun setupConfirmButton(){
        dialog?.let {
            it.findViewById<TextView?>(R.id.confirmationButton)?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    notifySelected()
                    dialog?.dismiss()
                }
            })
        }
    }

    fun bind(rangeFilter: List<RangeFilterModel>?, filterText: CharSequence) : StatsPeriodBottomView{
        // Clears earlier buttons so that rebinding replaces them instead of appending. The adds
        // below are posted to the group's queue, so they run after this call returns and in list
        // order.
        dialog?.findViewById<RadioGroup?>(R.id.statsPeriodRadioGroup)?.removeAllViews()

        rangeFilter?.let {
            for ( item in it ){
                dialog?.findViewById<RadioGroup?>(R.id.statsPeriodRadioGroup)?.let { root ->
                    root.post {
                        dialog?.findViewById<RadioGroup?>(R.id.statsPeriodRadioGroup)
                            ?.addView(createRadioButton(filterText, item.text, item.range))
                    }
                }
            }
        }
        return this
    }

    internal fun createRadioButton(currentLabel: CharSequence, text: String?, id: String?): RadioButton{
        val radio           = RadioButton(context)
        // A numeric range string such as "30" becomes id 30; a null or non-numeric one gets a
        // random id, and notifySelected reports that id.
        val parsedId        = id?.toIntOrNull() ?: Random.nextInt()
        radio.id            = parsedId

        val paddingHorizontal   = resources.getDimensionPixelSize(R.dimen.dabang_16dp)
        radio.setPadding(paddingHorizontal, paddingHorizontal, paddingHorizontal, paddingHorizontal)

        context?.let { radio.typeface = UtilsHelper.getFontRegular(it) }

        radio.textColorId(R.color.charcoal_grey)
        radio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        radio.text              = text
        // The button starts checked when its label, trimmed and compared case-insensitively,
        // equals the current filter text; for example, "Weekly (1-7)" matches "weekly".
        radio.isChecked         = extractLabel(text).trim().equals(currentLabel.toString().trim(), ignoreCase = true)
        radio.buttonDrawable    = context?.takeDrawable(R.drawable.apptheme_btn_radio_holo_light)

        return radio
    }

    private fun extractLabel(text: String?): String{
        // Example: "Weekly (1-7)" has "(" at index 7, giving "Weekly ". Text with no "(", or text
        // that starts with "(", gives an empty string.
        val separatorIndex = text?.indexOf("(") ?: -1

        return if(separatorIndex > 0) text?.substring(0, separatorIndex) ?: String() else String()
    }

    private fun notifySelected(){
        val view              = eventListener ?: return
        //notify current selection
        var selectedRadio: RadioButton? = null

        val radioGroup       = dialog?.findViewById<RadioGroup?>(R.id.statsPeriodRadioGroup)
        val radioListCount   = radioGroup?.childCount ?: 0

        // Stops at the first checked button. If no button is checked, the loop ends on the last
        // child, which is then reported. With no children, the id sent is the text "null" and the
        // label is empty.
        for (index in 0 until radioListCount) {
            val selectedGroup = radioGroup?.getChildAt(index)

            selectedRadio = selectedGroup as RadioButton
            if (selectedRadio.isChecked) break
        }

        view(selectedRadio?.id.toString(), selectedRadio?.text?.toString().let { extractLabel(it) })
    }
}
