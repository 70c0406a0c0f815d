/*
 * Shows a side-by-side comparison of two point schemes picked from two dropdowns, with one row per
 * activity giving each scheme's minimum points. The raw API response goes to the view model's
 * handleMamipointScheme, and the parsed response is then observed here: it stores the scheme list,
 * preselects both filter titles and rebuilds both dropdowns. Each filter LiveData mirrors its
 * value into its text field and, once the other side is non-blank, rebuilds schemeList through
 * refreshListComparation, which the adapter displays. Each dropdown leaves out the scheme chosen
 * on the other side. A pick updates the view model, sends a tracking event and rebuilds both
 * dropdowns.
 */
package com.weldelin.dabang.fragments

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.SchemeMamipoinAdapter
import com.weldelin.dabang.databinding.ActivityGuidelineMamipointBinding
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.MamipoinSchemeModel
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.models.SchemeMamipoinModel
import com.weldelin.dabang.networks.responses.MamipointSchemeResponse
import com.weldelin.dabang.ui.fragments.DabangFragment
import com.weldelin.dabang.viewModels.GuidelineMamipointViewModel
import com.weldelin.dabang.views.DropDownView
import kotlinx.android.synthetic.main.fragment_scheme_mamipoint.*

class SchemeMamipointFragment : DabangFragment<ActivityGuidelineMamipointBinding, GuidelineMamipointViewModel>(GuidelineMamipointViewModel::class) {
    override val layoutResource: Int
        get() = R.layout.fragment_scheme_mamipoint
    override val bindingVariable: Int
        get() = 16
    // Options offered by the first dropdown: every scheme except the one currently chosen in the
    // second filter, rebuilt by addListActivityFirstFilter.
    var listActivityMamipoinFirstFilter: ArrayList<MamipoinSchemeModel> = ArrayList()
    // Options offered by the second dropdown: every scheme except the one currently chosen in the
    // first filter.
    var listActivityMamipoinSecondFilter: ArrayList<MamipoinSchemeModel> = ArrayList()
    // Comparison rows. The adapter holds this same instance, and here it is only cleared and
    // refilled in place, so notifying the adapter is enough to show new rows.
    var schemeList: ArrayList<SchemeMamipoinModel> = ArrayList()
    lateinit var timeFilterFirstDropDownView: DropDownView
    lateinit var timeFilterSecondDropDownView: DropDownView
    // Last scheme list received. A dropdown pick rebuilds both dropdowns from it.
    var listSchemeModel: ArrayList<MamipoinSchemeModel> = ArrayList()
    // Overwritten on every tracking call and only used to build that event's parameters.
    var mamipointModel : MamipointModel = MamipointModel()


    lateinit var schemeMamipointAdapter: SchemeMamipoinAdapter

    override fun viewDidLoad() {
        observeViewModel()
        setupAdapter()
        schemeMamipointNestedScrollView.scrollTo(0,0)
    }

