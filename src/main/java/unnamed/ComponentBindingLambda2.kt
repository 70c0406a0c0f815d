/*
 * Fills a component's state from three captured values. An integer kind picks which of many
 * bindings runs, and a few branches do other work: one handles a tap on a view, and another passes
 * a coroutine's outcome to a task. The secondary constructors only reorder their arguments into
 * the three capture slots. invoke hands its argument to dispatchInvoke, which casts each capture
 * to the type that its branch expects, so a caller must put the right objects in the right slots
 * for its kind or the cast throws. Most branches set state fields and attach listeners that call
 * back into a captured activity, fragment or view.
 */
package unnamed

import android.widget.CompoundButton
import android.util.Size
import android.view.KeyEvent
import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.ui.components.HeaderProfileCV
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.entities.PhotoGalleryEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.KeywordPrimeCV
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomSelectedCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.feature.pprs.adapter.RecommendationSwiperAdapter
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.models.PeriodModel
import com.weldelin.dabang.feature.pprs.models.RecommendationModel
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.items.PropertyKostItem
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.models.USPCarouselModel
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.ui.fragments.UserProfileFragment
import com.weldelin.dabang.views.components.PhotoGalleryCV
import com.weldelin.dabang.views.components.QuestionFieldCV
import com.weldelin.dabang.views.components.USPItemCV
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.concurrent.CancellationException
import com.weldelin.dabang.feature.booking.R as BookingRes
import com.weldelin.dabang.feature.myKos.R as ContractRes
import com.weldelin.dabang.lib.core.ui.R as BaseRes

