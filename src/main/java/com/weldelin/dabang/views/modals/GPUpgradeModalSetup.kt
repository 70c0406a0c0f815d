package com.weldelin.dabang.views.modals

import android.view.View

class GPUpgradeModalSetup(private val modalCV: GPUpgradeModalCV) {
    fun setup() {
        val modalState = modalCV.modalState
        modalCV.isCancelable = modalState.isCancelable

        modalCV.renderLabelAndTitle(0)
        modalCV.setupInfoView()
        modalCV.setupMainView()

        modalCV.binding.gpBenefitsSwiperCV.bind {
            rooms = modalState.rooms
            barLineListener = { selectedRoom ->
                modalCV.shouldUpdateGoldPlusView(selectedRoom)
            }
        }
        modalCV.binding.dividerCV.bind { visibility = View.GONE }

        modalCV.binding.closeIconCV.setOnClickListener {
            modalCV.dismiss()
        }

        modalCV.binding.buyPackageGp2ButtonCV.bind {
            redirectAs = GP_REDIRECTION_LEGACY
            marketplacePremiumRequestEntity =
                modalCV.modalState.closeDialogItemDataEntity.toMarketplacePremiumRequestEntity()
            voucherPopUpEventItemEntity =
                modalCV.modalState.closeDialogItemDataEntity.toVoucherPopUpEventItemEntity()
            eventStatus = modalCV.modalState.eventStatus
            onEventStatusFinish = {}
        }

        // The tracker callback is posted so it fires once the modal's view is attached, and only
        // if the view exists.
        modalCV.view?.post {
            modalState.modalsTrackerCallback(
                ModalsTrackerEntity(
                    consultantName = ModalTrackField.Empty.value,
                    ownerId = ModalTrackField.Empty.value,
                    tagName = ModalTrackField.Empty.value,
                    goldPlusVersion = ModalTrackField.Empty.value,
                    reason = modalState.modalName,
                    propertyImpressed = modalState.idKost
                )
            )
        }
    }
}
