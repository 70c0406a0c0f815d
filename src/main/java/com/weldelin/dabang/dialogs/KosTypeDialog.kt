package com.weldelin.dabang.dialogs

import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.DialogKosTypeBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV

/**
 * Modal listing the other room types of a kos (layout dialog_kos_type); its state carries what the
 * "see all types" page needs when it is opened from here.
 */
class KosTypeDialog : BaseModalCV() {

    class State : ComponentState() {
        var roomMetaEntity: RoomMetaEntity? = null
        var propertyId: Int? = null
        var kosName: String? = null
        var levelInfoName: String? = null
        var dataBookingModel: DataBookingModel? = null
        var propertyEntity: PropertyEntity? = null
    }

    companion object

    internal val binding by viewBinding(DialogKosTypeBinding::bind)

    var state = State()

    init {
        fragmentRes = R.layout.dialog_kos_type
    }

    fun bind(state: State) {
        this.state = state
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, KosTypeDialog::class.java.simpleName)
    }
}
