/*
 * Binds one value to a consumer so that the accept call can be queued as a Runnable and run later.
 */
package unnamed;

public final class ConsumerRunnable implements Runnable {
    public final ValueConsumer consumer;
    public final Object value;

    public ConsumerRunnable(ValueConsumer consumer,  Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
