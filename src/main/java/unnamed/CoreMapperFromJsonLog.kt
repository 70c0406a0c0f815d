/*
 * Supplies a fixed log prefix naming the core mapper's fromJson step.
 */
package unnamed

object CoreMapperFromJsonLog : () -> String {
    override fun invoke(): String = "Core_Mapper fromJson() : ";
}
