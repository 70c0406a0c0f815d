/*
 * Maps an integer id, fixed at construction, to a value produced each time invoke runs, so one
 * class can serve as many different zero-argument providers. Depending on the id, the values are
 * adapters, a mutex, a tracking helper, shared-preference builders, fragments, coroutine Jobs,
 * Unit or constant log strings.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.base.trackers.TrackingHelper
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.ListPropertyPrimeFragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.PackagePrimeFragment
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.feature.mamitour.ui.fragments.MamiTourHistoryFragment
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job

/**
 * Results are typed Any?, so each caller must cast to the type its id yields. Any id outside 0
 * through 28 falls to the else branch and gets a string.
 */
class ValueFactory(private val id: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (id) {
    0 -> {
      // Ids 0 and 1 each build a new, empty FastItemAdapter on every call.
      FastItemAdapter<IItem<*, *>>()
    }

    1 -> {
      FastItemAdapter<IItem<*, *>>()
    }

    2 -> run {
      // Unlike the constructing branches, this one returns CoroutineHelper.mutex instead of
      // creating a value here.
      CoroutineHelper.mutex
    }

    3 -> run {
      TrackingHelper()
    }

    4 -> run {
      // Ids 4 and 5 differ only in the preference file name, and both use MODE_PRIVATE.
      SharedPreferenceBuilder("git_stories", Context.MODE_PRIVATE)
    }

    5 -> run {
      SharedPreferenceBuilder("mami_agent", Context.MODE_PRIVATE)
    }

    6 -> {
      // Ids 6 and 7 both build a MamiPhotoHistoryFragment. Id 7 also sets done_page_arguments to 1
      // in its arguments bundle, while id 6 leaves the arguments unset.
      MamiPhotoHistoryFragment()
    }

    7 -> {
      MamiPhotoHistoryFragment().apply {
        arguments = Bundle().apply {
          putInt("done_page_arguments", 1)
        }
      }
    }

    8 -> {
      // The list order fixes each fragment's index: PackagePrimeFragment is 0,
      // ListPropertyPrimeFragment is 1 and SummaryPackagePrimeFragment is 2.
      arrayListOf<Fragment>(PackagePrimeFragment(), ListPropertyPrimeFragment(), SummaryPackagePrimeFragment())
    }

    9 -> {
      // Ids 9 and 10 follow the same pattern as 6 and 7, but build a MamiTourHistoryFragment; only
      // id 10 sets done_page_arguments to 1.
      MamiTourHistoryFragment()
    }

    10 -> {
      MamiTourHistoryFragment().apply {
        arguments = Bundle().apply {
          putInt("done_page_arguments", 1)
        }
      }
    }

    11 -> run {
      // Ids 11, 13 and 14 each return a new Job with no parent.
      Job()
    }

    12 -> {
      // Id 12 yields Unit, not null.
      Unit
    }

    13 -> run {
      Job()
    }

    14 -> run {
      Job()
    }

    // Ids 15 through 28 and the else branch return constant log message strings exactly as
    // written.
    15 -> run {
      "Core_MoEDatabaseHelper onUpgrade() Updating DB"
    }

    16 -> run {
      "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 18"
    }

    17 -> run {
      "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 19"
    }

    18 -> run {
      "Core_MoEDatabaseHelper isTableExists(): "
    }

    19 -> run {
      "Core_MoEDatabaseHelper onCreate() Database Created"
    }

    20 -> run {
      "Core_MoEDatabaseHelper portInAppV2ToV3() : InAppV3 table does not exist. Cannot migrate data"
    }

    21 -> run {
      "Core_MoEDatabaseHelper portInAppV2ToV3(): InAppV2 table does not exist. Cannot migrate data"
    }

    22 -> run {
      "Core_MoEDatabaseHelper portInAppV2ToV3() : Could generate in-appv3 payload. Will not migrate the campaign."
    }

    23 -> run {
      "Core_MoEDatabaseHelper portInAppV2ToV3() "
    }

    24 -> run {
      "Core_MoEDatabaseHelper addMSGTagIfRequiredInbox()  updating inbox table"
    }

    25 -> run {
      "Core_MoEDatabaseHelper onUpgrade() Database Upgrade."
    }

    26 -> run {
      "Core_MoEDatabaseHelperfailed to port data. FROM V2."
    }

    27 -> run {
      "Core_MoEDatabaseHelper: failed to add column INAPPS"
    }

    28 -> run {
      "Core_MoEDatabaseHelper failed to add columns to MESSAGES"
    }

    else -> run {
      "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 14"
    }
  }
}
