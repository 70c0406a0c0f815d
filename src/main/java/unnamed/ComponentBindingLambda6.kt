/*
 * Each class wraps one captured object as a one-argument function over Any? that a component or
 * listener calls later. Its invoke first casts the argument to the single type it expects, so any
 * other type, including null where the cast is non-null, throws ClassCastException. Then it does
 * one of three things: fills a component State in place through apply, forwards a view click to a
 * callback held in the captured object, or delegates to a method on that object. Most return Unit,
 * but the SQLite, job-item, bank-name and base-amount classes return the delegated result instead.
 */
package unnamed

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.component.FAQContentCV
import com.weldelin.dabang.core.component.FAQSectionCV
import com.weldelin.dabang.core.model.FAQModel
import com.weldelin.dabang.core.model.FAQSectionModel
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.core.ui.components.ShowReviewCV
import com.weldelin.dabang.databinding.ActivityDetailLoyaltyBinding
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastItemCV
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.feature.chat.models.GetSurveyModel
import com.weldelin.dabang.feature.mamipoin.ui.views.FaqDetailRedeemItemComponent
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV
import com.weldelin.dabang.feature.pprs.ui.components.EncouragePerformanceCV
import com.weldelin.dabang.fragments.EntryIdFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.ScreenUtils
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.date.DateItemCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.DetailTenantContractModel
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity
import com.weldelin.dabang.ui.activities.DetailLoyaltyActivity
import com.weldelin.dabang.views.FilterBottomView
import com.weldelin.dabang.views.components.DarkBadgeIconCV
import com.weldelin.dabang.views.components.DataSurveyCV
import com.weldelin.dabang.views.components.DiscountRibbonCV
import com.google.android.material.textfield.TextInputLayout
import com.dormelor.pay.models.billing.DetailBillingModel
import com.dormelor.pay.ui.components.DisbursementComponent
import com.dormelor.pay.ui.dialogs.additionalPrice.FinePriceDialog
import com.dormelor.pay.ui.views.InputFieldCV
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import java.util.concurrent.Callable

// Listener and component-binding lambdas, one class per captured value.
class ComponentBindingLambda0(val target: FormAddTenantViewModel) : (Any?) -> Any? {
    /**
     * The response is handed straight to the view model, and the function always answers Unit.
     */
    override fun invoke(p1: Any?): Any? {
        target.handleResponseAdditionalPrice(p1 as ApiResponse)
        return Unit
    }

}

class ComponentBindingLambda1(val target: Callable<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The connection is only type-checked and never passed on; the callable's own result
        // becomes this function's result.
        p1 as SQLiteConnection
        return target.call()
    }

}

class ComponentBindingLambda2(val target: DarkBadgeIconCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as ImageHolder.State).apply {
            // The icon comes from the captured badge state while tint and size are fixed, so every
            // badge image is drawn white at medium size.
            imageDrawable = target.icon
            imageTint = ColorPalette.WHITE
            imageSize = IconSize.MEDIUM
        }
        return Unit
    }

}

class ComponentBindingLambda3(val target: DataSurveyCV) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Unlike most classes here, it returns whatever bindJobItem returns rather than Unit.
        return DataSurveyCV.bindJobItem(target, p1 as ListItemOneRowCV.State)
    }

}

class ComponentBindingLambda4(val target: DateItemCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        // The clicked view is only type-checked; the listener, if set, receives the date stored in
        // the captured state, not anything read from the view.
        target.onDateSelectedListener?.invoke(target.date)
        return Unit
    }

}

class ComponentBindingLambda5(val target: DefaultModalCV) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as IllustrationCV.State).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // The width is screen width less 64.dp() and the height wraps content; for example, if
            // 64.dp() gives 192 pixels on a 1080-pixel-wide screen, the illustration is 888 pixels
            // wide.
            imageSize = ImageSize.custom(ScreenUtils.getScreenWidth(target.requireContext()) - 64.dp(), ViewGroup.LayoutParams.WRAP_CONTENT)
            illustration = target.state.illustration
        }
        return Unit
    }

}

