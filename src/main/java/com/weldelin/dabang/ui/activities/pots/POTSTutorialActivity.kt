/*
 * Shows a list of tutorial steps whose titles and descriptions come from string arrays, with the
 * tenant or the owner set chosen by an integer type passed in the launch intent. checkTutorialType
 * reads that type, fills the toolbar and the close button text, and hands the items built by
 * createTutorialItems to a POTSTutorialAdapter on the recycler view. createTutorialItems pairs
 * each title with the description at the same index and picks an illustration from the index and
 * the type.
 */
package com.weldelin.dabang.ui.activities.pots

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.POTSTutorialAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityPotsTutorialBinding
import com.weldelin.dabang.networks.responses.pots.POTSTutorialModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.POTSTutorialInitializer

class POTSTutorialActivity : BaseActivity<MamiViewModel, ActivityPotsTutorialBinding>(
    MamiViewModel::class,
    ActivityPotsTutorialBinding::inflate
) {

    companion object {

        const val EXTRA_TYPE = "extra_type"
        /**
         * Same value as POTSTenantScanActivity.CODE_SCAN_QR.
         */
        const val CODE_TUTORIAL_PAGE = 2003

        fun startActivity(activity: Activity, type: Int) {
            val intent = Intent(activity, POTSTutorialActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            activity.startActivityForResult(intent, CODE_TUTORIAL_PAGE)
        }
    }

    // POTSTutorialInitializer: the close button, then the tutorial of the type asked.
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = POTSTutorialInitializer(this))

    // Type 1 shows the tenant tutorial, anything else the owner tutorial
    internal fun checkTutorialType() {
        // Falls back to type 1 when the intent has no extras or no value under EXTRA_TYPE.
        val type = intent.extras?.getInt(EXTRA_TYPE, 1) ?: 1
        if (type == 1) {
            setupToolbar(getString(R.string.title_pots_tutorial_owner_page))
            val titles = resources.getStringArray(R.array.array_pots_tenant_tutorial_title).asList()
            val descriptions = resources.getStringArray(R.array.array_pots_tenant_tutorial_desc).asList()
            binding.closeButton.text = getString(R.string.action_pots_tutorial_start)
            // Type 1 is passed on so createTutorialItems uses the tenant illustration order.
            val items = createTutorialItems(titles, descriptions, 1)
            binding.tutorialRecyclerView.adapter = POTSTutorialAdapter(this, items)
        } else {
            setupToolbar(getString(R.string.title_pots_tutorial_owner_page))
            val titles = resources.getStringArray(R.array.array_pots_owner_tutorial_title).asList()
            val descriptions = resources.getStringArray(R.array.array_pots_owner_tutorial_desc).asList()
            binding.closeButton.text = getString(R.string.action_pots_owner_start)
            // Type 2 selects the owner illustration order in createTutorialItems.
            val items = createTutorialItems(titles, descriptions, 2)
            binding.tutorialRecyclerView.adapter = POTSTutorialAdapter(this, items)
        }
    }

    /**
     * One item is built per title, so the descriptions list needs at least as many entries as the
     * titles list or the index lookup throws.
     */
    private fun createTutorialItems(title: List<String>, description: List<String>, type: Int): ArrayList<POTSTutorialModel> {
        val setTutorial = ArrayList<POTSTutorialModel>()
        for (index in title.indices) {
            val tutorial = POTSTutorialModel(
                title = title[index],
                description = description[index],
                image = if (index == 0) {
                    R.drawable.ic_ilustrasi_pots_1
                } else if (type == 1) {
                    if (index == 1) R.drawable.ic_ilustrasi_pots_2
                    else R.drawable.ic_ilustrasi_pots_3
                } else {
                    if (index == 1) R.drawable.ic_ilustrasi_pots_3
                    else R.drawable.ic_ilustrasi_pots_2
                }
            )
            setTutorial.add(tutorial)
        }
        return setTutorial
    }

    fun setupToolbar(title: String) {
        binding.tutorialToolbarView.apply {
            setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setToolbarTitle(title)
            setToolbarLineVisible(true)
            // Back from the toolbar finishes the activity directly.
            setOnBackPressed { finish() }
        }
    }
}
