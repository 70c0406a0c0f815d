/*
 * Dialog that lists help entries and hands the tapped one back to the caller. newInstance stores
 * the list, the chat flag and the callback. viewDidLoad then builds a MamiHelpDialogAdapter from
 * them and attaches it to the recycler view. Tapping an enabled row dismisses the dialog before
 * invoking onNext with that row's model.
 */
package com.weldelin.dabang.feature.mamihelp

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.weldelin.dabang.feature.mamihelp.databinding.DialogMamiHelpBinding
import kotlinx.android.synthetic.main.dialog_mami_help.*

class MamiHelpDialog: BaseDialogFragment<DialogMamiHelpBinding, MamiViewModel>(MamiViewModel::class) {
    private var mamiHelps: ArrayList<MamiHelpModel> = arrayListOf()
    private lateinit var adapter: MamiHelpDialogAdapter
    private var isChatWithCs: Boolean = false

    lateinit var onNext: (info: MamiHelpModel) -> Unit

    companion object {
        fun newInstance(mamiHelps: ArrayList<MamiHelpModel>, isChatWithCs: Boolean = false, onNext: (info: MamiHelpModel) -> Unit): MamiHelpDialog {
            return MamiHelpDialog().apply {
                this.mamiHelps = mamiHelps
                this.isChatWithCs = isChatWithCs
                this.onNext = onNext
            }
        }
    }

    override val layoutResource: Int
        get() = R.layout.dialog_mami_help

    override val bindingVariable: Int
        get() = 7

    // DialogFragment builds its dialog with getTheme(), so this theme is applied rather than the
    // one passed to setStyle.
    override fun getTheme(): Int {
        return R.style.DialogFromBottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
    }

    // Order matters: setRecyclerView reads the adapter that setupAdapter creates.
    override fun viewDidLoad() {
        setBinding()
        setupAdapter()
        setRecyclerView()
    }

    private fun setBinding() {
        binding.dialog = this
    }

    private fun setupAdapter() {
        context?.let {
            // The adapter is created only when a context is attached.
            adapter = MamiHelpDialogAdapter(it, mamiHelps, isChatWithCs) { helpModel ->
                dismiss()
                onNext(helpModel)
            }
        }
    }

    private fun setRecyclerView() {
        mamiHelpRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MamiHelpDialog.context)
            adapter = this@MamiHelpDialog.adapter
            // With a null animator, rows are not animated when they change.
            itemAnimator = null
        }
    }

    fun cancelDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
