/*
 * Shows a list of facility bookings passed in through the launching intent. startActivity puts the
 * list under EXTRA_FACILITIES, and render then hands the whole setup to setupBookingFacility on
 * the main dispatcher. After that, each facilityBookingModel emission replaces the adapter's
 * items.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.BookingFacilityAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityBookingFacilityBinding
import com.weldelin.dabang.models.FacilityBookingModel
import com.weldelin.dabang.viewModels.FacilityBookingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.setupBookingFacility

class BookingFacilityActivity : BaseActivity<FacilityBookingViewModel, ActivityBookingFacilityBinding>(
    viewModelClass = FacilityBookingViewModel::class,
    bindingInflater = ActivityBookingFacilityBinding::inflate
) {

    companion object {
        fun startActivity(
            activity: Activity,
            facilities: ArrayList<FacilityBookingModel>
        ) {
            val intent = Intent(activity, BookingFacilityActivity::class.java).apply {
                // The list is stored under the view model's own key constant, so the reader and
                // the writer share one key.
                putExtra(FacilityBookingViewModel.EXTRA_FACILITIES, facilities)
            }

            activity.startActivity(intent)
        }
    }

    /**
     * This stays null until setRecyclerView runs. The observer writes to it through a safe call,
     * so it drops any emission that arrives earlier.
     */
    @VisibleForTesting
    var bookingFacilityAdapter: BookingFacilityAdapter? = null

    @VisibleForTesting
    fun observeFacilityBooking() {
        viewModel.facilityBookingModel.observe(this) {
            // A null emission is ignored, so the previous items stay on screen.
            it?.let { facilities -> bookingFacilityAdapter?.items = facilities }
        }
    }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            // The intent's facilities, the toolbar and the list, then the observer (it must run
            // after setRecyclerView, since it pushes items into bookingFacilityAdapter).
            setupBookingFacility(this@BookingFacilityActivity)
        }
    }

    internal fun setToolbar() {
        binding.bookingFacilityToolbarView.setToolbarTitle(getString(R.string.title_facility_kos))
        binding.bookingFacilityToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setRecyclerView() {
        // The adapter starts with an empty list, and only the observer fills it.
        bookingFacilityAdapter = BookingFacilityAdapter(this, ArrayList())
        binding.facilityRecyclerView.adapter = bookingFacilityAdapter
    }
}
