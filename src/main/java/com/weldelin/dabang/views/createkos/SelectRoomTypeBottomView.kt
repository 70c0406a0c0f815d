/*
 * A bottom sheet that lists room types as radio rows and reports the chosen one through a
 * callback. onCreateDialog inflates the layout into a BottomSheetDialog and keeps its behavior,
 * and onStart expands the sheet fully. visible shows the fragment synchronously, then fills the
 * radio group and next button, because both need the dialog and binding created while showing. The
 * first list entry is preselected, so pressing next without touching a row returns that entry.
 */
package com.weldelin.dabang.views.createkos

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomSelectRoomBinding
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectRoomTypeBottomView : BottomSheetDialogFragment() {

    @VisibleForTesting
    var dialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    @VisibleForTesting
    var selectedRoomType: RoomTypeModel? = null
    @VisibleForTesting
    lateinit var binding: ViewBottomSelectRoomBinding

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.run {
            binding = ViewBottomSelectRoomBinding.inflate(LayoutInflater.from(requireContext()))
            dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            dialog?.setContentView(binding.root)
            // The sheet behavior belongs to the parent container that setContentView wraps the
            // layout in, so it is looked up on that parent.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        }
        // With no context, the fragment gets a plain dialog instead; dialog then stays null, and
        // visible binds nothing.
        return dialog ?: Dialog(requireContext())
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun visible(
        supportFragmentManager: FragmentManager,
        roomTypeList: ArrayList<RoomTypeModel>,
        onSelectRoomType: (RoomTypeModel) -> Unit = { }
    ) {
        // showNow runs dialog creation immediately, so dialog and binding already exist for the
        // code below.
        showNow(supportFragmentManager, "")

        dialog?.let { bottomSheet ->
            selectedRoomType = roomTypeList.firstOrNull()
            binding.radioGroupCV.bind {
                radioButtonList = roomTypeList.map { roomType ->
                    RadioCVState().apply {
                        id = roomType.id
                        radioDescription = roomType.name
                    }
                }
                // The checked row's position picks the room type.
                onRadioSelectedListener = { _, _, index ->
                    selectedRoomType = roomTypeList.getOrNull(index)
                }
            }
            binding.nextButtonCV.bind {
                buttonText = getString(R.string.action_next)
                // With an empty list, selectedRoomType stays null and the button does nothing.
                // Otherwise the sheet is hidden before the chosen type is handed to the caller.
                onClickListener = {
                    selectedRoomType?.let { selectedType ->
                        bottomSheet.hide()
                        onSelectRoomType(selectedType)
                    }
                }
            }
        }
    }
}
