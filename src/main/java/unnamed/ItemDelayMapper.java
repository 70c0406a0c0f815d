/*
 * Maps each item to a Publisher that emits that same item once, timed by the Publisher itemDelay
 * returns for it.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableTakePublisher;

import org.reactivestreams.Publisher;

public final class ItemDelayMapper implements Function {
   public final Function itemDelay;

   public Publisher<Object> apply(Object item) throws Exception {
      // A null Publisher from itemDelay fails here with NullPointerException.
      Object delay = ObjectHelper.requireNonNull(this.itemDelay.apply(item), "The itemDelay returned a null Publisher");
      // Only the first delay signal counts: the element is replaced by item, and a delay that
      // completes empty still yields item through defaultIfEmpty.
      return (new FlowableTakePublisher<Object>((Publisher) delay, 1L)).map(Functions.justFunction(item)).defaultIfEmpty(item);
   }

   public ItemDelayMapper(Function itemDelay) {
      super();
      this.itemDelay = itemDelay;
   }
}
