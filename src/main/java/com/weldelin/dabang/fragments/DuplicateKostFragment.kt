/*
 * Offers two ways to start a kost listing, duplicating one or creating a new one, and reports the
 * choice as a Bundle on the default EventBus. The Bundle's KEY_KOST_ACTION int is
 * KEY_KOST_DUPLICATE (10) or KEY_KOST_NEW (11).
 */
package com.weldelin.dabang.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentAddDuplicateKostBinding
import com.weldelin.template.fragments.GITFragment
import org.greenrobot.eventbus.EventBus

class DuplicateKostFragment : GITFragment() {

    val binding by viewBinding(FragmentAddDuplicateKostBinding::bind)

    companion object {
        const val KEY_KOST_DUPLICATE: Int = 10
        const val KEY_KOST_NEW: Int = 11
        const val KEY_KOST_ACTION: String = "key_kost_action"
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_add_duplicate_kost
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun setDataMessage(data: Bundle) {

    }

    override fun afterViews() {
        with(binding){
            // A propertyKostNumber of 0 in the session hides the duplicate option; its click
            // listener is still attached below.
            if (app.sessionManager.propertyKostNumber == 0) addDuplicateButton.visibility =
                View.GONE
            addDuplicateButton.setOnClickListener { duplicateKost() }
            addNewButton.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt(KEY_KOST_ACTION, KEY_KOST_NEW)
                EventBus.getDefault().post(bundle)
            }
        }
    }

    @VisibleForTesting
    fun duplicateKost() {
        // The analytics event is sent before the Bundle is posted, so a duplicate click is logged
        // whatever the subscribers then do.
        app.sendNewEventToFirebase("DuplicateProperty", "SelectedKost", "ClickDuplicate")
        val bundle = Bundle()
        bundle.putInt(KEY_KOST_ACTION, KEY_KOST_DUPLICATE)
        EventBus.getDefault().post(bundle)
    }


}
