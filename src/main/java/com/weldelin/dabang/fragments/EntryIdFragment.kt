/*
 * Asks how the user relates to the listing (owner, manager, agent, resident or other) and reports
 * the answer over the default EventBus. Each button click highlights the button and passes its key
 * to selectEntryState, which stores it in entryState and calls checkValidation. That call posts
 * the state under "key_form_entry_state", or shows a toast while nothing is picked. A Bundle with
 * "check_form_entry" set to true asks for the same check from outside. isInputKost, copied from
 * FormKostV2Activity in afterViews, decides the title, whether the agent option shows and whether
 * highlighting happens.
 */
package com.weldelin.dabang.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentEntryIdBinding
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.template.fragments.GITFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EntryIdFragment : GITFragment() {
    val binding by viewBinding(FragmentEntryIdBinding::bind)

    @VisibleForTesting
    var isInputKost = false

    // 100 means no entry has been picked yet
    @VisibleForTesting
    var entryState = 100

    /**
     * The marketplace keys reuse 0 and 1, the same values as owner and manager, so an int alone
     * does not tell these pairs apart.
     */
    companion object {
        const val KEY_AS_OWNER = 0
        const val KEY_AS_AGENT = 2
        const val KEY_AS_MANAGER = 1
        const val KEY_AS_MARKETPLACE_OWNER = 0
        const val KEY_AS_MARKETPLACE_SEEKER = 1
        const val KEY_AS_TENANT = 3
        const val KEY_AS_ANOTHER = 4
        const val KEY_AS_DEFAULT = 10
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_entry_id
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the saved choice and re-posts it through selectEntryState, which also
            // re-runs validation. A saved 100 stays unpicked and is not posted.
            entryState = savedInstanceState.getInt("user_entry")
            if (entryState != 100) selectEntryState(entryState)
        }
    }

    override fun setDataMessage(data: Bundle) {}

    override fun afterViews() {
        with(binding){
            // Outside FormKostV2Activity, isInputKost keeps its false default and the apartment
            // title is shown.
            if (activity is FormKostV2Activity) {
                val activityV2 = activity as FormKostV2Activity?
                this@EntryIdFragment.isInputKost = activityV2!!.isInputKost
            }

            if (!isInputKost) titleEntryId.text =
                resources.getString(R.string.form_state_apartment_title)

            entryIdOwner.setOnClickListener {
                highlightSelectedButton(it)
                selectEntryState(KEY_AS_OWNER)
            }
            entryIdAgent.setOnClickListener {
                highlightSelectedButton(it)
                selectEntryState(KEY_AS_AGENT)
            }
            entryIdManager.setOnClickListener {
                highlightSelectedButton(it)
                selectEntryState(KEY_AS_MANAGER)
            }
            entryIdResident.setOnClickListener {
                highlightSelectedButton(it)
                selectEntryState(KEY_AS_TENANT)
            }
            entryIdAnother.setOnClickListener {
                highlightSelectedButton(it)
                selectEntryState(KEY_AS_ANOTHER)
            }

            setEntryVisibility()

        }
    }

    @VisibleForTesting
    fun setEntryVisibility() {
        with(binding){
            if (isInputKost) {
                entryIdOwner.visibility = View.VISIBLE
                entryIdManager.visibility = View.VISIBLE
                entryIdAgent.visibility = View.GONE
            } else {
                entryIdOwner.visibility = View.VISIBLE
                entryIdManager.visibility = View.VISIBLE
                entryIdAgent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Any key other than owner, manager, agent or tenant falls into else and becomes
     * KEY_AS_ANOTHER; for example selectEntryState(7) stores 4. The comparisons only skip writing
     * an equal value, and validation runs on every call.
     */
    internal fun selectEntryState(state: Int) {
        when (state) {
            KEY_AS_OWNER -> {
                if (entryState != KEY_AS_OWNER) entryState = KEY_AS_OWNER
            }
            KEY_AS_MANAGER -> {
                if (entryState != KEY_AS_MANAGER) entryState = KEY_AS_MANAGER
            }
            KEY_AS_AGENT -> if (entryState != KEY_AS_AGENT) entryState = KEY_AS_AGENT
            KEY_AS_TENANT -> if (entryState != KEY_AS_TENANT) entryState = KEY_AS_TENANT
            else -> if (entryState != KEY_AS_ANOTHER) entryState = KEY_AS_ANOTHER
        }

        checkValidation()
    }

    fun checkValidation() {
        // 100 is the unpicked marker, so the toast is shown and nothing is posted; subscribers
        // only receive a picked state.
        if (entryState == 100) {
            ToastCV(requireContext()).bind {
                toastMessage = getString(R.string.form_pick_placement_empty)
            }
            return
        }

        val bundle = Bundle()
        bundle.putInt("key_form_entry_state", entryState)
        EventBus.getDefault().post(bundle)
    }

    @Subscribe
    fun onEvent(bundle: Bundle?) {
        if (bundle != null) {
            // Bundles from other senders share this bus, so any Bundle without "check_form_entry"
            // set to true is ignored, including one that carries only key_form_entry_state.
            if (bundle.containsKey("check_form_entry") && bundle.getBoolean("check_form_entry"))
                checkValidation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onActivityCreated under the same key.
        outState.putInt("user_entry", entryState)
    }


    internal fun highlightSelectedButton(v: View) {
        // Highlighting happens only in kost input; elsewhere a click changes the state but not the
        // buttons' look.
        if (isInputKost) {
            val context = v.context
            binding.apply {
                // All five buttons are reset to the white-green background and main text colour
                // first, so only v carries the app-theme background afterwards.
                getContext()?.let {
                    entryIdOwner.background = ContextCompat.getDrawable(it, R.drawable.button_color_white_green)
                    entryIdAgent.background = ContextCompat.getDrawable(it, R.drawable.button_color_white_green)
                    entryIdManager.background = ContextCompat.getDrawable(it, R.drawable.button_color_white_green)
                    entryIdResident.background = ContextCompat.getDrawable(it, R.drawable.button_color_white_green)
                    entryIdAnother.background = ContextCompat.getDrawable(it, R.drawable.button_color_white_green)
                }

                getContext()?.let {
                    entryIdOwner.setTextColor(it.getColorFromAttr(R.attr.mainOneColor))
                    entryIdAgent.setTextColor(it.getColorFromAttr(R.attr.mainOneColor))
                    entryIdManager.setTextColor(it.getColorFromAttr(R.attr.mainOneColor))
                    entryIdResident.setTextColor(it.getColorFromAttr(R.attr.mainOneColor))
                    entryIdAnother.setTextColor(it.getColorFromAttr(R.attr.mainOneColor))
                }

                v.background =
                    ContextCompat.getDrawable(v.context, com.weldelin.dabang.core.R.drawable.button_color_apptheme)
                // Text colour changes only when v is a Button; the background is set for any view.
                if (v is Button && context != null)
                    v.setTextColor(context.getColorFromAttr(R.attr.canvasOneColor))
            }
        }
    }
}