class ComponentBindingLambda7(val target: FinePriceDialog) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as InputFieldCV.State).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            inputRequired = true
            // Every changed value is forwarded unchanged to the dialog's onInputChanged, which
            // sees each edit of this number-only, required field.
            onInputChangeListener = object : InputFieldCV.OnInputChangeListener {
                override fun onInputChanged(value: String) {
                    target.onInputChanged(value)
                }
            }
        }
        return Unit
    }

}

class ComponentBindingLambda9(val target: KostBroadcastModel?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as KostBroadcastItemCV.State).apply {
            // Each read uses a safe call, so a null model leaves every field null; photoUrl is
            // also null when the model's photoUrl is.
            roomTitle = target?.name
            unitType = target?.typeName
            address = target?.address
            gender = target?.shownGender
            roomAvailable = target?.roomAvailable
            photoUrl = target?.photoUrl?.medium
        }
        return Unit
    }

}

class ComponentBindingLambda10(val target: DetailBillingModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return DetailBillingModel.mapBankNameWord(target, p1 as String)
    }

}

class ComponentBindingLambda11(val target: DisbursementComponent.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        target.actionClick?.invoke()
        return Unit
    }

}

class ComponentBindingLambda12(val target: FAQSectionModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as FAQSectionCV.State).apply {
            title = target.title
            faqList = target.faqList
        }
        return Unit
    }

}

class ComponentBindingLambda13(val target: ActivityDetailLoyaltyBinding) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as ImageHolder.State).apply {
            imageTint = ColorPalette.BRAND
            // The chevron mirrors the terms text: up while it is VISIBLE, down when it is
            // INVISIBLE or GONE.
            imageDrawable = if (target.termConditionTextView.visibility == View.VISIBLE) BasicIcon.CHEVRON_UP else BasicIcon.CHEVRON_DOWN
        }
        return Unit
    }

}

class ComponentBindingLambda14(val target: DetailLoyaltyActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Null counts as not loading, so the loading view is hidden for both false and null.
        target.binding.loyaltyLoadingView.visibility = if (p1 as Boolean? == true) View.VISIBLE else View.GONE
        return Unit
    }

}

class ComponentBindingLambda15(val target: GetSurveyModel?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as LabelCV.State).apply {
            labelText = target?.statusLabel
            // Status strings match exactly; a null model, a null status, or any other text such as
            // "Submitted" gets the completed style.
            labelStyle = when (target?.status) {
                "submitted" -> ChatBookingStatus.SUBMITTED_SURVEY.getStyle()
                "accepted" -> ChatBookingStatus.ACCEPTED_SURVEY.getStyle()
                else -> ChatBookingStatus.COMPLETED_SURVEY.getStyle()
            }
        }
        return Unit
    }

}

class ComponentBindingLambda16(val target: EncouragePerformanceCV) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as ListItemTwoRowCV.State).apply {
            // A fresh subtitle state is built on every call and replaces any earlier one.
            subtitleCVState = TextViewCV.State().apply {
                textColor = ColorPalette.BOULDER
                textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
            }
            componentMargin = Rectangle(Spacing.x16, Spacing.x8)
            // The title and subtitle stay null when the component has no context.
            titleText = target.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.improve_your_performance)
            marginTitleText = Rectangle(left = Spacing.x0, bottom = Spacing.x0)
            subtitleText = target.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.rank_higher_kos_search)
            marginSubTitleText = Rectangle(left = Spacing.x0, top = Spacing.x0)
        }
        return Unit
    }

}

class ComponentBindingLambda17(val target: ErrorResponseHandler) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        target.onRetryError()
        return Unit
    }

}

class ComponentBindingLambda18(val target: ExtendContractCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        target.onExtendButtonClickListener?.invoke()
        return Unit
    }

}

