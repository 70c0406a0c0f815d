/*
 * Base fragment that inflates a data-binding layout, binds a Koin-resolved view model to it and
 * then hands control to the subclass through viewDidLoad. onCreateView creates the binding.
 * onViewCreated sets the view model variable, flushes pending bindings, sets the lifecycle owner
 * and calls viewDidLoad. onDestroyView unbinds. The view model is resolved lazily from the
 * activity's ViewModelStore using this fragment's Koin scope.
 */
package com.weldelin.dabang.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.core.viewModel.BaseViewModel
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
abstract class BaseSupportFragment<T : ViewDataBinding, V : BaseViewModel>(clazz: KClass<V>) :
    Fragment(), AndroidScopeComponent {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    val scopeLazy: Lazy<Scope> = fragmentScope()
    override val scope: Scope
        get() = scopeLazy.value
    /**
     * Keyed to the activity's ViewModelStore, so fragments of one activity asking for the same
     * class share one instance; the fragment must be attached, since requireActivity throws
     * otherwise.
     */
    val viewModelLazy: Lazy<V> =
        lazy(LazyThreadSafetyMode.NONE) {
            resolveViewModel(
                clazz,
                requireActivity().viewModelStore,
                extras = CreationExtras.Empty,
                scope = scope
            )
        }
    val viewModel: V
        get() = viewModelLazy.value

    @get:LayoutRes
    abstract val layoutResource: Int
    abstract val bindingVariable: Int

    abstract fun viewDidLoad()

    override fun onCloseScope() {
        super<AndroidScopeComponent>.onCloseScope()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first read of viewModel happens here and triggers its resolution.
        binding.setVariable(bindingVariable, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        viewDidLoad()
    }

    fun replaceContainerWithFragment(containerId: Int, fragment: BaseSupportFragment<T, V>) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

}
