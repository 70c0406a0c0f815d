/*
 * Shows a profile header with name, phone, verified badge, photo and a completion bar, all filled
 * from a State on each render. The bar's percentage and its two labels come from the helper
 * methods, which take the progress and total counts and return null when either count is missing.
 * Name, phone, badge and photo are changed only when their State value is non-null, so a null
 * keeps whatever an earlier render set.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.databinding.CvHeaderProfileBinding
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.asset.R as AssetR

class HeaderProfileCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<HeaderProfileCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvHeaderProfileBinding

    init {
        binding = CvHeaderProfileBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @VisibleForTesting
    val titles: List<String> = context.resources.getStringArray(R.array.title_booking_progress).toList()

    @VisibleForTesting
    fun getPercentageProgress(progress: Int?, progressTotal: Int?) =
        if (progress == null || progressTotal == null) null else (100 * progress) / progressTotal

    @VisibleForTesting
    fun getLeftDescriptionProgress(progress: Int?, progressTotal: Int?) =
        if (progress == null || progressTotal == null) null else "${
            getPercentageProgress(
                progress, progressTotal
            )
        } %"

    @VisibleForTesting
    fun getRightDescriptionProgress(progress: Int?, progressTotal: Int?) =
        if (progress == null || progressTotal == null) null else context.getString(
            R.string.msg_progress_profile, progress, progressTotal
        )

    override fun initState() = State()
    override fun render(state: State) {
        state.profileName?.let { name: String -> binding.fullNameTextView.text = name }

        state.profilePhone?.let { phone: String -> binding.phoneNumberTextView.text = phone }

        state.profileIsVerified?.let { isVerified: Boolean ->
            binding.verifiedAccountImageView.visibility = if (isVerified) VISIBLE else GONE
        }

        state.profilePhoto?.let { url ->
            binding.userImageView.loadImageUrlWithPlaceHolderWithOption(
                url,
                AssetR.drawable.ic_avatar_placeholder,
                DiskCacheStrategy.NONE,
                true
            )
        }

        // The bar always gets rebound; with either count null the descriptions become null and
        // the progress 0.
        binding.profileProgressBar.bind {
            progressValue = getPercentageProgress(state.profileProgress, state.profileProgressTotal) ?: 0
            leftDescription = getLeftDescriptionProgress(state.profileProgress, state.profileProgressTotal)
            rightDescription = getRightDescriptionProgress(state.profileProgress, state.profileProgressTotal)
        }

        // The listener is replaced on every render and reads onClickArrow only when clicked, so a
        // null callback makes the click do nothing.
        binding.editProfileArrowIcon.setOnClickListener { state.onClickArrow?.invoke() }
        // The bar and its description hide when the counts are equal, as with 5 of 5, and also
        // when both are null, since null == null holds; with only one of them null they stay
        // visible.
        binding.profileProgressBar.isGone = state.profileProgress == state.profileProgressTotal
        binding.profileProgressDescriptionTextView.isGone =
            state.profileProgress == state.profileProgressTotal
    }

    class State : ComponentState() {
        var profileName: String? = null
        var profilePhone: String? = null
        var profileIsVerified: Boolean? = null
        var profileProgress: Int? = null
        var profileProgressTotal: Int? = null
        var profilePhoto: String? = null
        var onClickArrow: (() -> Unit)? = null
    }
}
