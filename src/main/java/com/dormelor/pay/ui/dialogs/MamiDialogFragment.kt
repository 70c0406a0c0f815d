package com.dormelor.pay.ui.dialogs

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.MamiActivity
import kotlin.reflect.KClass
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * Data-binding dialog of the pay screens: the layout is bound with the view model of the host
 * activity (shared with it) set as bindingVariable, then viewDidLoad runs. Messages of the view
 * model are shown as toasts, or as the maintenance, rate-limit or sign-out flows they name.
 */
@OptIn(KoinInternalApi::class)
abstract class MamiDialogFragment<T : ViewDataBinding, V: MamiViewModel>(clazz: KClass<V>) : DialogFragment(),
    AndroidScopeComponent {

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

    private var tooManyRequestDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The message observer is registered before the base class finishes view setup.
        observeMessage()
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(bindingVariable, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        viewDidLoad()
    }

    private fun observeMessage() {
        viewModel.message.observe(this, Observer<String> {
            // Messages are matched by their exact localized string; the maintenance, rate-limit
            // and invalid-token texts never reach the toast.
            when(it) {
                getString(R.string.msg_maintenance_server) -> MaintenanceDialog().show(childFragmentManager, "maintenance")
                getString(R.string.msg_too_many_request) -> showTooManyRequestDialog()
                getString(R.string.msg_invalid_token) -> startActivity(MamiActivity.logoutDabangIntent(requireContext()))
                "333" -> startActivity(MamiActivity.logoutDabangIntent(requireContext()))
                else -> if (it != null) {
                    Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun showTooManyRequestDialog() {
        // One dialog is built lazily and reused, and it is only shown when not already visible, so
        // repeated rate-limit messages do not stack dialogs.
        if (tooManyRequestDialog == null) {
            tooManyRequestDialog = AlertDialog.Builder(context).setCancelable(true)
                .setMessage(getString(R.string.msg_too_many_request))
                .setPositiveButton("OK") { di, _ -> di.dismiss() }.create()
        }
        tooManyRequestDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
