/*
 * Offers six contract sort choices and reports the chosen field and direction to a listener.
 * newInstance puts the starting choice in the arguments. viewDidLoad collects the buttons, wires
 * their clicks, then reads that choice and highlights it. Each choice button rewrites sortBy and
 * orderBy and moves the highlight. Only the sort-now button reports the pair; closing just
 * dismisses.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.core.ui.dialog.BaseDialog
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogSortingContractBinding
import com.dormelor.pay.helpers.pickDrawable

class SortingContractDialog: BaseDialog(), ActionClick {

    companion object {
        /**
         * The starting pair goes in fragment arguments, which are kept when the dialog is
         * recreated, unlike the listener.
         */
        fun newInstance(sortBy: String, orderBy: String): SortingContractDialog {
            return SortingContractDialog().apply {
                val args = Bundle()
                args.putString(ARG_SORT_BY, sortBy)
                args.putString(ARG_ORDER_BY, orderBy)
                arguments = args
            }
        }

        /**
         * These strings are handed to the listener as they are, so the receiver must expect the
         * same values.
         */
        const val SORT_BY_NAME = "name"
        @VisibleForTesting
        const val SORT_BY_DATE = "date"
        @VisibleForTesting
        const val SORT_BY_STATUS = "status"
        const val ORDER_BY_ASC = "asc"
        @VisibleForTesting
        const val ORDER_BY_DESC = "desc"
        @VisibleForTesting
        const val ARG_SORT_BY = "sort_by"
        @VisibleForTesting
        const val ARG_ORDER_BY = "order_by"
    }

    interface SortingContractListener {
        fun setSortAndOrderContract(sortBy: String, orderBy: String)
    }

    override val layoutResource: Int = R.layout.dialog_sorting_contract
    /**
     * Assigned in inflateView; any use before that throws.
     */
    internal lateinit var binding: DialogSortingContractBinding
    /** Each dialog's own; not kept when the dialog is recreated, so the host gives it again. */
    private var sortingContractListener: SortingContractListener? = null
    /**
     * sortBy and orderBy hold the current choice, starting at name and ascending until viewDidLoad
     * reads the arguments.
     */
    @VisibleForTesting
    var sortBy: String = SORT_BY_NAME
    @VisibleForTesting
    var orderBy: String = ORDER_BY_ASC
    /**
     * Empty until viewDidLoad fills it, so an earlier highlight call would reset no buttons.
     */
    @VisibleForTesting
    var choiceButtons: ArrayList<Button> = arrayListOf()

    override fun getTheme(): Int {
        return R.style.DialogFromBottom
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogSortingContractBinding.inflate(inflater)
        return binding.root
    }

    fun setSortingContractListener(listener: SortingContractListener) {
        sortingContractListener = listener
    }

    override fun setupActionClick() {
        binding.closeSortingButton.setOnClickListener { dismiss() }
        // Reports the current pair even if the user changed nothing; with no listener set it only
        // dismisses.
        binding.sortNowButton.setOnClickListener {
            sortingContractListener?.setSortAndOrderContract(sortBy, orderBy)
            dismiss()
        }
        binding.sortNameAscButton.setOnClickListener {
            this.sortBy = SORT_BY_NAME
            this.orderBy = ORDER_BY_ASC
            highlightSelectedButton()
        }
        binding.sortNameDescButton.setOnClickListener {
            this.sortBy = SORT_BY_NAME
            this.orderBy = ORDER_BY_DESC
            highlightSelectedButton()
        }
        binding.sortDateAscButton.setOnClickListener {
            this.sortBy = SORT_BY_DATE
            this.orderBy = ORDER_BY_ASC
            highlightSelectedButton()
        }
        binding.sortDateDescButton.setOnClickListener {
            this.sortBy = SORT_BY_DATE
            this.orderBy = ORDER_BY_DESC
            highlightSelectedButton()
        }
        binding.sortStatusAscButton.setOnClickListener {
            this.sortBy = SORT_BY_STATUS
            this.orderBy = ORDER_BY_ASC
            highlightSelectedButton()
        }
        binding.sortStatusDescButton.setOnClickListener {
            this.sortBy = SORT_BY_STATUS
            this.orderBy = ORDER_BY_DESC
            highlightSelectedButton()
        }
    }

    /**
     * Resets every button to the gray border, then gives the selected one the green border. With
     * no activity, the safe call gives null, so the backgrounds are cleared.
     */
    fun highlightSelectedButton() {
        choiceButtons.forEach { button ->
            button.background = activity?.pickDrawable(R.drawable.bg_white_border_gray_rounded)
        }
        getButtonSelected().background = activity?.pickDrawable(R.drawable.bg_white_round_border_algae_green)

    }

    @VisibleForTesting
    fun getButtonSelected(): Button {
        // Name ascending is the fallback for any unmatched pair. For example, "price" with "asc"
        // highlights the name-ascending button, yet sortBy stays "price" and is reported as is.
        return if (sortBy == SORT_BY_NAME && orderBy == ORDER_BY_DESC) binding.sortNameDescButton
        else if (sortBy == SORT_BY_DATE && orderBy == ORDER_BY_ASC) binding.sortDateAscButton
        else if (sortBy == SORT_BY_DATE && orderBy == ORDER_BY_DESC) binding.sortDateDescButton
        else if (sortBy == SORT_BY_STATUS && orderBy == ORDER_BY_ASC) binding.sortStatusAscButton
        else if (sortBy == SORT_BY_STATUS && orderBy == ORDER_BY_DESC) binding.sortStatusDescButton
        else binding.sortNameAscButton
    }

    override fun viewDidLoad() {
        // Filled before the highlight below, so the reset loop reaches all six buttons.
        choiceButtons = arrayListOf(
            binding.sortNameAscButton,
            binding.sortNameDescButton,
            binding.sortDateAscButton,
            binding.sortDateDescButton,
            binding.sortStatusAscButton,
            binding.sortStatusDescButton,
        )
        setupActionClick()

        // With null arguments the defaults stay and no button is highlighted. The defaults given
        // to getString apply when a key is missing.
        arguments?.let { arguments ->
            this.sortBy = arguments.getString(ARG_SORT_BY, SORT_BY_NAME)
            this.orderBy = arguments.getString(ARG_ORDER_BY, ORDER_BY_ASC)
            highlightSelectedButton()
        }
    }

}
