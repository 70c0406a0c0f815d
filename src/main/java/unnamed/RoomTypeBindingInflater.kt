package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInputRoomTypeBinding

// Function reference to ActivityInputRoomTypeBinding.inflate
val RoomTypeBindingInflater: Function1<LayoutInflater, ActivityInputRoomTypeBinding> = ActivityInputRoomTypeBinding::inflate
