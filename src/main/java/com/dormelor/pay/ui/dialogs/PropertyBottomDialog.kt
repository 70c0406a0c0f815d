package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.mamipay.models.RoomModel
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogPropertyBottomBinding
import com.dormelor.pay.ui.adapters.PropertyBottomAdapter
import com.dormelor.pay.viewModels.ListPropertyViewModel

/**
 * Dialog offering a paged list of rooms; clicking one passes it to onNext and closes the dialog.
 */
class PropertyBottomDialog() : DialogFragment() {

  val viewModel: ListPropertyViewModel by viewModel()

  private lateinit var binding: DialogPropertyBottomBinding
  internal lateinit var adapter: PropertyBottomAdapter
  /**
   * Set only through newInstance; a dialog created any other way (for example recreated by the
   * system) throws on first item click.
   */
  lateinit var onNext: (room: RoomModel) -> Unit


  companion object {
    fun newInstance(onNext: (room: RoomModel) -> Unit) =
      PropertyBottomDialog()
        .apply {
          this.onNext = onNext
        }
  }


  override fun getTheme(): Int {
    return R.style.DialogFromBottom
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, android.R.style.Theme_NoTitleBar)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogPropertyBottomBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    context?.let {
      // The adapter is only built when a context exists; otherwise the lateinit access below
      // throws.
      adapter = PropertyBottomAdapter(
        context = it,
        items = arrayListOf(),
        onItemClicked = { item ->
          onNext(item)
          dismiss()
        },
        onLoadNext = {
          viewModel.loadRoomList(adapter.itemCount, false)
        }
      )
    }
    binding.propertyRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.propertyRecyclerView.adapter = adapter
    binding.propertyRecyclerView.itemAnimator = null

    viewModel.loadRoomList(adapter.itemCount, false)
    // Every success replaces the whole list with the rooms of the first owner; an empty owner list
    // leaves the list empty.
    viewModel.roomListApiResponse.observe(this, Observer { data ->
      if (data is ApiResponse.Success) {
        adapter.items.clear()
        data.source.owners?.firstOrNull()?.let {
          adapter.items.addAll(
            it.rooms
          )
        }
        adapter.notifyDataSetChanged()
        // Paging stops only when the reported current count equals the total; both being null also
        // counts as equal and stops paging.
        if (data.source.total?.currentCount == data.source.total?.total) {
          adapter.nextHave = false
          adapter.isLoading = false
          adapter.notifyDataSetChanged()
        } else {
          adapter.nextHave = true
        }
      }
      if (data is ApiResponse.Error) {
        Toast.makeText(context, data.message, Toast.LENGTH_LONG).show();
      }
    })
    binding.closeButton.setOnClickListener {
      dismiss()
    }
  }

  fun closeButtonClicked() {
    dismiss()
  }


}
