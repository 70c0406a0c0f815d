/*
 * Shows a side-by-side comparison of two point schemes chosen through two dropdown filters, plus
 * the highlighted activity and point limits of each. render creates the table adapter over
 * schemeList, registers observers on the view model and then starts loading the guidelines and
 * schemes. The chosen scheme titles live in the view model's firstFilterEditText and
 * secondFilterEditText. syncActiveFilterSelection seeds them from the active scheme, and each
 * dropdown choice overwrites one of them and rebuilds both dropdowns so neither offers the title
 * chosen in the other. bindSchemeData takes the response and both titles, fills the labels and
 * detail fields, and refills schemeList with one row per activity before notifying the adapter.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.core.utils.setTrimmedHtmlText
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentSchemeMamipointBinding
import unnamed.MamipointSchemeObserver
import com.weldelin.dabang.feature.mamipoin.models.DropDownEntity
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeActivitiesModel
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeModel
import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemePointModel
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.models.SchemeMamipoinModel
import com.weldelin.dabang.feature.mamipoin.responses.MamipointSchemeResponse
import com.weldelin.dabang.feature.mamipoin.ui.adapter.SchemeMamipoinAdapter
import com.weldelin.dabang.feature.mamipoin.ui.views.DropDownView
import com.weldelin.dabang.feature.mamipoin.viewmodels.GuidelineMamipointViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.core.R as CoreR

/**
 * Gets its view model through BaseFragment from the GuidelineMamipointViewModel class and uses
 * fragment_scheme_mamipoint as its layout; binding reads its views from that layout.
 */
