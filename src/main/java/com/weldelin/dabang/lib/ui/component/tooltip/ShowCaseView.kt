/*
 * Configures and builds a FancyShowCaseView spotlight over a target view, then places an inflated
 * custom layout relative to the focus area. Callers set options through the setters and then call
 * build(); setTargetView must come first because targetView is lateinit. When the library inflates
 * the custom layout, setupLayoutPosition stores its FrameLayout params and posts getLayoutParams.
 * That method reads the focus centre, height and width from the built view and rewrites the
 * margins for the chosen position. The optional ShowCaseCallback gets the inflated view right
 * after the positioning is posted, so it runs before the margins change.
 */
package com.weldelin.dabang.lib.ui.component.tooltip

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.ui.component.R
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Every option is a mutable field. positioned and the margin fields are read again when the posted
 * positioning runs, so changing them after build() still affects where the custom view lands.
 */
@Deprecated("Please use TooltipCV")
class ShowCaseView(
    private val activity: Activity,
    private val callback: ShowCaseCallback? = null
) {

    /**
     * Only build() assigns this, and getLayoutParams reads its focus values, so positioning must
     * not run before build().
     */
    private lateinit var customShowCaseView: FancyShowCaseView
    private lateinit var targetView: View
    private var focusShape: FocusShape? = null
    /**
     * Layout resource passed to customView; it stays 0 unless setCustomLayout is called.
     */
    private var customLayout: Int = 0
    private var focusRoundRadius: Int = 0
    /**
     * This holds a colour resource id, not a colour value: build() resolves it with
     * ContextCompat.getColor and uses the default resource when it is null.
     */
    private var backgroundColor: Int? = null
    /**
     * setMargin fills these. checkPosition copies only the positive ones, and the two
     * centre-relative positions add topMargin to the focus centre.
     */
    private var leftMargin: Int = 0
    private var topMargin: Int = 0
    private var rightMargin: Int = 0
    private var bottomMargin: Int = 0

    /**
     * setupLayoutPosition assigns this from the inflated view's own params, and getLayoutParams
     * changes it in place. It stays unset if the view's params are not FrameLayout params.
     */
    @VisibleForTesting
    lateinit var layoutParams: FrameLayout.LayoutParams
    /**
     * A null value falls through to the else branch of getLayoutParams, which puts the view one
     * focus height below the focus centre.
     */
    private var positioned: ShowCasePositionEnum? = null
    private var closeOnTouch: Boolean = false
    private var enableTouchOnFocusedView: Boolean = false
    private var focusAnimationDisabled: Boolean = false

    /**
     * This default listener does nothing, so build() always passes the library a non-null
     * listener.
     */
    private var dismissListener: DismissListener = object : DismissListener {
        override fun onDismiss(id: String?) {
            // do nothing
        }

        override fun onSkipped(id: String?) {
            // do nothing
        }
    }

    /**
     * setTargetView must be called first, or reading the lateinit targetView throws
     * UninitializedPropertyAccessException.
     */
    fun build(): FancyShowCaseView {
        val fancyShowCaseViewBuilder = FancyShowCaseView.Builder(activity)
        if (focusAnimationDisabled) {
            fancyShowCaseViewBuilder.disableFocusAnimation()
        }
        // fitSystemWindows(true) is applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            fancyShowCaseViewBuilder.fitSystemWindows(true)
        }
        // If focusShape or backgroundColor was never set, ROUNDED_RECTANGLE and the default colour
        // resource are used instead.
        customShowCaseView = fancyShowCaseViewBuilder.focusOn(targetView)
            .focusShape(focusShape ?: FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(focusRoundRadius)
            .closeOnTouch(closeOnTouch)
            .enableTouchOnFocusedView(enableTouchOnFocusedView)
            .dismissListener(dismissListener)
            .backgroundColor(ContextCompat.getColor(activity, backgroundColor ?: R.color.transparent_brown_opacity80))
            .customView(customLayout, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    // Positioning is posted before the caller's callback runs, so the callback
                    // sees the view's original params and the margins change later.
                    setupLayoutPosition(view)
                    callback?.onViewInflated(view)
                }
            }).build()
        return customShowCaseView
    }

    @VisibleForTesting
    fun checkPosition(layoutParams: FrameLayout.LayoutParams) {
        // Only positive values override, so 0 keeps what the inflated layout already had; for
        // example, setMargin(topMargin = 40) changes only topMargin, to 40.
        if (leftMargin > 0) {
            layoutParams.leftMargin = leftMargin
        }
        if (topMargin > 0) {
            layoutParams.topMargin = topMargin
        }
        if (rightMargin > 0) {
            layoutParams.rightMargin = rightMargin
        }
        if (bottomMargin > 0) {
            layoutParams.bottomMargin = bottomMargin
        }
    }

    fun disableFocusAnimation() {
        this.focusAnimationDisabled = true
    }

    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun setCustomLayout(customView: Int) {
        this.customLayout = customView
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    fun setFocusRoundRadius(focusRoundRadius: Int) {
        this.focusRoundRadius = focusRoundRadius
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

    fun setMargin(leftMargin: Int = 0, topMargin: Int = 0, rightMargin: Int = 0, bottomMargin: Int = 0) {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
    }

    fun setPositioned(positioned: ShowCasePositionEnum) {
        this.positioned = positioned
    }

    fun setTargetView(targetView: View) {
        this.targetView = targetView
    }

    @VisibleForTesting
    fun setupLayoutPosition(view: View) {
        // The as? cast gives null for any other params type; then nothing is posted and
        // layoutParams stays uninitialised.
        val params = view.layoutParams as? FrameLayout.LayoutParams
        if (params != null) {
            layoutParams = params
            // Positions the custom view once the focus area is known
            view.post {
                // This runs later from the view's message queue, and by then customShowCaseView
                // must already be assigned by build() because getLayoutParams reads it.
                // Reassigning the params makes the view lay itself out again.
                view.layoutParams = getLayoutParams(view)
            }
        }
    }

    @VisibleForTesting
    fun getLayoutParams(view: View): FrameLayout.LayoutParams {
        // Every top margin below is offset from the focus's vertical centre.
        val fancyShowCaseViewCenterY = customShowCaseView.focusCenterY
        val fancyShowCaseViewHeight = customShowCaseView.focusHeight
        val fancyShowCaseViewWidth = customShowCaseView.focusWidth
        when (positioned) {
            ShowCasePositionEnum.BOTTOM_CUSTOM -> {
                // (centerY - height) + height * 2 reduces to centerY + height, so a centre of 500
                // and a height of 100 give 600 - 170 = 430.
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 170
            }

            ShowCasePositionEnum.BOTTOM -> {
                // Same base plus 100: a centre of 500 and a height of 100 give 700.
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) + 100
            }

            ShowCasePositionEnum.SEMI_BOTTOM -> {
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 300
            }

            ShowCasePositionEnum.TOP -> {
                // Focus height is ignored here: a centre of 500 gives 225.
                layoutParams.topMargin = fancyShowCaseViewCenterY - 275
            }

            ShowCasePositionEnum.BOTTOM_FIX -> {
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 65
            }

            ShowCasePositionEnum.BOTTOM_DOUGHNUTCHART -> {
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 150
            }

            ShowCasePositionEnum.BOTTOM_RECYCLERVIEW -> {
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 200
            }

            ShowCasePositionEnum.BOTTOM_INCOME -> {
                // This equals centerY + height with no further offset, the same result as the else
                // branch.
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2)
            }

            ShowCasePositionEnum.TOP_CUSTOM -> {
                // Four focus heights above the centre: a centre of 800 and a height of 100 give
                // 400.
                layoutParams.topMargin = fancyShowCaseViewCenterY - fancyShowCaseViewHeight * 4
            }

            ShowCasePositionEnum.TOP_MAMIPOINT -> {
                layoutParams.topMargin = fancyShowCaseViewCenterY - fancyShowCaseViewHeight * 4 - 100
            }

            ShowCasePositionEnum.CENTER -> {
                // Only gravity changes here; the margins keep the values from the inflated layout.
                layoutParams.gravity = Gravity.CENTER
            }

            ShowCasePositionEnum.RIGHT -> {
                // The view's middle sits 24 above the focus centre: a centre of 500 and a measured
                // height of 200 give 376. leftMargin starts 48 past the focus width.
                layoutParams.topMargin = (fancyShowCaseViewCenterY - 24) - (view.measuredHeight / 2)
                layoutParams.leftMargin = fancyShowCaseViewWidth + 48
            }

            ShowCasePositionEnum.FIXED_TOP -> {
                // This simplifies to centerY - 3 * height - 250: a centre of 900 and a height of
                // 100 give 350.
                layoutParams.topMargin = fancyShowCaseViewCenterY - fancyShowCaseViewHeight - (fancyShowCaseViewHeight * 2 + 250)
            }

            ShowCasePositionEnum.POSITION -> {
                // The setMargin values are used instead of the focus geometry.
                checkPosition(layoutParams)
            }
            ShowCasePositionEnum.BOTTOM_ROOM -> {
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 390
            }
            ShowCasePositionEnum.TOP_CUSTOM_NEW -> {
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2) - 525
            }
            ShowCasePositionEnum.TOP_TO_BOTTOM -> {
                // BOTTOM_TO_TOP uses the same formula: the topMargin field from setMargin is added
                // to the focus centre, so 500 plus 40 gives 540.
                layoutParams.topMargin = customShowCaseView.focusCenterY + topMargin
            }
            ShowCasePositionEnum.BOTTOM_TO_TOP -> {
                layoutParams.topMargin = customShowCaseView.focusCenterY + topMargin
            }

            else -> {
                // Reached for any value not matched above, including a null positioned.
                layoutParams.topMargin = (fancyShowCaseViewCenterY - fancyShowCaseViewHeight) + (fancyShowCaseViewHeight * 2)
            }
        }
        // Returns the same object the view already holds, changed in place.
        return layoutParams
    }
}
