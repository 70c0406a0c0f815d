/*
 * A single function object whose fixed branch number picks one of many small jobs. These are
 * registering Koin view models in a Module; filling ImageHolder, DividerCV, IllustrationCV,
 * EntryReviewCV or RectangleSkeletonCV state; testing strings against kos types or email validity;
 * and setting the Crashlytics user id. Each branch casts obj to the type it needs, so an argument
 * of the wrong type throws ClassCastException and a null one fails the cast. Branches 15, 16, 18
 * and 19 return Boolean, branches 26 and 27 return null, and the rest return Unit.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.ui.components.EntryReviewCV
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.feature.pprs.viewModels.OwnerRoomTypeViewModel
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.feature.tenant.background.checker.viewModels.TenantProfileCheckerViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dormelor.pay.helpers.isValidEmail
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module

/**
 * The branch is fixed at construction, and the caller must pass the obj type that branch casts to.
 */
class UiBindingLambda(val branch: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (branch) {
            0 -> {
                // Registers the paid product recommendation view models as factories in the root scope
                val module = obj as Module
                module.viewModelOf(::RoomStatisticViewModel)
                module.viewModelOf(::OwnerRoomTypeViewModel)
                return Unit
            }
            1 -> {
                // Registers the tenant background checker view model as a factory in the root scope
                val module = obj as Module
                module.viewModelOf(::TenantProfileCheckerViewModel)
                return Unit
            }
            2 -> {
                // Branches 2, 3 and 28 share MEDIUM size and MINE_SHAFT tint and differ only in
                // the drawable.
                val state = obj as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageDrawable = BasicIcon.PICTURE
                state.imageTint = ColorPalette.MINE_SHAFT
                return Unit
            }
            3 -> {
                val state = obj as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageDrawable = BasicIcon.FILE
                state.imageTint = ColorPalette.MINE_SHAFT
                return Unit
            }
            4 -> {
                // Branches 4 through 11 are identical: each sets the straight style and changes
                // nothing else.
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            5 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            6 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            7 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            8 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            9 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            10 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            11 -> {
                val state = obj as DividerCV.State
                state.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                return Unit
            }
            12 -> {
                // Branches 12 to 14 use TUNDORA tint with the male, female and mixed gender
                // drawables from app resources.
                val state = obj as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.TUNDORA
                state.imageDrawable = com.weldelin.dabang.R.drawable.ic_gender_male
                return Unit
            }
            13 -> {
                val state = obj as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.TUNDORA
                state.imageDrawable = com.weldelin.dabang.R.drawable.ic_gender_female
                return Unit
            }
            14 -> {
                val state = obj as ImageHolder.State
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.TUNDORA
                state.imageDrawable = com.weldelin.dabang.R.drawable.ic_gender_mix
                return Unit
            }
            // Branches 15 and 16 use plain string equality, so a value that differs only in case
            // or spacing gives false.
            15 -> return (obj as String) == FilterSubs.KOS_TYPE_SINGGAHSINI
            16 -> return (obj as String) == FilterSubs.KOS_TYPE_APIK
            17 -> {
                val state = obj as IllustrationCV.State
                state.illustration = Illustration.TALKING_WITH_OWNER
                state.scaleType = ImageView.ScaleType.FIT_CENTER
                state.imageSize = ImageSize.custom(-1, -2)
                return Unit
            }
            18 -> {
                // Any Throwable gives true, and a non-Throwable fails the cast.
                obj as Throwable
                return true
            }
            19 -> {
                // An empty email is accepted, otherwise it has to be valid
                val email = obj as String
                // Example: "" returns true without calling isValidEmail, while "abc" returns
                // whatever isValidEmail reports for it.
                return email.length == 0 || email.isValidEmail()
            }
            20 -> {
                // Branches 20, 22 and 25 only check the type and leave the divider state as it is.
                obj as DividerCV.State
                return Unit
            }
            21 -> {
                val state = obj as EntryReviewCV.State
                state.mode = EntryReviewCV.MODE_TO_REVIEW
                return Unit
            }
            22 -> {
                obj as DividerCV.State
                return Unit
            }
            23 -> {
                // Branches 23 and 24 only check that obj is a View.
                obj as View
                return Unit
            }
            24 -> {
                obj as View
                return Unit
            }
            25 -> {
                obj as DividerCV.State
                return Unit
            }
            26 -> {
                // Branches 26 and 27 are identical: they set the Crashlytics user id to the string
                // and return null rather than Unit.
                FirebaseCrashlytics.getInstance().setUserId(obj as String)
                return null
            }
            27 -> {
                FirebaseCrashlytics.getInstance().setUserId(obj as String)
                return null
            }
            28 -> {
                val state = obj as ImageHolder.State
                state.imageDrawable = BasicIcon.CLOSE
                state.imageSize = IconSize.MEDIUM
                state.imageTint = ColorPalette.MINE_SHAFT
                return Unit
            }
            else -> {
                // Any branch value outside 0 to 28 lands here and sizes the skeleton from
                // Spacing.x24 for height and Spacing.x64 for width.
                val state = obj as RectangleSkeletonCV.State
                state.height = Spacing.x24.value
                state.width = Spacing.x64.value
                return Unit
            }
        }
    }
}
