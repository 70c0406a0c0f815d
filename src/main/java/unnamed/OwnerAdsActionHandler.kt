/*
 * Handles callbacks for the owner ads screen. Each instance is bound to one fragment and a case
 * number fixed at construction, and invoke casts its single argument to the type that case expects
 * before acting. The cases pass API responses to the fragment's view model, rebuild a local
 * search-suggestion table, configure the search bar state, and decide whether tagged dialogs are
 * enqueued on or skipped from the fragment's dialog queue manager. Any case number other than 0 to
 * 12 falls to the branch that builds and shows the ads allocation modal. A wrongly typed argument,
 * or null where the cast is non-nullable, makes the cast throw.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import com.weldelin.dabang.core.utils.addQueryParams
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV
import com.weldelin.dabang.network.responses.DeleteOwnerKostResponse
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.dabang.networks.responses.PromotePropertyResponse
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import com.dormelor.pay.models.BbkStatusModel

class OwnerAdsActionHandler(
  val fragment: OwnerAdsFragment,
  val caseId: Int
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (caseId) {
      0 -> {
        val payload = p1 as Unit
        fragment.openMamiAdsTopUp()
      }

      1 -> {
        val payload = p1 as SearchBarCV.State
        // Mutates the state object passed in rather than returning a new one.
        payload.strokeType = SearchBarCV.StrokeType.SHADOW
        payload.apply {
          hint = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.search_ads)
          editable = false
          // Clicks on the search bar go to an OwnerAdsDialogCallback bound to this fragment with
          // case 4.
          onClickListener = OwnerAdsDialogCallback(fragment, 4)
        }
      }

      2 -> {
        val payload = p1 as ApiResponse
        fragment.viewModel.handleSearchListKost(payload)
      }

      3 -> {
        val payload = p1 as OwnerSearchUpdateResponse
        // The table is cleared first, so afterwards it holds only this response's entries, each
        // stored as its room ID string and name.
        fragment.ownerSearchUpdateDao.value.apply {
          clearAll()
          payload.data.map {
            insert(OwnerSearchUpdateTable(it.roomID.toString(), it.name))
          }
        }
      }

      4 -> {
        val payload = p1 as ApiResponse
        fragment.viewModel.handleDeleteProperty(payload)
      }

      5 -> {
        val payload = p1 as DeleteOwnerKostResponse
        // Marks the profile's property data as changed in the session before the ads list is
        // reloaded.
        DormeLorSession.setProfilePropertyChanged(true)
        fragment.loadListAds()
      }

      6 -> {
        val payload = p1 as Boolean?
        if (payload == true) {
          fragment.dialogQueueManager.enqueue(
            "singgahsini_entry_point_modal_tag",
            2,
            OwnerAdsDialogCallback(fragment, 2)
          )
        } else {
          fragment.dialogQueueManager.skip("singgahsini_entry_point_modal_tag")
        }
      }

      7 -> {
        // The Boolean is not read. Visibility is recomputed from the view model each time, and a
        // null showSSEntryPointView counts as hidden.
        val payload = p1 as Boolean?
        // SINGGAHSINI ENTRY POINT
        fragment.binding.singgahsiniEntryPointCV.run {
          isVisible =
            fragment.viewModel.isKosAdsType() && fragment.viewModel.showSSEntryPointView.value == true
          // Clicks are handled by this same class with case 10.
          setOnClickListener(OwnerAdsActionHandler(fragment, 10))
        }
      }

      8 -> {
        val payload = p1 as ApiResponse?
        payload?.let {
          fragment.viewModel.informationBookingViewModel.handleRoomsInformationStatusResponse(
            it
          )
          // The view model handles the response first. Then, on ERROR, the intercept booking
          // dialog tag is skipped.
          if (payload.status == StatusApiResponse.ERROR) {
            fragment.dialogQueueManager.skip("intercept_booking_dialog_tag")
          }
        }
      }

      9 -> {
        val payload = p1 as BbkStatusModel?
        payload?.let {
          // For example, other = 0 and reject = 0 skips the dialog, while other = 1 and reject = 0
          // goes on to the popup logic.
          if (payload.other <= 0 && payload.reject <= 0) {
            fragment.dialogQueueManager.skip("intercept_booking_dialog_tag")
          } else {
            // The session flag is set from the A/B variant whether or not the dialog is then
            // enqueued.
            fragment.dabangApp.value
              .sessionManager.setIsShowPopupInterceptBooking(
                OwnerAdsFragment.isAbTestingVariant()
              )

            // The flag lets the dialog be enqueued at most once while it stays set. Any later
            // non-empty status skips the tag instead.
            if (!fragment.viewModel.isAlreadyShowInterceptBooking) {
              fragment.viewModel.isAlreadyShowInterceptBooking = true
              fragment.dialogQueueManager.enqueue(
                "intercept_booking_dialog_tag",
                1,
                CapturedPairAction(15, fragment, payload)
              )
            } else {
              fragment.dialogQueueManager.skip("intercept_booking_dialog_tag")
            }
          }
        }
      }

      10 -> {
        // The clicked view is not used. The event is tracked before the URL is built with its
        // redirection_source parameter and opened in a web view.
        val payload = p1 as View
        fragment.trackSinggahsiniEvent(
          "[Owner] OD Kos Saya - Section Singgahsini Clicked"
        )

        Uri.parse("https://stayhub.example/?interface=mobile-android")
          .addQueryParams(
            setOf(
              Pair(
                "redirection_source",
                "kos saya section singgahsini"
              )
            )
          )
          .also { uri ->
            fragment.openWebViewActivity(uri.toString())
          }
      }

      11 -> {
        val payload = p1 as ApiResponse?
        payload?.let { fragment.viewModel.handleMamiAdsAllocateResponse(it) }
      }

      12 -> {
        val payload = p1 as PromotePropertyResponse
        // The response body is not read. Any promote result triggers a refresh of the profile and
        // the property list.
        fragment.refreshMamiAdsProfileAndPropertyList()
      }

      else -> {
        val payload = p1 as OwnerDataKostEntity?
        payload?.let {
          fragment.mamiAdsAllocateModal?.apply {
            fragment.run {
              val title =
                getString(
                  payload.mamiAdsAllocateTitle,
                  payload.roomTitle ?: ""
                )
              // With an active promotion, the message is filled with the room title. Otherwise it
              // is filled with the session's default allocation, formatted as rupiah without a
              // space.
              val value = payload.mamiadsPromotion?.isActive == true
              val value1 = payload.roomTitle ?: ""
              val definedAllocation =
                getString(
                  payload.mamiAdsAllocateMessage,
                  if (value) value1 else DormeLorSession.getDefaultAllocation()
                    .toStringRupiahWithoutSpace()
                )
              val textIfExist =
                getString(com.weldelin.dabang.feature.mamiads.R.string.msg_max_ads_change)
              // Bold the max-change notice if present, otherwise the room title
              val message: CharSequence =
                when {
                  definedAllocation.contains(textIfExist) ->
                    if (mamiAdsAllocateModal == null) definedAllocation
                    else mamiAdsAllocateModal!!.convertToTextBold(
                      textIfExist,
                      definedAllocation,
                      true
                    ) ?: definedAllocation

                  // The max-change check comes first, so it wins when both texts appear. A null
                  // room title becomes "", and every string contains "", so with no title this
                  // branch matches whenever the first does not. Both bold branches fall back to
                  // the plain text when the modal is null or convertToTextBold returns null.
                  definedAllocation.contains(payload.roomTitle ?: "") ->
                    if (mamiAdsAllocateModal == null) definedAllocation
                    else mamiAdsAllocateModal!!.convertToTextBold(
                      payload.roomTitle ?: "",
                      definedAllocation,
                      true
                    ) ?: definedAllocation

                  else -> definedAllocation
                }
              showModalCV(
                title,
                message,
                getString(payload.mamiAdsAllocateButtonRight),
                getString(payload.mamiAdsAllocateButtonLeft),
                OwnerAdsAllocateListener(payload, fragment, 0),
                OwnerAdsAllocateListener(payload, fragment, 1),
                CapturedPairCallback(20, fragment, payload)
              )
            }
          }
          // This runs outside the null-checked apply, so nothing is shown when the modal or its
          // modalCV is null. Tracking below still runs in that case.
          fragment.mamiAdsAllocateModal?.modalCV?.showNow(
            fragment.requireActivity().supportFragmentManager,
            "OwnerAdsFragment"
          )
          fragment.trackMamiAdsAllocate(payload)
        }
      }
    }
  }
}
