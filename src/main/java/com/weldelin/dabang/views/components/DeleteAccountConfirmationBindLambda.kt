package com.weldelin.dabang.views.components

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.R

internal fun DeleteAccountConfirmationCV.bindDeleteAccountConfirmation() {
    binding.apply {
        titleConfirmationCV.bind { text = state.title }
        descriptionConfirmationCV.bind { text = state.description }
        // The whole link text opens the general terms page in the browser.
        linkTncCV.bind {
            val tnc = getString(R.string.link_tnc_delete_account_confirmation)
            text = tnc
            linkText = tnc
            onLinkClickListener = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DeleteAccountConfirmationCV.URL_TERM_AND_CONDITION)))
            }
        }
        buttonCancelConfirmation.bind { onClickListener = { dismiss() } }
        // The delete-capable layout is only added when deletion is allowed; otherwise the cancel
        // path stays the only action.
        if (state.isCanDelete) {
            renderCanDeleteAccount()
        }
    }
}
