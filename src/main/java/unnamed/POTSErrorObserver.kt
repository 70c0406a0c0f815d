/*
 * Sets up the error screen inside a coroutine. It sets the toolbar, binds the title, message and
 * button texts to the view model's LiveData, and wires the reload click. Only after all that does
 * it hand the intent to the view model.
 */
package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSErrorActivity
import kotlinx.coroutines.CoroutineScope

class POTSErrorObserver(private val activity: POTSErrorActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.run {
					setToolbar()
					viewModel.titleValue.observe(this, {
						binding.titleTextView.text = it
					})
					viewModel.messageValue.observe(this, {
						binding.messageTextView.text = it
					})
					viewModel.buttonValue.observe(this, {
						binding.reloadButton.text = it
					})
					binding.reloadButton.setOnClickListener {
						onReload()
					}
					viewModel.process(intent)
				}
	}

}
