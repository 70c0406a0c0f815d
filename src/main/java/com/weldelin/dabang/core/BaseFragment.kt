package com.weldelin.dabang.core

import androidx.annotation.LayoutRes
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import kotlin.reflect.KClass

/**
 * CoreFragment with its layout given at construction; the view model is shared with the host
 * activity, and subclasses bind the inflated view themselves. Its Firebase events go through
 * BaseTracker.
 */
abstract class BaseFragment<VM : BaseViewModel>(
    viewModelClass: KClass<VM>,
    @LayoutRes layoutRes: Int
) : CoreFragment<VM>(viewModelClass), BaseTracker {

    init {
        fragmentLayoutRes = layoutRes
    }

    override val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker()

    override val screenClass: String
        get() = this.javaClass.simpleName

    override val screenName: String
        get() = ""
}
