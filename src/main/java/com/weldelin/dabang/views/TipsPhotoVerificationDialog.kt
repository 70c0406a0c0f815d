/*
 * Full-screen dialog fragment that shows photo verification guidance: two guide texts and a
 * right/wrong pair of illustrations chosen by one flag, plus two controls that both close it.
 * Callers chain setPhotoWithIdentityCard before show, since the flag is read only in
 * onViewCreated. The flag is a plain field, not kept in arguments or saved state, so an instance
 * the framework recreates starts again from false.
 */
package com.weldelin.dabang.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.DialogTipsPhotoVerificationBinding

class TipsPhotoVerificationDialog : DialogFragment() {
    internal lateinit var binding: DialogTipsPhotoVerificationBinding

    /**
     * set true if need to verification with identity card like KTP and False for verification without the KTP
     */
    private  var photoWithIdentityCard: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with a no-title theme lets the dialog use the full-screen window style
        // rather than the default dialog frame.
        setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // dialog itself.
        binding = DialogTipsPhotoVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts and illustrations are picked by two separate checks of the same flag, so both
        // follow the value set before showing.
        binding.apply {
            // text message guidline
            if (photoWithIdentityCard){
                messageGuideOneTextView.text = getText(R.string.msg_guide1_photo)
                messageGuideTwoTextView.text = getText(R.string.msg_guide2_photo)
            }else {
                messageGuideOneTextView.text = getText(R.string.msg_guide1_ktp)
                messageGuideTwoTextView.text = getText(R.string.msg_guide2_ktp)
            }
        }

        binding.apply {
            // illustration
            if (photoWithIdentityCard){
                guideRightImageView.setImageResource(R.drawable.illustration_guide_ktp_check)
                guideWrongImageView.setImageResource(R.drawable.illustration_guide_ktp_wrong)
            }else {
                guideRightImageView.setImageResource(R.drawable.illustration_guide_card_check)
                guideWrongImageView.setImageResource(R.drawable.illustration_guide_card_wrong)
            }
        }

        binding.apply {
            // action
            takePhotoButton.setOnClickListener { dismiss() }
            iconCancelImageView.setOnClickListener { dismiss() }
        }
    }

    /**
     * @return this dialog
     */

    fun setPhotoWithIdentityCard(isPhotoWithIdentityCard: Boolean) : TipsPhotoVerificationDialog {
        photoWithIdentityCard = isPhotoWithIdentityCard
        return this
    }

    /**
     * @return this dialog after showing it
     */
    fun show(fragmentManager: FragmentManager) : TipsPhotoVerificationDialog{
        // The class name is used as the fragment tag, so the manager can find this dialog again by
        // that tag.
        this.show(fragmentManager, "TipsPhotoVerificationDialog")
        return this
    }
}
