/*
 * Exposes the sendbirdToken of a DormeLorSession as a read-write property, routing each get and
 * set through a bound property reference.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

public class SendbirdTokenPropertyRef(receiver: DormeLorSession) {
  private val receiver: DormeLorSession

  public var sendbirdToken: String
    get() = receiver::sendbirdToken.get()
    set(value) {
      receiver::sendbirdToken.set(value)
    }

  init {
    this.receiver = receiver
  }
}