    private fun observeViewModel(){
        // Null responses are ignored, so only real payloads reach the view model for parsing.
        viewModel.schemeMamipointApiResponse.observe(this, Observer { response ->
            if (response != null) {
                viewModel.handleMamipointScheme(response)
            }
        })
        viewModel.schemeMamipointResponse.observe(this,
            Observer<MamipointSchemeResponse> { mamipoinSchemeResponse ->
                mamipoinSchemeResponse?.let {
                    it.data?.let {
                        listSchemeModel = it
                        // Preselect the active scheme and the next one, or the last two when the active one is last
                        for ((index, value) in it.withIndex()) {
                            // Index of the scheme after the current one, used as the default
                            // second choice.
                            val i: Int = index + 1
                            // The loop does not stop at the first match, so if several schemes are
                            // active the last one decides the filters. For [A, B active, C] the
                            // filters become B and C. For [A, B, C active] they become B and C
                            // through the branch below.
                            if (value.isActive == true) {
                                viewModel.firstFilterEditText.value = value.title
                                // When the active scheme is last, the pair shifts back one so the
                                // second filter still has an entry. A single scheme has no pair, so
                                // only the first filter is set.
                                if (index == it.lastIndex) {
                                    if (index > 0) {
                                        viewModel.firstFilterEditText.value = it[it.lastIndex-1].title
                                        viewModel.secondFilterEditText.value = it[it.lastIndex].title
                                    }
                                } else {
                                    viewModel.secondFilterEditText.value = it[i].title
                                }
                            }
                        }
                        // Runs even when no scheme is active, in which case the filters keep their
                        // previous values.
                        refreshSpinner(it)
                    }
                }
            })
        // During preselection the first filter is set before the second, so the first time through
        // this observer usually sees a blank second filter and skips the comparison. The second
        // observer then runs it once both are set.
        viewModel.firstFilterEditText.observe(this, Observer { filter ->
            if (filter != null) {
                firstFilterGoldplusEditText.setText(filter)
                if (viewModel.secondFilterEditText.value.isNullOrBlank().not()) {
                    refreshListComparation(viewModel.schemeMamipointResponse.value, filter, viewModel.secondFilterEditText.value)
                }
            }
        })
        viewModel.secondFilterEditText.observe(this,
            Observer<String> { filter ->
                if (filter != null) {
                    secondFilterGoldplusEditText
                        .setText(filter)
                    if (viewModel.firstFilterEditText.value.isNullOrBlank().not()) {
                        refreshListComparation(
                            viewModel.schemeMamipointResponse.value,
                            viewModel.firstFilterEditText.value,
                            filter
                        )
                    }
                }
            })
    }
    // isOwner is always true here. Premium status and the point balance are read at the moment of
    // selection.
    fun trackingMamipointScheme(packageType: String){
        // Built from the package name of the entry just picked in either dropdown.
        mamipointModel = MamipointModel(
            isOwner = true,
            isPremiumOwner = dabangApp.isOwnerPremium,
            pointTotal = DormeLorSession.valueMamipointOwner,
            packageType = packageType
        )
        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_SKEMA_PACKAGE_SELECTED, params = mamipointModel.generateParams())
    }
    private fun setupFirstFilterDropDown() {
        // A new DropDownView is created on every refresh, so entries from the old one are dropped
        // rather than added to.
        timeFilterFirstDropDownView = DropDownView(requireContext())
        timeFilterFirstDropDownView.setSelectedColorFeature(true)
        timeFilterFirstDropDownView.setRegularStyleInUnselectedTextFeature(true)
        timeFilterFirstDropDownView.setWidthAndGravityRight(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context?.resources?.getDimension(R.dimen.dabang_18dp)?.toInt() ?: 0,
            10,
            context?.resources?.getDimension(R.dimen.dabang_18dp)?.toInt() ?: 0,
            10
        )
        // Entry ids are positions in the filtered list, not in the full scheme list. Only the
        // entry whose title exactly matches the current first filter (case-sensitive) is marked
        // active.
        listActivityMamipoinFirstFilter.forEachIndexed { i, activityName ->
            timeFilterFirstDropDownView.addData(
                DropDownEntity(
                    i, 0,
                    activityName.title,
                    isActive = activityName.title.equals(viewModel.firstFilterEditText.value, false)
                )
            )
        }
        // Replaced on every refresh, so the click always opens the newest DropDownView.
        firstFilterMamipointView.setOnClickListener {
            firstSchemeMamipointTextInputLayout?.apply {
                // The border turns green while the dialog is open and grey again when it is
                // dismissed.
                background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_white_border_green
                )
            }
            timeFilterFirstDropDownView.setDismissListener {
                firstSchemeMamipointTextInputLayout?.apply {
                    background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_white_border_grey
                    )
                }
            }
            timeFilterFirstDropDownView.showDialog(
                firstFilterGoldplusEditText,
                object : EventListener<DropDownEntity> {
                    override fun onEvent(data: DropDownEntity?) {
                        data?.let {
                            // Setting the value fires the first-filter observer, which reruns the
                            // comparison. refreshSpinner then removes this pick from the second
                            // dropdown's options.
                            viewModel.firstFilterEditText.value = it.name
                            trackingMamipointScheme(it.name.orEmpty())
                            refreshSpinner(listSchemeModel)
                        }
                    }
                }
            )
        }
    }

    // The option lists must be rebuilt before the dropdowns, because setup reads them. Each option
    // list depends on the other filter's current value.
    fun refreshSpinner(listModel: ArrayList<MamipoinSchemeModel>) {
        addListActivityFirstFilter(listModel)
        addListActivitySecondFilter(listModel)
        setupFirstFilterDropDown()
        setupSecondFilterDropDown()
    }

    private fun setupSecondFilterDropDown() {
        timeFilterSecondDropDownView = DropDownView(requireContext())
        timeFilterSecondDropDownView.setSelectedColorFeature(true)
        timeFilterSecondDropDownView.setRegularStyleInUnselectedTextFeature(true)
        timeFilterSecondDropDownView.setWidthAndGravityRight(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            context?.resources?.getDimension(R.dimen.dabang_16dp)?.toInt() ?: 0,
            10,
            context?.resources?.getDimension(R.dimen.dabang_16dp)?.toInt() ?: 0,
            10
        )
        // Same as the first dropdown, but matched against the second filter.
        listActivityMamipoinSecondFilter.forEachIndexed { i, activityName ->
            timeFilterSecondDropDownView.addData(
                DropDownEntity(i, 0,
                    activityName.title,
                    isActive = activityName.title.equals(viewModel.secondFilterEditText.value, false)
                )
            )
        }
        // Mirrors the first filter's click handling with the second field and layout.
        secondFilterMamipointView.setOnClickListener {
            secondSchemeMamipointTextInputLayout?.apply {
                background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_white_border_green
                )
            }
            timeFilterSecondDropDownView.setDismissListener {
                secondSchemeMamipointTextInputLayout?.apply {
                    background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_white_border_grey
                    )
                }
            }
            timeFilterSecondDropDownView.showDialog(
                secondFilterGoldplusEditText,
                object : EventListener<DropDownEntity> {
                    override fun onEvent(data: DropDownEntity?) {
                        data?.let {
                            // Fires the second-filter observer, which reruns the comparison before
                            // the dropdowns are rebuilt.
                            viewModel.secondFilterEditText.value = it.name
                            trackingMamipointScheme(it.name.orEmpty())
                            refreshSpinner(listSchemeModel)
                        }
                    }
                }
            )
        }
    }


    // Matching is exact and case-sensitive. For titles [A, B, C] with C chosen on the second side,
    // this list becomes [A, B].
    fun addListActivityFirstFilter(listScheme: ArrayList<MamipoinSchemeModel>) {
        listActivityMamipoinFirstFilter.clear()
        for (i in listScheme.indices) {
            if (!listScheme[i].title.equals(viewModel.secondFilterEditText.value, false))
                listActivityMamipoinFirstFilter.add(listScheme[i])
        }
    }

    // For titles [A, B, C] with A chosen on the first side, this list becomes [B, C].
    fun addListActivitySecondFilter(listScheme: ArrayList<MamipoinSchemeModel>) {
        listActivityMamipoinSecondFilter.clear()
        for (i in listScheme.indices) {
            if (!listScheme[i].title.equals(viewModel.firstFilterEditText.value, false))
                listActivityMamipoinSecondFilter.add(listScheme[i])
        }
    }

    fun refreshListComparation(
        response: MamipointSchemeResponse?,
        firstData: String?,
        secondData: String?
    ) {
        // Both indices default to 0, so a title with no match compares the first scheme.
        var firstIndex: Int = 0
        var secondIndex: Int = 0
        schemeList.clear()

        // With no response or no data, or an empty data list, schemeList stays cleared and the
        // adapter is still notified, so the table empties.
        if (response != null && response.data != null) {
            val listProduct = response.data!!

            for (m in listProduct.indices) {
                // Unlike the dropdown filtering, this match ignores case. If two schemes share a
                // title, the later one wins.
                if (firstData.equals(listProduct[m].title, true)) {
                    firstIndex = m
                }
                if (secondData.equals(listProduct[m].title, true)) {
                    secondIndex = m
                }

            }

            // The number of rows comes from the first scheme's activity list. getOrNull leaves a
            // cell null when the chosen scheme has fewer activities. If the first scheme has 3
            // activities and a chosen scheme has 2, the third row's cell for that scheme is null.
            if (listProduct.firstOrNull()?.activities != null) {
                val listActivities = listProduct[0].activities!!
                for (i in listActivities.indices) {
                    // Each row holds both minimum points and both scheme titles. The activity name
                    // is taken from the second scheme.
                    schemeList.add(
                        SchemeMamipoinModel(
                            listProduct[firstIndex].activities?.getOrNull(i)?.pointDetails?.minPoint,
                            listProduct[secondIndex].activities?.getOrNull(i)?.pointDetails?.minPoint,
                            listProduct[firstIndex].title,
                            listProduct[secondIndex].title,
                            listProduct[secondIndex].activities?.getOrNull(i)?.title
                        )
                    )
                }


            }
        }
        // Called on every path, so the table always reflects the rebuilt list.
        schemeMamipointAdapter.notifyDataSetChanged()

    }

    private fun setupAdapter() {
        // Must run before any comparison, since refreshListComparation notifies this lateinit
        // adapter.
        schemeMamipointAdapter = SchemeMamipoinAdapter(requireContext(), schemeList)
        schemeMamipointAdapter.notifyDataSetChanged()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // The rows are laid out as a plain vertical, non-reversed list.
        comparationMamipointRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        comparationMamipointRecyclerView.adapter =
            schemeMamipointAdapter

    }

}
