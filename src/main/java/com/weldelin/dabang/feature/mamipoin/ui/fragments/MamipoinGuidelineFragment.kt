/*
 * Shows a filterable list of point-earning activities grouped by scheme. When the view model
 * publishes schemes, addListActivity rebuilds the filter chips and the flat guidelineList, and it
 * records where each scheme's activities start. Selecting a chip or tapping an item goes through
 * refreshVisibilityItem, which keeps at most one entry expanded and redraws the adapter.
 * setupAdapter must run before any refresh, because the adapter is lateinit. Each selected package
 * type sends a tracking event built from session values.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipoinGuidelineBinding
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeActivitiesModel
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeModel
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemePointModel
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.ui.adapter.GuidelineMamipointAdapter
import com.weldelin.dabang.feature.mamipoin.viewmodels.GuidelineMamipointViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GuidelineSetupCoroutine

class MamipoinGuidelineFragment: BaseFragment<GuidelineMamipointViewModel>(GuidelineMamipointViewModel::class, R.layout.fragment_mamipoin_guideline) {

    internal val binding by viewBinding(FragmentMamipoinGuidelineBinding::bind)
    lateinit var mamipointModel: MamipointModel
    private lateinit var guidelineMamipointAdapter: GuidelineMamipointAdapter
    var guidelineList = arrayListOf<MamipoinSchemeActivitiesModel>()
    var listActivityMamipoin = arrayListOf<String>()
    var filterModel = FilterModel()
    var gpList = ArrayList<FilterModel>()
    var isFirstLoad: Boolean = true

    @VisibleForTesting
    fun addActivitiesInList(activityList: ArrayList<MamipoinSchemeActivitiesModel>?) {
        val newActivities = activityList
            ?.filter { activity -> activity.pointDetails?.let { isValidPoint(it) } == true }
            .takeIf { !it.isNullOrEmpty()}

        if (newActivities?.isNotEmpty() == true) {
            guidelineList.addAll(newActivities)
        }

        if (isFirstLoad && guidelineList.isNotEmpty()) {
            guidelineList[0].isVisibleGuideline = true
        }

        binding.descGuidelineTextView.isVisible = guidelineList.isNotEmpty()
    }

    /**
     * Resets all three lists before rebuilding them, so a repeated response replaces the data
     * instead of appending to it. For schemes with 2, 0 and 3 valid activities, schemeStartIndexes
     * becomes [0, 2, 2] and guidelineList has 5 entries.
     */
    fun addListActivity (listScheme: ArrayList<MamipoinSchemeModel>) {
        gpList.clear()
        listActivityMamipoin.clear()
        guidelineList.clear()
        val schemeStartIndexes = arrayListOf<Int>()
        for(i in 0 until listScheme.size) {
            val title = listScheme[i].title
            if(title != null) {
                listActivityMamipoin.add(title)
                val itemPair = FilterModel()
                itemPair.key = title
                itemPair.value = title
                filterModel = itemPair
            }
            // When a title is null, the previous filterModel is added again, so gpList still holds
            // one entry per scheme.
            gpList.add(filterModel)
            schemeStartIndexes.add(guidelineList.size)
            addActivitiesInList(listScheme[i].activities)
        }
        binding.gpFilterView.setItems(gpList)
        // The selected filter index is mapped to the first valid activity of that scheme in
        // guidelineList; a scheme without valid activities changes nothing.
        binding.gpFilterView.onSelectFilterListener = {
            val schemeIndex = gpList.indexOf(this)
            val start = schemeStartIndexes.getOrNull(schemeIndex)
            val end = schemeStartIndexes.getOrNull(schemeIndex + 1) ?: guidelineList.size
            if (start != null && start < end) {
                // Continuing the example, picking the second chip gives start 2 and end 2, so
                // nothing changes. Picking the third gives start 2 and end 5, which refreshes
                // index 2.
                refreshVisibilityItem(start, isSelected)
            }
        }
        // The chip position equals the scheme position in listScheme, so each active scheme's own
        // chip is made the default.
        for ((i ,item) in listScheme.withIndex()) {
            if (item.isActive == true) {
                binding.gpFilterView.setSpecificItemAsDefault(i)
            }
        }
    }

    internal fun observeMamipointGuideline() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.guidelineMamipointRecyclerView.isVisible = isLoading != true
            binding.loadingView.isVisible = isLoading == true
        }
        viewModel.guidelineFilterEditText.observe(this) { packageType ->
            trackingMamipointScheme(packageType)
        }
        viewModel.schemeMamipointApiResponse.observe(this) { response ->
            viewModel.handleMamipointScheme(response)
        }
        viewModel.schemeMamipointResponse.observe(this) { schemes ->
            schemes?.let { addListActivity(it.data) }
        }
    }

    internal fun setAdditionalListener() {
        binding.guidelineMamipointRecyclerView.isNestedScrollingEnabled = false
    }

    internal fun setupAdapter() {
        // The item toggle is routed through refreshVisibilityItem, so expanding one entry
        // collapses all the others.
        guidelineMamipointAdapter = GuidelineMamipointAdapter(requireContext(), guidelineList) { position, isVisible ->
            refreshVisibilityItem(position, isVisible)
        }
        guidelineMamipointAdapter.notifyDataSetChanged()
        setupRecyclerView()
    }

    internal fun setupRecyclerView() {
        binding.guidelineMamipointRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = guidelineMamipointAdapter
        }
    }

    /**
     * Setup runs on the main dispatcher because it touches views.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        GuidelineSetupCoroutine(this@MamipoinGuidelineFragment)()
    }

    @VisibleForTesting
    fun isValidPoint(pointDetails: MamipoinSchemePointModel) = pointDetails.minPoint != null || pointDetails.maxPoint != null

    @VisibleForTesting
    fun refreshVisibilityItem(indexItemVisible: Int, isItemVisible: Boolean) {
        guidelineList.map { it.isVisibleGuideline = false }
        guidelineList[indexItemVisible].isVisibleGuideline = isItemVisible
        guidelineMamipointAdapter.notifyDataSetChanged()
    }

    @VisibleForTesting
    fun trackingMamipointScheme(packageType: String) {
        // isOwner is fixed to true. Premium status and the point total are read from the session
        // each time a package type arrives.
        mamipointModel = MamipointModel(
            isOwner = true,
            isPremiumOwner = DormeLorSession.isOwnerPremium,
            pointTotal = DormeLorSession.valueMamipointOwner,
            packageType = packageType
        )
        CoreTracking.trackEvent(
            requireContext(),
            TrackingEvent.MAMIPOINT_GUIDELINES_PACKAGE_SELECTED,
            mamipointModel.generateParams()
        )
    }

    companion object {

        const val PREFIX_MAX_POIN = "Maksimal poin per "
        const val PREFIX_MAX_PER_TRANSACTION = "Maksimal poin per transaksi "
        const val SUFFIX_POINT = " poin"
    }
}
