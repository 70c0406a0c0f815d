package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.template.app.GITApplication
import androidx.lifecycle.Observer
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityMainSearchBinding
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Kos search result screen. Opened with a filter (and its map area) or with none, in which case the
 * default kos filter is searched; the list is loaded by PropertyListViewModel.
 */
class MainSearchActivity : BaseActivity<PropertyListViewModel, ActivityMainSearchBinding>(
    PropertyListViewModel::class, ActivityMainSearchBinding::inflate
) {

    companion object {
        const val TAG = "MainSearchActivity"
        /** Source name given to the list items built by this screen (KostItem compares it with TAG). */
        const val CLASS_NAME_FROM = TAG
        /** Extra key naming the screen that opened a detail page. */
        val FROM = "from"

        const val EXTRA_GOOGLE_TAG = "extra_google_tag"
        const val EXTRA_LOCATION = "extra_location"
        const val EXTRA_FILTER_ENTITY = "extra_filter_entity"
        const val EXTRA_SOURCE_TRACKER = "extra_source_tracker"
        const val EXTRA_RELATED_KOS_NAME = "extra_related_kos_name"
        const val EXTRA_KEYWORD_LANDING = "extra_keyword_landing"

        private const val DEFAULT_RADIUS_MARKET = 5.0

        fun newIntent(
            context: Context,
            mGoogleTag: Int,
            location: List<List<Double>>?,
            filterEntity: FiltersEntity?,
            sourceTracker: RedirectionSourceEnum?,
            relatedKosName: String? = null
        ): Intent = Intent(context, MainSearchActivity::class.java).apply {
            putExtra(EXTRA_GOOGLE_TAG, mGoogleTag)
            location?.let { putExtra(EXTRA_LOCATION, ArrayList(it.map { point -> point.toDoubleArray() })) }
            filterEntity?.let { putExtra(EXTRA_FILTER_ENTITY, it) }
            sourceTracker?.let { putExtra(EXTRA_SOURCE_TRACKER, it.source) }
            relatedKosName?.let { putExtra(EXTRA_RELATED_KOS_NAME, it) }
        }

        /** Cuts [text] to [maxLength] characters, ending with "..." when it was longer. */
        fun ellipsize(text: String?, maxLength: Int): String {
            val value = text.orEmpty()
            return if (value.length <= maxLength) value else value.substring(0, maxLength) + "..."
        }

        /** One element of [array] picked at random. */
        fun getRandom(array: IntArray): Int = array[Random.nextInt(array.size)]
    }

    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    var positionArray: IntArray? = null
    var sourceTracker: String? = null
    /** The listing whose love was toggled last; its state is flipped before the request. */
    var selectedProperty: PropertyEntity? = null
    private val propertyDetailController by lazy { PropertyDetailController(application as GITApplication) }

    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.init(dabangApp, TAG)
        viewModel.searchKeyword = intent.getStringExtra(EXTRA_KEYWORD_LANDING) ?: intent.getStringExtra("keyword_typed")
        sourceTracker = intent.getStringExtra(EXTRA_SOURCE_TRACKER)
        intent.getStringExtra(EXTRA_RELATED_KOS_NAME)?.let { binding.relatedKosNameTextView.text = it }
        registerObserver()
        viewModel.setFilters(readFilters())
        viewModel.clearAndLoadMainList()
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun readFilters(): FiltersEntity {
        val filters = intent.getParcelableExtra<FiltersEntity>(EXTRA_FILTER_ENTITY)
        val location = (intent.getSerializableExtra(EXTRA_LOCATION) as? ArrayList<DoubleArray>)
            ?.map { it.toList() }
        return when {
            filters != null -> filters.apply { if (location != null) this.location = location }
            else -> FiltersEntity.getKosDefault(location)
        }
    }

    private fun registerObserver() {
        viewModel.isLoadingList.observe(this, Observer {
            binding.mainListLoadingView.visibility = if (it != null) View.VISIBLE else View.GONE
        })
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** Sends the love of [property]; a guest is sent to login (favourite) first. */
    fun toggleFavorite(property: PropertyEntity) {
        if (!DormeLorSession.isLoggedIn) {
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.FAVORITE)
            return
        }
        property.id?.toIntOrNull()?.let { propertyDetailController.postLove(it) }
    }

    /** Radius (km) around the map centre used for marketplace results. */
    fun getRadiusMarket(): Double = DEFAULT_RADIUS_MARKET
}
