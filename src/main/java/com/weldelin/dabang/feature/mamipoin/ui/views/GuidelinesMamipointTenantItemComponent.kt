/*
 * GuidelinesMamipointTenantItemComponent is a vertical, full-width container that shows a
 * guideline title and an HTML description. render sets the title as plain text and passes the
 * description through setTrimmedHtmlText. It then turns web URLs in the shown text into links and
 * sets a movement method so those links respond to taps.
 */
package com.weldelin.dabang.feature.mamipoin.ui.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldelin.dabang.core.utils.setTrimmedHtmlText
import com.weldelin.dabang.feature.mamipoin.databinding.ItemGuidelinesMamipointTenantBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class GuidelinesMamipointTenantItemComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<GuidelinesMamipointTenantItemComponent.State>(context, attributeSet, defStyle) {

    internal var binding: ItemGuidelinesMamipointTenantBinding

    init {
        binding = ItemGuidelinesMamipointTenantBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    class State {
        var titleGuideline: String? = null
        var descriptionGuideline: String? = null
    }

    override fun initState() = State()

    override fun render(state: State) {
        binding.run {
            titleGuidelineTextView.text = state.titleGuideline
            // A null description falls back to an empty string.
            guidelineTextView.setTrimmedHtmlText(state.descriptionGuideline ?: "")
            // This scans the text already set on the view, so it has to run after
            // setTrimmedHtmlText.
            Linkify.addLinks(guidelineTextView, Linkify.WEB_URLS)
            // Without LinkMovementMethod, taps on link spans do nothing.
            guidelineTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
