/*
 * Shows a paged coach-mark tooltip over an Activity by wrapping a FancyShowCaseView that focuses
 * on a target view and inflates R.layout.component_tooltip as its custom view. Callers configure a
 * State through initView, which stores a builder, and then call showTooltip, which builds and
 * shows the showcase view. Once the layout is inflated, renderingView themes it, points the arrow,
 * fills in the text and wires the buttons, and setupLayoutPosition places it relative to the focus
 * area. Next clicks move pageIndex forward, restyle the current views through renderPages, then
 * rebuild and show a new showcase view from the same builder. Close, skip and removeTooltip all
 * fire state.onRemoveTooltip and then remove the showcase view.
 */
package com.weldelin.dabang.lib.ui.component.tooltip

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.NavigationIcon
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Every showcase view built from this object shares one State, one pageIndex and one set of cached
 * child views, so the next button can page through tooltips without the caller doing anything.
 */
class TooltipCV(internal val activity: Activity) {
    companion object {
        const val LIGHT_THEME = 1
        const val DARK_THEME = 2
    }

    /**
     * Mutable configuration. It is filled by the lambda given to initView and read again each time
     * a tooltip view is inflated or a page changes.
     */
    class State {
        var titleList: MutableList<String> = mutableListOf()
        var messageList: List<CharSequence> = mutableListOf()
        var onSingleNextButtonClick: (() -> Unit)? = null
        var isClosedOnTouch = false
        var isEnableTouchOnFocusedView = false
        var isDisableFocusAnimation = false
        /**
         * When this is null, the builder uses FocusShape.ROUNDED_RECTANGLE.
         */
        var focusShape: FocusShape? = null
        var focusRoundRadius: Int = 0
        /**
         * Holds a color resource id, not a color value. initView resolves it with
         * ContextCompat.getColor.
         */
        var backgroundColor = R.color.transparent_brown_opacity80
        var isVisibleCloseButton = false
        var isVisibleSkipButton = false
        var isVisibleNextButton = false
        var nextButtonTextList: MutableList<String> = mutableListOf()
        /**
         * Only LIGHT_THEME selects the light palette in renderingView. DARK_THEME and any other
         * value get the dark palette.
         */
        var idTheme: Int = LIGHT_THEME
        var titleText: String = ""
        var messageText: String = ""
        /**
         * Controls both the arrow placement in renderingView and the margin formula in
         * getLayoutParams.
         */
        var positioned: ShowCasePositionEnum = ShowCasePositionEnum.BOTTOM
        var viewInflatedCallback: ((View) -> Unit)? = null
        /**
         * Must be set inside the initView lambda, because initView reads it straight away for
         * focusOn. Otherwise the lateinit access throws.
         */
        lateinit var targetView: View
        var onPageChange: (Int) -> Unit = {}
        /**
         * setupLayoutPosition and the POSITION case apply these margins only when they are greater
         * than zero. TOP_TO_BOTTOM adds topMargin to the focus centre whatever its sign.
         */
        var leftMargin: Int = 0
        var topMargin: Int = 0
        var rightMargin: Int = 0
        var bottomMargin: Int = 0
        var onRemoveTooltip: () -> Unit = {}
        var nextButtonType: ButtonCV.ButtonType = ButtonCV.ButtonType.NAKED_PRIMARY
    }
    private lateinit var tooltipBuilder: FancyShowCaseView.Builder
    /**
     * Stays null until showTooltip runs, so every removeView call made before that is skipped
     * through the safe call.
     */
    @VisibleForTesting
    var showCaseView: FancyShowCaseView? = null
    /**
     * Starts at 0. In this class it only goes up, on next clicks, while it is below
     * messageList.size - 1.
     */
    internal var pageIndex = 0

    private var mainTooltipLayout: ConstraintLayout? = null
    private var componentTooltipLayout: ConstraintLayout? = null
    private var closeIconView: BasicIconCV? = null
    private var skipButton: ButtonCV? = null
    private var nextButton: ButtonCV? = null
    private var titleTextView: TextView? = null
    /**
     * Assigned in setupLayoutPosition. getLayoutParams reads and changes this same object.
     */
    @VisibleForTesting
    lateinit var layoutParams: FrameLayout.LayoutParams
    private var messageTextView: TextView? = null
    private var arrowIconView: BasicIconCV? = null
    private var indicatorView: LinearLayout? = null
    internal val state = State()
    /**
     * Filled by renderingView with one icon per message, so renderPages can restyle the dots when
     * the page changes.
     */
    internal val indicatorIcons = mutableListOf<BasicIconCV>()

