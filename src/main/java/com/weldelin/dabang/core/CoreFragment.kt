/*
 * Fragment counterpart of the core activity. onCreateView inflates fragmentLayoutRes, and
 * onViewCreated calls render and then registers the message observer. The view model is resolved
 * from the host activity's ViewModelStore under this fragment's Koin scope, so fragments in the
 * same activity that ask for the same type can get one shared instance. The Job behind the
 * coroutine context is cancelled in onDestroy.
 */
package com.weldelin.dabang.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
abstract class CoreFragment<V : BaseViewModel>(clazz: KClass<V>) : Fragment(), CoroutineScope, ErrorResponseHandler,
    AndroidScopeComponent {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var fragmentLayoutRes: Int? = null

    private val jobLazy = lazy {
        Job()
    }

    private val scopeLazy = fragmentScope()

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws if viewModel is first read before the fragment is attached.
        resolveViewModel(clazz, requireActivity().viewModelStore, extras = CreationExtras.Empty, scope = scope)
    }

    val mJob: Job
        get() = jobLazy.value

    /**
     * Open, so a subclass can return a different instance.
     */
    open val viewModel: V
        get() = viewModelLazy.value

    abstract fun render(): Job

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    final override val scope: Scope
        get() = scopeLazy.value

    override fun onCloseScope() {
        super.onCloseScope()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container, because the fragment manager adds it itself.
        return inflater.inflate(fragmentLayoutRes ?: DEFAULT_VALUE, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy rather than onDestroyView, so coroutines can outlive a destroyed
        // view while the fragment remains.
        mJob.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called every time the view is created, including after the view is recreated.
        render()

        registerMessageObserver()
    }

    /**
     * Shows the view model's messages as errors; a fragment that handles them itself overrides
     * this.
     */
    open fun registerMessageObserver() {
        // The observer is bound to the view's lifecycle, so it is removed when this view is
        // destroyed.
        viewModel.message.observe(viewLifecycleOwner, {
            showErrorView(it)
        })
    }

    override fun showErrorMessage(message: String) {
        ToastCV(requireContext()).bind {
            // The anchor is the host activity's content root, not this fragment's view.
            toastAnchor = requireActivity().findViewById(android.R.id.content)
            toastMessage = message
        }
    }

    override fun showErrorModalCv(modalCv: DefaultModalCV, tag: String) {
        if (!requireActivity().isFinishing) {
            modalCv.show(requireActivity().supportFragmentManager, tag)
        }
    }

    /**
     * Runs the operation only while the fragment is attached and has a context; otherwise it is
     * skipped silently.
     */
    fun validateAttachedFragment(operation: (Context) -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
