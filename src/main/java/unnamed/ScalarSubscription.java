/*
 * Subscription that hands one fixed value to its subscriber and then completes, on the first
 * request with a positive n.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ScalarSubscription implements Subscription {
   public final Subscriber subscriber;
   public final Object value;
   public boolean emitted;

   public void request(long n) {
      // Requests of zero or less are ignored without error, and once emitted is set later requests
      // do nothing; cancel() has no effect.
      if (n > 0L && !this.emitted) {
         this.emitted = true;
         Object v = this.value;
         Subscriber subscriber = this.subscriber;
         subscriber.onNext(v);
         subscriber.onComplete();
      }

   }

   public void cancel() {
   }

   public ScalarSubscription(Object value, Subscriber subscriber) {
      super();
      this.value = value;
      this.subscriber = subscriber;
   }
}