    /**
     * Restyles the views already cached for the current pageIndex: dots, buttons, title and
     * message. It then reports the new page through onPageChange.
     */
    private fun renderPages() {
        indicatorIcons.forEachIndexed { index, icon ->
            icon.bind {
                // The filled dot marks the current page. With three messages and pageIndex 1, only
                // the second icon is filled.
                it.imageDrawable = if (index == pageIndex) NavigationIcon.CIRCLE_FILL_SMALL else NavigationIcon.CIRCLE_SMALL
                it.imageTint = ContextCompat.getColor(activity, R.color.brown_default)
                it.imageSize = IconSize.XSMALL
            }
        }
        skipButton?.bind {
            buttonText = activity.getString(R.string.text_skip)
            buttonType = state.nextButtonType
            onClickListener = {
                state.onRemoveTooltip.invoke()
                showCaseView?.removeView()
            }
        }

        nextButton?.bind {
            buttonText = nextButtonText()
            buttonType = state.nextButtonType
            onClickListener = {
                state.onSingleNextButtonClick?.invoke() ?: run {
                    // With three messages, clicks move pageIndex from 0 to 1 and from 1 to 2. A
                    // click on page 2 removes the tooltip.
                    if(pageIndex < state.messageList.size-1) {
                        pageIndex ++
                        renderPages()
                        showTooltip()
                    } else {
                        state.onRemoveTooltip.invoke()
                        showCaseView?.removeView()
                    }
                }
            }
        }

        // getOrNull keeps shorter title or message lists from throwing. A missing title becomes an
        // empty string and a missing message clears the text.
        titleTextView?.text = state.titleList.getOrNull(pageIndex).orEmpty()
        messageTextView?.text = state.messageList.getOrNull(pageIndex)
        // LinkMovementMethod makes clickable spans in the message respond to taps. The transparent
        // highlight hides the tint that shows while a span is pressed.
        messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        messageTextView?.highlightColor = Color.TRANSPARENT

        state.onPageChange.invoke(pageIndex)
    }

    internal fun nextButtonText(): String {
        return if (state.nextButtonTextList.isNotEmpty()) {
            state.nextButtonTextList.getOrNull(pageIndex).orEmpty()
        } else {
            if (pageIndex != state.messageList.size-1)
                activity.getString(R.string.action_next)
            else
                activity.getString(R.string.action_i_understand)
        }
    }

    /**
     * Only prepares the builder. Nothing is shown until showTooltip is called, and that call needs
     * this one to have run first, because tooltipBuilder is lateinit.
     */
    fun initView(patchState: State.() -> Unit): TooltipCV {
        state.apply(patchState)

        val builder = FancyShowCaseView.Builder(activity)

        if (state.isDisableFocusAnimation) {
            builder.disableFocusAnimation()
        }

        // On Android 15 and newer the showcase is asked to fit system windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            builder.fitSystemWindows(true)
        }

        tooltipBuilder = builder.focusOn(state.targetView)
            .focusShape(state.focusShape ?: FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(state.focusRoundRadius)
            .closeOnTouch(state.isClosedOnTouch)
            .enableTouchOnFocusedView(state.isEnableTouchOnFocusedView)
            .backgroundColor(ContextCompat.getColor(activity, state.backgroundColor))
            .customView(R.layout.component_tooltip, object : OnViewInflateListener {
                // Runs each time a showcase view built from this builder inflates the layout.
                // Binding happens before positioning, and the caller's callback runs last, so it
                // sees the finished view.
                override fun onViewInflated(view: View) {
                    renderingView(view)
                    setupLayoutPosition(view)
                    state.viewInflatedCallback?.invoke(view)
                }
            })

        return this
    }

    /**
     * Follows the same sequence as the close, skip and last-page next clicks: the callback runs
     * first, then the view is removed.
     */
    fun removeTooltip() {
        state.onRemoveTooltip.invoke()
        showCaseView?.removeView()
    }

