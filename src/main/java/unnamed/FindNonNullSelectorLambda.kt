package unnamed

import io.fotoapparat.selector.findNonNull

class FindNonNullSelectorLambda<Input, Output>(
    private val functions: Array<out (Input) -> Output?>,
) : (Input) -> Output? {
    /**
     * Returns the first non-null result from the selectors, tried in array order.
     */
    override operator fun invoke(value: Input): Output? = functions.findNonNull { it(value) }
}
