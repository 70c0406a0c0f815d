/*
 * Wraps f so each argument is printed to standard output before f runs; f's result is returned
 * unchanged.
 */
package unnamed

fun PrintingFunctionWrapper(f: (Any?) -> Any?): (Any?) -> Any? {
    return { p1 ->
        println(p1)
        f(p1)
    }
}