    /**
     * Caches the child views of a freshly inflated layout and applies the theme, arrow direction,
     * text, page dots, button actions and visibility flags from State.
     */
    @VisibleForTesting
    fun renderingView(view: View) {
        mainTooltipLayout = view.findViewById(R.id.mainTooltip)
        componentTooltipLayout = view.findViewById(R.id.componentTooltipView)
        closeIconView = view.findViewById(R.id.closeIconCv)
        skipButton = view.findViewById(R.id.skipButton)
        nextButton = view.findViewById(R.id.nextButton)
        titleTextView = view.findViewById(R.id.titleTextView)
        messageTextView = view.findViewById(R.id.messageTextView)
        arrowIconView = view.findViewById(R.id.arrowImageView)
        indicatorView = view.findViewById(R.id.indicatorView)

        // bind
        val tooltipLayout = componentTooltipLayout
        // The nullable fields are copied into local vals so the rest of the method works on stable
        // references.
        val arrowImageView = arrowIconView
        val closeIconView = closeIconView
        val skipButton = skipButton
        val nextButton = nextButton
        val titleTextView = titleTextView
        val messageTextView = messageTextView
        val indicatorView = indicatorView

        // default idTheme light
        var colorContent = ColorPalette.MINE_SHAFT
        var colorContentText = ColorPalette.WHITE
        var buttonAppearance = ButtonCV.ButtonType.NAKED_TERTIARY_INVERSE

        // define theme
        if (state.idTheme == LIGHT_THEME) {
            // The light theme uses a white card with dark text. The defaults above are its
            // inverse.
            colorContent = ColorPalette.WHITE
            colorContentText = ColorPalette.MINE_SHAFT
            buttonAppearance = ButtonCV.ButtonType.NAKED_TERTIARY
        }

        // apply theme
        tooltipLayout?.apply {
            // Fill and 1dp stroke use the same color, so the rounded card shows no visible border.
            val drawable = CornerBackgroundMedium()
            drawable.setColor(colorContent)
            drawable.setStroke(1.dp, colorContent)
            background = drawable
        }

        // arrow direction
        val contentId = state.positioned.id
        // Any position whose id lies between BOTTOM's id and BOTTOM_ROOM's id, inclusive, gets an
        // up-pointing arrow above the card. This range is checked before the TOP range.
        val positionBottom = ShowCasePositionEnum.BOTTOM.id.rangeTo(ShowCasePositionEnum.BOTTOM_ROOM.id)
        val positionTop = ShowCasePositionEnum.TOP.id.rangeTo(ShowCasePositionEnum.TOP_MAMIPOINT.id)
        var arrowDrawable = NavigationIcon.DROPDOWN_DOWN
        if (contentId in positionBottom) {
            // arrow position to top
            arrowImageView?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = R.id.mainTooltip
                }
            }
            arrowImageView?.apply {
                // The translation values in these branches are raw pixels, not dp. They push the
                // arrow toward the focus area.
                translationY = 22f
            }
            // map content arrow top
            arrowDrawable = NavigationIcon.DROPDOWN_UP
            tooltipLayout?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = R.id.arrowImageView
                    leftToLeft = R.id.mainTooltip
                    rightToRight = R.id.mainTooltip
                }
            }
        } else if (contentId in positionTop) {
            // arrow position to bottom
            arrowImageView?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToBottom = R.id.mainTooltip
                }
            }
            arrowImageView?.apply {
                translationY = -22f
            }
            // map content arrow bottom
            arrowDrawable = NavigationIcon.DROPDOWN_DOWN
            tooltipLayout?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = R.id.arrowImageView
                    leftToLeft = R.id.mainTooltip
                    rightToRight = R.id.mainTooltip
                }
            }
        } else if (contentId == ShowCasePositionEnum.LEFT.id) {
            // arrow position to right
            arrowImageView?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    rightToRight = R.id.mainTooltip
                }
            }
            arrowImageView?.apply {
                translationX = -22f
            }
            // map content arrow left
            arrowDrawable = NavigationIcon.ARROW_RIGHT
            tooltipLayout?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // MATCH_CONSTRAINT lets the card stretch between the arrow and the edge of
                    // mainTooltip.
                    width = ConstraintSet.MATCH_CONSTRAINT
                    rightToLeft = R.id.arrowImageView
                    leftToLeft = R.id.mainTooltip
                }
            }
        } else if (contentId == ShowCasePositionEnum.RIGHT.id) {
            // arrow position to left
            arrowImageView?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftToLeft = R.id.mainTooltip
                }
            }
            arrowImageView?.apply {
                translationX = 22f
            }
            // map content arrow right
            arrowDrawable = NavigationIcon.ARROW_LEFT
            tooltipLayout?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintSet.MATCH_CONSTRAINT
                    rightToRight = R.id.mainTooltip
                    leftToRight = R.id.arrowImageView
                }
            }
        } else if (contentId == ShowCasePositionEnum.TENANT_CHECKER.id) {
            // arrow position to top
            arrowImageView?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = R.id.mainTooltip
                }
            }
            arrowImageView?.apply {
                translationY = 34f
            }
            // Centers the arrow horizontally against the parent through a ConstraintSet call.
            mainTooltipLayout?.setChildLayoutParams {
                run {
                    centerHorizontally(R.id.arrowImageView, ConstraintSet.PARENT_ID)
                }
            }
            // map content arrow top
            arrowDrawable = NavigationIcon.DROPDOWN_UP
            tooltipLayout?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = R.id.arrowImageView
                    leftToLeft = R.id.mainTooltip
                    rightToRight = R.id.mainTooltip
                }
            }
        } else if (contentId == ShowCasePositionEnum.TOP_TO_BOTTOM.id) {
            // arrow position to top
            arrowImageView?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = R.id.mainTooltip
                }
            }
            val marginHorizontal = 16
            // Shifts the arrow by the focus width minus 16 pixels. For example, a focus width of
            // 200 gives 184. When no showcase view exists yet, the shift is 0.
            val translationX = showCaseView?.focusWidth?.minus(marginHorizontal) ?: 0
            arrowImageView?.apply {
                this.translationX = translationX.toFloat()
            }
            // map content arrow top
            arrowDrawable = NavigationIcon.DROPDOWN_UP
            tooltipLayout?.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = R.id.arrowImageView
                    leftToLeft = R.id.mainTooltip
                    rightToRight = R.id.mainTooltip
                }
            }
        }

        // data
        titleTextView?.setTextColor(colorContentText)
        // A blank titleText hides the title view entirely instead of showing an empty line.
        if (state.titleText.isNotBlank()) {
            titleTextView?.text = state.titleText
        } else {
            titleTextView?.gone()
        }
        messageTextView?.setTextColor(colorContentText)
        messageTextView?.text = state.messageText
        arrowImageView?.bind {
            run {
                it.imageDrawable = arrowDrawable
                it.imageSize = IconSize.XSMALL
                it.imageTint = colorContent
            }
        }

        // indicator
        state.messageList.forEachIndexed { index, _ ->
            val indicator = BasicIconCV(activity.baseContext).also { icon ->
                icon.bind {
                    it.imageDrawable = if (index == pageIndex) {
                        NavigationIcon.CIRCLE_FILL_SMALL
                    } else {
                        NavigationIcon.CIRCLE_SMALL
                    }
                    it.imageTint = ContextCompat.getColor(activity, R.color.bg_placeholder)
                    it.imageSize = IconSize.XSMALL
                }
            }
            indicatorView?.addView(indicator)
            // An icon is added to the container and to indicatorIcons for every message entry,
            // each time this method runs.
            indicatorIcons.add(indicator)
        }

        // Unlike renderPages, this binding styles the skip button with the theme appearance rather
        // than state.nextButtonType.
        skipButton?.bind {
            buttonText = activity.getString(R.string.text_skip)
            buttonType = buttonAppearance
            onClickListener = {
                state.onRemoveTooltip.invoke()
                showCaseView?.removeView()
            }
        }

        // Follows the same paging logic as in renderPages. The qualified call makes it use this
        // class's nextButtonText, not a member of the button scope.
        this.nextButton?.bind {
            buttonText = this@TooltipCV.nextButtonText()
            buttonType = state.nextButtonType
            onClickListener = {
                state.onSingleNextButtonClick?.invoke() ?: run {
                    if(pageIndex < state.messageList.size-1) {
                        pageIndex ++
                        renderPages()
                        showTooltip()
                    } else {
                        state.onRemoveTooltip.invoke()
                        showCaseView?.removeView()
                    }
                }
            }
        }

        closeIconView?.bind {
            run {
                it.imageDrawable = NavigationIcon.CLOSE_SMALL
                it.imageSize = IconSize.XSMALL
                it.imageTint = colorContentText
            }
        }

        // The close icon dismisses the tooltip the same way skip does.
        closeIconView?.setOnClickListener {
            state.onRemoveTooltip.invoke()
            showCaseView?.removeView()
        }

        // All three controls default to hidden, because each flag in State starts as false.
        closeIconView?.visibility = if (state.isVisibleCloseButton) View.VISIBLE else View.GONE
        skipButton?.visibility = if (state.isVisibleSkipButton) View.VISIBLE else View.GONE
        nextButton?.visibility = if (state.isVisibleNextButton) View.VISIBLE else View.GONE
    }

    /**
     * A margin is copied only when it is greater than zero. Zero or negative values leave the
     * margin already on the params.
     */
    private fun applyMargins(params: FrameLayout.LayoutParams) {
        if (state.leftMargin > 0) {
            params.leftMargin = state.leftMargin
        }
        if (state.topMargin > 0) {
            params.topMargin = state.topMargin
        }
        if (state.rightMargin > 0) {
            params.rightMargin = state.rightMargin
        }
        if (state.bottomMargin > 0) {
            params.bottomMargin = state.bottomMargin
        }
    }

    @VisibleForTesting
    fun setupLayoutPosition(view: View) {
        // If the inflated view is not inside a FrameLayout, positioning is skipped entirely.
        val params = view.layoutParams as? FrameLayout.LayoutParams ?: return
        layoutParams = params
        // The position is recalculated after a layout pass, so measuredHeight and the showcase
        // focus values are available. Reassigning the params then requests a new layout.
        view.post {
            view.layoutParams = getLayoutParams(view)
        }
        // This runs right away, before the posted block. So any margin the posted formula sets
        // later overwrites the State margin.
        applyMargins(layoutParams)
    }

    /**
     * Sets margins on the stored params from the focus centre and size, using a different formula
     * per position. If no showcase view exists, the params come back unchanged.
     */
    @VisibleForTesting
    fun getLayoutParams(view: View): FrameLayout.LayoutParams {
        val showCase = showCaseView
        if (showCase != null) {
            val focusY = showCase.focusCenterY
            val focusHeight = showCase.focusHeight
            val focusWidth = showCase.focusWidth
            when (state.positioned) {
                ShowCasePositionEnum.RIGHT -> {
                    // Centres the card vertically on the focus, offset by 24. With focusY 500 and
                    // a measured height of 200, the top margin is 500 - 24 - 100 = 376.
                    layoutParams.topMargin = focusY - 24 - view.measuredHeight / 2
                    layoutParams.leftMargin = focusWidth + 48
                }
                ShowCasePositionEnum.TOP -> {
                    layoutParams.topMargin = focusY - 275
                }
                ShowCasePositionEnum.BOTTOM -> {
                    // This simplifies to focusY + focusHeight. With focusY 500 and focusHeight
                    // 100, the top margin is 600.
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2
                }
                ShowCasePositionEnum.SEMI_BOTTOM -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2 - 300
                }
                ShowCasePositionEnum.BOTTOM_INCOME -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2
                }
                ShowCasePositionEnum.BOTTOM_FIX -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2 - 65
                }
                ShowCasePositionEnum.BOTTOM_ROOM -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2 - 390
                }
                ShowCasePositionEnum.BOTTOM_CUSTOM -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2 - 170
                }
                ShowCasePositionEnum.BOTTOM_RECYCLERVIEW -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2 - 200
                }
                ShowCasePositionEnum.BOTTOM_DOUGHNUTCHART -> {
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2 - 150
                }
                ShowCasePositionEnum.TOP_CUSTOM -> {
                    // Places the card four focus heights above the centre. With focusY 500 and
                    // focusHeight 100, the top margin is 100.
                    layoutParams.topMargin = focusY - focusHeight * 4
                }
                ShowCasePositionEnum.TOP_MAMIPOINT -> {
                    layoutParams.topMargin = focusY - focusHeight * 4 - 100
                }
                ShowCasePositionEnum.CENTER -> {
                    // Only the gravity changes. Any top margin applied from State stays in place.
                    layoutParams.gravity = Gravity.CENTER
                }
                ShowCasePositionEnum.FIXED_TOP -> {
                    // This simplifies to focusY - 3 * focusHeight - 250. With focusY 500 and
                    // focusHeight 100, the result is -50.
                    layoutParams.topMargin = focusY - focusHeight - (focusHeight * 2 + 250)
                }
                ShowCasePositionEnum.TENANT_CHECKER -> {
                    layoutParams.topMargin = focusHeight
                }
                ShowCasePositionEnum.POSITION -> {
                    // Re-applies the positive State margins and computes nothing from the focus
                    // area.
                    applyMargins(layoutParams)
                }
                ShowCasePositionEnum.TOP_TO_BOTTOM -> {
                    layoutParams.topMargin = showCase.focusCenterY + state.topMargin
                }
                else -> {
                    // Any position without its own case falls back to the BOTTOM formula.
                    layoutParams.topMargin = focusY - focusHeight + focusHeight * 2
                }
            }
        }
        return layoutParams
    }

    /**
     * Each call builds a new showcase view from the stored builder and keeps it in showCaseView.
     * The next button calls this again after each page change.
     */
    fun showTooltip(): TooltipCV {
        showCaseView = tooltipBuilder.build()
        showCaseView?.show()
        return this
    }

    fun getFancyShowCaseView(): FancyShowCaseView? {
        return showCaseView
    }
}
