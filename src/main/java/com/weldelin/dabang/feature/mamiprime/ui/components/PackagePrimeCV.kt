/*
 * Shows a bordered card with a package name, its image and an "Ubah" link that reports taps
 * through the state's update callback. The border is created once at construction. Render rebinds
 * the name, link and image from the current state on each call.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentPackagePrimeBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.base.ComponentState

/**
 * [State] untuk [PackagePrimeCV]
 * - [packageName]: nama package prime
 * - [imageUrl]: image url dari package prime
 * - [updateClickListener]: callback ketika link update diklik
 */

class PackagePrimeCV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZERO
): ConstraintContainer<PackagePrimeCV.State>(context, attrs, defStyleAttr) {

    private val binding = ComponentPackagePrimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)
        // This is the same stroke-only rounded background as the keyword card: no fill and a
        // MERCURY border spacing_x1 wide.
        val background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(asDimen(R.dimen.spacing_x1), ColorPalette.MERCURY)
        }
        setBackground(background)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        binding.apply {
            packageNameTextView.bind {
                text = state.packageName
            }
            editLinkCV.apply {
                bind {
                    text = "Ubah"
                    // Captures this render's state; because the default callback is a no-op,
                    // tapping before a callback is set does nothing.
                    onLinkClickListener = { state.updateClickListener() }
                }
            }
            // A null imageUrl becomes an empty string before loading, so the helper always
            // receives a non-null value.
            packageImageView.loadImageUrlWithPlaceHolderWithOption(state.imageUrl.orEmpty())
        }
    }

    class State : ComponentState() {

        /**
         * Nullable and passed straight to the text view on render.
         */
        var packageName: String? = null

        var imageUrl: String? = null

        var updateClickListener: () -> Unit = {}

    }
    companion object {

        private const val ZERO = 0

    }
}
