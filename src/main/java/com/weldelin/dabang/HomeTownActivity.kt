/*
 * Lets the user pick a city. render sets up the toolbar and search field, starts observing the
 * view model's LiveData, and then loads the list. HomeTownAdapter is built on viewModel.cities,
 * which setSearchCityChanged clears and refills from cityTemps on every change to the search text.
 * startForResult hides the keyboard and opens this screen for a result.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.weldelin.dabang.adapters.HomeTownAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityHomeTownBinding
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.viewModels.HomeTownViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivityCallback

class HomeTownActivity :
    BaseActivity<HomeTownViewModel, ActivityHomeTownBinding>(
        HomeTownViewModel::class,
        ActivityHomeTownBinding::inflate
    ) {

    /**
     * Created in loadCity, so reading it before render has run that step throws.
     */
    @VisibleForTesting
    lateinit var adapter: HomeTownAdapter

    /**
     * Runs the setup steps in order on the main dispatcher. loadCity comes last and starts the
     * city fetch.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        setupActionBar()
        setupSearchCity()
        registerObserver()
        loadCity()
    }

    private fun setupActionBar() {
        with(binding.toolbarCenterView) {
            centerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            titleToolbarCenterTextView.setText(R.string.title_city)
            titleToolbarCenterTextView.setTextColor(
                ContextCompat.getColor(this@HomeTownActivity, R.color.white)
            )
            centerToolbar.setBackgroundColor(getPrimaryColor())
            centerToolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupSearchCity() {
        with(binding) {
            searchCityEditText.addTextChangedListener(HomeTownSearchWatcher(this@HomeTownActivity))
            cancelImageView.setOnClickListener { searchCityEditText.text?.clear() }
        }
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this) {
            binding.loadingView.isVisible = it == true
        }
        viewModel.isCancelVisible.observe(this) {
            binding.cancelImageView.isVisible = it == true
        }
        // Raw API results are passed to viewModel.handleGetCities, and the citiesResponse observer
        // then only calls notifyDataSetChanged on the list.
        viewModel.citiesApiResponse.observe(this) { viewModel.handleGetCities(it) }
        viewModel.citiesResponse.observe(this) { adapter.notifyDataSetChanged() }
    }

    private fun loadCity() {
        adapter = HomeTownAdapter(this, viewModel.cities)
        binding.cityRecyclerView.adapter = adapter
        // A tap returns the city (CityAreaEntity) under KEY_CITY to the caller (ActivityCallback case 0).
        adapter.onItemClick = ActivityCallback(this, 0)
        viewModel.getCitiesSource()
    }

    /**
     * Matches names by substring, ignoring case; for example "jak" keeps a city named "Jakarta".
     * cities is cleared first in both branches so entries don't pile up. An empty filter restores
     * all of cityTemps and hides the cancel button.
     */
    internal fun setSearchCityChanged(filter: String) {
        viewModel.cities.clear()
        if (filter.isNotEmpty()) {
            viewModel.cityTemps.map {
                if (it.name.contains(filter, true))
                    viewModel.cities.add(it)
            }
            viewModel.isCancelVisible.value = true
        } else {
            viewModel.cities.addAll(viewModel.cityTemps)
            viewModel.isCancelVisible.value = false
        }
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val KEY_CITY = "city_selected"
        fun startForResult(context: Activity, requestCode: Int) {
            context.hideKeyboard()
            context.startActivityForResult(
                Intent(context, HomeTownActivity::class.java),
                requestCode
            )
        }
    }
}
