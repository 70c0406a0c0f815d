/*
 * Shows a two-row list item (title over subtitle) with optional left icon, right icon, avatar,
 * right text, right button, pill label, subtitle label and subtitle icon, and draws it from a
 * mutable State. State keeps nested sub-states for the title, subtitle, button, right text and
 * pill label, and many of its properties simply read and write those sub-states. render turns the
 * State into visibility, constraints, margins and bindings on the inflated views, then calls
 * renderExtras, which runs last and can override what render did. render also stores this view in
 * the State, so State.render can redraw the same view after the state changes.
 */
package com.weldelin.dabang.lib.ui.component.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.CvListItemTwoRowBinding
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ListItemTwoRowCV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintContainer<ListItemTwoRowCV.State>(context, attributeSet, defStyle) {

    companion object

    /**
     * Inflating with this container as parent adds the row's views to it directly, so the
     * ConstraintSet clones in render see and change those views.
     */
    internal var binding = CvListItemTwoRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Sets a default of full width and content height for the item.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    /**
     * The order of steps matters: renderedBy is set first so State.render works, and renderExtras
     * runs last so its overrides take effect.
     */
    override fun render(state: State) {
        state.renderedBy = this
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)
        clipToPadding = false

        //leftIcon visibility.
        state.leftIcon?.run {
            // Icons of XSMALL, SMALL and MEDIUM size are centred on the title row. Larger sizes
            // span from the title's top to the subtitle's bottom, unless isIconAlignTopWithTitle
            // is set, in which case only the top is pinned to the title.
            binding.ivLeftIcon.layoutParams.also {
                if (it is ConstraintLayout.LayoutParams) {
                    when (imageSize) {
                        IconSize.XSMALL -> {
                            it.topToTop = binding.tvTitle.id
                            it.bottomToBottom = binding.tvTitle.id
                        }
                        IconSize.SMALL -> {
                            it.topToTop = binding.tvTitle.id
                            it.bottomToBottom = binding.tvTitle.id
                        }
                        IconSize.MEDIUM -> {
                            it.topToTop = binding.tvTitle.id
                            it.bottomToBottom = binding.tvTitle.id
                        }
                        else -> {
                            if (state.isIconAlignTopWithTitle) {
                                it.topToTop = binding.tvTitle.id
                            } else {
                                it.topToTop = binding.tvTitle.id
                                it.bottomToBottom = binding.tvSubtitle.id
                            }
                        }
                    }
                }
            }
            binding.ivLeftIcon.visible()
            binding.ivLeftIcon.bind(this)
        } ?: binding.ivLeftIcon.gone()

        //rightIcon visibility
        if (state.avatarRightIcon != null) {
            binding.ivRightIcon.gone()
            binding.avatar.visible()
            binding.avatar.bind(state.avatarRightIcon!!)
        } else if (state.rightIcon != null) {
            binding.ivRightIcon.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A vertical bias of 0 pins the icon to the top of its constrained span; 0.5
                    // centres it.
                    verticalBias = if (this@ListItemTwoRowCV.state.isRightIconAlignTopWithTitle)
                        0f else 0.5f
                }
            }

            binding.avatar.gone()
            binding.ivRightIcon.visible()
            binding.ivRightIcon.bind(state.rightIcon!!)
        } else {
            binding.ivRightIcon.gone()
            binding.avatar.gone()
        }

        // Blank text counts as absent, so a right text of only spaces hides the view.
        if (state.rightText.isNullOrBlank().not()) {
            binding.titleRight.visible()
            binding.titleRight.bind(state.rightTextCVState)
        } else {
            binding.titleRight.gone()
        }

        if (state.rightButtonText.isNullOrBlank().not()) {
            binding.btnRight.visible()
            binding.btnRight.bind(state.buttonCVState)
        } else {
            binding.btnRight.gone()
        }

        // Clones the container's current constraints, removes the title's end link and ties its
        // start to barrierLeft, then applies the set so the pill label can sit after the title.
        if (state.labelPillText.isNullOrBlank().not()) {
            binding.tvTitle.layoutParams.also {
                val layoutParam = it as? ConstraintLayout.LayoutParams
                val constraintSet = ConstraintSet().also { constraintSet ->
                    constraintSet.clone(this)
                    layoutParam?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    constraintSet.clear(binding.tvTitle.id, ConstraintSet.END)
                    constraintSet.connect(
                        binding.tvTitle.id,
                        ConstraintSet.START,
                        binding.barrierLeft.id,
                        ConstraintSet.END,
                    )
                    binding.tvTitle.layoutParams = layoutParam
                }
                constraintSet.applyTo(this)
            }
        }

        // With isOnlySubTitle the title is hidden and its state is not bound at all.
        if (state.isOnlySubTitle) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.bind(state.titleCVState)
        }

        if (state.subtitleText != null) {
            binding.tvSubtitle.visible()
            // Set on the sub-state before bind, so the link movement method follows
            // isSubtitleClickable on every render.
            state.subtitleCVState.isLinkTextMovementMethod = state.isSubtitleClickable
            binding.tvSubtitle.bind(state.subtitleCVState)
        } else {
            binding.tvSubtitle.gone()
        }

        state.subtitleLabel?.let { subtitle ->
            binding.labelSubtitleCV.visible()
            binding.labelSubtitleCV.bind(subtitle)
        } ?: run {
            binding.labelSubtitleCV.gone()
        }


        if (state.labelPillText.isNullOrBlank().not()) {
            binding.titlePillLabel.visible()
            binding.titlePillLabel.bind(state.titlePillLabelCVState)
            // The end margin is the item's own right margin plus dp(4) for each pill character.
            // For example, a right margin of 0 and the pill text "New" give 3 × dp(4). The start
            // margin falls back to Spacing.x16 when marginTitleText is null.
            val topMargin = Spacing.x4.value
            val startMargin = state.marginTitleText?.left ?: Spacing.x16
            // Leave room at the end of the title for the pill label
            val endMargin =
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((state.titlePillLabelCVState.labelText?.length ?: 0) * dp(
                    4
                ))
            binding.tvTitle.setViewMargin(left = startMargin.value, top = topMargin, right = endMargin)
        } else {
            binding.titlePillLabel.gone()
            // Without a pill, the title takes marginTitleText, or a Rectangle built from
            // Spacing.x16 when that is null.
            binding.tvTitle.setComponentMargin(state.marginTitleText ?: Rectangle(Spacing.x16))
        }

        // Does the same constraint rework as the pill case, this time for the subtitle, so it
        // wraps its width and leaves room for the subtitle icon.
        if (state.subtitleIcon != null) {
            binding.tvSubtitle.layoutParams.also {
                val layoutParam = if (it is ConstraintLayout.LayoutParams) {
                    it
                } else {
                    null
                }
                layoutParam?.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.tvSubtitle.layoutParams = layoutParam
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)
                constraintSet.clear(binding.tvSubtitle.id, ConstraintSet.END)
                constraintSet.connect(
                    binding.tvSubtitle.id,
                    ConstraintSet.START,
                    binding.barrierLeft.id,
                    ConstraintSet.END
                )
                constraintSet.applyTo(this)
            }
        }

        state.subtitleIcon?.let { imageState ->
            binding.subtitleIconCV.visible()
            binding.subtitleIconCV.bind(imageState)
        } ?: binding.subtitleIconCV.gone()

        // The information icon takes the right icon's place.
        if (state.isInformationShown) {
            binding.ivRightIcon.visible()
            binding.ivRightIcon.bind(ImageHolder.State().apply {
                imageDrawable = BasicIcon.INFORMATION
                imageSize = IconSize.SMALL
            })
        }
        // A right icon with an information listener (shown or not as the information icon) takes its tap.
        if (state.informationClickListener != null) binding.ivRightIcon.setOnClickListener { state.informationClickListener?.invoke() }
        // Only true has an effect; false leaves the title's alpha as it was.
        if (state.isNotRecessiveState) binding.tvTitle.alpha = 1f
        renderExtras(state)
    }

    /**
     * Re-renders the current state.
     */
    fun render() = render(state)

    /**
     * Kept as a Lazy handle so renderExtras can call isInitialized without creating the view.
     * First access adds a vertical LinearLayout of zero width that runs from the title's start to
     * the parent's end, below the subtitle.
     */
    private val amenityListViewLazy = lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            this@ListItemTwoRowCV.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                startToStart = binding.tvTitle.id
                endToEnd = LayoutParams.PARENT_ID
                topToBottom = binding.tvSubtitle.id
            })
        }
    }
    private val amenityListView by amenityListViewLazy

    /**
     * Created on first access: a 1dp line pinned to the bottom of the item.
     */
    private val dividerView by lazy {
        View(context).apply {
            setBackgroundColor(ColorPalette.MERCURY)
            this@ListItemTwoRowCV.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, 1.dp).apply {
                bottomToBottom = LayoutParams.PARENT_ID
            })
        }
    }

    /**
     * Title visibility, right icon, divider, error look, SS+ ticket image, amenity rows, highlight
     * and the two actions; each is left alone while it keeps its default.
     */
    private fun renderExtras(state: State) {
        // Only a value other than VISIBLE is applied, so the title's visibility from render stands
        // otherwise.
        if (state.titleVisibility != View.VISIBLE) binding.tvTitle.visibility = state.titleVisibility
        if (!state.enableRightIcon) binding.ivRightIcon.gone()
        // enableDividerSet tells "never set" apart from "set to false". If the property was never
        // assigned, the divider view is neither created nor touched.
        if (state.enableDivider) dividerView.visible() else if (state.enableDividerSet) dividerView.gone()
        // Sets the error colour only long enough to rebind, then puts back the original colour, so
        // the state keeps its normal colour for later renders.
        if (state.isError) state.subtitleCVState.run {
            val color = textColor
            textColor = ColorPalette.ROSE_MADDER
            binding.tvSubtitle.bind(this)
            textColor = color
        }
        // Runs after render, so a ticket URL replaces any leftIcon with the URL image at XXLARGE
        // size and makes the slot visible.
        state.ticketImageUrl?.let { url ->
            binding.ivLeftIcon.visible()
            binding.ivLeftIcon.bind(ImageHolder.State().apply {
                imageUrl = url
                imageSize = IconSize.XXLARGE
            })
        }
        // The rows are rebuilt when amenities is non-empty or the list view already exists. An
        // emptied list therefore clears old rows, while an item that never had amenities never
        // creates the view.
        if (state.amenities.isNotEmpty() || amenityListViewLazy.isInitialized()) {
            amenityListView.removeAllViews()
            state.amenities.forEach { amenity ->
                amenityListView.addView(AmenityListItemCV(context).apply { bind(amenity) })
            }
        }
        // Only sets the highlight; false does not reset an earlier background.
        if (state.isHighlight) setBackgroundColor(ColorPalette.COSMIC_LATTE)
        // Reuses btnRight and replaces any button bound from rightButtonText. A tap opens
        // urlActionLeft with ACTION_VIEW, and does nothing when that URL is null.
        if (!state.textActionLeft.isNullOrBlank()) {
            binding.btnRight.visible()
            binding.btnRight.bind(ButtonCV.State().apply {
                buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                buttonText = state.textActionLeft
                onClickListener = {
                    state.urlActionLeft?.let { url ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            })
        }
        // Reuses titleRight and joins the non-null parts with a line break. For example, title
        // "Fee" and text "Free" give "Fee\nFree", and text alone gives just that text.
        if (!state.textActionRight.isNullOrBlank()) {
            binding.titleRight.visible()
            binding.titleRight.bind(TextViewCV.State().apply {
                text = listOfNotNull(state.titleTextActionRight, state.textActionRight)
                    .joinTo(SpannableStringBuilder(), "\n")
            })
        }
    }

    /**
     * Properties declared with a getter and setter hold no value of their own; they read and write
     * the nested sub-states that render binds.
     */
    class State : ComponentState() {
        var leftIcon: ImageHolder.State? = null
        var avatarRightIcon: AvatarCV.State? = null
        var isIconAlignTopWithTitle: Boolean = false

        var rightIcon: ImageHolder.State? = null
        var isRightIconAlignTopWithTitle: Boolean = false
        /**
         * Reads and writes the button sub-state's listener, so it only matters while the button is
         * shown through rightButtonText.
         */
        var rightButtonOnClickListener: ((View) -> Unit)?
            get() = buttonCVState.onClickListener
            set(value) {
                buttonCVState.onClickListener = value
            }

        var rightButtonText: String?
            get() = buttonCVState.buttonText
            set(value) {
                buttonCVState.buttonText = value
            }

        var labelPillText: String?
            get() = titlePillLabelCVState.labelText
            set(value) {
                titlePillLabelCVState.labelText = value
            }

        var marginTitleText: Rectangle? = null
        var marginSubTitleText: Rectangle?
            get() = subtitleCVState.componentMargin
            set(value) {
                subtitleCVState.componentMargin = value
            }

        var subtitleLabel: LabelCV.State? = null
        var subtitleIcon: ImageHolder.State? = null

        var rightText: CharSequence?
            get() = rightTextCVState.text
            set(value) {
                rightTextCVState.text = value
            }

        var subtitleMaxLines: Int?
            get() = subtitleCVState.maxLines
            set(value) {
                subtitleCVState.maxLines = value
            }

        var isSubtitleClickable = false

        /**
         * Set by ListItemTwoRowCV.render; stays null until the first render.
         */
        internal var renderedBy: ListItemTwoRowCV? = null

        /** Re-renders the item this state was last rendered on (nothing before the first render). */
        fun render() {
            renderedBy?.render(this)
        }

        /** Visibility of the title view; anything but VISIBLE overrides the title's own rule. */
        var titleVisibility: Int = View.VISIBLE

        /** False hides the right icon. */
        var enableRightIcon: Boolean = true

        /** True draws a divider line along the bottom of the item. */
        var enableDivider: Boolean = false
            set(value) {
                // Any assignment, even false, marks the divider as explicitly set for
                // renderExtras.
                field = value
                enableDividerSet = true
            }
        internal var enableDividerSet = false

        /** True shows the subtitle in the error colour. */
        var isError: Boolean = false

        /** An SS+ ticket image loaded into the left icon slot. */
        var ticketImageUrl: String? = null

        /** Rows shown under the subtitle, one per amenity. */
        var amenities: List<AmenityListItemCV.Type> = emptyList()

        /** True gives the item the highlighted background. */
        var isHighlight: Boolean = false

        /** A link-style action (e.g. the terms) that opens urlActionLeft. */
        var textActionLeft: String? = null
        var urlActionLeft: String? = null

        /** A two-line note at the right: titleTextActionRight over textActionRight. */
        var titleTextActionRight: CharSequence? = null
        var textActionRight: CharSequence? = null

        /** True keeps the title at full emphasis (fully opaque). */
        var isNotRecessiveState: Boolean = false

        /**
         * Internal fields, set through isShowInformation and onInformationClickListener.
         */
        internal var isInformationShown = false
        internal var informationClickListener: (() -> Unit)? = null

        /** Shows an information icon at the right of the title row. */
        fun isShowInformation(isShow: Boolean) {
            isInformationShown = isShow
        }

        fun onInformationClickListener(listener: () -> Unit) {
            informationClickListener = listener
        }

        /**
         * When true, render hides the title and skips binding it.
         */
        var isOnlySubTitle = false

        var subtitleStyle: Int?
            get() = subtitleCVState.textStyle
            set(value) {
                // A null value is ignored, so the subtitle keeps its existing style.
                value?.run { subtitleCVState.textStyle = this }
            }

        var subtitleText: CharSequence?
            get() = subtitleCVState.text
            set(value) {
                subtitleCVState.text = value
            }


        var titleText: CharSequence?
            get() = titleCVState.text
            set(value) {
                titleCVState.text = value
            }

        /**
         * Default look: a naked primary button, a single-line title in MINE_SHAFT with style
         * Title5, and a subtitle in TUNDORA with style Body2 and a line spacing of Spacing.x4.
         */
        var buttonCVState = ButtonCV.State().apply {
            buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
        }
        var titleCVState = TextViewCV.State().apply {
            textColor = ColorPalette.MINE_SHAFT
            textStyle = R.style.Title5
            maxLines = 1
        }
        var subtitleCVState = TextViewCV.State().apply {
            textColor = ColorPalette.TUNDORA
            textStyle = R.style.Body2
            lineSpacing = Spacing.x4.value.toFloat()
        }
        /**
         * Internal and read-only; callers change it through rightText.
         */
        internal val rightTextCVState = TextViewCV.State().apply {
            textColor = ColorPalette.TUNDORA
            textStyle = R.style.Title5
        }

        /**
         * Written through labelPillText; render shows the pill only when that text is not blank.
         */
        internal val titlePillLabelCVState: LabelCV.State = LabelCV.State().apply {
            labelStyle = LabelCV.LabelStyle.PILL_DARK_YELLOW
        }
    }
}
