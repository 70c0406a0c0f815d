/*
 * A vertical, full-width block with 16-spacing padding on every side that shows a title above a
 * message. render copies both State fields straight into their text views. Two test-only getters
 * read the texts back as plain strings.
 */
package com.weldelin.dabang.feature.myKos.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.feature.myKos.databinding.CvSimpleEmptyStateBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

internal class SimpleEmptyStateCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearContainer<SimpleEmptyStateCV.State>(context, attributeSet, defStyle) {

    internal var binding = CvSimpleEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerPadding(
            top = Spacing.x16,
            right = Spacing.x16,
            bottom = Spacing.x16,
            left = Spacing.x16
        )
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // Null values go straight to setText, which shows them as empty text.
        binding.titleTextView.text = state.title
        binding.messageTextView.text = state.message
    }

    /**
     * toString reads what the view currently shows, so tests get "" after a null title.
     */
    @VisibleForTesting val titleTextViewText get() = binding.titleTextView.text.toString()

    @VisibleForTesting val messageTextViewText get() = binding.messageTextView.text.toString()

    class State {
        var title: String? = null
        var message: String? = null
    }

}