// Binds one of several component states; [kind] selects which one.
class ComponentBindingLambda2(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * The first argument goes into the third slot, so ComponentBindingLambda2("x", cb, s, 0)
     * stores "x" as thirdCapture and cb as firstCapture.
     */
    constructor(
        thirdCapture: String?,
        firstCapture: KeyEvent.Callback?,
        secondCapture: Serializable?,
        kind: Int
    ) : this(
        firstCapture as Any?,
        secondCapture as Any?,
        thirdCapture as Any?,
        kind
    )

    /**
     * When the second argument is statically a String?, this overload is more specific than the
     * primary constructor and is chosen, so that string lands in thirdCapture and the third
     * argument lands in secondCapture.
     */
    constructor(firstCapture: Any?, thirdCapture: String?, secondCapture: Any?, kind: Int) : this(
        firstCapture = firstCapture,
        secondCapture = secondCapture,
        thirdCapture = thirdCapture as Any?,
        kind = kind
    )

    /**
     * The result of dispatchInvoke is dropped, which fits the Unit return of the function type.
     */
    override fun invoke(it: Any?) {
        dispatchInvoke(it)
    }

    /**
     * Every branch reads the three captures as fixed types; generic casts such as List<String> are
     * unchecked, so a wrong element type fails only when an element is used.
     */
    private fun dispatchInvoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                // The existing price may be null; its type wins over the captured type. For
                // example, with no existing price and type "deposit", state.type becomes "deposit"
                // and a create call follows.
                val unwrappedPrice = firstCapture as OwnerAdditionalPriceModel?
                val activity = secondCapture as OwnerRoomPriceActivity
                val type = thirdCapture as String
                val state = it as OwnerAdditionalPriceModel
                state.type = unwrappedPrice?.type?: type
                // The add button hands an empty model (no id): that is a new component too.
                if(unwrappedPrice?.id == null) {
                    // If roomData holds no value, the component is created under room id "0".
                    activity.viewModel.createPriceComponent((activity.viewModel.roomData.value?.id ?: 0).toString(), state)
                } else {
                    // A non-null id means the component already exists, so it is updated by that
                    // id instead of being created.
                    activity.viewModel.updatePriceComponent(unwrappedPrice.id.toString(), state)
                }
            }

            1 -> {
                // Binds one selectable room-type row; the row is checked only when the view
                // model's checked id equals this model's id.
                val model = firstCapture as OwnerRoomTypeModel
                val activity = secondCapture as OwnerRoomTypeActivity
                val dividerMargin = thirdCapture as Spacing
                val state = it as OwnerRoomTypeCV.State

                state.roomId = model.id
                state.propertyName = model.name
                state.isChecked = activity.viewModel.roomIdChecked == model.id
                // dividerMargin goes in the middle of the three spacing arguments, between two x16
                // values.
                state.componentPadding = Rectangle(
                    Spacing.x16,
                    dividerMargin,
                    Spacing.x16
                )
                state.unitType = model.unitType
                state.imageUrl = model.photoUrl?.small
                // Only a change to checked calls selectRoomType; unchecking does nothing, so the
                // selection moves only when another row is checked.
                state.checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    if (isChecked) activity.viewModel.selectRoomType(model)
                }
            }

            2 -> {
                val type = thirdCapture as String?
                val view = firstCapture as PayPersonalizeCV
                val value = secondCapture as String?
                val state = it as ItemLabelCV.State

                state.labelColor = ColorPalette.TUNDORA
                // The end-of-contract label uses the regular body style, while any other label,
                // including a null one, is bold.
                state.labelStyle = if (type == view.context.getString(ContractRes.string.feature_my_kos_title_end_of_contract))
                    BaseRes.style.Body1
                else
                    BaseRes.style.Body1_Bold
                // A null or empty type falls back to the formatted contract date, with an empty
                // string when view.state.date is null.
                state.labelText = type.takeIf { it.orEmpty().isNotEmpty() }?:
                        view.context.getString(ContractRes.string.feature_my_kos_text_date_wib, view.state.date.orEmpty())

                state.valueColor = ColorPalette.ROSE_MADDER
                state.valueStyle = BaseRes.style.Body1_Bold
                state.valueText = value
            }

            3 -> {
                // Binds one gallery category section from the entity.
                val galleryEntity = firstCapture as PhotoGalleryEntity
                val activity = secondCapture as PhotoGalleryActivity
                val response = thirdCapture as PhotoGalleryResponse
                val state = it as PhotoGalleryCV.State

                state.index = galleryEntity.index
                state.isCover = galleryEntity.isCover
                state.title = galleryEntity.categoryTitle
                // toMutableList gives the state its own list, so changes made through the state do
                // not change galleryEntity.items.
                state.photos = galleryEntity.items.toMutableList()
                // A tap passes the whole gallery response plus the tapped position, so the
                // carousel can open at that photo.
                state.onItemClickListener = { position ->
                    activity.goToGalleryCarousel(response, position)
                }
            }



            6 -> {
                // Binds the text input inside a question field.
                val questionModel = firstCapture as QuestionFieldCV
                val view = secondCapture as InputFieldCV
                val state = thirdCapture as QuestionFieldCV.State
                val ctaText = it as InputFieldCV.State

                ctaText.inputMinLength = questionModel.minLength
                // The state limit is one above the model's maximum; maxLength 100 gives
                // inputMaxLength 101.
                ctaText.inputMaxLength = questionModel.maxLength + 1
                ctaText.inputHint = view.context?.getString(BaseRes.string.enter_here)

                val question = state.ownerQuestionModel?.questionModel?.question
                ctaText.inputText = question
                // Every text change stores the answer first and then hands the model to the
                // right-button listener; the !! throws if ownerQuestionModel is null at that
                // moment.
                ctaText.onAfterTextChangedListener = { str ->
                    state.ownerQuestionModel?.questionModel?.answer = str
                    state.rightButtonListener?.invoke(state.ownerQuestionModel!!)
                }
            }

            7 -> {
                val model = firstCapture as RecommendationModel
                val adapter = secondCapture as RecommendationSwiperAdapter
                val holder = thirdCapture as RecommendationSwiperAdapter.SwiperViewHolder
                val state = it as LinkCV.State

                // A null CTA label gives an empty text and an empty link text.
                state.text = model.ctaLabel ?: ""
                state.linkText = model.ctaLabel ?: ""
                state.textStyle = BaseRes.style.Link2
                state.linkStyle = LinkCV.LinkStyle.BASIC_BOLD
                state.linkColor = LinkCV.LinkColor.GREEN
                state.textColor = ColorPalette.BRAND
                // Tapping the link performs a click on the whole recommendation item view, so it
                // acts just like a tap on the card.
                state.onLinkClickListener = { data ->
                    holder.itemBinding.recommendationItemView.performClick()
                }
            }

            8 -> {
                // Handles a tap on a landmark-type tag; it is the tapped View itself, not a state.
                val tag = firstCapture as TagCV.State
                val activity = secondCapture as RoomDetailActivity
                val landmark = thirdCapture as LandmarkModel
                // The tapped tag's view carries its type key as its view tag (TagCV sets its tagId there).
                val typeKey = (it as View).tag as String?
                if(tag.tagStyle == TagCV.TagStyle.INACTIVE) {
                    // deactivate the tags of every other landmark type
                    activity.viewModel.nearLandmarkResponse.value?.landmarks
                        ?.filter { item -> item.typeKey != typeKey }
                        ?.forEach { item ->
                            activity.roomTagBinding?.landmarkTypeRecyclerView?.findViewWithTag<TagCV?>(item.typeKey)?.bind { tagStyle = TagCV.TagStyle.INACTIVE }
                        }
                    // Only a tag that was inactive goes on to activate; tapping the active tag
                    // leaves everything unchanged.
                    activity.roomTagBinding?.landmarkTypeRecyclerView?.findViewWithTag<TagCV?>(typeKey)?.bind { tagStyle = TagCV.TagStyle.ACTIVE }
                    activity.showLandmarkItems(landmark.items)

                    val landmarkTypeKey = landmark.typeKey
                    // The previous type must be read before nearLandmarkTypeSelected is
                    // overwritten, or the old markers would never be hidden; if both keys match,
                    // hiding and then showing leaves the markers visible.
                    val prevTypeKey = activity.viewModel.nearLandmarkTypeSelected?.typeKey
                    activity.viewModel.nearLandmarkMarkers[prevTypeKey]?.forEach { marker ->
                        marker.isVisible = false
                    }
                    activity.viewModel.nearLandmarkMarkers[landmarkTypeKey]?.forEach { marker ->
                        marker.isVisible = true
                    }
                    activity.viewModel.nearLandmarkTypeSelected = landmark
                }
            }

            9 -> {
                // Shows a toast anchored to the activity's root view.
                val message = thirdCapture as String?
                val activity = firstCapture as RoomDetailActivity
                val ctaText = secondCapture as String?
                val state = it as ToastCV.State

                state.toastMessage = message
                state.toastAnchor = activity.binding.root
                state.actionButtonText = ctaText
                // The action button's behaviour comes from RoomDetailCallback built with the
                // activity and 19.
                state.actionButtonOnClickListener = RoomDetailCallback(activity, 19)
            }

            10 -> {
                val view = firstCapture as RoomSelectedItemCV
                val roomCount = thirdCapture as String?
                val status = secondCapture as String?
                val state = it as TextViewCV.State

                // Without a context the pattern is "%s", so only the room count appears:
                // "%s".format("3", "full") gives "3", because extra format arguments are ignored.
                state.text = (view.context?.getString(BaseRes.string.text_with_dot) ?: "%s")
                    .format(roomCount, status)
                state.textStyle = BaseRes.style.Label3
                state.textColor = ColorPalette.MINE_SHAFT
            }

            11 -> {
                // Binds one period filter tag of the statistics report.
                val dividerMargin = firstCapture as Spacing
                val model = secondCapture as PeriodModel
                val cv = thirdCapture as StatisticReportDetailCV
                val state = it as TagCV.State

                // Only the left margin is set, from the captured spacing.
                state.componentMargin = Rectangle(left = dividerMargin)
                state.text = model.label
                // The style comes from the report view, so the tag for the selected period key can
                // look different.
                state.tagStyle = cv.getStyleTagCV(model.key)
                // A null key is reported as an empty string.
                state.onClickListener = {
                    cv.state.tagCVClickListener?.invoke(model.key.orEmpty())
                }
            }

            12 -> {
                // Binds the extend-contract card, with the end date in the description and the
                // captured value in the title.
                val view = firstCapture as StayPersonalizeCV
                val endDateStr = thirdCapture as String?
                val value = secondCapture as String?
                val state = it as ExtendContractCV.State

                state.extendDescription = view.context.getString(ContractRes.string.feature_my_kos_title_cant_reextend_contract, endDateStr)
                state.isExtendBorderLess = false
                state.isExtendCloseIconVisible = true
                state.extendTitle = view.context.getString(ContractRes.string.feature_my_kos_msg_date_end_of_contract, value)

                // A tap on extend disables the card's view so it cannot be pressed again.
                state.onExtendButtonClickListener = {
                    view.binding.extendContractCv.isEnabled = false
                }

                state.onExtendCloseClickListener = { }
            }

            13 -> {
                // A null keyword list counts as empty, and entries whose keyword is null are left
                // out of the display list.
                val keywordsList = firstCapture as ArrayList<KeywordModel>?
                val fragment = secondCapture as SummaryPackagePrimeFragment
                val dataKeywordsList = thirdCapture as List<String>?
                val keywordsCV = it as KeywordPrimeCV.State

                keywordsCV.componentPadding = Rectangle(Spacing.x16)
                keywordsCV.listKeywords = keywordsList.orEmpty().mapNotNull { it.keyword }
                // The keyword page opens only once a room is selected; it opens through the
                // fragment's launcher, so its result comes back to the fragment.
                keywordsCV.previewKeywordClickListener = {
                    fragment.viewModel.roomSelectedModel.value?.let { room ->
                        fragment.activityResultLauncher.launch(PrimeKeywordActivity.newIntent(fragment.requireContext(), room, keywordsList.orEmpty()))
                    }
                }
            }

            14 -> {
                // Binds the selected-room summary; the room may be null, and the name and image
                // are then null too.
                val room = firstCapture as RoomTypeModel?
                val roomCount = thirdCapture as String?
                val fragment = secondCapture as SummaryPackagePrimeFragment
                val summaryRoom = it as RoomSelectedCV.State

                summaryRoom.componentPadding = Rectangle(Spacing.x16)
                summaryRoom.title = room?.name
                summaryRoom.subtitle = roomCount
                summaryRoom.imageUrl = room?.photoUrl?.small

                // The room list opens with the current room, which may be null, through the same
                // launcher.
                summaryRoom.onClickListener = {
                    fragment.activityResultLauncher.launch(ListRoomTypeActivity.newIntent(fragment.requireContext(), room))
                }
            }

            15 -> {
                // Runs once the Deferred has finished, with its cause, and passes the outcome to
                // the task completion source; getCompleted throws if the Deferred has not
                // completed.
                val cancelSrc = firstCapture as CancellationTokenSource
                val task = secondCapture as Deferred<*>
                val completionSource = thirdCapture as TaskCompletionSource<Any?>
                // Cancellation is passed on by cancelling the token source, not by setting a
                // result or an exception.
                if (it is CancellationException) cancelSrc.cancel()
                else {
                    when (val toThrow = task.getCompletionExceptionOrNull()) {
                        null -> completionSource.setResult(task.getCompleted())

                        else -> completionSource.setException(toThrow as? Exception ?: RuntimeExecutionException(
                            toThrow
                        ))
                    }
                }
            }

            16 -> {
                val voucher = firstCapture as BookingVoucherEntity?
                val voucherError = thirdCapture as String?
                val activity = secondCapture as TenantBookingFormActivity
                val state = it as BookingVoucherSectionCV.State

                // The section shows the voucher and its error message itself; a tap opens the
                // voucher page, where a voucher is applied or removed.
                state.voucher = voucher
                state.message = voucherError
                state.onVoucherClicked = { activity.openVoucherPage() }
            }

            17 -> {
                // The description and value are read from their holders now, so later changes to
                // the holders show only after another bind.
                val activity = firstCapture as TenantBookingFormActivity
                val methodRepaymentDescription = secondCapture as Ref.ObjectRef<String?>
                val methodRepaymentValue = thirdCapture as Ref.ObjectRef<String?>
                val state = it as BookingMethodSectionCV.State

                state.name = activity.viewModel.firstPaymentType.text
                state.description = methodRepaymentDescription.element
                state.value = methodRepaymentValue.element
                // The edit action comes from TenantBookingFormAction built with the activity and
                // 12.
                state.onEditClick = TenantBookingFormAction(activity, 12)
            }

            18 -> {
                // Binds the booking note section with its hint and the note already stored in the
                // view model.
                val hint = thirdCapture as String?
                val activity = firstCapture as TenantBookingFormActivity
                val isFocusStatus = secondCapture as Ref.BooleanRef
                val state = it as BookingNoteSectionCV.State

                state.hint = hint
                state.note = activity.viewModel.note
                // Each change writes the note straight to the view model and clears the shared
                // focus flag.
                state.onTextChanged = { note ->
                    activity.viewModel.note = note
                    isFocusStatus.element = false
                }
                // The error flag is kept in the view model.
                state.onError = { error ->
                    activity.viewModel.isNoteError = error
                }
            }


            else -> {
                // Every kind not listed above ends here and binds the profile header.
                val model = firstCapture as UserEntity
                val isProfileVerified = secondCapture as Boolean?
                val activity = thirdCapture as UserProfileFragment
                val state = it as HeaderProfileCV.State

                state.profileName = model.name

                // Verification comes only from the phone-verified flag, and null counts as not
                // verified.
                state.profileIsVerified = model.isVerifyPhoneNumber == true
                // The phone is shown only when isProfileVerified is exactly true, so a null flag
                // hides it.
                state.profilePhone = model.phone.takeIf { isProfileVerified == true }

                state.profilePhoto = model.photo?.medium
                // Progress is counted by a new ProfileHelper on each bind and is shown out of a
                // fixed total of 10.
                state.profileProgress = ProfileHelper().countingFilledFieldProfile()
                state.profileProgressTotal = 10
                state.onClickArrow = { activity.onClickEditView() }
            }
        }
        // Unit is returned whatever the branch, and invoke ignores it.
        return Unit
    }


}
