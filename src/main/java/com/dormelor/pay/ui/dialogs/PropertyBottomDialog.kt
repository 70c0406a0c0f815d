/*
 * Shows a paged list of rooms in a dialog and hands the tapped room to onNext, then closes.
 * onViewCreated builds the adapter, asks the view model for the first page and subscribes to three
 * streams: raw API responses that go back to the view model, processed pages that fill the
 * adapter, and messages shown as toasts. The adapter's loadData callback asks for the next page
 * with the current row count as its offset, so the offset always equals the rows already shown.
 * onNext is lateinit and set only by newInstance, so it must be assigned before a row is tapped.
 */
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
import com.dormelor.pay.R
import com.dormelor.pay.databinding.DialogPropertyBottomBinding
import com.dormelor.pay.ui.adapters.PropertyBottomAdapter
import com.dormelor.pay.viewModels.ListPropertyViewModel

class PropertyBottomDialog() : DialogFragment() {

  val viewModel: ListPropertyViewModel by viewModel()

  private lateinit var binding: DialogPropertyBottomBinding
  internal lateinit var adapter: PropertyBottomAdapter
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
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
    // The style is set in onCreate because the dialog window is built after onCreate.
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
      // With 20 rows shown, loadData asks for offset 20. Tapping a row passes it on and then
      // closes.
      adapter = PropertyBottomAdapter(
        context = it,
        propertyList = arrayListOf(),
        loadData = {
          viewModel.setOffsetData(adapter.itemCount)
          viewModel.loadRoomList(adapter.itemCount, false)
        },
        itemClickListener = { item ->
          onNext(item)
          dismiss()
        }
      )
    }
    binding.propertyRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.propertyRecyclerView.adapter = adapter
    binding.propertyRecyclerView.itemAnimator = null

    // The adapter is still empty here, so this first request uses offset 0, and the page observer
    // starts a new list.
    viewModel.setOffsetData(adapter.itemCount)
    viewModel.loadRoomList(adapter.itemCount, false)
    // The view model handles the raw response and publishes the result through
    // getRoomListResponse, which is observed below.
    viewModel.getRoomListApiResponse().observe(this, Observer { viewModel.handleResponseRoomList(it) })
    // Each page is appended (offset 0 starts a new list); paging stops when the server has no
    // more rooms.
    viewModel.getRoomListResponse().observe(this, Observer { response ->
      response ?: return@Observer
      // A later page, for example offset 20, keeps the 20 rows and appends to them.
      if (viewModel.getOffsetData() == 0) adapter.items.clear()
      response.data?.let { adapter.items.addAll(it) }
      // Clearing isLoading lets the adapter call loadData again; hasMore decides whether it still
      // will.
      adapter.isLoading = false
      adapter.setNeedToLoadMore(response.hasMore)
      // A full refresh is needed because items was changed directly, with no per-item
      // notifications.
      adapter.notifyDataSetChanged()
    })
    viewModel.message.observe(this, Observer { message ->
      message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    })
    binding.closeButton.setOnClickListener {
      dismiss()
    }
  }

  /**
   * Closes without calling onNext, just like the close button.
   */
  fun closeButtonClicked() {
    dismiss()
  }


}
