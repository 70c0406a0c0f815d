package com.weldelin.dabang.views.components

import unnamed.DeleteAccountConfirmationBinder

internal fun DeleteAccountConfirmationCV.bindDeleteAccountConfirmation() {
    binding.apply {
        titleConfirmationCV.bind(DeleteAccountConfirmationBinder(this@bindDeleteAccountConfirmation, 2))
        descriptionConfirmationCV.bind(DeleteAccountConfirmationBinder(this@bindDeleteAccountConfirmation, 3))
        // The whole link text opens the general terms page.
        linkTncCV.bind(DeleteAccountConfirmationBinder(this@bindDeleteAccountConfirmation, 4))
        buttonCancelConfirmation.bind(DeleteAccountConfirmationBinder(this@bindDeleteAccountConfirmation, 5))
        // The continue button, shown only when deletion is allowed, runs the confirmation callback and closes the dialog.
        if (state.isCanDelete) {
            buttonContinueConfirmation.bind(DeleteAccountConfirmationBinder(this@bindDeleteAccountConfirmation, 0))
        }
    }
}
