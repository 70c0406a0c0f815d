/*
 * Shows an attention notice before the room allotment is updated. render runs
 * AttentionRoomAllotmentSetupCoroutine on the main dispatcher, and the toolbar's back action is
 * routed through ActionDispatcher3 with index 14. onClickNextButton returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.weldelin.dabang.ui.activities.roomowner

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityAttentionRoomAllotmentBinding
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher3
import unnamed.AttentionRoomAllotmentBindingInflater
import unnamed.AttentionRoomAllotmentSetupCoroutine

/**
 * Notice shown before the room allotment is updated; the next button confirms it to the caller.
 */
class AttentionRoomAllotmentActivity : BaseActivity<OwnerRoomAllotmentViewModel, ActivityAttentionRoomAllotmentBinding>(
    OwnerRoomAllotmentViewModel::class, AttentionRoomAllotmentBindingInflater.instance
) {

    /** Set from the "key_from_is_edit_kos" extra when the screen starts. */
    var isFromEditKos = false

    override fun render(): Job = launch(Dispatchers.Main, block = AttentionRoomAllotmentSetupCoroutine(this))

    fun setupToolbarView() {
        // The cast turns the dispatcher into the plain function type that setOnBackPressed takes;
        // the cast fails at run time if ActionDispatcher3 is not a no-argument function.
        @Suppress("UNCHECKED_CAST")
        binding.attentionToolbarView.setOnBackPressed(ActionDispatcher3(this, 14) as () -> Unit)
    }

    fun renderView() {
        binding.titleTextView.text = getString(R.string.title_attention)
    }

    /**
     * The caller learns of the confirmation only through RESULT_OK; leaving by back returns no OK
     * result.
     */
    fun onClickNextButton() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
