/*
 * Base class for binding-backed dialog fragments that react to their view model's message stream.
 * Recognised messages open a maintenance dialog, show a too-many-requests alert or start the
 * logout intent. Any other non-null message is shown as a short toast. The alert is built lazily,
 * reused while the view lives, and torn down with the view.
 */
package com.dormelor.pay.ui.dialogs

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.MamiActivity
import kotlin.reflect.KClass

abstract class MamiDialogFragment<T : ViewDataBinding, V: MamiViewModel>(clazz: KClass<V>) : BaseDialogFragment<T, V>(clazz) {

    private var tooManyRequestDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered before the base setup runs. It is tied to viewLifecycleOwner,
        // so it stops with the view.
        observeMessage()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeMessage() {
        viewModel.message.observe(viewLifecycleOwner, Observer<String> {
            // Messages are matched by exact string equality against resource strings, and the
            // literal "333" also triggers logout.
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
        // The alert is built once per view. Later messages only re-show it when hidden, so
        // repeated messages never stack alerts.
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
        // Dismissing and clearing the alert keeps it from outliving the destroyed view.
        tooManyRequestDialog?.dismiss()
        tooManyRequestDialog = null
        super.onDestroyView()
    }
}
