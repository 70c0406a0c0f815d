/*
 * Builds a bordered card for a tenant's activity, with an optional profile header and divider, a
 * title and subtitle, a vertical list of info rows, a chip group of labels, an empty-state block,
 * a legal warning alert and two blurred images. Callers fill the nested State, and each render
 * pass reads it. A pass inflates stubs when needed, shows or hides the fixed views, and rebuilds
 * the dynamic rows and chips. Row ids are kept in infoViewIds between passes, so the next pass can
 * remove those rows and the chip group can sit below the last one. Taps on a row and on the alert
 * button go back to the caller through listeners held in State.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.components

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isVisible

import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentActivityBinding
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.google.android.material.chip.ChipGroup

class ActivityCV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_STATE) : ConstraintContainer<ActivityCV.State>(context, attributeSet, defStyle) {
    /**
     * The two-argument inflate attaches the layout's views straight into this container, so views
     * such as subtitleTextView are direct children and can serve as constraint anchors for the
     * rows added in render.
     */
    internal var binding: ComponentActivityBinding

    // Ids of the added info views, used to chain each one below the previous
    internal val infoViewIds = arrayListOf<Int>()

    override fun initState(): State = State()

    init {
        binding = ComponentActivityBinding.inflate(LayoutInflater.from(context), this)
        // Full width, with a height that wraps whatever rows and chips render adds.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Outline only: setColor(null) passes no fill, and the stroke draws a 1dp border in
        // ColorPalette.MERCURY.
        background = CornerBackgroundXLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.MERCURY)
        }
    }

    /**
     * Info rows and the chip group of an earlier call are removed before this State's are added,
     * so rendering twice shows each row and chip once.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        // The profile header stub is inflated only when a name is present; when safeInflate yields
        // a view, the TenantProfileCV inside it gets the photo, name, job and marital status from
        // State.
        if (!this.state.name.isNullOrBlank()) {
            binding.inflateTenantProfileCV.safeInflate()?.let {
                val profileCV = it.findViewById<TenantProfileCV>(R.id.inflateTenantProfileCV)
                profileCV?.bind {
                    photoUrl = this@ActivityCV.state.photoUrl
                    name = this@ActivityCV.state.name
                    job = this@ActivityCV.state.job
                    maritalStatus = this@ActivityCV.state.maritalStatus
                }
            }
        }

        // The divider appears when either the profile header or the blurred profile image has
        // something to show, with a Spacing.x16 top margin.
        if (!this.state.name.isNullOrBlank() || !this.state.blurredProfileImageUrl.isNullOrBlank()) {
            binding.inflateDividerCV.safeInflate()?.let {
                val dividerCV = it.findViewById<DividerCV>(R.id.inflateDividerCV)
                dividerCV?.bind {
                    componentMargin = Rectangle(
                        top = Spacing.x16
                    )
                }
            }
        }

        infoViewIds.forEach { removeView(findViewById(it)) }
        infoViewIds.clear()
        // toList copies the ChipGroup children first, because removing views while walking the
        // live children sequence would shift the list and could skip some.
        children.filterIsInstance<ChipGroup>().toList().forEach { removeView(it) }

        // A null or empty generalInfo adds no rows and leaves infoViewIds empty. For three items
        // the rows get ids A, B and C: A's top meets the subtitle's bottom, B's meets A's and C's
        // meets B's, each with a Spacing.x16 gap.
        this.state.generalInfo?.let { infos ->
            infos.forEachIndexed { index, generalInfoModel ->
                InfoCV(context).apply {
                    // Each id is stored so the next row can constrain its top to this one.
                    id = View.generateViewId().also {
                        infoViewIds.add(it)
                    }
                    setOnClickListener {
                        // The listener receives the tapped row's title, or an empty string when
                        // that title is null.
                        this@ActivityCV.state.infoClickListener?.invoke(generalInfoModel.title.orEmpty())
                    }
                    bind {
                        this.title = generalInfoModel.title
                        subtitle = generalInfoModel.subtitle
                        icon = generalInfoModel.icon
                    }
                    // The row is added before its constraints are set, so it is already a child of
                    // this layout when connect refers to its id.
                    this@ActivityCV.addView(this)
                    val infoView = this
                    this@ActivityCV.setChildLayoutParams {
                        // The first row hangs below the subtitle text; each later row hangs below
                        // the previous row, giving a vertical chain in list order.
                        val topId = if (index == 0) {
                            this@ActivityCV.binding.subtitleTextView.id
                        } else {
                            // infoViewIds holds only this render's ids, so index - 1 is the
                            // previous row.
                            infoViewIds[index - 1]
                        }
                        connect(infoView.id, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, Spacing.x16.value)
                        // Start and end are pinned to the parent with no margin, so each row spans
                        // the full width.
                        connect(infoView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, Spacing.x0.value)
                        connect(infoView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, Spacing.x0.value)
                    }
                }
            }
        }

        // Chips are built only for a non-empty list; a null or empty list leaves no ChipGroup,
        // because the removal above already dropped the old one.
        this.state.labelList?.let { labelList ->
            if (labelList.isNotEmpty()) {
                ChipGroup(context).apply group@{
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setChipSpacing(Spacing.x12.value)
                    this@ActivityCV.addView(this)
                    val chipGroup = this
                    this@ActivityCV.setChildLayoutParams {
                        // The group hangs below the last info row, or below the subtitle when there
                        // is none.
                        val topId = infoViewIds.lastOrNull() ?: binding.subtitleTextView.id
                        connect(chipGroup.id, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, Spacing.x16.value)
                        connect(chipGroup.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, Spacing.x0.value)
                        connect(chipGroup.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, Spacing.x0.value)
                    }

                    // One LabelCV per string is added to the group in list order, and the group
                    // spaces them Spacing.x12 apart.
                    this@ActivityCV.state.labelList?.forEach { label ->
                        LabelCV(context).apply {
                            id = View.generateViewId()
                            bind {
                                labelText = label
                            }
                            this@group.addView(this)
                        }
                    }
                }
            }
        }

        // The title is rebound on every pass with a fixed Spacing.x32 top margin and styleTitle as
        // its style.
        binding.titleTextViewCV.bind {
            text = this@ActivityCV.state.title
            textStyle = this@ActivityCV.state.styleTitle
            componentMargin = Rectangle(
                top = Spacing.x32
            )
        }

        // A null stateSubtitleTextMargin leaves the subtitle's current margin unchanged.
        this.state.stateSubtitleTextMargin?.let {
            binding.subtitleTextView.setComponentMargin(it)
        }

        binding.subtitleTextView.apply {
            // A null or blank subtitle hides the view (GONE). ConstraintLayout still resolves
            // constraints to a GONE view, so rows and chips anchored to it still lay out.
            isVisible = !this@ActivityCV.state.subtitle.isNullOrBlank()
            text = this@ActivityCV.state.subtitle
        }

        // The empty state is inflated only when textEmptyState is set, and it always uses the
        // NO_VOUCHER illustration.
        this.state.textEmptyState?.let { stateEmptyState ->
            binding.inflateEmptyStateCV.safeInflate()?.let { view ->
                val emptyStateCV = view.findViewById<EmptyStateCV>(R.id.inflateEmptyStateCV)
                emptyStateCV?.bind {
                    illustration = Illustration.NO_VOUCHER
                    title = stateEmptyState.first
                    subtitle = stateEmptyState.second
                }
                // Both texts get zero horizontal margins, with Spacing.x16 above the title and
                // Spacing.x12 above the subtitle.
                emptyStateCV?.binding?.tvTitle?.setViewMargin(
                    left = Spacing.x0,
                    top = Spacing.x16,
                    right = Spacing.x0
                )
                emptyStateCV?.binding?.tvSubtitle?.setViewMargin(
                    left = Spacing.x0,
                    top = Spacing.x12,
                    right = Spacing.x0
                )
            }
        }

        // The alert needs both description text and a listener, and shows only for a logged-in
        // owner. For example, an owner with text but no listener gets it hidden, and so does a
        // non-owner with both.
        val isActLegalRequired = !this.state.descLegalText.isNullOrBlank() && this.state.actLegalListener != null
        if (this.state.isLoggedInOwner && isActLegalRequired) {
            binding.alertLegalCv.visible()
            binding.alertLegalCv.bind {
                alertTitle = this@ActivityCV.state.descLegalText
                alertType = AlertType.WARNING_ALERT
                // actLegalText is parsed as compact HTML; a null value becomes an empty string,
                // which gives an empty description.
                alertDescription = Html.fromHtml(this@ActivityCV.state.actLegalText.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
                // The state is read when the button is clicked, so the listener called is
                // whichever one State holds at that moment.
                onAlertButtonClickListener = {
                    this@ActivityCV.state.actLegalListener?.invoke()
                }
            }
        } else {
            binding.alertLegalCv.gone()
        }

        // ifBlank turns a blank URL into null, so a null or blank URL hides the image; any other
        // URL shows the view and loads into it. The activity image below follows the same rule.
        this.state.blurredProfileImageUrl?.ifBlank { null }?.let { url ->
            binding.blurredProfileImageView.visible()
            binding.blurredProfileImageView.loadImageUrlWithPlaceHolderWithOption(url)
        } ?: run {
            binding.blurredProfileImageView.gone()
        }

        this.state.blurredActivityImageUrl?.ifBlank { null }?.let { url ->
            binding.blurredActivityImageView.visible()
            binding.blurredActivityImageView.loadImageUrlWithPlaceHolderWithOption(url)
        } ?: run {
            binding.blurredActivityImageView.gone()
        }
    }

    /**
     * Mutable holder that render reads. With the defaults declared here, the card shows an empty
     * title, no rows or chips, a hidden alert and hidden images.
     */
    class State: ComponentState() {
        var photoUrl: String? = null
        var name: String? = null
        var job: String? = null
        var maritalStatus: String? = null
        /**
         * Each entry becomes one InfoCV row, in list order.
         */
        var generalInfo: ArrayList<GeneralInfoModel>? = null
        var labelList: ArrayList<String>? = null

        var title: String? = null
        var subtitle: String? = null
        /**
         * Style resource applied to the title; the default is Heading6.
         */
        var styleTitle: Int = com.weldelin.dabang.lib.core.ui.R.style.Heading6
        /**
         * first is the empty-state title and second its subtitle; null keeps the empty state
         * uninflated.
         */
        var textEmptyState: Pair<String, String>? = null
        var blurredActivityImageUrl: String? = null
        var blurredProfileImageUrl: String? = null
        var stateTitleTextMargin: Rectangle? = null
        var stateSubtitleTextMargin: Rectangle? = null

        /**
         * Receives the title of the tapped info row.
         */
        var infoClickListener: ((String) -> Unit)? = null

        var descLegalText: String? = null
        var actLegalText: String? = null
        var actLegalListener: (() -> Unit)? = null

        /**
         * Together with descLegalText and actLegalListener, this decides whether the legal alert
         * shows.
         */
        var isLoggedInOwner: Boolean = false
        var isSharedInformation: Boolean? = false
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
