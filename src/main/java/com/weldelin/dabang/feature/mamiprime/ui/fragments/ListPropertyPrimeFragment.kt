/*
 * Fills a recycler with one RoomTypeCV row per room type from the view model, adding rows as more
 * pages arrive through infinite scroll. render attaches the adapter and scroll listener first,
 * then subscribes to the room type response. Both callbacks go to RoomTypeLoadHandler with a case
 * number. The view model's page, selected room id and cached room list are shared state that
 * bindOwnerRoomTypeView and onResume both read and reset.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.databinding.FragmentListPropertyPrimeBinding
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RoomTypeLoadHandler
import unnamed.PropertyPrimeBindFunction
import unnamed.RoomTypeItemLambda

class ListPropertyPrimeFragment :
  BaseFragment<MamiPrimeRegisterV2ViewModel>(MamiPrimeRegisterV2ViewModel::class, R.layout.fragment_list_property_prime) {

    companion object {
        const val PROGRESS_VALUE = 66
        const val ID = 1
    }

    internal val binding: FragmentListPropertyPrimeBinding by viewBinding(PropertyPrimeBindFunction)

    @VisibleForTesting
    val roomTypeAdapter by lazy {
        FastItemAdapter<Component<*>>()
    }

    private fun registerObserver() {
        viewModel.roomTypeResponse.observe(this, RoomTypeLoadHandler(this, 0))
    }

    private fun setupRecyclerView() {
        binding.roomTypeRecyclerView.adapter = roomTypeAdapter
        binding.roomTypeRecyclerView.infiniteScrollListener(2, RoomTypeLoadHandler(this, 1))
    }

    /**
     * Clears the rows when the view model is on page 1, which also resets the selected id, or when
     * clearAdapter is set; otherwise it appends. For example, page 2 with clearAdapter false keeps
     * the existing rows and adds the new ones. Models with a null id are dropped.
     */
    internal fun bindOwnerRoomTypeView(list: ArrayList<RoomTypeModel>?, clearAdapter: Boolean) {
        if (viewModel.page == 1){
            roomTypeAdapter.clear()
            viewModel.roomSelectedId = 0
        }

        if (clearAdapter) roomTypeAdapter.clear()
        roomTypeAdapter.add(
            list?.filter {
                it.id != null
            }?.map { model ->
                Component(RoomTypeCV::class.java.hashCode()) { context ->
                    RoomTypeCV(requireContext())
                }.onAttached {
                    it.bind(RoomTypeItemLambda(model, this@ListPropertyPrimeFragment))
                }.onDetached {
                    it.unbind()
                }.setIdentifier(model.hashCode().toString())
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // On return with no packages loaded but a room still selected, this drops the selection
        // and rebuilds the list from the cached models.
        if (viewModel.packagesResponse.value == null && viewModel.roomSelectedId != 0L){
            viewModel.roomSelectedId = 0
            viewModel.roomSelectedModel.value = null
            bindOwnerRoomTypeView(viewModel.roomsTypeModel, true)
        }
    }

    override fun render() = launch(Dispatchers.Main) {
        setupRecyclerView()
        registerObserver()
    }
}
