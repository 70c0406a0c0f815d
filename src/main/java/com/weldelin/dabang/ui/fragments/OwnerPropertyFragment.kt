/*
 * Lists an owner's active properties in a paged recycler view with pull-to-refresh, either kos or
 * apartment depending on fragmentType. getOwnerProperty asks the view model to load the current
 * page of the matching type, and registerObserver observes only the live data for that type. bind
 * adds a response's rooms to the adapter, clearing it first when the current page is 1, then
 * toggles the empty, list and loading views. manageAds opens the property owner activity and
 * closes the current one.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerPropertyBinding
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.networks.responses.PropertyActiveResponse
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.viewModels.OwnerPropertyViewModel
import com.weldelin.dabang.views.DividerWithoutLastDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SwitchActionFunction
import unnamed.OwnerPropertyObserver2
import unnamed.RefreshAction
import unnamed.OwnerPropertyInitLambda
import unnamed.ClickDispatcher3

class OwnerPropertyFragment :
    BaseFragment<OwnerPropertyViewModel>(OwnerPropertyViewModel::class, R.layout.fragment_owner_property) {

    val binding by viewBinding(FragmentOwnerPropertyBinding::bind)

    /**
     * Chooses the kos or apartment flow. A value matching neither leaves only propertyFocus
     * observed and makes getOwnerProperty load nothing.
     */
    internal var fragmentType: String? = null
    private var adapter: OwnerPropertyAdapter? = null

    /**
     * Must run after fragmentType is set, because the branch is chosen once here.
     */
    internal fun registerObserver() {
        viewModel.propertyFocus.observe(this, OwnerPropertyObserver2(this, 2))
        if (viewModel.isKosFragment(fragmentType)) {
            viewModel.propertyKosApiResponse.observe(this, OwnerPropertyObserver2(this, 3))
            viewModel.propertyKosResponse.observe(this, OwnerPropertyObserver2(this, 4))
        } else if (viewModel.isApartmentFragment(fragmentType)) {
            viewModel.propertyApartmentApiResponse.observe(this, OwnerPropertyObserver2(this, 0))
            viewModel.propertyApartmentResponse.observe(this, OwnerPropertyObserver2(this, 1))
        }
    }

    /**
     * Each call adds another divider decoration, so this should run once per view. Without a
     * context nothing is set up and the adapter stays null.
     */
    internal fun setupAdapter() = with(binding) {
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.bg_wild_sand_height_16)?.let {
                propertyRecyclerView.addItemDecoration(DividerWithoutLastDecoration(it))
            }
            adapter = OwnerPropertyAdapter(
                context,
                arrayListOf(),
                viewModel,
                SwitchActionFunction(this@OwnerPropertyFragment, 8)
            )
            propertyRecyclerView.adapter = adapter
            context
        }
    }

    internal fun setupOnClickListener() {
        binding.manageButton.setOnClickListener(ClickDispatcher3(this, 22))
    }

    internal fun setupSwipeRefresh() {
        with(binding) {
            val color = context?.getColorResIdFromAttr(R.attr.mainOneColor) ?: 0
            // All three spinner colours use the same resolved attribute.
            propertySwipeRefreshLayout.setColorSchemeResources(color, color, color)
            propertySwipeRefreshLayout.setOnRefreshListener(RefreshAction(25, this, this@OwnerPropertyFragment))
        }
    }

    @VisibleForTesting
    fun bind(response: PropertyActiveResponse) {
        with(binding) {
            val currentKosPage = viewModel.propertyKosPage.value
            val currentApartmentPage = viewModel.propertyApartmentPage.value

            // The page of this fragment's type decides the case. A kos fragment on page 1 clears
            // the list before adding; on page 2 it appends, so two pages of 10 rooms show 20
            // items.
            if (if (viewModel.isKosFragment(fragmentType)) currentKosPage == 1 else currentApartmentPage == 1) {
                adapter?.clear()
            }

            // Null rooms add nothing. hasMore counts only when it is exactly true, so a null value
            // stops further loading.
            adapter?.addItems(response.rooms ?: arrayListOf())
            adapter?.setNeedToLoadMore(response.hasMore == true)

            // When no rooms are held after this page, the empty state replaces the list; the
            // loading view is hidden in either case.
            emptyStateView.isVisible = adapter?.itemCount == 0
            propertySwipeRefreshLayout.isVisible = adapter?.itemCount != 0
            loadingView.isVisible = false
        }
    }

    fun getOwnerProperty(isNeedRefresh: Boolean = false) {
        // Both counters are reset whatever type this fragment shows, so the next bind starts from
        // a cleared list.
        if (isNeedRefresh) {
            viewModel.propertyKosPage.value = 1
            viewModel.propertyApartmentPage.value = 1
        }
        when {
            viewModel.isKosFragment(fragmentType = fragmentType) -> viewModel.loadPropertyKos()
            viewModel.isApartmentFragment(fragmentType) -> viewModel.loadPropertyApartment()
        }
    }

    fun manageAds() {
        startActivity(Intent(requireContext(), PropertyOwnerActivity::class.java))
        // Finishing the host activity means pressing back from PropertyOwnerActivity does not
        // return here.
        activity?.finish()
    }

    override fun render(): Job{
        return launch(Dispatchers.Main) {
            OwnerPropertyInitLambda(this@OwnerPropertyFragment)
        }
    }
}
