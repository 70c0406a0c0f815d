/*
 * Runs the form activity's startup sequence. It reads the launch intent, requests storage
 * permission, starts the API client and room observer, resets the SaveKostEntity, and then chooses
 * what the view pager shows. Owners get the pick-type pager, a choose/duplicate flow, or no pager
 * setup when the apartment-insert extra is present. Non-owners get the pick-type pager or a single
 * add-ads page. Click listeners and the action bar are always set up last, whichever branch ran.
 */
package unnamed

import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.entities.SaveKostEntity
import com.weldelin.dabang.fragments.AddUserAdsFragment
import com.weldelin.dabang.fragments.ChooseAdsFragment
import com.weldelin.dabang.fragments.DuplicateKostFragment
import com.weldelin.dabang.fragments.DuplicateOptionKostFragment
import com.weldelin.template.fragments.GITFragment
import kotlinx.coroutines.CoroutineScope

class FormKostInitializer(
    val activity: FormKostV2Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.handleIntent(activity.getIntent())
        activity.requestStoragePermission()
        activity.initGoogleApiClient()
        activity.observeRoomsInformation()
        activity.saveKostEntity = SaveKostEntity()
        // The activity itself receives page-change callbacks.
        activity.binding.adFormViewPager.addOnPageChangeListener(activity)

        if (activity.getSession().isLoggedInOwner()) {
            // The two flags are written only when their extra exists, so an absent extra leaves
            // the flag's current value.
            if (activity.getIntent().hasExtra("pick_type")) {
                if (activity.getIntent().hasExtra("key_add_from_search_kos")) {
                    activity.isAddFromSearchKos = activity.getIntent().getBooleanExtra(
                        "key_add_from_search_kos",
                        false,
                    )
                }
                if (activity.getIntent().hasExtra("key_add_from_duplicate_kos")) {
                    activity.isAddFromDuplicateKos = activity.getIntent().getBooleanExtra(
                        "key_add_from_duplicate_kos",
                        false,
                    )
                }
                activity.setPager()
            } else if (!activity.getIntent().hasExtra("key_insert_property_apartment")) {
                activity.fragments = arrayOf<GITFragment>(
                    ChooseAdsFragment(), DuplicateKostFragment(), DuplicateOptionKostFragment(),
                )
                // The fragments array is assigned before initViewPager runs. Owners hide the
                // bottom action button after init, while non-owners hide it before.
                activity.initViewPager()
                activity.hideActionButtonBottom()
                val value = activity.entryCode
                // An entryCode of 90 advances one page past the current one, for example from 0 to
                // 1, which is DuplicateKostFragment in the array above.
                if (value == 90) {
                    activity.currentPage++
                    activity.binding.adFormViewPager.setCurrentItem(activity.currentPage)
                }
            }
        } else {
            if (activity.getIntent().hasExtra("pick_type")) {
                activity.setPager()
            } else {
                // Non-owners without pick_type see just one page.
                activity.fragments = arrayOf<GITFragment>(AddUserAdsFragment())
                activity.hideActionButtonBottom()
                activity.initViewPager()
            }
        }
        activity.setupClickListener()
        activity.setupActionBar()
    }
}