class SchemeMamipointFragment  : BaseFragment<GuidelineMamipointViewModel>(
    GuidelineMamipointViewModel::class,
    R.layout.fragment_scheme_mamipoint
){
    internal val binding by viewBinding(FragmentSchemeMamipointBinding::bind)
    /**
     * Options for the first dropdown: every scheme passed to addListActivityFirstFilter except the
     * one whose title equals the second filter's current value.
     */
    var listActivityMamipoinFirstFilter : ArrayList<MamipoinSchemeModel> = ArrayList()
    /**
     * Options for the second dropdown: every scheme except the one whose title equals the first
     * filter's current value.
     */
    var listActivityMamipoinSecondFilter : ArrayList<MamipoinSchemeModel> = ArrayList()
    /**
     * Each setup call creates a new instance, and the click handlers read this property on every
     * click, so they open the latest one; reading it before setup throws, as for any lateinit
     * property.
     */
    lateinit var timeFilterFirstDropDownView : DropDownView
    lateinit var timeFilterSecondDropDownView : DropDownView
    /**
     * Created in setupAdapter. bindSchemeData reads it, so setupAdapter has to run before any
     * bind.
     */
    lateinit var schemeMamipointAdapter : SchemeMamipoinAdapter
    /**
     * Table rows, cleared and refilled by bindSchemeData; this same list is handed to the adapter
     * in setupAdapter.
     */
    var schemeList : ArrayList<SchemeMamipoinModel> = ArrayList()
    /**
     * Full scheme list. Both click handlers rebuild the dropdown options from it, and
     * bindSchemeData takes the row values from it.
     */
    var listSchemeModel: ArrayList<MamipoinSchemeModel> = ArrayList()
    /**
     * Replaced on each tracking call, so it holds the params of the last tracked selection.
     */
    var mamipointModel = MamipointModel()

    /**
     * Clears and rebuilds the first dropdown's options. The title match is case-sensitive.
     * Example: titles A, B, C with the second filter set to B give A and C.
     */
    fun addListActivityFirstFilter(listScheme : ArrayList<MamipoinSchemeModel> ){
        listActivityMamipoinFirstFilter.clear()
        for (i in listScheme.indices) {
            if(!listScheme[i].title.equals(viewModel.secondFilterEditText.value,false)){
                listActivityMamipoinFirstFilter.add(listScheme[i])
            }
        }
    }

    /**
     * Mirror of addListActivityFirstFilter. Example: titles A, B, C with the first filter set to A
     * give B and C.
     */
    fun addListActivitySecondFilter(listScheme : ArrayList<MamipoinSchemeModel> ){
        listActivityMamipoinSecondFilter.clear()
        for (i in listScheme.indices){
            if (!listScheme[i].title.equals(viewModel.firstFilterEditText.value, false)){
                listActivityMamipoinSecondFilter.add(listScheme[i]);
            }
        }
    }

    /**
     * Titles are matched here ignoring case, unlike the dropdown filters. A label with no matching
     * title leaves its index at 0, so that column takes the first scheme's values.
     */
    internal fun bindSchemeData(
        schemeLowerOrHigherTier: MamipointSchemeResponse?,
        firstLabel: String?,
        secondLabel: String?,
    ) {
        var indexFirstSchemeModel = 0
        var indexSecondSchemeModel = 0
        binding.apply {
            firstTitleTextView.text = firstLabel
            secondTitleTextView.text = secondLabel
            firstTitleFloatingTextView.text = firstLabel
            secondTitleFloatingTextView.text = secondLabel
            packageSelectedTextView.text = firstLabel
            secondPackageSelectedTextView.text = secondLabel
            schemeList.clear()
            val schemeData = schemeLowerOrHigherTier?.data
            if (schemeData != null) {
                // Shown up front, then hidden when either matched scheme has no highlighted
                // activities. The loop never sets it visible again, so one empty scheme keeps it
                // hidden.
                highlightedView.visibility = View.VISIBLE
                for (i in schemeData.indices){
                    if (firstLabel.equals(schemeData[i].title, ignoreCase = true)){
                        indexFirstSchemeModel = i
                        if (!schemeData[i].highlightedActivities.isNullOrEmpty()){
                            val firstHighlightedModel = schemeData[i].highlightedActivities?.get(0)?.pointDetails

                            // Only the first label's scheme supplies the highlighted title,
                            // description and image. The second scheme contributes point details
                            // alone.
                            setDataHighlighted(schemeData[i].highlightedActivities?.get(0))
                            setDataPointDetails(firstHighlightedModel)
                        } else {
                            highlightedView.visibility = View.GONE
                        }
                    }

                    if (secondLabel.equals(schemeData[i].title, ignoreCase = true)){
                        indexSecondSchemeModel = i
                        if (!schemeData[i].highlightedActivities.isNullOrEmpty()){
                            val secondHighlightedModel =
                                schemeData[i]
                                    .highlightedActivities
                                    ?.get(0)
                                    ?.pointDetails

                            setSecondDataPointDetails(secondHighlightedModel)
                        } else {
                            highlightedView.visibility = View.GONE
                        }
                    }
                }
                //set recyclerview
                schemeData.firstOrNull()?.activities?.apply {
                    // The row count comes from the first scheme in the response, not from either
                    // selected scheme; for example, 4 activities there give 4 rows.
                    titleSchemeMamipoinView.isVisible = isNotEmpty()
                    for (index in indices){
                        // Indices found in the response data are used on listSchemeModel, so both
                        // lists have to hold the schemes in the same order. getOrNull gives a null
                        // cell when a selected scheme has fewer activities than the row count. The
                        // row's activity title comes from the second scheme.
                        val schemeMamipoinModel = SchemeMamipoinModel(
                            listSchemeModel[indexFirstSchemeModel].activities?.getOrNull(index)?.pointDetails?.minPoint,
                            listSchemeModel[indexSecondSchemeModel].activities?.getOrNull(index)?.pointDetails?.minPoint,
                            listSchemeModel[indexFirstSchemeModel].title,
                            listSchemeModel[indexSecondSchemeModel].title,
                            listSchemeModel[indexSecondSchemeModel].activities?.getOrNull(index)?.title
                        )

                        schemeList.add(schemeMamipoinModel)
                    }
                }
            }

            // Evaluated after schemeList is refilled and before notifyDataSetChanged. When the
            // response has no data, schemeList stays empty from the clear above.
            otherActivityView.isVisible = schemeMamipointAdapter.itemCount > 0
            schemeMamipointAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds both option lists from the current filter values, then recreates both dropdowns.
     * The lists come first because the setup methods read them.
     */
    fun refreshSpinner(listModel: ArrayList<MamipoinSchemeModel>) {
        addListActivityFirstFilter(listModel)
        addListActivitySecondFilter(listModel)
        setupFirstFilterSchemeSpinnerAdapter()
        setupSecondFilterSchemeSpinnerAdapter()
    }

    // The active scheme becomes the first filter, its next scheme (or the previous one for the last) the second
    internal fun syncActiveFilterSelection(listActivityFilterModel: ArrayList<MamipoinSchemeModel>) {
        // If several schemes are active, the last active one wins. If the active scheme is the
        // last entry, the previous one is used, or none when there is no previous entry.
        for ((idx, value) in listActivityFilterModel.withIndex()) {
            // A null isActive counts as inactive. Example with A, B, C: B active gives B and C, C
            // active gives C and B, and a lone active A leaves the second filter null.
            value.isActive?.let {isActive ->
                if (isActive){
                    viewModel.firstFilterEditText.value = value.title
                    if (idx == listActivityFilterModel.lastIndex){
                        viewModel.firstFilterEditText.value = listActivityFilterModel[listActivityFilterModel.lastIndex].title
                        viewModel.secondFilterEditText.value = listActivityFilterModel.getOrNull(listActivityFilterModel.lastIndex - 1)?.title
                    } else {
                        viewModel.secondFilterEditText.value = listActivityFilterModel[idx + 1].title
                    }
                }
            }
        }
    }

    internal fun setupAdapter() {
        // The adapter is given schemeList itself, which bindSchemeData later clears and refills
        // before calling notifyDataSetChanged.
        schemeMamipointAdapter = SchemeMamipoinAdapter(requireContext(), schemeList)
        schemeMamipointAdapter.notifyDataSetChanged()
        binding.comparationMamipointRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = schemeMamipointAdapter
        }
    }

    internal fun observeMamipointGuideline() {
        // The observers (MamipointSchemeObserver 0 to 4): loading, the response, the schemes and their
        // filters, which show the chosen text and rebind the table once both filters hold a value.
        viewModel.isLoading.observe(this, MamipointSchemeObserver(this, 0))
        viewModel.schemeMamipointApiResponse.observe(this, MamipointSchemeObserver(this, 1))
        viewModel.schemeMamipointResponse.observe(this, MamipointSchemeObserver(this, 2))
        viewModel.firstFilterEditText.observe(this, MamipointSchemeObserver(this, 3))
        viewModel.secondFilterEditText.observe(this, MamipointSchemeObserver(this, 4))
    }

    @VisibleForTesting
    fun setupFirstFilterSchemeSpinnerAdapter(){
        // A new DropDownView is built on every call, so options from earlier calls are dropped,
        // not merged.
        timeFilterFirstDropDownView = DropDownView(requireContext())
        timeFilterFirstDropDownView.apply {
            setSelectedColorFeature(true)
            setRegularStyleInUnselectedTextFeature(true)
            // The 18dp dimension is read in pixels and truncated by toInt, with 0 as the fallback
            // when no context is attached. The second dropdown uses 16dp instead.
            setWidthAndGravityRight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                this@SchemeMamipointFragment.context?.resources?.getDimension(CoreR.dimen.dabang_18dp)?.toInt() ?: 0,
                10,
                this@SchemeMamipointFragment.context?.resources?.getDimension(CoreR.dimen.dabang_18dp)?.toInt() ?: 0,
                10
            )
        }
        // Entry ids are positions in the filtered list, not in listSchemeModel. The entry whose
        // title equals the first filter value, compared case-sensitively, is marked active.
        for (i in listActivityMamipoinFirstFilter.indices){
            timeFilterFirstDropDownView.addData(
                DropDownEntity(
                    id = i,
                    name = listActivityMamipoinFirstFilter[i].title,
                    isActive = listActivityMamipoinFirstFilter[i].title.equals(viewModel.firstFilterEditText.value,false)
                )
            )
        }
        // setOnClickListener replaces any earlier listener, so repeated setup leaves a single
        // handler on the view.
        firstFilterHandleClick()
    }

    @VisibleForTesting
    fun setupSecondFilterSchemeSpinnerAdapter(){
        timeFilterSecondDropDownView = DropDownView(requireContext())
        timeFilterSecondDropDownView.apply {
            setSelectedColorFeature(true)
            setRegularStyleInUnselectedTextFeature(true)
            setWidthAndGravityRight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                this@SchemeMamipointFragment.context?.resources?.getDimension(CoreR.dimen.dabang_16dp)?.toInt() ?: 0,
                10,
                this@SchemeMamipointFragment.context?.resources?.getDimension(CoreR.dimen.dabang_16dp)?.toInt() ?: 0,
                10
            )
        }
        // Entries marked active here match the second filter value, also case-sensitively.
        for (i in listActivityMamipoinSecondFilter.indices){
            timeFilterSecondDropDownView.addData(
                DropDownEntity(
                    id = i,
                    isActive = listActivityMamipoinSecondFilter[i].title.equals(viewModel.secondFilterEditText.value,false),
                    name = listActivityMamipoinSecondFilter[i].title,
                )
            )
        }
        secondFilterHandleClick()
    }

    @VisibleForTesting
    fun firstFilterHandleClick() {
        binding.firstFilterMamipointView.setOnClickListener {
            // Nothing opens while the fragment has no activity.
            activity?.apply {
                timeFilterFirstDropDownView.isAlwaysExpand = false
                timeFilterFirstDropDownView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                // On a choice, the title is stored in the view model first, then tracked, then
                // both dropdowns are rebuilt so the other one drops the new title. A null entry is
                // ignored, and a null name is tracked as an empty string.
                timeFilterFirstDropDownView.showDialog(binding.firstFilterMamipointView, object : EventListener<DropDownEntity> {
                    override fun onEvent(value: DropDownEntity?) {
                        value?.let {
                            viewModel.firstFilterEditText.value = value.name
                            trackingMamipointScheme(value.name ?: "")
                            refreshSpinner(listSchemeModel)
                        }
                    }
                })
            }
        }
    }

    @VisibleForTesting
    fun secondFilterHandleClick() {
        binding.secondFilterMamipointView.setOnClickListener {
            activity?.apply {
                timeFilterSecondDropDownView.isAlwaysExpand = false
                timeFilterSecondDropDownView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                // Same order as the first handler: store the title, track it, rebuild both
                // dropdowns.
                timeFilterSecondDropDownView.showDialog(binding.secondFilterMamipointView, object : EventListener<DropDownEntity> {
                    override fun onEvent(value: DropDownEntity?) {
                        value?.let {
                            viewModel.secondFilterEditText.value = value.name
                            trackingMamipointScheme(value.name ?: "")
                            refreshSpinner(listSchemeModel)
                        }
                    }
                })
            }
        }
    }

    @VisibleForTesting
    fun setDataHighlighted(highlightedData: MamipoinSchemeActivitiesModel?) {
        // Both table headers get the same highlighted activity title followed by the msg_for text.
        binding.firstTableTitleTextView.text = highlightedData?.title + " " + getString(R.string.msg_for)
        binding.secondTableTitleTextView.text = highlightedData?.title + " " + getString(R.string.msg_for)
        binding.descBillKostTextView.setTrimmedHtmlText(highlightedData?.description ?: "")
        binding.descBillKostTextView.isClickable = true
        // LinkMovementMethod lets links in the HTML description respond to taps.
        binding.descBillKostTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.receivedBillKostTextView.text = highlightedData?.title
        // Without a medium image the illustration is hidden. It is shown again when an image is present.
        if (highlightedData?.images?.medium != null){
            binding.gpSchemeIllustrationCV.isVisible = true
            binding.gpSchemeIllustrationCV.loadUrl(highlightedData.images?.medium)
        } else {
            binding.gpSchemeIllustrationCV.isVisible = false
        }
    }

    @VisibleForTesting
    fun setDataPointDetails(pointDetails: MamipoinSchemePointModel?) {
        with(binding){
            // Each field falls back to the msg_dash text when its value is missing. The percentage
            // is formatted as a string into msg_multiply_rent_cost.
            percentageTextView.text = if (pointDetails?.percentage != null) String.format(
                getString(R.string.msg_multiply_rent_cost),
                pointDetails.percentage.toString()
            ) else getString(R.string.msg_dash)

            // maxPoint and limitPerTransaction pass through toStringWithPoint before being
            // formatted into title_value_mamipoint_lower_case.
            reachedPeriodPointTextView.text = if (pointDetails?.maxPoint != null) String.format(
                getString(
                    R.string.title_value_mamipoint_lower_case
                ),
                pointDetails.maxPoint?.toStringWithPoint()
            ) else getString(R.string.msg_dash)

            reachedPointTextView.text = if (pointDetails?.limitPerTransaction != null) String.format(
                getString(
                    R.string.title_value_mamipoint_lower_case
                ),
                pointDetails.limitPerTransaction?.toStringWithPoint()
            ) else getString(R.string.msg_dash)

            // The limit label uses msg_max_point with limitType when that is non-empty, and
            // title_maximum otherwise.
            titleLimitTextView.text = if (!pointDetails?.limitType.isNullOrEmpty()) String.format(getString(R.string.msg_max_point), pointDetails?.limitType) else getString(R.string.title_maximum)
        }
    }

    @VisibleForTesting
    fun setSecondDataPointDetails(pointDetails: MamipoinSchemePointModel?) {
        with(binding){
            secondPercentageTextView.text = if (pointDetails?.percentage != null) String.format(
                getString(R.string.msg_multiply_rent_cost),
                pointDetails.percentage.toString()
            ) else getString(R.string.msg_dash)

            secondReachedPeriodPointTextView.text = if (pointDetails?.maxPoint != null) String.format(
                getString(
                    R.string.title_value_mamipoint_lower_case
                ),
                pointDetails.maxPoint?.toStringWithPoint()
            ) else getString(R.string.msg_dash)

            secondReachedPointTextView.text = if (pointDetails?.limitPerTransaction != null) String.format(
                getString(
                    R.string.title_value_mamipoint_lower_case
                ),
                pointDetails.limitPerTransaction?.toStringWithPoint()
            ) else getString(R.string.msg_dash)

            secondTitleLimitTextView.text = if (!pointDetails?.limitType.isNullOrEmpty()) String.format(getString(R.string.msg_max_point), pointDetails?.limitType) else getString(R.string.title_maximum)
        }
    }

    @VisibleForTesting
    fun trackingMamipointScheme(packageType : String){
        // The owner flag is fixed to true, while premium state and point total are read from
        // DormeLorSession at the moment of the call.
        mamipointModel = MamipointModel(
            isOwner = true,
            isPremiumOwner = DormeLorSession.isOwnerPremium,
            pointTotal = DormeLorSession.valueMamipointOwner,
            packageType = packageType
        )
        // Sends the MAMIPOINT_SKEMA_PACKAGE_SELECTED event with params generated from the new
        // model. requireContext throws if the fragment is not attached.
        CoreTracking.trackEvent(
            requireContext(),
            TrackingEvent.MAMIPOINT_SKEMA_PACKAGE_SELECTED,
            mamipointModel.generateParams()
        )
    }

    /**
     * Runs on the main dispatcher. The adapter is set up first because bindSchemeData reads it and
     * observers may rebind as soon as they are attached, and the observers are in place before the
     * loads start.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupAdapter()
        observeMamipointGuideline()
        viewModel.loadMamipointGuidelines()
        viewModel.loadMamipointScheme()
    }

}
