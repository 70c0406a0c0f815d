/*
 * Banner view that shows a billing summary from a State object: title, info, an optional detail
 * line, an amount and an optional action link. render copies every State field into the inflated
 * binding, then chooses visibility from viewState. LOADING shows a running shimmer in place of the
 * content, SUCCESS stops the shimmer and shows the content, and ERROR hides the whole banner. The
 * test-only getters read the bound views back.
 */
package com.weldelin.dabang.views.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ComponentBillingBannerBinding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class BillingBannerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<BillingBannerComponent.State>(context, attrs, defStyle) {

    /**
     * Created in init, so it exists before the first render call.
     */
    internal var binding: ComponentBillingBannerBinding

    enum class ViewState {
        LOADING, ERROR, SUCCESS,
    }

    /**
     * A mutable holder that render reads in full on each call; a fresh one from initState has
     * every text null and viewState SUCCESS.
     */
    class State {
        var title: String? = null
        var info: String? = null
        var detail: String? = null
        var nominal: String? = null
        var actionText: String? = null
        var actionClick: (() -> Unit)? = null

        var viewState : ViewState = ViewState.SUCCESS
    }

    init {
        binding = ComponentBillingBannerBinding.inflate(LayoutInflater.from(context), this)

        inflate(context, R.layout.component_billing_banner, this)
        // Full parent width, height wrapped to content.
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.titleTextView.text = state.title
        binding.infoTextView.text = state.info

        // Hidden first so that a render with a null detail also clears a detail line from an
        // earlier render.
        binding.detailInfoTextView.isVisible = false
        state.detail?.let {
            binding.detailInfoTextView.text = it
            binding.detailInfoTextView.isVisible = true
        }

        binding.nominalTextView.text = state.nominal

        // Shown only when the text has a non-whitespace character, so " " hides the link while
        // null leaves the old text in place.
        binding.actionTextView.isVisible = !state.actionText.isNullOrEmpty() && !state.actionText.isNullOrBlank()
        state.actionText?.let {
            binding.actionTextView.text = it
            // actionClick is looked up at click time, so a null callback makes the click do
            // nothing.
            binding.actionTextView.setOnClickListener { state.actionClick?.invoke() }
        }

        when (state.viewState) {
            ViewState.LOADING -> {
                isVisible = true
                binding.loadingShimmerView.startShimmer()
                binding.loadingShimmerView.isVisible = true
                binding.contentLinearLayout.isVisible = false
            }
            ViewState.SUCCESS -> {
                isVisible = true
                binding.loadingShimmerView.stopShimmer()
                binding.loadingShimmerView.isVisible = false
                binding.contentLinearLayout.isVisible = true
            }
            else -> isVisible = false
        }

    }

    @VisibleForTesting
    fun getTitleText(): String = binding.titleTextView.text.toString()

    @VisibleForTesting
    fun getInfoText(): String = binding.infoTextView.text.toString()

    @VisibleForTesting
    fun getDetailText(): String = binding.detailInfoTextView.text.toString()

    @VisibleForTesting
    fun getNominalText(): String = binding.nominalTextView.text.toString()

    @VisibleForTesting
    fun getActionText(): String = binding.actionTextView.text.toString()

    @VisibleForTesting
    fun isLoadingVisible(): Boolean = binding.loadingShimmerView.isVisible

    @VisibleForTesting
    fun isContentVisible(): Boolean = binding.contentLinearLayout.isVisible

    /**
     * Returns performClick's result, which is true when a listener ran.
     */
    @VisibleForTesting
    fun actionTextClick(): Boolean = binding.actionTextView.performClick()

}
