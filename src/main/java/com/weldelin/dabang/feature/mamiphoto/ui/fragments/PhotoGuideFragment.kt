/*
 * Shows one tab's photo guide as a flat list: each ContentGuideModel becomes a title row followed
 * by its numbered guide rows, built as TextViewCV components and passed to a FastItemAdapter
 * through diffCalculateAdapter. render launches PhotoGuideContentLoader on the main dispatcher
 * with this fragment. setupRecyclerView reads guideModels, so rows appear only once that list has
 * been assigned.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.fragments

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.FragmentPhotoGuideBinding
import com.weldelin.dabang.feature.mamiphoto.models.ContentGuideModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PhotoGuideContentLoader
import com.weldelin.dabang.lib.core.ui.extension.newComponent

class PhotoGuideFragment : BaseFragment<MamiViewModel>(MamiViewModel::class, R.layout.fragment_photo_guide) {

    /**
     * Nothing in this class assigns it. While it is null, setupRecyclerView treats it as no
     * sections and submits an empty list.
     */
    internal var guideModels: List<ContentGuideModel>? = null
    internal val binding by viewBinding(FragmentPhotoGuideBinding::bind)
    /**
     * The adapter is created on first access, so every later call to setupRecyclerView diffs
     * against the same instance.
     */
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>()
    }

    companion object {
        const val CONTENT_ARGUMENTS = "content_arguments"
    }

    override fun render(): Job = launch(Dispatchers.Main, block = PhotoGuideContentLoader(this))

    // Each section gets a title followed by its numbered guide lines.
    internal fun setupRecyclerView() {
        val items = ArrayList<Component<*>>()
        guideModels?.forEachIndexed { index, model ->
            val spacing = if (index > 0) Spacing.x32 else Spacing.x0
            val title = model.title.orEmpty()
            items.add(getTitle(title, spacing))
            // guideIndex is zero-based, so the first guide is numbered 1. A null guides list adds
            // the title row alone.
            model.guides?.forEachIndexed { guideIndex, guide ->
                items.add(getSubtitle(guideIndex + 1, guide))
            }
        }
        recyclerViewAdapter.diffCalculateAdapter(items)
    }

    private fun getTitle(title: String, spacing: Spacing): Component<TextViewCV> =
        LinearContainer.newComponent({ TextViewCV(it) }) {
            text = title
            componentMargin = Rectangle(top = spacing)
        }.withIdentifier(title.hashCode().toLong())

    private fun getSubtitle(position: Int, guide: String): Component<TextViewCV> =
        LinearContainer.newComponent({ TextViewCV(it) }) {
            // For example, a guide "Use daylight" at position 2 is shown as "2. Use daylight".
            text = "$position. $guide"
        }.withIdentifier(guide.hashCode().toLong())
}
