/*
 * Shows a billing message block that switches between a shimmer placeholder, its text content and
 * being hidden, depending on State.viewState. render copies the message, detail text and optional
 * colour and action into the views first. It then sets visibility: LOADING runs the shimmer and
 * hides the content, SUCCESS stops the shimmer and shows the content, and ERROR hides the whole
 * component.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.databinding.ComponentBillingMessageBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class BillingMessageComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<BillingMessageComponent.State>(context, attributeSet, defStyle) {

    internal var binding: ComponentBillingMessageBinding =
        ComponentBillingMessageBinding.inflate(LayoutInflater.from(context), this)

    override fun initState(): BillingMessageComponent.State = State()

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun render(state: State) {
        with(binding) {
            messageTextView.text = state.message
            detailTextView.text = state.info

            // A null colour leaves the previous text colour in place.
            state.messageColor?.let { messageTextView.setTextColor(it) }

            // Action text and its click listener are set only when actionText is non-null;
            // otherwise both keep their earlier values.
            state.actionText?.let {
                actionTextView.text = it
                actionTextView.setOnClickListener {
                    state.actionClick?.invoke()
                }
            }

            // LOADING and SUCCESS make the component visible, then swap the shimmer and content.
            when(state.viewState) {
                ViewState.LOADING -> {
                    this@BillingMessageComponent.isVisible = true
                    loadingShimmerView.startShimmer()
                    loadingShimmerView.isVisible = true
                    contentLinearLayout.isVisible = false
                }
                ViewState.SUCCESS -> {
                    this@BillingMessageComponent.isVisible = true
                    loadingShimmerView.stopShimmer()
                    loadingShimmerView.isVisible = false
                    contentLinearLayout.isVisible = true
                }
                else -> {
                    // Only ERROR reaches here; the shimmer and content visibility are left as the
                    // last render set them.
                    this@BillingMessageComponent.isVisible = false
                }
            }
        }
    }

    class State {
        var message: String? = null
        var messageColor: Int? = null
        var info: String? = null
        var actionText: String? = null
        var actionClick: (() -> Unit)? = null
        /**
         * Starting at LOADING makes a fresh State render the shimmer placeholder.
         */
        var viewState: ViewState = ViewState.LOADING
    }

    enum class ViewState {
        LOADING,
        ERROR,
        SUCCESS
    }

    @VisibleForTesting
    fun getActionText(): String = binding.actionTextView.text.toString()

    @VisibleForTesting
    fun getMessageText(): String = binding.messageTextView.text.toString()

    @VisibleForTesting
    fun getInfoText(): String = binding.detailTextView.text.toString()

    @VisibleForTesting
    fun actionTextClick() {
        binding.actionTextView.performClick()
    }

    @VisibleForTesting
    fun isContentVisible(): Boolean = binding.contentLinearLayout.isVisible

    @VisibleForTesting
    fun isLoadingVisible(): Boolean = binding.loadingShimmerView.isVisible
}
