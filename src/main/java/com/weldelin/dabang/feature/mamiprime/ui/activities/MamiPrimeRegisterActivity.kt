/*
 * Screen where a room is picked and the flow continues toward a purchase, driven by
 * MamiPrimeRegisterViewModel. render sets up the title bar, the gold plus alert, the initial room
 * row and the continue button, then attaches the LiveData observers and sends a visit tracking
 * event. Clicks are forwarded to the view model, which answers through LiveData. Loading state
 * toggles the spinner, navigation targets open the transaction screen or the gold plus package
 * screen, and room selection redraws the room row. Raw package responses are handed back to the
 * view model, and OK results from activityLauncher go to viewModel.processIntent.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityMamiPrimeRegisterBinding
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.models.TrackerModel
import com.weldelin.dabang.feature.mamiprime.trackers.MamiPrimeTracker
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterViewModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.launch

class MamiPrimeRegisterActivity : BaseActivity<MamiPrimeRegisterViewModel, ActivityMamiPrimeRegisterBinding>(
    MamiPrimeRegisterViewModel::class,
    ActivityMamiPrimeRegisterBinding::inflate
) {

    @VisibleForTesting
    val recyclerViewAdapter by lazy {
        FastItemAdapter<Component<*>>().apply {
            setHasStableIds(true)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; only RESULT_OK results reach the view model.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.processIntent(result.data)
        }
    }


    /**
     * Order matters: the empty room row is drawn before observers are attached, so a room the view
     * model already holds overwrites it once roomSelectedModel is observed.
     */
    override fun render() = launch {
        setupTitleNavBar()
        setupGoldPlusAlert()
        setupRoomSelectedFirstTime()
        setupButtonCV()
        registerObserver()
        trackRegisterVisited()
    }

    private fun registerObserver() {
        viewModel.isLoading.observe(this) {
            if (it == true) showLoading() else hideLoading()
        }
        // The target is reset to null right after it is read, so the same navigation does not
        // repeat when the observer fires again; the null this posts is skipped by the early
        // return.
        viewModel.navigation.observe(this) { target ->
            target ?: return@observe
            viewModel.navigation.value = null
            when (target) {
                // The transaction screen gets an empty primeType plus the current package and room
                // values, either of which may be null.
                MamiPrimeRegisterViewModel.NAVIGATE_TRANSACTION -> startActivity(
                    PrimeTransactionActivity.newIntent(
                        context = this,
                        primeType = "",
                        packageSelected = viewModel.packageSelectedModel.value,
                        roomSelected = viewModel.roomSelectedModel.value
                    )
                )
                // The package screen is opened by its class name, not by a class reference.
                MamiPrimeRegisterViewModel.NAVIGATE_GOLDPLUS ->
                    launchReflectionActivity("com.weldelin.dabang.ui.activities.GoldPlusPackageActivity")
            }
        }
        viewModel.roomSelectedModel.observe(this) {
            bindRoomSelected(it)
        }
        viewModel.packagesApiResponse.observe(this) {
            viewModel.handlePackageResponse(it)
        }
        viewModel.packagesResponse.observe(this) {
            viewModel.handlePackagesResponse(it)
        }
    }

    private fun setupButtonCV() {
        binding.continueButtonCV.visible()
        binding.continueButtonCV.bind {
            onClickListener = { viewModel.onContinueClicked() }
        }
    }

    private fun setupGoldPlusAlert() {
        binding.gpAlertCV.bind {
            onAlertButtonClickListener = { viewModel.onGoldPlusAlertClicked() }
        }
    }

    // Without a room type passed in, the selector starts empty
    private fun setupRoomSelectedFirstTime() {
        if (!viewModel.isFromRoomTypeActivity) {
            bindRoomSelected(null)
        }
    }

    private fun setupTitleNavBar() {
        binding.titleBarCV.bind {
            onBackListener = { onBackPressed() }
        }
    }

    private fun trackRegisterVisited() {
        // The visit event combines the view model's source with the stored ads balance, active ads
        // and gold plus status.
        MamiPrimeTracker.trackMamiPrimeVisited(
            this,
            buildTrackerModel().copy(redirectionSource = viewModel.source)
        )
    }

    companion object {

        fun newIntent(context: Context, source: String? = null): Intent {
            return Intent(context, MamiPrimeRegisterActivity::class.java).apply {
                // The extra is added only for a non-null source, so the key is absent instead of
                // null.
                source?.let { putExtra("source", it) }
            }
        }

        private fun buildTrackerModel(): TrackerModel {
            val gpMembershipEntity = GoldPlusStatusHelper.getGPMembershipEntity()

            return TrackerModel(
                ownerBalance = DormeLorSession.mamiAdsBalance.toInt(),
                activeAds = DormeLorSession.activeAds,
                gpStatus = GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(gpMembershipEntity),
            )
        }
    }

    private fun bindRoomSelected(roomType: RoomTypeModel? = null) {
        // With no room, the title is cleared and the subtitle shows the search prompt; with a
        // room, the subtitle shows its subdistrict name, which may be null.
        val subdistrictLabel = if (roomType == null) {
            getString(R.string.feature_mamiprime_title_search_kos)
        } else {
            roomType.subdistrict?.name
        }
        binding.roomSelectedCV.bind {
            title = roomType?.name
            subtitle = subdistrictLabel
        }
    }

}
