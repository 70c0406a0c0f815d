/*
 * Shows a list of guideline items supplied by the view model, plus a help line whose link opens a
 * help page in the browser. Both LiveData streams are observed with viewLifecycleOwner: the raw
 * API response goes back to the view model for handling, and the processed response is rendered
 * and tracked. The list adapter lives in a lazy holder that is replaced when the view is
 * destroyed, so each new view builds its own adapter.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentGuidelineMamipointTenantBinding
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.GuidelineMamipointModel
import com.weldelin.dabang.trackers.MamipoinTenantTracker
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel
import com.weldelin.dabang.feature.mamipoin.ui.views.GuidelinesMamipointTenantItemComponent
import kotlinx.android.synthetic.main.fragment_guideline_mamipoint_tenant.*

class GuidelineMamipointTenantFragment : DabangFragment<FragmentGuidelineMamipointTenantBinding, TNCMamipointTenantViewModel>(
        TNCMamipointTenantViewModel::class) {
    private val layoutResId = R.layout.fragment_guideline_mamipoint_tenant
    private val bindingVariableId = 16
    companion object {
        private const val urlHelpCenter = "https://help.example/penghuni/?category=poin&subCategory=tentang-poin"
        val URL_HELP_CENTER
            get() = urlHelpCenter
    }

    override val layoutResource: Int
        get() = layoutResId
    override val bindingVariable: Int
        get() = bindingVariableId

    override fun viewDidLoad() {
        observeData()
        setupHelpText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fresh, uninitialised lazy drops the adapter tied to the destroyed recycler view, and
        // the next access builds one for the new view.
        recyclerViewAdapterHolder = newRecyclerViewAdapterHolder()
    }


    private fun observeData() {
        // Only non-null responses reach the handler, and the processed result comes back through
        // guidelineMamipointResponse below.
        viewModel.guidelineMamipointApiResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.handleMamipointGuideline(it)
            }
        })

        viewModel.guidelineMamipointResponse.observe(viewLifecycleOwner, Observer { guidelineMamipoint ->
            if (guidelineMamipoint != null) {
                // A null data list skips rendering, but the tracking event below is still sent.
                guidelineMamipoint.data?.let { renderListComponent(it) }

                // LiveData hands its latest value to a new observer, so a re-created view tracks
                // the same response again.
                MamipoinTenantTracker.trackingMamipointGuideline(viewModel.sourcePage, DormeLorSession.valueMamipointTenant)
            }
        })
    }

    private fun setupHelpText() {
        val spannableString = SpannableStringBuilder(getString(R.string.title_question_mamipoint_tenant))

        val helpCenter: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                context?.let { context ->
                    context.openBrowser(URL_HELP_CENTER)
                }
            }
        }

        // Finds the help-center phrase inside the title so that only that part is clickable. For
        // example, a phrase at index 20 with length 11 spans 20 to 31.
        val spanString = spannableString.indexOf(getString(R.string.action_help_center))
        spannableString.setSpan(helpCenter, spanString, spanString + getString(R.string.action_help_center).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        moreQuestionGuidelineTextView.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would get no taps.
        moreQuestionGuidelineTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderListComponent(listModel: ArrayList<GuidelineMamipointModel>) {
        // Replaces the whole list. When the adapter is null, nothing is rendered.
        recyclerViewAdapter?.setNewList(mutableListOf<Component<*>>().also {
            listModel.forEach { model ->
                it += Component(GuidelinesMamipointTenantItemComponent::class.java.hashCode()) {
                    GuidelinesMamipointTenantItemComponent(requireContext())
                }.onAttached { component ->
                    component.bind {
                        titleGuideline = model.title
                        descriptionGuideline = model.description
                    }
                }.onDetached { component ->
                    component.unbind()
                }
            }
        })
    }

    private var recyclerViewAdapterHolder = newRecyclerViewAdapterHolder()
    private val recyclerViewAdapter
        get() = recyclerViewAdapterHolder.value

    private fun newRecyclerViewAdapterHolder() = lazy {
        // This is null when no recycler view is found, and lazy keeps that null until the holder
        // is replaced.
        guidelineMamipointRecyclerView?.linearLayoutAdapter(requireContext())
    }


}
