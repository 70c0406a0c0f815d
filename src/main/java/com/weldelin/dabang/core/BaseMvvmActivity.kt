/*
 * Bases data-binding screens on a Koin scope tied to the activity, with the view model resolved
 * from that scope on first read. onCreate sets the bound layout, hands the view model to the
 * binding, makes the activity its lifecycle owner and flushes the bindings before calling
 * viewDidLoad, so subclasses can use both binding and viewModel there. As ErrorResponseHandler it
 * shows plain errors as a toast over the content root and modal errors through the fragment
 * manager.
 */
package com.weldelin.dabang.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Base of the data-binding screens: the layout is bound with the Koin view model V set as its
 * bindingVariable and this activity as lifecycle owner, then viewDidLoad runs.
 */
@OptIn(KoinInternalApi::class)
abstract class BaseMvvmActivity<T : ViewDataBinding, V : BaseViewModel>(clazz: KClass<V>) :
    AppCompatActivity(), ErrorResponseHandler, AndroidScopeComponent {

    /**
     * activityScope() returns a lazy Koin scope bound to this activity; the scope property reads
     * it, and resolveViewModel needs it.
     */
    private val scopeLazy = activityScope()

    /**
     * No lock is taken; the first read resolves the view model, and every later read returns the
     * same instance.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Using this activity's ViewModelStore lets the instance outlive configuration changes for
        // as long as the store keeps it.
        resolveViewModel(clazz, this.viewModelStore, extras = CreationExtras.Empty, scope = scope)
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    val viewModel: V
        get() = viewModelLazy.value

    override val scope: Scope
        get() = scopeLazy.value

    abstract val layoutResource: Int

    abstract val bindingVariable: Int

    abstract fun viewDidLoad()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResource)
        // The view model is set before the first binding pass, so that pass already sees it.
        binding.setVariable(bindingVariable, viewModel)
        binding.lifecycleOwner = this
        // Applies pending bindings now instead of on the next frame, so views hold their values
        // when viewDidLoad runs.
        binding.executePendingBindings()
        viewDidLoad()
    }

    override fun showErrorMessage(message: String) {
        ToastCV(this).bind {
            toastAnchor = findViewById(android.R.id.content)
            toastMessage = message
        }
    }

    override fun showErrorModalCv(modalCv: DefaultModalCV, tag: String) {
        // A finishing activity gets no modal; the error is then dropped.
        if (!this.isFinishing) {
            modalCv.show(supportFragmentManager, tag)
        }
    }
}
