/*
 * Renders a report card whose background pattern image is always loaded and which, only for a
 * logged-in owner, also shows a bordered panel with a titled icon and a button. initState builds
 * the State and render draws it. Both the icon tap and the button tap end in the same
 * State.onclickListener, so a caller sets that one callback to handle either.
 */
package com.weldelin.dabang.feature.tenant.background.checker.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentReportSectionBinding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundXLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class ReportSectionCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE
) : FrameContainer<ReportSectionCV.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentReportSectionBinding = ComponentReportSectionBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        with(binding) {
            // When isLoggedInOwner is false this whole block is skipped, so the border, icon and
            // button keep whatever the layout gives them, while the background image below is
            // still loaded.
            if (state.isLoggedInOwner) {
                borderView.visible()
                CornerBackgroundXLarge().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                }.also { borderView.background = it }

                // The listener is read from the captured state when the tap happens, and a null
                // listener makes the tap do nothing.
                reportBasicIconCV.setOnClickListener {
                    with(state) {
                        onclickListener?.invoke()
                    }
                }

                reportBasicIconCV.bind {
                    titleTextView.text = state.title
                    it.imageDrawable = state.icon
                }
                reportButtonCV.bind {
                    onClickListener = { state.onclickListener?.invoke() }
                }
            }

        }

        // Runs on every render whatever the owner flag is, loading one fixed remote pattern image.
        binding.backgroundImageView.loadImageUrlWithPlaceHolderWithOption(
            photoUrl = "https://static.example/assets/_external-use/tenant-background-checker/bg-green-pattern-property.png"
        )
    }

    class State: ComponentState() {

        var title: String? = null
        var icon: Int? = null

        var onclickListener: (() -> Unit)? = null

        /**
         * Gates the whole bordered panel and defaults to false, so a fresh State shows only the
         * background image.
         */
        var isLoggedInOwner = false
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }

}
