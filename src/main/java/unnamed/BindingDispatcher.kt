/*
 * Routes one argument to one of 29 numbered behaviours or a fallback, chosen by the type fixed at
 * construction. Most branches cast the argument to a UI component State and set its icon,
 * illustration, divider or skeleton fields in place. Others cast a feature args object and
 * construct the matching activity, or only check the argument's type. Through invoke every result
 * is discarded, so a caller that needs the built activity must call dispatchInvoke. A wrong
 * argument type fails at the cast with ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.feature.FeatureBroadcastChatReflection
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.OnBoardingMamiAdsActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangePhoneUniqueCodeActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * type selects the branch for the instance's whole life; any value outside 0 to 28, negatives
 * included, falls to the else branch.
 */
class BindingDispatcher(private val type: Int) : Function1<Any, Unit> {

    /**
     * Satisfies Function1 so the instance can be passed where a lambda is expected, and always
     * returns Unit whatever the branch produced.
     */
    override fun invoke(p1: Any) {
        dispatchInvoke(p1)
    }

    // Also the Mirror link of type 9, which needs the activity it builds (invoke drops it).
    internal fun dispatchInvoke(p1: Any): Any {
        // Branches 4, 8, 9, 11, 12, 19, 22 and 28 return a new activity instance; every other
        // branch yields Unit, which is why the return type is Any.
        return when (type) {
            // Only checks that the argument is a Boolean: the value is never read, and a
            // non-Boolean argument throws.
            0 -> {
                p1 as Boolean
                Unit
            }
            // apply mutates the State that was passed in rather than creating a new one, so the
            // caller's own object ends up with the info icon, gray tint and small size.
            1 -> {
                (p1 as ImageHolder.State).apply {
                    imageTint = ColorPalette.DUSTY_GRAY
                    imageDrawable = BasicIcon.INFORMATION
                    imageSize = IconSize.SMALL
                }
                Unit
            }
            2 -> {
                (p1 as IllustrationCV.State).apply {
                    illustration = Illustration.OFFERING_GOLDPLUS
                    imageSize = ImageSize(-1, -2)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
                Unit
            }
            // Branches 3, 7, 13, 14, 20, 21 and 26 are identical and only set a straight divider;
            // branch 27 also sets a height.
            3 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            4 -> {
                // The args are cast only to enforce their type and are not handed to the activity,
                // which is built with its no-argument constructor and is not started here.
                p1 as FeatureBroadcastChatReflection.OnBoardingBroadcastChatArgs
                OnBoardingBroadcastChatActivity()
            }
            5 -> {
                (p1 as RectangleSkeletonCV.State).apply {
                    height = Spacing.x42.value
                }
                Unit
            }
            6 -> {
                (p1 as RectangleSkeletonCV.State).apply {
                    height = Spacing.x42.value
                }
                Unit
            }
            7 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            8 -> {
                p1 as FeatureMamiAdsReflection.OnBoardingMamiAdsActivityArgs
                OnBoardingMamiAdsActivity()
            }
            9 -> {
                p1 as FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs
                OwnerBookingSettingActivity()
            }
            10 -> {
                (p1 as ImageHolder.State).apply {
                    imageDrawable = BasicIcon.CLOSE
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.MINE_SHAFT
                }
                Unit
            }
            11 -> {
                p1 as FeatureManageContractReflection.OwnerChangePhoneUniqueCodeActivityArgs
                OwnerChangePhoneUniqueCodeActivity()
            }
            12 -> {
                p1 as FeatureManageContractReflection.OwnerChangeRoomNumberActivity
                OwnerChangeRoomNumberActivity()
            }
            13 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            14 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            15 -> {
                // Branches 15 to 18 and 23 only assert that the argument is a View and do nothing
                // else.
                p1 as View
                Unit
            }
            16 -> {
                p1 as View
                Unit
            }
            17 -> {
                p1 as View
                Unit
            }
            18 -> {
                p1 as View
                Unit
            }
            19 -> {
                p1 as FeatureManageContractReflection.OwnerContractDetailActivityArgs
                OwnerContractDetailActivity()
            }
            20 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            21 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            22 -> {
                p1 as FeatureManageContractReflection.OwnerContractListActivityArgs
                OwnerContractListActivity()
            }
            23 -> {
                p1 as View
                Unit
            }
            24 -> {
                (p1 as RectangleSkeletonCV.State).apply {
                    height = Spacing.x64.value
                    // This is the only skeleton branch that also sets componentMargin, and it uses
                    // the taller x64 height instead of the x42 height of branches 5 and 6.
                    componentMargin = Rectangle(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x0)
                }
                Unit
            }
            25 -> {
                (p1 as ImageHolder.State).apply {
                    imageDrawable = BasicIcon.NOTIFICATION
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.TUNDORA
                }
                Unit
            }
            26 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                }
                Unit
            }
            27 -> {
                (p1 as DividerCV.State).apply {
                    dividerStyle = DividerCV.DividerStyle.STRAIGHT
                    // Same straight style as the other divider branches, but this one also sets
                    // dividerHeight from Spacing x16.
                    dividerHeight = Spacing.x16.value
                }
                Unit
            }
            28 -> {
                p1 as FeatureManageContractReflection.OwnerEditContractActivityArgs
                OwnerEditContractActivity()
            }
            else -> {
                (p1 as ImageHolder.State).apply {
                    // Fallback for any other type: only the drawable changes, so tint and size
                    // keep whatever values the State already held.
                    imageDrawable = BasicIcon.BACK
                }
                Unit
            }
        }
    }
}
