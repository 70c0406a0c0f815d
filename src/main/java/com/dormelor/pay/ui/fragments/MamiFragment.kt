package com.dormelor.pay.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.weldelin.dabang.core.viewModel.BaseViewModel
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Data-binding fragment of the pay screens: the layout is bound with the view model of the host
 * activity (shared with it) set as bindingVariable, then viewDidLoad runs. A layout without data
 * binding (T a plain view binding) is inflated through T's own inflate and gets no variable.
 */
@OptIn(KoinInternalApi::class)
abstract class MamiFragment<T : ViewBinding, V : BaseViewModel>(clazz: KClass<V>) :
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
        // T is the first type argument that the subclass gives this class.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResource, container, false) as T
        } else {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as T
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? ViewDataBinding)?.apply {
            setVariable(bindingVariable, viewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        viewDidLoad()
    }
}
