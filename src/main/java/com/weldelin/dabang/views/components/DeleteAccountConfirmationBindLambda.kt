package com.weldelin.dabang.views.components

private fun DeleteAccountConfirmationCV.bindDeleteAccountConfirmation() {
    binding.apply {
        titleConfirmationCV.bind { state.sheetTitle = it.title }
        descriptionConfirmationCV.bind { state.sheetDescription = it.description }
        linkTncCV.bind { state.sheetTncDescription = it.description }
        buttonCancelConfirmation.bind { state.onActionCancelDeleteListener = it.onClick }
        // The delete-capable layout is only added when deletion is allowed; otherwise the cancel
        // path stays the only action.
        if (state.isCanDelete) {
            renderCanDeleteAccount()
        }
    }
}
