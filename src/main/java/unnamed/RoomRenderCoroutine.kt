/*
 * Sets up the room update form: toolbar title, observers, intent processing, click listeners for
 * the two edit fields and the button, then the room spinner, adapter and list.
 */
package unnamed

import com.dormelor.pay.ui.activities.FormUpdateRoomActivity

private suspend fun FormUpdateRoomActivity.renderRoom() {

	binding.toolbarView.setTitle("Perbarui harga & kamar")
	registerObserver()
	viewModel.processIntent(intent)

	// The second argument of FormUpdateRoomClickListener sets which handler runs: 0, 1 or 2.
	binding.editTextView.setOnClickListener(FormUpdateRoomClickListener(this, 0))
    
	binding.editPriceTextView.setOnClickListener(FormUpdateRoomClickListener(this, 1))

	binding.button.setOnClickListener(FormUpdateRoomClickListener(this, 2))

	setupRoomSpinner()
	setupAdapter()
	setRecyclerView()
}
