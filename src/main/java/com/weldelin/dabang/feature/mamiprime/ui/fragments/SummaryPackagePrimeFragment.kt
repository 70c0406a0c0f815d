/*
 * Shows a summary of the chosen prime package and room, with package periods listed through a
 * FastItemAdapter and data coming from MamiPrimeRegisterV2ViewModel. render attaches the adapter
 * and runs setup on the main thread. registerObserver connects the view model's LiveData so that
 * package and keyword responses update views, clear the earlier check mark and send a tracking
 * event. The selected room and package are never stored here; they are read from the view model's
 * current values each time they are needed.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import androidx.activity.result.contract.ActivityResultContracts
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.FragmentSummaryPackagePrimeBinding
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.models.TrackerModel
import com.weldelin.dabang.feature.mamiprime.trackers.MamiPrimeTracker
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.android.gms.common.util.VisibleForTesting
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ComponentBindingLambda2
import unnamed.SummaryPackagePrimeHandler
import unnamed.SummaryPackagePrimeSetup

class SummaryPackagePrimeFragment :
    BaseFragment<MamiPrimeRegisterV2ViewModel>(MamiPrimeRegisterV2ViewModel::class, R.layout.fragment_summary_package_prime) {

    private val binding: FragmentSummaryPackagePrimeBinding by viewBinding(FragmentSummaryPackagePrimeBinding::bind)

    /**
     * Gives other code in the module the same binding.
     */
    internal val summaryBinding: FragmentSummaryPackagePrimeBinding
        get() = binding

    /**
     * Created on first access and then reused; render attaches it to the list and getAdapterItems
     * reads from it.
     */
    val recyclerViewAdapter: FastItemAdapter<Component<*>> by lazy { FastItemAdapter<Component<*>>() }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; the
     * callback is empty, so returned results are ignored.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            binding.packagesRecyclerView.adapter = recyclerViewAdapter
            // Setup runs only after the adapter is attached, inside this main-thread coroutine.
            SummaryPackagePrimeSetup(this@SummaryPackagePrimeFragment)(this)
        }
    }

    /**
     * packagesResponse and keywordsResponse each get two observers: one passes the value to
     * SummaryPackagePrimeHandler with tag 2 or 4, and the other clears the earlier check or sends
     * the visit event. All of these observers follow the fragment's lifecycle.
     */
    internal fun registerObserver() {
        // A null selection is skipped, so the card keeps its last package.
        viewModel.primeSelectedModel.observe(this) { it?.let(::bindPackageSelectedView) }
        viewModel.packagesApiResponse.observe(this) { viewModel.handlePackageResponse(it) }
        viewModel.packagesResponse.observe(this) { SummaryPackagePrimeHandler(this, 2)(it) }
        viewModel.packagesResponse.observe(this) { resetPreviousSelect() }
        viewModel.keywordsApiResponse.observe(this) { viewModel.handleKeywordResponse(it) }
        viewModel.keywordsResponse.observe(this) { SummaryPackagePrimeHandler(this, 4)(it) }
        viewModel.keywordsResponse.observe(this) { trackKeywordVisited() }
    }

    internal fun bindPackageSelectedView(packagePrime: PackagePrimeModel) {
        binding.packageSelectedCV.bind {
            packageName = packagePrime.title
            imageUrl = packagePrime.leadImage
        }
    }

    override fun onResume() {
        super.onResume()
        val roomSelected = viewModel.roomSelectedModel.value
        // Without a selected room the card asks the user to search for one
        val roomAddress = if (roomSelected == null) {
            getString(R.string.feature_mamiprime_title_search_kos)
        } else {
            // Null when the room has no subdistrict.
            roomSelected.subdistrict?.name
        }

        // The card opens the owner's room types (ListRoomTypeActivity) to pick another kos.
        binding.roomSelectedCV.bind { ComponentBindingLambda2(roomSelected, this@SummaryPackagePrimeFragment, roomAddress, 14)(this) }
    }

    /**
     * Puts the given number into the placeholder of the shared discount format string.
     */
    @VisibleForTesting
    fun getDiscountText(discount: Int) = getString(com.weldelin.dabang.core.R.string.title_discount_format).format(discount)

    @VisibleForTesting
    fun trackKeywordVisited() {
        // Balance, active ads and GoldPlus status are read from the session and the helper at call
        // time.
        val trackerMamiAds = TrackerModel(
            ownerBalance = DormeLorSession.mamiAdsBalance.toInt(),
            activeAds = DormeLorSession.activeAds,
            gpStatus = GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(GoldPlusStatusHelper.getGPMembershipEntity())
        )

        val roomSelected = viewModel.roomSelectedModel.value
        val packageSelected = viewModel.packageSelectedModel.value

        // Missing fields fall back to 0 or an empty string; for example, with no selected room,
        // listingId is 0 and listingName is empty.
        val trackerModel = trackerMamiAds.copy(
            listingId = roomSelected?.id?.toInt().or0(),
            listingName = roomSelected?.name.orEmpty(),
            listingSubdistrict = roomSelected?.subdistrict?.name.orEmpty(),
            totalPayment = packageSelected?.price?.toInt().or0()
        )

        MamiPrimeTracker.trackPrimeKeywordVisited(
            context = requireContext(),
            trackerModel = trackerModel
        )
    }

    @VisibleForTesting
    fun resetPreviousSelect() {
        // Returns without any change when no adapter item matches the selected package.
        val selectedElement = findSelectedAdapterItem(getAdapterItems()) ?: return
        uncheckSelectedItem(selectedElement)
    }

    @VisibleForTesting
    fun findSelectedAdapterItem(adapterItems: List<Component<*>>): Component<*>? {
        // Returns the first item whose PeriodCV state has the selected package id; that id is read
        // again from the view model for each item.
        return adapterItems.find { adapterItem ->
            val periodCV = adapterItem.view as? PeriodCV
            val periodState = periodCV?.state
            val packageId = periodState?.packageId

            val selectedPackageId = (viewModel.packageSelectedModel.value)?.id

            packageId == selectedPackageId
        }
    }

    @VisibleForTesting
    fun uncheckSelectedItem(adapterItem: Component<*>) {
        val periodCV = adapterItem.view as? PeriodCV
        periodCV?.bind {
            // isChecked is nullable, so only an item that is explicitly checked gets changed.
            if (this.isChecked == true) {
                isChecked = false
            }
        }
    }

    fun getAdapterItems(): List<Component<*>> {
        return recyclerViewAdapter.adapterItems
    }

    companion object {
        const val ID = 2
        const val PROGRESS_VALUE = 100
    }
}
