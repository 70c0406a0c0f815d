/*
 * Formats any value as an "&av=<value>" query fragment using its toString().
 */
package unnamed

class AvQueryParamBuilder : (Any) -> String{
    override fun invoke(p1: Any): String {
        return "&av=$p1"
    }
}
