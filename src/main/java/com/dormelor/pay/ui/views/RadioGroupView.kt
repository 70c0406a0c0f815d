/*
 * A flexbox container that acts as a single-choice group over RadioButtonView children and over
 * the RadioButtonView nested inside each RentPriceRadioButtonView child. addView records those
 * buttons in radioButtonViews and routes their clicks to bindClickView. bindClickView unchecks
 * every child, checks the clicked one and reports its key through clickListener.
 * getSelectedRadioButton reads the recorded list to find the current choice. Only views added
 * through addView, including XML inflation, take part.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.flexbox.FlexboxLayout
import com.dormelor.pay.interfaces.EventListener

class RadioGroupView(context: Context, attrs: AttributeSet) : FlexboxLayout(context, attrs) {

    internal var rentPriceRadioView: RentPriceRadioButtonView? = null
    internal var radioButtonView: RadioButtonView? = null

    var clickListener: EventListener<String>? = null
    private val radioButtonViews = arrayListOf<RadioButtonView>()

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is RentPriceRadioButtonView) {
            rentPriceRadioView = (child as? RentPriceRadioButtonView)
            // For rent-price children, the nested RadioButtonView is recorded and its inner button
            // drives selection.
            rentPriceRadioView?.binding?.priceRadioButton?.binding?.mainRadioButton?.setOnClickListener { bindClickView(it) }
            rentPriceRadioView?.binding?.priceRadioButton?.let { radioButtonViews.add(it) }
        }
        if (child is RadioButtonView) {
            radioButtonView = (child as? RadioButtonView)
            radioButtonView?.binding?.mainRadioButton?.setOnClickListener { bindClickView(it) }
            radioButtonView?.let {
                radioButtonViews.add(it)
            }
        }
        // These run on every addView call, so the most recently recorded RadioButtonView also
        // forwards clicks on its own body to bindClickView.
        radioButtonView?.setOnClickListener { bindClickView(it) }
        radioButtonView?.binding?.mainRadioButton?.setOnClickListener { bindClickView(it) }
        super.addView(child, index, params)
    }

    /**
     * A null view is ignored. A whole-view click checks that view directly. A click on an inner
     * radio button resolves its owning RadioButtonView to get the key.
     */
    fun bindClickView(currentView: View?) {
        if (currentView == null) return
        setAllUnselectedState()
        if (currentView is RentPriceRadioButtonView) {
            setVisibleSubTitleView(currentView)
            setCheckedState(currentView)
            clickListener?.onEvent(currentView.getCurrentKeyText())
        } else if (currentView is RadioButtonView) {
            currentView.setCheckedState(true)
            currentView.setVisibleSubTitleText(false)
            clickListener?.onEvent(currentView.keyText)
        } else {
            (currentView as AppCompatRadioButton).isChecked = true
            val currentKeyText = (currentView.parentForAccessibility as RadioButtonView).keyText
            clickListener?.onEvent(currentKeyText)
        }
    }

    /**
     * Returns the key of the first checked button in the order the buttons were added, or an empty
     * string when none is checked.
     */
    fun getSelectedRadioButton(): String {
        val selectedButton = radioButtonViews.filter { it.isCheckedState() }
        if (selectedButton.isNotEmpty()) {
            return selectedButton[DEFAULT_INDEX].keyText
        }
        return ""
    }

    @VisibleForTesting
    fun setAllUnselectedState() {
        (0..childCount)
            .map {
                getChildAt(it)
            }
            .forEach {
                // Children of any other type, or null, are left unchanged.
                when (it) {
                    is RentPriceRadioButtonView -> {
                        // Rent-price subtitles are made INVISIBLE so that they keep their space;
                        // bindClickView shows the clicked one again.
                        it.binding?.priceRadioButton?.setInVisibleSubTitleText(true)
                        setCheckedState(it, false)
                    }
                    is RadioButtonView -> {
                        it.setCheckedState(false)
                    }
                }
            }
    }

    @VisibleForTesting
    fun setCheckedState(radioGroupView: RentPriceRadioButtonView?, isChecked: Boolean = true) {
        radioGroupView?.binding?.priceRadioButton?.setCheckedState(isChecked)
    }

    @VisibleForTesting
    fun setVisibleSubTitleView(radioGroupView: RentPriceRadioButtonView?, isVisible: Boolean = true) {
        radioGroupView?.binding?.priceRadioButton?.setVisibleSubTitleText(isVisible)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
