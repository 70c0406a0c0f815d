/*
 * Trial invitation dialog whose image, texts and button label all come from RemoteConfig keys. The
 * owner's answer goes out over EventBus. Tapping the invite button posts a Bundle with
 * KEY_CONFIRM_TRIAL_INVITATION set to true, and tapping the close icon posts one with
 * KEY_REJECT_TRIAL_INVITATION set to true. Either tap then dismisses the dialog. Subscribers tell
 * the answer apart by which boolean key is present.
 */
package com.weldelin.dabang.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.dialogs.GITDialogFragment
import org.greenrobot.eventbus.EventBus

class OwnerPremiumSucceedDialog: GITDialogFragment() {
    /**
     * Keeps a reference to the RemoteConfig object, so each getString call below reads its current
     * values when the view is created.
     */
    private val remoteConfig = RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = activity?.applicationContext as DabangApp
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // The image loads only while a context is attached. A missing URL value is replaced with
        // an empty string before it is passed to the loader.
        context?.let {
            val glideImageLoader = GlideImageLoader(it)
            glideImageLoader.loadImageUrl(requireView().findViewById<ImageView>(R.id.ivOwnerInvitation), remoteConfig.getString("dialog_trial_ilustration_photo_url") ?: "")
        }
        // Every visible string is read from remote config, so editing those keys changes the
        // dialog text without touching this layout.
        requireView().findViewById<TextView>(R.id.tvOwnerInvitationTitle).text = remoteConfig.getString("dialog_trial_title_text")
        requireView().findViewById<TextView>(R.id.tvOwnerInviteNote1).text = remoteConfig.getString("dialog_trial_message_text")
        requireView().findViewById<TextView>(R.id.tvOwnerInviteNote2).text = remoteConfig.getString("dialog_trial_footer_text")
        requireView().findViewById<Button>(R.id.btnOwnerInvite).text = remoteConfig.getString("dialog_trial_button_text")

        requireView().findViewById<Button>(R.id.btnOwnerInvite).setOnClickListener {
            val bundle = Bundle()

            // Only the confirm key is put, so subscribers should check whether the key is present
            // rather than read a false value.
            bundle.putBoolean(KEY_CONFIRM_TRIAL_INVITATION, true)

            EventBus.getDefault().post(bundle)

            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.ivInviteTrialClose).setOnClickListener {
            val bundle = Bundle()

            // Rejection uses its own key rather than false under the confirm key.
            bundle.putBoolean(KEY_REJECT_TRIAL_INVITATION, true)

            EventBus.getDefault().post(bundle)

            dismiss()
        }
    }

    override fun afterViews() {

    }

    override fun getLayoutResource(): Int = R.layout.dialog_owner_invitation

    /**
     * An empty array is returned, so no resource ids are handed back to the base class.
     */
    override fun getReleasedResource(): IntArray { return intArrayOf() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    init {
        // The title-less style is applied at construction, before the dialog window exists.
        setStyle(STYLE_NO_TITLE, 0)
    }

    companion object {
        const val KEY_CONFIRM_TRIAL_INVITATION = "key_confirm_trial_invitation"
        const val KEY_REJECT_TRIAL_INVITATION = "key_reject_trial_invitation"
    }
}
