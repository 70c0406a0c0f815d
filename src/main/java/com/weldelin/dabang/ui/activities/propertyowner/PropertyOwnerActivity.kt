package com.weldelin.dabang.ui.activities.propertyowner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.UserListAdsActivity
import com.weldelin.dabang.controllers.OwnerSearchUpdateController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityPropertyOwnerBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import com.weldelin.dabang.viewModels.propertyowner.PropertyOwnerViewModel
import com.weldelin.template.app.GITApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AppBarOffsetListener
import unnamed.PropertyOwnerButtonHandler
import unnamed.PropertyOwnerInitCoroutine
import unnamed.SplashLifecycleAction

/**
 * The owner's property list: one page of kos ads and one of apartment ads (OwnerAdsFragment with
 * KEY_ADS_TYPE), a button that adds a property of the shown type, and a tab to the marketplace listings.
 */
class PropertyOwnerActivity : BaseActivity<PropertyOwnerViewModel, ActivityPropertyOwnerBinding>(
    PropertyOwnerViewModel::class, ActivityPropertyOwnerBinding::inflate
) {

    companion object {
        const val EXTRA_PROFILE_RESPONSE = "key_extra_profile_response"
        private val ADS_TYPES = intArrayOf(OwnerAdsFragment.KOST_ADS_TYPE, OwnerAdsFragment.APARTMENT_ADS_TYPE)

        /**
         * [profileResponse] spares the profile request when the caller already has it;
         * [isNewTask] starts the screen as the root of a new task.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, profileResponse: OwnerProfileResponse?, isNewTask: Boolean = false): Intent =
            Intent(context, PropertyOwnerActivity::class.java).apply {
                profileResponse?.let { putExtra(EXTRA_PROFILE_RESPONSE, it) }
                if (isNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }

    private val adsFragments: MutableList<OwnerAdsFragment> = ArrayList()

    /** The ads fragment of the page on screen, if it is created. */
    val currentAdsFragment: OwnerAdsFragment?
        get() = adsFragments.getOrNull(binding.mainViewPager.currentItem)

    override fun render(): Job = launch(Dispatchers.Main) {
        PropertyOwnerInitCoroutine(this@PropertyOwnerActivity).invoke()
    }

    fun setupAppBarListener() {
        binding.toolbarView.setOnBackPressed { onBackPressed() }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(26, binding, this))
    }

    fun setupViewPager() {
        adsFragments.clear()
        ADS_TYPES.forEach { type ->
            val restored = supportFragmentManager.fragments.filterIsInstance<OwnerAdsFragment>()
                .firstOrNull { it.arguments?.getInt(OwnerAdsFragment.KEY_ADS_TYPE) == type }
            adsFragments.add((restored ?: OwnerAdsFragment().apply {
                arguments = Bundle().apply { putInt(OwnerAdsFragment.KEY_ADS_TYPE, type) }
            }).apply {
                // The kos page's search bar opens the search form; its refresh reloads the names that the form suggests.
                actionListener({ showSearchPropertyView(it) }) { isKosAdsType -> if (isKosAdsType) loadSearchNames() }
            })
        }
        // A picked name narrows the kos page to that kos (OwnerAdsFragment.onEvent); back closes the form.
        binding.searchPropertyView.setOnClickItemEventListener(EventListener { entity ->
            EventBus.getDefault().post(OwnerSearchUpdateResponse(arrayListOf()).apply { id = entity?.roomID?.toString() })
        })
        binding.searchPropertyView.setOnClickBack(SplashLifecycleAction(this, 10))
        loadSearchNames()
        binding.mainViewPager.offscreenPageLimit = adsFragments.size
        binding.mainViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = adsFragments.size
            override fun createFragment(position: Int): Fragment = adsFragments[position]
        }
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    fun setupTab() {
        binding.kostOwnerTextView.setOnClickListener { binding.mainViewPager.currentItem = 0 }
        binding.apartmentOwnerTextView.setOnClickListener { binding.mainViewPager.currentItem = 1 }
        // Marketplace ads have no page here: the tab opens the owner's listings.
        binding.marketplaceOwnerTextView.setOnClickListener { startActivity(Intent(this, UserListAdsActivity::class.java)) }
        selectTab(binding.mainViewPager.currentItem)
    }

    /** The owner's kos names, which the kos page keeps for the search form (OwnerAdsFragment.onEvent). */
    private fun loadSearchNames() {
        OwnerSearchUpdateController(application as GITApplication).loadData()
    }

    fun showSearchPropertyView(isShow: Boolean) {
        binding.searchPropertyView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun selectTab(position: Int) {
        binding.kostOwnerTextView.isSelected = position == 0
        binding.apartmentOwnerTextView.isSelected = position == 1
        binding.addPropertyButtonCV.bind(PropertyOwnerButtonHandler(position, this))
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * A kos card's "Update Harga" or "Update Kamar" (PropertyKostItem.postOwnerListUpdate), which OwnerAdsFragment
     * leaves to the screen that holds it, opens the room's price page as the dashboard does for its own list.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        val roomId = bundle.getString("room_id")
        if (bundle.getBoolean(OwnerRoomPriceActivity.KEY_OWNER_LIST_UPDATE) && !roomId.isNullOrBlank()) {
            startActivityForResult(Intent(this, OwnerRoomPriceActivity::class.java).putExtra("extra_room_id", roomId),
                DashboardOwnerActivity.REQUEST_PRICE_UPDATE)
        }
    }

    fun registerObserver() {
        viewModel.isLoading.observe(this, Observer {
            binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.profileApiResponse.observe(this, Observer { viewModel.handleOwnerProfile(it) })
        viewModel.updateRoomApiResponse.observe(this, Observer { viewModel.handleUpdateRoom(it) })
    }
}
