/*
 * Collects settings for a FancyShowCaseView spotlight through setters, and build turns them into
 * calls on the library's builder and returns the overlay. When the library inflates the custom
 * layout, setupLayout records the layout's FrameLayout params and the focus Calculator. It then
 * posts a step that sets the view's margins or gravity from the focused area, according to the
 * chosen ShowCasePositionEnum. The callback receives the inflated view right after that step is
 * posted. setTargetView must be called before build, because targetView is lateinit and build
 * reads it.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.enums.ShowCasePositionEnum
import com.weldelin.dabang.core.dabang.interfaces.ShowCaseCallback
import me.toptas.fancyshowcase.Calculator
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Settings stay on the instance, so repeated build calls reuse them, and each call replaces
 * customShowCaseView.
 */
class ShowCaseView(
    private val activity: Activity,
    private val callback: ShowCaseCallback? = null,
) {

    /**
     * Assigned only by build; setupLayout reads it when the custom view is inflated, so build must
     * have run first.
     */
    private lateinit var customShowCaseView: FancyShowCaseView
    private lateinit var targetView: View
    private lateinit var layoutParams: FrameLayout.LayoutParams
    private var focusShape: FocusShape? = null
    private var focusCalculator: Calculator? = null

    private var customLayoutRes: Int = 0
    private var focusRoundRadius: Int = 0
    /**
     * Holds a color resource id; null makes build use R.color.transparent_brown_opacity80.
     */
    private var backgroundColor: Int? = null
    private var leftMargin:Int = 0
    private var topMargin:Int = 0
    private var rightMargin:Int = 0
    private var bottomMargin:Int = 0

    private var positioned: ShowCasePositionEnum? = null
    private var closeOnTouch = false
    private var enableTouchOnFocusedView = false
    private var focusAnimationDisabled = false

    fun setTargetView(targetView: View) {
        this.targetView = targetView
    }

    fun setFocusRoundRadius(focusRoundRadius: Int) {
        this.focusRoundRadius = focusRoundRadius
    }

    /**
     * Pass a resource id, not a packed ARGB value, because build resolves it through
     * ContextCompat.getColor.
     */
    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun setCustomLayout(customView: Int) {
        this.customLayoutRes = customView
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

    fun build(): FancyShowCaseView {
        customShowCaseView = FancyShowCaseView.Builder(activity).apply {
            if (focusAnimationDisabled) disableFocusAnimation()
            focusOn(targetView)
            // With no shape set, the focus falls back to a rounded rectangle.
            focusShape(focusShape ?: FocusShape.ROUNDED_RECTANGLE)
            roundRectRadius(focusRoundRadius)
            closeOnTouch(closeOnTouch)
            enableTouchOnFocusedView(enableTouchOnFocusedView)
            backgroundColor(
                ContextCompat.getColor(
                    activity,
                    backgroundColor ?: R.color.transparent_brown_opacity80
                )
            )
            // setupLayout runs before the callback, so the callback sees the view before the
            // posted repositioning has applied.
            customView(customLayoutRes, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setupLayout(view)
                    callback?.onViewInflated(view)
                }
            })

        }.build()
        return customShowCaseView
    }

    fun disableFocusAnimation() {
        focusAnimationDisabled = true
    }

    private fun setupLayout(view: View) {
        // Throws ClassCastException if the inflated view's parent gave it params other than
        // FrameLayout.LayoutParams.
        layoutParams = view.layoutParams as FrameLayout.LayoutParams
        focusCalculator = customShowCaseView.getFocusCalculator()
        val popupHeight = view.measuredHeight

        // Position the custom view once it has been laid out and measured
        view.post {
            // Setting the params again requests a new layout, so the changed margins or gravity
            // take effect.
            view.layoutParams = computeLayoutParams(view)
        }
    }

    private fun computeLayoutParams(view: View): FrameLayout.LayoutParams {
        // When no calculator was obtained, the inflated params are returned unchanged.
        focusCalculator?.let { calculator ->
            when (positioned) {
                // Only gravity changes here, and any margins from the inflated layout stay as they
                // are.
                ShowCasePositionEnum.CENTER -> layoutParams.gravity = Gravity.CENTER
                ShowCasePositionEnum.RIGHT -> {
                    // With circleCenterY 500 and a measured height of 200, topMargin is 500 - 24 -
                    // 100 = 376, which roughly centres the view on the focus.
                    layoutParams.topMargin = calculator.circleCenterY - 24 - (view.measuredHeight / 2)
                    layoutParams.leftMargin = calculator.focusWidth + 48
                }

                ShowCasePositionEnum.FIXED_TOP -> {
                    // Example: circleCenterY 500 and focusHeight 40 give 500 - 40 - (80 + 250) =
                    // 130.
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight - (calculator.focusHeight * 2 + 250)
                }

                ShowCasePositionEnum.BOTTOM -> {
                    // This reduces to circleCenterY + focusHeight, for example 500 + 40 = 540. The
                    // BOTTOM_* cases below subtract fixed offsets from this same base.
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2)
                }

                ShowCasePositionEnum.BOTTOM_CUSTOM -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2)-170
                }

                ShowCasePositionEnum.BOTTOM_DOUGHNUTCHART -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2)-150
                }

                ShowCasePositionEnum.SEMI_BOTTOM -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2)-300
                }

                ShowCasePositionEnum.TOP -> {
                    // Depends only on the focus centre and ignores focusHeight.
                    layoutParams.topMargin =
                        calculator.circleCenterY-275
                }

                ShowCasePositionEnum.BOTTOM_FIX -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2) - 65
                }

                ShowCasePositionEnum.BOTTOM_ROOM -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2) - 390
                }

                ShowCasePositionEnum.BOTTOM_INCOME -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2)
                }

                ShowCasePositionEnum.BOTTOM_RECYCLERVIEW -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2) - 200
                }

                ShowCasePositionEnum.TOP_CUSTOM -> {
                    // Example: circleCenterY 500 and focusHeight 40 give 500 - 160 = 340.
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight * 4
                }

                ShowCasePositionEnum.TOP_MAMIPOINT -> {
                    layoutParams.topMargin =
                        calculator.circleCenterY - calculator.focusHeight * 4 - 100
                }

                ShowCasePositionEnum.POSITION -> {
                    // Uses the margins stored by setMargin instead of deriving them from the
                    // focus.
                    applyMargins(layoutParams)
                }

                else -> {
                    // default: place the view below the focused area
                    layoutParams.topMargin = calculator.circleCenterY - calculator.focusHeight + (calculator.focusHeight * 2)
                }
            }
        }
        return layoutParams
    }

    /**
     * Only positive values are applied, so a side left at 0 keeps the margin from the inflated
     * layout.
     */
    private fun applyMargins(params:FrameLayout.LayoutParams) {
        if(leftMargin > 0){
            params.leftMargin = leftMargin
        }

        if(topMargin > 0){
            params.topMargin = topMargin
        }

        if(rightMargin > 0){
            params.rightMargin = rightMargin
        }

        if(bottomMargin > 0){
            params.bottomMargin = bottomMargin
        }
    }

    /**
     * Overwrites all four sides at once; omitted arguments become 0, so applyMargins leaves those
     * sides untouched.
     */
    fun setMargin(leftMargin: Int=0,topMargin:Int=0,rightMargin:Int=0,bottomMargin:Int=0) {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
    }
}
