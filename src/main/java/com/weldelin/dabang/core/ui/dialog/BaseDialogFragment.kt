/*
 * Base for dialog fragments that show a data-binding layout and a view model resolved through
 * Koin. onCreateView inflates the layout into binding, and onViewCreated then binds the view model
 * into it and calls viewDidLoad, so binding is only usable from onCreateView on. Error callbacks
 * are handled by ErrorResponseDispatcher, a toast or a modal.
 */
package com.weldelin.dabang.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import unnamed.ErrorResponseDispatcher

/**
 * 모든 DialogFragment의 베이스가 되는 Class 이다.
 */
@OptIn(KoinInternalApi::class)
abstract class BaseDialogFragment<T : ViewDataBinding, V: BaseViewModel>(clazz: KClass<V>) : DialogFragment(),
        ErrorResponseHandler, AndroidScopeComponent {

    /**
     * The layout's data binding, made in onCreateView from layoutResource.
     */
    lateinit var binding: T

    /**
     * Layout inflated in onCreateView; bindingVariable is the binding variable id that receives
     * viewModel.
     */
    @get:LayoutRes
    abstract val layoutResource: Int
    abstract val bindingVariable: Int

    /**
     * Called at the end of onViewCreated, once the view model is bound to the layout.
     */
    abstract fun viewDidLoad()

    override val scope: Scope by fragmentScope()
    /**
     * Resolved from the fragment's Koin scope on first read, which in this class happens in
     * onViewCreated. The lazy has no synchronisation.
     */
    val viewModel: V by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(clazz, viewModelStore, extras = CreationExtras.Empty, scope = scope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false so the inflated root is returned for DialogFragment to place.
        binding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set and pending bindings run before lifecycleOwner is set and before
        // viewDidLoad runs.
        binding.setVariable(bindingVariable, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        viewDidLoad()
    }

    override fun onRetryAction(): ((View) -> Unit)? = with(ErrorResponseDispatcher) { buildRetryAction() }

    override fun onRetryError() = with(ErrorResponseDispatcher) { nullUnitAction() }

    /**
     * The toast is anchored to this fragment's view, which is null before onCreateView or after
     * the view is destroyed.
     */
    override fun showErrorMessage(message: String) {
        ToastCV(requireContext()).bind {
            toastMessage = message
            toastAnchor = this@BaseDialogFragment.view
        }
    }

    override fun showErrorModalCv(modalCv: DefaultModalCV, tag: String) {
        // No modal is shown while the host activity is finishing.
        if (requireActivity().isFinishing.not()) {
            modalCv.show(parentFragmentManager, tag)
        }
    }

    override fun showErrorView(errorMessage: String?) {
        with(ErrorResponseDispatcher) { handleErrorMessage(errorMessage) }
    }

}
