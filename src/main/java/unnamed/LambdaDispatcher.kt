/*
 * Wraps several one-argument bodies in a single function object, choosing the body by the integer
 * given at construction. invoke casts its argument to the type the chosen body expects, so a wrong
 * type throws ClassCastException. Most bodies return Unit. Branch 11 returns a dispatcher or null,
 * and branch 13 returns a new activity instance. Branches 10 and 14 affect app-wide services,
 * while 15 and 16 change the passed state.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.mamipoin.ui.views.FaqDetailRedeemItemComponent;
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity;
import com.weldelin.dabang.lib.core.library.FacebookApplication;
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette;
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon;
import com.weldelin.dabang.lib.ui.component.base.ImageHolder;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.views.components.ExpandedSectionHeaderCV;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dormelor.pay.ui.activities.EditPriceActivity;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;


/**
 * Several small lambdas merged into one class; [i] selects which body runs.
 * The Koin module branches (17 to 28 and the fallback) are in LambdaDispatcherLibraryInternals.kt.
 */
class LambdaDispatcher(val i: Int) : (Any?) -> Any? {
    override fun invoke(it1: Any?): Any? {
        // The branch order is not numeric.
        when (i) {
            0 -> {
                it1 as DividerCV.State
                val companion = EditPriceActivity.Companion
                return Unit
            }
            1 -> {
                // The cast only checks the type. The view is not used further, and branches 1 to 8
                // all behave the same way.
                it1 as View
                return Unit
            }
            2 -> {
                it1 as View
                return Unit
            }
            3 -> {
                it1 as View
                return Unit
            }
            4 -> {
                it1 as View
                return Unit
            }
            5 -> {
                it1 as View
                return Unit
            }
            6 -> {
                it1 as View
                return Unit
            }
            10 -> {
                // A null argument passes this nullable cast, but the !! below then throws
                // NullPointerException before the user id is set.
                val str = it1 as String?
                FirebaseCrashlytics.getInstance().setUserId(str!!)
                return Unit
            }
            7 -> {
                it1 as View
                return Unit
            }
            11 -> {
                // The result is null when the argument is null or is any element other than an
                // ExecutorCoroutineDispatcher. Callers therefore get a nullable dispatcher instead
                // of Unit.
                val c = it1 as CoroutineContext.Element?
                val dispatcher = if (c is ExecutorCoroutineDispatcher) c else null
                return dispatcher
            }
            12 -> {
                it1 as DividerCV.State
                val defValue = ExpandedSectionHeaderCV.DEFAULT_VALUE
                return Unit
            }
            13 -> {
                // The arguments are only type-checked. The returned activity is built without
                // them.
                it1 as FeatureMyKosReflection.ExtendContractTenantActivityArgs
                return ExtendContractTenantActivity()
            }
            14 -> {
                // The flag is not read, so the SDK is initialised for both true and false.
                val value = it1 as Boolean
                FacebookApplication.initSdk()
                return Unit
            }
            15 -> {
                val state = it1 as ImageHolder.State
                val defaultValue = FaqDetailRedeemItemComponent.DEFAULT_VALUE
                // Branches 15 and 16 differ only in the chevron direction, up here and down in 16.
                // Both use the same tint.
                state.imageDrawable = BasicIcon.CHEVRON_UP
                state.imageTint = ColorPalette.BOULDER
                return Unit
            }
            16 -> {
                val state = it1 as ImageHolder.State
                val defaultValue = FaqDetailRedeemItemComponent.DEFAULT_VALUE
                state.imageDrawable = BasicIcon.CHEVRON_DOWN
                state.imageTint = ColorPalette.BOULDER
                return Unit
            }
            8 -> {
                it1 as View
                return Unit
            }
            9 -> {
                // This cast is nullable, so a null argument is accepted here, unlike branches 1 to
                // 8.
                val view = it1 as View?
                return Unit
            }
        }
        // Any i without a branch in this body, such as 17, ends here and returns Unit without
        // reading the argument.
        return Unit
    }
}
