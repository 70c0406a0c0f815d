package com.dormelor.pay.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * Data-binding fragment of the pay screens: the layout is bound with the view model of the host
 * activity (shared with it) set as bindingVariable, then viewDidLoad runs.
 */
@OptIn(KoinInternalApi::class)
abstract class MamiFragment<T : ViewDataBinding, V : BaseViewModel>(clazz: KClass<V>) :
    Fragment(), AndroidScopeComponent {

    private val scopeLazy = fragmentScope()

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(clazz, requireActivity().viewModelStore, extras = CreationExtras.Empty, scope = scope)
    }

    lateinit var binding: T

    val viewModel: V
        get() = viewModelLazy.value

    override val scope: Scope
        get() = scopeLazy.value

    abstract val layoutResource: Int

    abstract val bindingVariable: Int

    abstract fun viewDidLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(bindingVariable, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        viewDidLoad()
    }
}
