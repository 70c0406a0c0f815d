/*
 * Wraps a fixed Long so it can be passed wherever a no-argument supplier is expected.
 */
package unnamed

class ConstantLongLambda(private val value:Long):Function0<Long> {
  override fun invoke():Long = value
}
