package unnamed

/**
 * Represents a queue element.
 * @property id identifies the queue element.
 * @property action the work of the queue element.
 * @property order represents order in the queue.
 * @property isShown represents state of the queue element.
 */
data class QueueItem(
  val id: String,
  var action: () -> Unit,
  val order: Int,
  var isShown: Boolean = false,
) {

  /**
   * Written out by hand, but it gives the same text as the data-class default.
   */
  override fun toString(): String {
    return "QueueItem(id=$id, action=$action, order=$order, isShown=$isShown)"
  }
}
