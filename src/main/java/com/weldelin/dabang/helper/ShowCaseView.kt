/*
 * Wraps FancyShowCaseView's builder to highlight one target view and show a custom overlay layout
 * placed relative to that focus. The setters only record options. build turns them into a
 * FancyShowCaseView, and when the library inflates the overlay, the listener repositions it using
 * the showcase's focus calculator and then notifies the optional ShowCaseCallback. setTargetView
 * must be called before build, and margins from setMargin apply only with the POSITION placement.
 */
package com.weldelin.dabang.helper

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.enums.ShowCasePositionEnum

import me.toptas.fancyshowcase.Calculator
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class ShowCaseView(private val activity: Activity, private val callback: ShowCaseCallback? = null) {

    private lateinit var customShowCaseView: FancyShowCaseView
    private lateinit var targetView: View
    private var focusShape: FocusShape? = null
    private var focusRoundRadius: Int = 0
    /**
     * Holds a color resource id, resolved with ContextCompat.getColor in build; null falls back to
     * R.color.transparent_brown_opacity80.
     */
    private var backgroundColor: Int? = null
    private var customLayout: Int = 0

    /**
     * Holds the inflated overlay's own params object, which computeLayoutParams edits in place and
     * hands back.
     */
    private lateinit var layoutParams: FrameLayout.LayoutParams
    private var focusCalculator: Calculator? = null

    /**
     * Selects the branch in computeLayoutParams; null takes the else branch, which computes the
     * same value as BOTTOM.
     */
    private var positioned: ShowCasePositionEnum? = null
    private var closeOnTouch: Boolean = false
    private var enableTouchOnFocusedView = false
    private var focusAnimationDisabled = false

    /**
     * These four are read only by applyMargins, where 0 leaves the existing margin alone.
     */
    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0

    fun setTargetView(targetView: View) {
        this.targetView = targetView
    }

    fun setFocusRoundRadius(focusRoundRadius: Int) {
        this.focusRoundRadius = focusRoundRadius
    }

    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun setCustomLayout(customView: Int) {
        this.customLayout = customView
    }

    fun setPositioned(positioned: ShowCasePositionEnum) {
        this.positioned = positioned
    }

    fun setFocusShape(focusShape: FocusShape) {
        this.focusShape = focusShape
    }

    fun setIsCloseOnTouch(isNeed: Boolean) {
        this.closeOnTouch = isNeed
    }


    fun setIsEnableTouchOnFocusedView(isEnable: Boolean) {
        this.enableTouchOnFocusedView = isEnable
    }

    fun disableFocusAnimation() {
        this.focusAnimationDisabled = true
    }

    fun build(): FancyShowCaseView {
        val builder = FancyShowCaseView.Builder(activity)

        if (focusAnimationDisabled) {
            builder.disableFocusAnimation()
        }

        builder
                .focusOn(targetView)
                .focusShape(focusShape ?: FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(focusRoundRadius)
                .closeOnTouch(closeOnTouch)
                .enableTouchOnFocusedView(enableTouchOnFocusedView)
                .backgroundColor(ContextCompat.getColor(activity, backgroundColor ?: R.color.transparent_brown_opacity80))
                .customView(customLayout, object : OnViewInflateListener {
                    // adjustLayout reads customShowCaseView, which is assigned only after
                    // builder.build() returns, so inflation must come after that point.
                    override fun onViewInflated(view: View) {
                        adjustLayout(view)
                        callback?.onViewInflated(view)
                    }
                })
        customShowCaseView = builder.build()

        return customShowCaseView
    }

    private fun adjustLayout(view: View) {
        // The cast requires the overlay's parent to give it FrameLayout params; any other params
        // type throws ClassCastException.
        layoutParams = view.layoutParams as FrameLayout.LayoutParams

        focusCalculator = customShowCaseView.focusCalculator
        val height = view.measuredHeight

        // Posting defers the change to a later UI-thread message, so measuredHeight, used by
        // RIGHT, is read after the view has been measured.
        view.post { view.layoutParams = computeLayoutParams(view) }
    }

    private fun computeLayoutParams(view: View): FrameLayout.LayoutParams {
        // If the calculator is null, no branch runs and the params are returned unchanged.
        focusCalculator?.apply {
            when (positioned) {
                ShowCasePositionEnum.BOTTOM_CUSTOM -> {
                    // The base expression reduces to circleCenterY + focusHeight. With a centre of
                    // 400 and a height of 50, BOTTOM gives 450 and this branch gives 450 - 170 =
                    // 280.
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2) - 170
                }
                ShowCasePositionEnum.BOTTOM -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2)
                }
                ShowCasePositionEnum.SEMI_BOTTOM -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2) - 300
                }
                ShowCasePositionEnum.TOP -> {
                    layoutParams.topMargin = circleCenterY - 275
                }
                ShowCasePositionEnum.BOTTOM_FIX -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2) - 65
                }
                ShowCasePositionEnum.BOTTOM_DOUGHNUTCHART -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2) - 150
                }
                ShowCasePositionEnum.BOTTOM_RECYCLERVIEW -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2) - 200
                }
                ShowCasePositionEnum.BOTTOM_INCOME -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2)
                }
                ShowCasePositionEnum.TOP_CUSTOM -> {
                    // With a centre of 400 and a height of 50, this gives 400 - 200 = 200.
                    layoutParams.topMargin = circleCenterY - (focusHeight * 4)
                }
                ShowCasePositionEnum.TOP_MAMIPOINT -> {
                    layoutParams.topMargin = circleCenterY - (focusHeight * 4) - 100
                }
                ShowCasePositionEnum.CENTER -> {
                    // Only the gravity changes; any margins already on the params stay.
                    layoutParams.gravity = Gravity.CENTER
                }
                ShowCasePositionEnum.RIGHT -> {
                    // This centres the overlay on circleCenterY shifted up by 24. With a centre of
                    // 400 and a measured height of 100, the top margin is 326; the left margin is
                    // focusWidth + 48.
                    layoutParams.topMargin = circleCenterY - 24 - view.measuredHeight / 2
                    layoutParams.leftMargin = focusWidth + 48
                }
                ShowCasePositionEnum.FIXED_TOP -> {
                    // With a centre of 400 and a height of 50, this gives 400 - 50 - 350 = 0.
                    layoutParams.topMargin = circleCenterY - focusHeight - (focusHeight * 2 + 250)
                }
                ShowCasePositionEnum.POSITION -> {
                    applyMargins(layoutParams)
                }
                ShowCasePositionEnum.BOTTOM_ROOM -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2) - 390
                }
                else -> {
                    layoutParams.topMargin = circleCenterY - focusHeight + (focusHeight * 2)
                }
            }
        }

        return layoutParams
    }

    private fun applyMargins(params: FrameLayout.LayoutParams) {
        // Non-positive values leave the margin the params already had, so setMargin's default of 0
        // means unchanged.
        if(leftMargin > 0) {
            params.leftMargin = leftMargin
        }
        if(topMargin > 0) {
            params.topMargin = topMargin
        }
        if(rightMargin > 0) {
            params.rightMargin = rightMargin
        }
        if(bottomMargin > 0) {
            params.bottomMargin = bottomMargin
        }
    }

    /**
     * The named defaults let callers set one side, e.g. setMargin(topMargin = 120), while the
     * other sides stay as the params had them.
     */
    fun setMargin(leftMargin: Int = 0, topMargin: Int = 0, rightMargin: Int = 0, bottomMargin: Int = 0) {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
    }
}
