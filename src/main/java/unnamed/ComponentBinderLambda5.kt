/*
 * Fills a UI component's state, or a file tree visitor, from six captured slots, with branch
 * choosing which of five setups runs when invoked. Callers build it through one of the two public
 * constructors, and both store the values into first to sixth. invoke casts each slot and its
 * argument to the types its branch expects, so a branch paired with the wrong values or state
 * object fails with ClassCastException. Branch 0 sets up a multi-page tooltip, 1 a numeric input
 * field, 2 and 3 a kos list section for a fragment, 4 the four handlers of a path visitor, and any
 * other value a two-row list item.
 */
package unnamed

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.feature.chat.component.TenantProductLinkCV
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.template.network.responses.StatusResponse
import java.nio.file.Path
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.FileVisitorBuilder

// Shared binder; branch selects which component state gets configured.
class ComponentBinderLambda5 private constructor(
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?
) : Function1<Any?, Unit> {

    /**
     * Arguments come as first, fourth, fifth, second, third, sixth, then branch. A call with (a,
     * b, c, d, e, f, 0) stores a in first, b in fourth, c in fifth, d in second and e in third.
     * Branches 0 and 1 cast the slots back in this same order.
     */
    constructor(
        first: Any?,
        fourth: Any?,
        fifth: Any?,
        second: Any?,
        third: Any?,
        sixth: Any?,
        branch: Int
    ) : this(branch, first, second, third, fourth, fifth, sixth)

    /**
     * fragment goes to first, model to second, selected to third, areas to fourth, kosList to
     * fifth and response to sixth, which is the slot layout that branches 2 and 3 cast back.
     */
    constructor(
        fragment: MainFragment,
        model: HomePageSectionModel,
        selected: Any?,
        areas: List<*>,
        kosList: List<*>,
        response: StatusResponse,
        branch: Int
    ) : this(branch, fragment, model, selected, areas, kosList, response)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPathApi::class)
    override fun invoke(obj: Any?) {
        // Any branch value outside 0 to 4 falls through to the list item setup in the else arm.
        when (branch) {
            0 -> {
                val binding = first as ActivityDetailChannelBinding
                val titleList = fourth as List<String>
                val subTitleList = fifth as List<String>
                val nextButtonList = second as List<String>
                val activity = third as DetailChannelActivity
                val tooltipCV = sixth as TooltipCV
                val state = obj as TooltipCV.State
                state.targetView = binding.bottomInfoView
                state.leftMargin = Spacing.x16.value
                state.rightMargin = Spacing.x16.value
                state.positioned = ShowCasePositionEnum.POSITION
                // An empty title list gives an empty title text rather than null, and an empty
                // subtitle list does the same for the message text.
                state.titleText = titleList.firstOrNull() ?: ""
                state.messageText = subTitleList.firstOrNull()?.toString() ?: ""
                // The lists are copied with toList, so later changes to the caller's mutable lists
                // don't reach the tooltip state.
                state.messageList = subTitleList.toList()
                state.titleList = titleList.toList()
                state.nextButtonTextList = nextButtonList.toList()
                state.focusRoundRadius = Spacing.x12.value
                state.isVisibleNextButton = true
                state.isVisibleSkipButton = true
                // The inflate and page change callbacks receive the binding, and the remove
                // callback receives the activity.
                state.viewInflatedCallback = DetailChannelBindingCallback(binding, 0)
                state.onRemoveTooltip = DetailChannelActivityCallback(activity, 3)
                state.onPageChange = TooltipPageChangeCallback(17, tooltipCV, binding)
            }
            1 -> {
                val title = first as String?
                val inputHint = fourth as String?
                val hintFinalTenant = fifth as String?
                val contractId = second as EditBaseAmountModalCV
                val baseAmount = third as String?
                val onAfterAction = sixth as Function1<*, *>
                val state = obj as InputFieldCV.State
                // Input is limited to plain digits with at most 9 characters, and the keyboard
                // shows a Done action that the editor callback handles.
                state.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                state.inputTitle = title
                state.inputText = inputHint
                state.inputHint = hintFinalTenant
                state.inputMaxLength = 9
                state.onErrorValidationText = EditBaseAmountErrorCallback(contractId, 17)
                // Besides the modal component, only this callback also receives baseAmount and the
                // caller's onAfterAction function.
                state.onAfterTextChangedListener = EditBaseAmountTextCallback(contractId, baseAmount, onAfterAction, 23)
                state.imeOptions = EditorInfo.IME_ACTION_DONE
                state.onEditorActionListener = EditBaseAmountEditorCallback(contractId, 17)
            }
            2 -> {
                val main = first as MainFragment
                val section = second as HomePageSectionModel
                val region = third as String?
                val provinces = fourth as List<String>
                val promotedKos = fifth as List<Nothing>
                val promotedResponse = sixth as PromotedKosCityResponse
                val state = obj as KosListSectionCV.State
                // The view model is asked to load the section before the state is filled, so every
                // invocation calls loadCustomSection again.
                main.viewModel.loadCustomSection(section)
                state.componentMargin = Rectangle(top = Spacing.x12)
                state.onChildScrollListener = main.getScrollListener()
                // The list shares the pool held by the fragment's promoItemAdapter; if that value
                // is of another type, the cast throws ClassCastException.
                state.recycledViewPool = main.promoItemAdapter.value as RecyclerView.RecycledViewPool
                state.uiViewState = section.uiViewState
                state.headerType = KosListSectionCV.HeaderType.TEXT
                state.headerTitleText = main.getString(com.weldelin.dabang.R.string.title_kos_promoted)
                state.isAllowSelectArea = true
                state.selectedArea = region
                state.areas = provinces
                state.kosList = promotedKos
                state.sectionData = section
                // The header handler gets the region and the kos list, while the area selector
                // gets the section and the promoted response.
                state.onClickHeader = DeferredActionRunner(main, region, promotedKos)
                state.onKosItemClick = KosItemClickHandler(main, 2)
                state.onClickSelectArea = FacilityIconBinder(main, section, promotedResponse, 14)
            }
            3 -> {
                val main = first as MainFragment
                val section = second as HomePageSectionModel
                val location = third as KosRecommendationCityEntity?
                val cities = fourth as List<KosRecommendationCityEntity>
                val kosList = fifth as List<Nothing>
                val response = sixth as KosRecommendationCityResponse
                val state = obj as KosListSectionCV.State
                main.viewModel.loadCustomSection(section)
                state.componentMargin = Rectangle(top = Spacing.x12)
                state.onChildScrollListener = main.getScrollListener()
                state.recycledViewPool = main.promoItemAdapter.value as RecyclerView.RecycledViewPool
                state.uiViewState = section.uiViewState
                state.headerType = KosListSectionCV.HeaderType.TEXT
                state.headerTitleText = main.getString(com.weldelin.dabang.R.string.title_kos_recommendation)
                state.isAllowSelectArea = true
                // With no location the selected area is null. A city with a null name becomes an
                // empty string, so areas keeps one entry per city: cities named A and null give
                // [A, ""].
                state.selectedArea = location?.name
                state.areas = cities.map { it.name ?: "" }
                state.kosList = kosList
                state.sectionData = section
                // Unlike branch 2, this header handler also receives the state itself.
                state.onClickHeader = DeferredActionRunner(state, main, kosList, 6)
                state.onKosItemClick = KosItemClickHandler(main, 1)
                // The area selector gets the city entities, not the mapped name list.
                state.onClickSelectArea = DescriptionBinding(8, cities, main, section, response)
            }
            4 -> {
                val fileVisitor = first as ArrayList<*>
                val preVisitAction = fourth as Function3<*, *, *, *>
                val source = fifth as Path
                val mappedSource = second as Path
                val mappedTarget = third as Path
                val postVisitAction = sixth as Function3<*, *, *, *>
                val visitor = obj as FileVisitorBuilder
                // All four handlers share the same source, mapped source and mapped target paths
                // and the same postVisitAction. The file failure handler gets neither the list nor
                // preVisitAction, and the post-directory handler gets no preVisitAction.
                visitor.onPreVisitDirectory(
                    CopyPreVisitDirectoryAction(
                        fileVisitor, preVisitAction, source, mappedSource, mappedTarget, postVisitAction
                    )
                )
                visitor.onVisitFile(
                    CopyVisitFileAction(
                        fileVisitor, preVisitAction, source, mappedSource, mappedTarget, postVisitAction
                    )
                )
                visitor.onVisitFileFailed(
                    CopyVisitFileFailedAction(postVisitAction, source, mappedSource, mappedTarget)
                )
                visitor.onPostVisitDirectory(
                    CopyPostVisitDirectoryAction(
                        fileVisitor, postVisitAction, source, mappedSource, mappedTarget
                    )
                )
            }
            else -> {
                val cv = obj as ListItemTwoRowCV.State
                val title = first as String?
                val result = fourth as String?
                val view = third as TenantProductLinkCV.State
                val rated = fifth as String?
                val price = second as String?
                val component = sixth as TenantProductLinkCV
                // Title and subtitle use the Body3 and Body4 styles, with no start margin and an
                // end margin of Spacing.x8.
                cv.getTitleCVState().setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Body3)
                cv.getSubtitleCVState().setTextStyle(com.weldelin.dabang.lib.core.ui.R.style.Body4)
                cv.setMarginTitleText(Rectangle(start = Spacing.x0, end = Spacing.x8))
                cv.setMarginSubTitleText(Rectangle(start = Spacing.x0, end = Spacing.x8))
                // Null parts print as the text null: title Rating, result 4, rated 5 and a null
                // price give "Rating: 4 5 null".
                cv.setTitleText("$title: $result $rated $price")
                val isVoucherValid = view.getTenantSurveyEntity()?.isValidShowVoucherInfo()
                // The subtitle is set only when the tenant survey entity exists and reports a
                // valid voucher, and otherwise keeps its value. A component with no context sets a
                // null subtitle.
                if (isVoucherValid == true) {
                    cv.setSubtitleText(
                        component.getContext()
                            ?.getString(com.weldelin.dabang.lib.core.ui.R.string.give_youre_rating_to_get_voucher)
                    )
                }
            }
        }
    }
}