class ComponentBindingLambda19(val target: EditBaseAmountModalCV) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Text that is not a whole number, such as "", "12a" or a value beyond Int range, is
        // checked as 0. The resulting error text is both stored on the modal and returned.
        val errorText = target.getErrorText((p1 as String).toIntOrNull() ?: 0, target.baseAmount)
        target.errorMessage = errorText
        return errorText
    }

}

class ComponentBindingLambda21(val target: FAQModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as TextViewCV.State).apply {
            text = target.content
            textColor = ColorPalette.MINE_SHAFT
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
            lineSpacing = 16f
            componentMargin = Rectangle(top = Spacing.x4)
        }
        return Unit
    }

}

class ComponentBindingLambda22(val target: FAQSectionCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as FAQContentCV.State).apply {
            faqList = target.faqList
            // The content state gets the same list and callback objects as the section, so state
            // changes reported by the content reach the section's handler.
            onStateChanged = target.onStateChanged
        }
        return Unit
    }

}

class ComponentBindingLambda23(val target: FakeDoorModalCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as AlertCV.State).apply {
            alertType = AlertType.INFO_ALERT
            // A null message becomes an empty description rather than null.
            alertDescription = target.alertMessage.orEmpty()
        }
        return Unit
    }

}

class ComponentBindingLambda24(val target: FaqDetailRedeemItemComponent.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        // The state is not toggled here. The callback gets the item index and the opposite of the
        // current shown flag, so index 2 with isDescShow true sends (2, false).
        target.onShowClick?.invoke(target.indexData, !target.isDescShow)
        return Unit
    }

}

class ComponentBindingLambda25(val target: FilterBottomView) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as FilterModel
        // The listener receives the chosen filter before the view dismisses itself.
        target.onItemSelected.invoke(p1)
        target.dismiss()
        return Unit
    }

}

class ComponentBindingLambda27(val target: DynamicDeliveryLoader) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only 5, 6 and 7 clear the loading indicator and open the target activity. Every other
        // value sets loading to true, so repeated calls keep the indicator on until one of those
        // three arrives.
        if (p1 as Int in listOf(5, 6, 7)) {
            target.loadingCallback?.invoke(false)
            target.startTargetActivity()
        } else {
            target.loadingCallback?.invoke(true)
        }
        return Unit
    }

}

class ComponentBindingLambda29(val target: DetailHistoryBookingActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val isLoading = p1 as Boolean?
        if (isLoading != null) {
            // Unlike the loyalty screen's handler, a null value leaves the loading view as it is
            // instead of hiding it.
            target.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        return Unit
    }

}

class ComponentBindingLambda30(val target: DetailTenantContractModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as ShowReviewCV.State).apply {
            // A contract without a review sets the rating to null.
            ratingValue = target.review?.rating
        }
        return Unit
    }

}

class ComponentBindingLambda31(val target: DiscountRibbonCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        // When clicking is disabled, the tap is dropped without calling anything.
        if (target.isEnableClick) {
            target.onClick?.invoke()
        }
        return Unit
    }

}

class ComponentBindingLambda32(val target: TextInputLayout) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val text = p1 as String
        // Input must not begin with a space: strip leading and trailing blanks
        if (text.startsWith(" ")) {
            // Trimming with it <= ' ' also removes tabs and other control characters, so " ab\t"
            // becomes "ab" and "   " becomes "". If this runs from a text watcher, setText fires
            // it again, but the trimmed text no longer starts with a space, so the branch is not
            // entered a second time.
            target.editText?.setText(text.trim { it <= ' ' })
        }
        return Unit
    }

}

class ComponentBindingLambda33(val target: EncouragePerformanceCV.State) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        // The listener is non-null, so every click reaches it.
        target.actionButtonOnClickListener.invoke()
        return Unit
    }

}

class ComponentBindingLambda34(val target: EntryIdFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as ToastCV.State).apply {
            toastAnchor = target.binding.linearLayout
            // The toast is anchored to the fragment's root linear layout and shows a fixed string
            // resource, whatever the argument held before.
            toastMessage = target.getString(R.string.msg_please_choose_one)
        }
        return Unit
    }

}
