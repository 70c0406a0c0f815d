package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives version arrays and emits the names whose version changed since the previous array.
 * The first array is emitted as the full name set only when [emitInitial] is set.
 */
class DistinctKeysFlowCollector(
    private val previousVersions: Ref.ObjectRef<IntArray?>,
    private val emitInitial: Boolean,
    private val downstream: FlowCollector<Set<String>>,
    private val names: Array<String>,
    private val versionIndices: IntArray,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val previous = previousVersions.element
        // A null previous array means this is the first emission.
        if (previous == null) {
            if (emitInitial) {
                downstream.emit(names.toSet())
            }
        } else {
            val changedNames = ArrayList<String>()
            names.forEachIndexed { i, name ->
                val versions = checkNotNull(previousVersions.element)
                val index = versionIndices[i]
                // Names share version slots through versionIndices, so several names may flip
                // together.
                if (versions[index] != value[index]) {
                    changedNames.add(name)
                }
            }
            // Arrays with no changed slot emit nothing downstream.
            if (changedNames.isNotEmpty()) {
                downstream.emit(changedNames.toSet())
            }
        }
        // Stored after every emission, so the next array is compared against this one.
        previousVersions.element = value
    }
}
