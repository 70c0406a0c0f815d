/*
 * A no-title dialog shows a single-choice list of time strings for a destination. afterViews reads
 * the selected time, the list, the title and the destination from arguments. It builds a
 * FilterSingleAdapter only when both the selected time and the destination are present, passing on
 * the listener from setClickListener. onViewCreated attaches that adapter and title, or shows a
 * toast when adapter is still null. A companion flag, set in show and cleared in onDismiss, stops
 * a second instance from showing while one is visible.
 */
package com.weldelin.dabang.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.FilterSingleAdapter
import com.weldelin.dabang.databinding.DialogTimeFilterBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.template.dialogs.GITDialogFragment

class TimeFilterDialog : GITDialogFragment() {
    internal lateinit var binding: DialogTimeFilterBinding
    @VisibleForTesting
    var timeSelected: String? = null
    /**
     * Starts empty, but afterViews overwrites it and leaves null when the argument is missing.
     */
    @VisibleForTesting
    var times: MutableList<String>? = ArrayList()
    @VisibleForTesting
    var title: String? = null
    @VisibleForTesting
    var destination: String? = null
    private var adapter: FilterSingleAdapter? = null
    private var clickListener: EventListener<HashMap<String, Any>>? = null

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    fun setClickListener(clickListener: EventListener<HashMap<String, Any>>?) {
        this.clickListener = clickListener
    }

    override fun getLayoutResource(): Int = R.layout.dialog_time_filter
    override fun getReleasedResource(): IntArray = intArrayOf()

    override fun afterViews() {
        dialog?.setCanceledOnTouchOutside(false)
        val bundle = arguments
        // With no arguments all four fields become null, so no adapter is built.
        timeSelected = bundle?.getString(KEY_TEMP)
        times = bundle?.getStringArrayList(KEY_TIMES)
        title = bundle?.getString(KEY_TITLE_DIALOG)
        destination = bundle?.getString(KEY_DESTINATION)
        // Logs the selected time, destination and list at info level.
        Log.i(
            "TimeFilterDialog",
            "Result $timeSelected, $destination, $times",
        )
        val timeValue = timeSelected
        // Both the selected time and the destination are required. If either is missing, adapter
        // stays null and onViewCreated shows a toast.
        if (timeValue != null) {
            val destinationValue = destination
            if (destinationValue != null) {
                val filterAdapter =
                    FilterSingleAdapter(
                        destinationValue,
                        times?.toList() ?: emptyList(),
                        timeValue,
                    )
                adapter = filterAdapter
                // Forwards the listener set before this runs; setting it later does not reach this
                // adapter.
                // The adapter types its map values as Any?; the maps it posts are the ones this
                // listener takes.
                filterAdapter.setClickListener(clickListener as EventListener<HashMap<String, Any?>>?)
            }
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        val bindingInflate =
            DialogTimeFilterBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, inflater, container, false) as DialogTimeFilterBinding
        binding = bindingInflate
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogShowing = false
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filterAdapter = adapter
        if (filterAdapter != null) {
            // A null title clears the title text.
            binding.titleTime.text = title
            binding.listTime.adapter = filterAdapter
            // Single-choice mode lets the list hold at most one checked row.
            binding.listTime.choiceMode = ListView.CHOICE_MODE_SINGLE
        } else {
            Toast.makeText(context, "Gagal Tampil data", Toast.LENGTH_SHORT).show()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing while another instance is flagged as visible; the flag is shared
        // by every instance in the process.
        if (dialogShowing) {
            return
        }
        super.show(manager, tag)
        dialogShowing = true
    }

    companion object {
        // Guards against showing more than one instance at a time
        private var dialogShowing = false
        /**
         * Holds the time string that starts out selected.
         */
        const val KEY_TEMP = "temp_time"
        const val KEY_TIMES = "times"
        const val KEY_TITLE_DIALOG = "key_title_dialog"
        const val KEY_DESTINATION = "destination"
        const val KEY_APARTMENT_PRICE_TYPE = "key_apartment_price_type"
        const val KEY_APARTMENT_FURNISHED_TYPE = "key_apartment_furnished_type"
        const val KEY_APARTMENT_UNIT_TYPE = "key_apartment_unit_type"
    }
}
