/*
 * Data observer that forwards each onChanged call to the notifier's onDataChanged and does no
 * other work.
 */
package unnamed;

public final class ListAdapterDataObserver extends AbstractDataObserver {
    public final DataChangeNotifier notifier;

    public ListAdapterDataObserver(DataChangeNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public void onChanged() {
        this.notifier.onDataChanged();
    }
}
