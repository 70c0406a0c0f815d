package com.weldelin.dabang.core.mamipay.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.weldelin.dabang.core.databinding.PartialMamipayLoadingViewBinding
import com.weldelin.dabang.lib.ui.component.loading.SpinnerSize

class MamiPayLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame as soon
     * as it is constructed.
     */
    internal val binding: PartialMamipayLoadingViewBinding = PartialMamipayLoadingViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Binds the loading image once at construction. The view has no other state to update.
        binding.imagePayLoadingView.bind { spinnerSize = SpinnerSize.LARGE }
    }
}
