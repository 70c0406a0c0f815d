/*
 * Runs a name search over kost or apartment listings and shows the results in a paged list. render
 * sets up the toolbar, the adapter, the controller and the search field, styling the field from
 * remote config, and can start a search at once from intent extras. After that, performSearch and
 * reaching the bottom of the list both drive the adapter through a SearchEntity filter picked by
 * keyAdsType (51 for kost, 52 for apartment). The @Subscribe handlers react to responses: search
 * results toggle the info and retry panels and the loading indicator, love responses update the
 * adapter and the trackers, and error, token, maintenance and Volley events go to EventBusHelper.
 * Bundle events from list items either open a detail screen or send a love request, storing
 * lovedProperty so the later LoveResponse can use it.
 */
package com.weldelin.dabang

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.adapters.SearchNameKostAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.SearchPropertyController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.databinding.ActivitySearchKostBinding
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.entities.SearchEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.helper.EventBusHelper
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.network.responses.CustomVolleyResponse
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.InvalidTokenResponse
import com.weldelin.template.network.responses.MaintenanceResponse
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class SearchKostActivity : BaseActivity<MamiViewModel, ActivitySearchKostBinding>(
    MamiViewModel::class, ActivitySearchKostBinding::inflate
), LoadingBehaviour, TextView.OnEditorActionListener {

    private lateinit var searchApp: DabangApp

    @VisibleForTesting
    internal var adapter: SearchNameKostAdapter? = null

    @VisibleForTesting
    internal var searchController: SearchPropertyController? = null

    @VisibleForTesting
    internal var lovedProperty: PropertyEntity? = null

    @VisibleForTesting
    internal val remoteConfig = RemoteConfig

    /**
     * The text of the last search. performSearch fills it from the search field, and render fills
     * it from the KEY_SEARCH extra.
     */
    @VisibleForTesting
    internal var keySearch: String? = ""

    /**
     * Picks the search filter: 51 searches kost without apartments, 52 searches apartments. render
     * may overwrite it from KEY_ADS, and any other value makes performSearch and onBottom leave
     * the adapter untouched.
     */
    @VisibleForTesting
    internal var keyAdsType = 51

    /**
     * Returning true consumes only the keyboard's search action. Every other action returns false,
     * so the system's default handling still applies.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = getApplication()
        // render builds SearchPropertyController from searchApp, so searchApp has to be assigned
        // before render runs. Assigning it ahead of super.onCreate covers the case where the base
        // class renders during creation.
        searchApp = application as DabangApp
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // Stops a page load that is still in flight before the screen leaves the foreground. The
        // adapter is then unregistered from EventBus, which mirrors the registration in onResume.
        val loaderAdapter = adapter
        if (loaderAdapter != null) {
            if (loaderAdapter.isLoading) {
                loaderAdapter.cancelLoading()
            }
        }
        adapter?.let { EventBusHelper.unregister(it) }
        super.onPause()
    }

    override fun onResume() {
        adapter?.let { EventBusHelper.register(it) }
        super.onResume()
    }

    override fun showLoading() {
        // Skips the view update once the activity is finishing.
        if (!isFinishing) {
            binding.progressLoading.visibility = View.VISIBLE
        }
    }

    override fun dismissLoading() {
        if (!isFinishing) {
            binding.progressLoading.visibility = View.GONE
        }
    }

    @VisibleForTesting
    internal fun showInfo(message: String) {
        binding.apply {
            rlInfo.visibility = View.VISIBLE
            tvInfo.text = message
        }
    }

    /**
     * Requires render to have created the adapter, because the `!!` calls throw otherwise. Each
     * call builds a fresh filter from the current field text and clears the list before loading,
     * so an earlier result set is never mixed in. For keyAdsType 51 and text "abc", the filter has
     * criteria "abc", type "kost" and apartments excluded. For any other keyAdsType only the
     * toast, the focus and keyboard hiding and the loading indicator run.
     */
    fun performSearch() {
        keySearch = binding.etSearch.text.toString()

        val entity = SearchEntity()

        val filter = SearchEntity().SearchFilter()
        if (keyAdsType == 51) {
            filter.setIncludeApartment(false)
            filter.criteria = keySearch
            filter.setPropertyType("kost")
            entity.filter = filter
            adapter!!.searchEntity = entity
            adapter!!.clearAndLoad()
        } else if (keyAdsType == 52) {
            filter.setIncludeApartment(true)
            filter.criteria = keySearch
            filter.setPropertyType("apartment")
            entity.filter = filter
            adapter!!.searchEntity = entity
            adapter!!.clearAndLoad()
        }

        // keySearch was assigned from the field's text just above, so it is non-null here.
        makeToast("Cari iklan ${keySearch!!}")
        binding.etSearch.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS closes the keyboard unless the user opened it explicitly.
        imm.hideSoftInputFromWindow(
            binding.etSearch.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        binding.rlInfo.visibility = View.GONE
        showLoading()
    }

    @VisibleForTesting
    internal fun makeToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    @Subscribe
    fun onEvent(response: InvalidTokenResponse) {
        EventBusHelper.handleInvalidTokenEvent(
            response,
            this@SearchKostActivity,
            searchApp
        )
    }

    @Subscribe
    fun onEvent(response: ErrorResponse) {
        // EventBusHelper receives performSearch as the retry action, so retrying repeats the last
        // search using the field's current text.
        val errorRetry = { performSearch() }
        EventBusHelper.handleErrorEvent(response, searchApp, errorRetry)
        // Only request codes 121 and 7 hide the loading indicator here. Errors with any other code
        // leave it in its current state.
        if (response.requestCode == 121 || response.requestCode == 7) {
            dismissLoading()
        }
    }

    @Subscribe
    fun onEvent(response: SearchResponse) {
        // Ignores search responses with any request code other than 121 or 144.
        if (response.requestCode == 121
            || response.requestCode == 144
        ) {
            dismissLoading()

            // A successful response hides both panels. A total of 0 then shows the not_found text,
            // while a failed response shows the retry panel.
            if (response.isStatus) {
                binding.rlInfo.visibility = View.GONE
                binding.rlRetry.visibility = View.GONE
                if (response.total == 0) {
                    val info = resources.getString(R.string.not_found)
                    showInfo(info)
                } else {
                    val nextOffset = response.nextOffset
                    val isHasMore = response.isHasMore
                }
            } else {
                binding.rlRetry.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe
    fun onEvent(response: LoveResponse) {
        // Only love responses with request code 7 are handled.
        if (response.requestCode == 7) {
            dismissLoading()
            if (response.isStatus) {
                adapter?.loadLoveProperty(response)
                // Matches "love" in any letter case. The price sent to Facebook comes from
                // lovedProperty, which the love Bundle event stored, and is null if nothing was
                // stored.
                if (response.success.equals("love", ignoreCase = true)) {
                    val param = FacebookParam()
                    param.contentId = response.id
                    param.price = lovedProperty?.priceTitleFormat?.priceInt?.toDouble()
                    FacebookTracker.trackAddToWishList(param)
                    searchApp.sendNewEventToFirebase(
                        "Love_On_List",
                        "SearchKostActivity", "loved"
                    )
                }
            }
            // Runs whether or not the request succeeded, so the status tracking also sees
            // failures.
            trackUserSubmitFavorite(response.isStatus, response.success)
        }
    }

    /**
     * Does nothing unless a love Bundle event has stored lovedProperty. The "love" comparison is
     * case-sensitive, and a null loveResult gives false. On success the entity's final flag is
     * whether the result was "love". On failure it is the inverse of isLoveByMe, so a failed
     * request on an already loved property gives false. The submit event is tracked only for a
     * successful love, while the status event is tracked every time.
     */
    fun trackUserSubmitFavorite(isSuccess: Boolean, loveResult: String?) {
        val property = lovedProperty ?: return
        val love = "love".equals(loveResult)
        val type = if (property.isPropertyApartment) PropertyTypeEnum.APARTMENT else PropertyTypeEnum.KOST
        val entity = LoveEntity(
            DabangApp.sessionManager.userId,
            isSuccess,
            type.capitalized,
            property,
            null,
            if (isSuccess) love else !property.isLoveByMe
        )

        if (isSuccess && love) {
            PropertyTracker.trackUserSubmitFavorit(this, entity)
        }

        PropertyTracker.trackUserFavoritStatus(this, entity)
    }

    @Subscribe
    fun onEvent(responses: MaintenanceResponse?) {
        EventBusHelper.handleMaintenanceEvent(this@SearchKostActivity, searchApp)
    }

    @Subscribe
    fun onEvent(error: CustomVolleyResponse?) {
        EventBusHelper.handleVolleyResponseEvent(error, searchApp, this)
    }

    /**
     * Both known types page the same way. Any other keyAdsType loads nothing.
     */
    fun onBottom() {
        if (keyAdsType == 51) {
            adapter!!.loadMore()
        } else if (keyAdsType == 52) {
            adapter!!.loadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The property is read only when request code 203 comes back with RESULT_OK and a "change"
        // extra is present. The adapter then replaces its copy of that room with the returned
        // entity.
        if (requestCode == 203
            && resultCode == RESULT_OK
        ) {
            val isLove = data?.extras?.get("change")
            if (isLove != null && data != null) {
                val lovedProperty = data.getParcelableExtra<PropertyEntity>("change")
                if (lovedProperty != null) {
                    adapter?.changeRoom(lovedProperty)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onEvent(dataFromHolder: Bundle) {
        // The helper sees every Bundle first. After that, the TAG key carries a detail code and
        // the "key_room_by_love" key marks a love request.
        EventBusHelper.handleBundleEvent(dataFromHolder)

        if (dataFromHolder.containsKey(TAG)) {
            val detail = dataFromHolder.getInt(TAG)
            Log.i(TAG, "DetailCode $detail")

            if (detail == ApartmentItem.KEY_DETAIL_ACTION) {
                val property = dataFromHolder.getParcelable<PropertyEntity>("key_id_ads_detail")
                // A null property makes prNab false, because null == 0 is false, so control falls
                // through to the id check and returns there.
                val prNab = property?.apartmentProjectId == 0
                if (prNab) return
                // The id is stored as a string. "123" becomes 123, while a non-numeric id such as
                // "abc" gives null and no screen opens.
                val roomId = property?.id?.toIntOrNull() ?: return
                val intent = Intent(this, ApartmentDetailActivity::class.java)
                intent.putExtra("room_id", roomId)
                startActivity(intent)
                return
            } else if (detail == 9) {
                val property = dataFromHolder.getParcelable<PropertyEntity>("key_id_ads_detail")
                val roomId = property?.id?.toIntOrNull() ?: return
                val intent = Intent(this, RoomDetailActivity::class.java)
                intent.putExtra("room_id", roomId)
                startActivity(intent)
            }
        } else if (dataFromHolder.containsKey("key_room_by_love")) {
            val property = dataFromHolder.getParcelable<PropertyEntity>("key_room_data_by_love")
            if (property != null) {
                // Stored before the request so the LoveResponse handler and
                // trackUserSubmitFavorite can read the property when the reply arrives. If the id
                // is not numeric, no request is sent.
                lovedProperty = property
                showLoading()
                val id = property.id.toIntOrNull()
                id?.let { searchController?.loveProperty(it) }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Runs inside a coroutine launched on the activity. The adapter and controller created here
     * are what the `!!` calls elsewhere rely on.
     */
    override fun render() = launch {
        binding.apply {
            setupActionBar()

            adapter =
                SearchNameKostAdapter(this@SearchKostActivity, TAG)
            searchController = SearchPropertyController(searchApp)
            // The remote config values must parse. A non-numeric size makes toFloat throw
            // NumberFormatException, and a malformed colour makes Color.parseColor throw
            // IllegalArgumentException.
            binding.etSearch.textSize = remoteConfig.getString("search_kost_et_tsize").toFloat()
            binding.etSearch.setTextColor(Color.parseColor(remoteConfig.getString("search_kost_et_tcolor")))
            binding.etSearch.hint = remoteConfig.getString("search_kost_et_hint")
            binding.etSearch.setOnEditorActionListener(this@SearchKostActivity)

            rvSearch.setHasFixedSize(true)
            rvSearch.layoutManager = LinearLayoutManager(this@SearchKostActivity)
            rvSearch.adapter = adapter
            rvSearch.addItemDecoration(
                DividerItemDecoration(
                    this@SearchKostActivity,
                    DividerItemDecoration.VERTICAL
                )
            )

            // A search starts immediately only when the KEY_SEARCH string extra is present.
            // KEY_ADS defaults to 51, which means a kost search.
            if (intent != null && intent.extras != null) {
                val keyValue = intent.extras!!
                    .getString(KEY_SEARCH)
                if (keyValue != null) {
                    keyAdsType = intent.getIntExtra(KEY_ADS, 51)
                    keySearch = keyValue
                    binding.etSearch.setText(keySearch)

                    val entity = SearchEntity()

                    val filter = entity.SearchFilter()
                    Log.i("SearchKostAct", "keyAdsType $keyAdsType")
                    if (keyAdsType == 51) {
                        filter.setIncludeApartment(false)
                        filter.criteria = keySearch
                        filter.setPropertyType("kost")
                        entity.filter = filter
                        adapter!!.searchEntity = entity
                        adapter!!.clearAndLoad()
                        // Clearing the adapter and attaching it again detaches the RecyclerView
                        // from it and rebinds the list from the cleared data.
                        binding.rvSearch.adapter = null
                        binding.rvSearch.adapter = adapter
                    } else if (keyAdsType == 52) {
                        filter.setIncludeApartment(true)
                        filter.criteria = keySearch
                        filter.setPropertyType("apartment")
                        entity.filter = filter
                        adapter!!.searchEntity = entity
                        adapter!!.clearAndLoad()
                        binding.rvSearch.adapter = null
                        binding.rvSearch.adapter = adapter
                    }
                    binding.rlInfo.visibility = View.GONE
                    binding.rlRetry.visibility = View.GONE
                }
            }
            binding.ivSearch.setOnClickListener { performSearch() }

            // Loads the next page once the list cannot scroll further down
            rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false while the list sits at its bottom, so this
                    // can fire on every scroll event there, and each of those calls reaches
                    // onBottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        Log.i("SearchKost", "Reach BOTTOM !!!")
                        onBottom()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Serves as the Bundle key for detail codes, as the argument given to the adapter and as
         * the log tag.
         */
        val TAG: String = SearchKostActivity::class.java.simpleName
        const val KEY_SEARCH = "key_search"
        const val KEY_ADS = "key_ads_type"
    }
}
