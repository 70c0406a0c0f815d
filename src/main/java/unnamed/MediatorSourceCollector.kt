package unnamed

import androidx.lifecycle.EmittedSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Adds [source] to [mediator] and wraps both in an [EmittedSource].
 *
 * @see MediatorLiveData.addSource
 */
suspend fun <T> addMediatorSource(
   mediator: MediatorLiveData<T>,
   source: LiveData<T>
): EmittedSource {
   mediator.addSource(source, SourceObserver(MediatorValueLambda(mediator)))
   // The returned handle is what later removes source from mediator.
   return EmittedSource(source, mediator)
}
