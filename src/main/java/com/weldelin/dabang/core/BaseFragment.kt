package com.weldelin.dabang.core

import androidx.annotation.LayoutRes
import com.weldelin.dabang.core.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * CoreFragment with its layout given at construction; the view model is shared with the host
 * activity, and subclasses bind the inflated view themselves.
 */
abstract class BaseFragment<VM : BaseViewModel>(
    viewModelClass: KClass<VM>,
    @LayoutRes layoutRes: Int
) : CoreFragment<VM>(viewModelClass) {

    init {
        fragmentLayoutRes = layoutRes
    }
}
