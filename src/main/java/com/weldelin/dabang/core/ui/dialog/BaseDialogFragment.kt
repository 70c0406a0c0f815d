package com.weldelin.dabang.core.ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.scope.Scope
import unnamed.ErrorResponseDispatcher

/**
 * 모든 DialogFragment의 베이스가 되는 Class 이다.
 */
abstract class BaseDialogFragment<V: BaseViewModel>(clazz: KClass<V>) : DialogFragment(),
        ErrorResponseHandler, AndroidScopeComponent {

    /**
     * Koin scope tied to this fragment's lifecycle; the view model below is resolved through it.
     */
    override val scope: Scope by fragmentScope()
    /**
     * Resolved on first access, so it must only be touched from the main thread once the fragment
     * is attached.
     */
    val viewModel: V by lazy(LazyThreadSafetyMode.NONE) { getViewModel(clazz = clazz) }

    override fun onRetryAction(): ((View) -> Unit)? = ErrorResponseDispatcher.handleRetryAction(this)

    override fun onRetryError() = ErrorResponseDispatcher.handleRetryError(this)

    override fun showErrorMessage(message: String) {
        ToastCV(requireContext()).bind {
            toastMessage = message
            // The toast anchors to this fragment's view, which is null before onCreateView or
            // after onDestroyView.
            rootView = this@BaseDialogFragment.view
        }
    }

    override fun showErrorModalCv(modalCv: DefaultModalCV, tag: String) {
        // Skipped while the host activity is finishing, when a fragment transaction for the modal
        // is no longer wanted.
        if (requireActivity().isFinishing.not()) {
            modalCv.show(parentFragmentManager, tag)
        }
    }

    override fun showErrorView(errorMessage: String?) {
        ErrorResponseDispatcher.handleErrorView(this, errorMessage)
    }

}
