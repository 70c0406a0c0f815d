/*
 * Shows the tenant point guidelines as a list of title and description rows, with a help-center
 * link below. `render` starts `MamipointGuidelineLoader` on the main dispatcher for this fragment.
 * Data flows in a loop: the view model's raw API response is passed back to
 * `handleMamipointGuideline`, and the processed `guidelineMamipointResponse` then drives the list
 * and the link's visibility. `setupQuestionMore` builds the linked text from remote config and
 * string resources.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentGuidelineMamipointTenantBinding
import com.weldelin.dabang.feature.mamipoin.models.GuidelineMamipointModel
import com.weldelin.dabang.feature.mamipoin.ui.views.GuidelinesMamipointTenantItemComponent
import com.weldelin.dabang.feature.mamipoin.viewmodels.TNCMamipointTenantViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MamipointGuidelineLoader

class GuidelineMamipointTenantFragment : BaseFragment<TNCMamipointTenantViewModel>(
    TNCMamipointTenantViewModel::class,
    R.layout.fragment_guideline_mamipoint_tenant
) {

    internal val binding: FragmentGuidelineMamipointTenantBinding by viewBinding(FragmentGuidelineMamipointTenantBinding::bind)

    override fun render(): Job = launch(Dispatchers.Main) {
        MamipointGuidelineLoader(this@GuidelineMamipointTenantFragment).load()
    }

    internal fun observeMamipointGuideline() {
        // A null loading value counts as false, so the loading view is hidden.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading == true
        }
        // The raw response is handed back to the view model, and its processed result arrives
        // through the observer below.
        viewModel.guidelineMamipointApiResponse.observe(this) { response ->
            viewModel.handleMamipointGuideline(response)
        }
        viewModel.guidelineMamipointResponse.observe(this) { guidelines ->
            binding.moreQuestionGuidelineTextView.isVisible = !guidelines?.data.isNullOrEmpty()
            guidelines?.data?.let { renderListComponent(it) }
        }
    }

    internal fun setupQuestionMore() {
        val url = RemoteConfig.getString("url_help_center_mamipoin_tenant")
        val builder = SpannableStringBuilder(getString(R.string.title_question_mamipoint_tenant))
        val clickable = `GuidelineMamipointTenantFragment$setupQuestionMore$clickable$1`(this, url)
        val helpCenter = getString(R.string.action_help_center)
        // The question string must contain the help-center text, because `indexOf` returns -1
        // otherwise and `setSpan` rejects a negative start. For example, a match at index 20 with
        // a length of 11 covers 20 up to 31.
        val start = builder.indexOf(helpCenter)
        builder.setSpan(
            clickable,
            start,
            start + getString(R.string.action_help_center).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.moreQuestionGuidelineTextView.text = builder
        // Without `LinkMovementMethod`, the `TextView` does not pass taps to the `ClickableSpan`.
        binding.moreQuestionGuidelineTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderListComponent(listModel: ArrayList<GuidelineMamipointModel>) {
        // `setNewList` replaces the whole list. Every row is keyed by the same hash of the item
        // class. Each row binds its model's title and description when attached and unbinds when
        // detached.
        binding.guidelineMamipointRecyclerView.linearLayoutAdapter(requireContext()).setNewList(listModel.map { model ->
            Component(GuidelinesMamipointTenantItemComponent::class.java.hashCode()) {
                GuidelinesMamipointTenantItemComponent(requireContext())
            }.onAttached { component ->
                component.bind {
                    titleGuideline = model.title
                    descriptionGuideline = model.description
                }
            }.onDetached { component -> component.unbind() }
        })
    }


}
