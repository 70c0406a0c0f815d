/*
 * Maps a fixed integer index to one of many small callbacks, so one class can stand in for many
 * separate lambdas. Each call to invoke casts its argument to the type that branch expects. It
 * then either configures that object in place and returns Unit, or returns a new activity, or
 * returns application info for a Context. The index is a val, so an instance always runs the same
 * branch. Callers must pass an argument of the matching type or the cast throws.
 */
package unnamed

import android.content.Context
import android.view.View
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpLoadingCV
import com.weldelin.dabang.feature.myKos.ui.components.MyKosLoadingCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.ui.activities.MamiAdsActivity

/**
 * Shared function object whose behaviour is chosen by [caseIndex]: component state binders,
 * activity factories and Koin module definitions.
 */
class ComponentBinderLambda3(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Casts are checked only at run time, so a wrong argument type throws ClassCastException here.
     * Configuring branches mutate the state through apply and return Unit, not the state.
     */
    override fun invoke(param: Any?): Any? = when (this.caseIndex) {
        // Cases 0, 1 and 2 are identical: each gives the divider the x16 spacing height and a
        // white colour.
        0 -> {
            (param as DividerCV.State).apply {
                dividerHeight = Spacing.x16.value
                dividerColor = ColorPalette.WHITE
            }
            Unit
        }

        1 -> {
            (param as DividerCV.State).apply {
                dividerHeight = Spacing.x16.value
                dividerColor = ColorPalette.WHITE
            }
            Unit
        }

        2 -> {
            (param as DividerCV.State).apply {
                dividerHeight = Spacing.x16.value
                dividerColor = ColorPalette.WHITE
            }
            Unit
        }

        // Cases 3 and 4 change nothing; the cast only rejects arguments that are not divider
        // states.
        3 -> {
            param as DividerCV.State
            Unit
        }

        4 -> {
            param as DividerCV.State
            Unit
        }

        5 -> {
            (param as ImageHolder.State).apply {
                imageDrawable = BasicIcon.BACK
                imageSize = IconSize.MEDIUM
                imageTint = ColorPalette.WHITE
            }
            Unit
        }

        6 -> {
            param as RoomModel
            Unit
        }

        7 -> {
            param as RoomModel
            Unit
        }

        8 -> {
            // The star projection means only the ModuleArgs class is checked, never its type
            // argument.
            param as com.weldelin.dabang.lib.reflection.Module.ModuleArgs<*>
            Unit
        }

        // Unlike the other cases, this returns the ApplicationInfo itself, so the result is not
        // Unit.
        9 -> {
            param as Context
            // 128 requests the application's meta-data
            param.packageManager.getApplicationInfo(param.packageName, 128)
        }

        // A null view is accepted, and the refresh runs only when the activity's singleton is set.
        13 -> {
            param as View?
            MamiAdsActivity.singleton?.needRefreshProfileAndRoomList()
            Unit
        }

        14 -> {
            (param as MyKosHelpLoadingCV.State).apply {
                componentMargin = Rectangle(Spacing.x16)
            }
            Unit
        }

        // Cases 15, 19, 22 and 27 only type-check the args object and return a fresh activity
        // built with no arguments.
        15 -> {
            param as FeatureMyKosReflection.MyKosBillActivityArgs
            MyKosBillActivity()
        }

        16 -> {
            (param as DividerCV.State).apply {
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            Unit
        }

        // Only this case uses the dashed style; cases 16, 18, 20 and 21 use straight lines.
        17 -> {
            (param as DividerCV.State).apply {
                dividerStyle = DividerCV.DividerStyle.DASH
            }
            Unit
        }

        18 -> {
            (param as DividerCV.State).apply {
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            Unit
        }

        19 -> {
            param as FeatureMyKosReflection.MyKosBillDetailActivityArgs
            MyKosBillDetailActivity()
        }

        20 -> {
            (param as DividerCV.State).apply {
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            Unit
        }

        // Of the straight dividers, only this one also sets a margin, with null as the first
        // Rectangle argument.
        21 -> {
            (param as DividerCV.State).apply {
                componentMargin = Rectangle(null, Spacing.x24)
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            Unit
        }

        22 -> {
            param as FeatureMyKosReflection.MyKosContractActivityArgs
            MyKosContractActivity()
        }

        23 -> {
            (param as MyKosLoadingCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x8, Spacing.x16)
            }
            Unit
        }

        // Cases 24 to 26 only cast to a non-null View, so a null argument throws rather than
        // passing as in case 13.
        24 -> {
            param as View
            Unit
        }

        25 -> {
            param as View
            Unit
        }

        26 -> {
            param as View
            Unit
        }

        27 -> {
            param as FeatureMyKosReflection.MyKosHelpActivityArgs
            MyKosHelpActivity()
        }

        28 -> {
            param as RectangleSkeletonCV.State
            Unit
        }

        else -> {
            // Indices 10 to 12, negatives and anything above 28 all reach this branch and accept
            // only a RectangleSkeletonCV.State.
            param as RectangleSkeletonCV.State
            Unit
        }
    }
}
