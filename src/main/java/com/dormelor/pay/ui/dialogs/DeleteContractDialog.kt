package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.core.ui.dialog.BaseDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogDeleteContractBinding
import com.dormelor.pay.models.DeleteContractModel

class DeleteContractDialog: BaseDialog(), ActionClick {

    override val layoutResource: Int = R.layout.dialog_delete_contract
    private lateinit var binding: DialogDeleteContractBinding
    private lateinit var dataToDelete: DeleteContractModel
    /** Each dialog's own; not kept when the dialog is recreated, so the host gives it again. */
    private var deleteContractListener: DeleteContractListener? = null

    companion object {
        fun newInstance(data: DeleteContractModel): DeleteContractDialog {
            return DeleteContractDialog().apply {
                val args = Bundle()
                args.putParcelable("data_to_delete", data)
                arguments = args
            }
        }
    }

    interface DeleteContractListener {
        fun deleteContract(data: DeleteContractModel)
    }

    override fun getTheme(): Int {
        return R.style.DialogFromBottom
    }

    /**
     * The binding is inflated with attachToParent false, so its root is not yet added to the
     * container when it is returned.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is created through its static inflate method without attaching to the container
        binding = DialogDeleteContractBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DialogDeleteContractBinding
        return binding.root
    }

    fun setDeleteContractListener(listener: DeleteContractListener) {
        deleteContractListener = listener
    }

    override fun setupActionClick() {
        binding.confirmDeleteButton.setOnClickListener {
            // The listener is called before dismiss, so it receives the data while the dialog is
            // still showing.
            deleteContractListener?.deleteContract(dataToDelete)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun viewDidLoad() {
        // With no arguments, dataToDelete is never set and a confirm tap throws; with arguments
        // lacking the model, an empty model with count 0 is used.
        arguments?.let { arguments ->
            dataToDelete = arguments.getParcelable<DeleteContractModel>("data_to_delete") ?: DeleteContractModel("", 0)
            // For example, a count of 3 shows "Hapus 3 Data".
            binding.confirmDeleteButton.text = "Hapus ${dataToDelete.count} Data"
        }

        setupActionClick()
    }

}
