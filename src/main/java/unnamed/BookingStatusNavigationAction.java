/*
 * When invoked as a Kotlin no-argument function, it makes one navigation call on a booking status
 * listener, chosen by a type code fixed at construction, and always returns Unit. Codes 0, 3, 4
 * and 8 open booking history, 1 and 5 open search, 7 opens the draft booking, and 2, 6 and any
 * other value reload.
 */
package unnamed;

import com.weldelin.dabang.feature.myKos.listener.BookingStatusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingStatusNavigationAction implements Function0 {
    public final int type;
    public final BookingStatusListener listener;

    public BookingStatusNavigationAction(BookingStatusListener bookingStatusListener, int type) {
        this.type = type;
        this.listener = bookingStatusListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Several codes share a target, so a new code needs its own case only if it must go
        // somewhere other than reload. For example, type 9 falls to default and calls
        // navigateToReload.
        switch (this.type) {
            case 0:
                this.listener.navigateToHistoryBooking();
                return unit;
            case 1:
                this.listener.navigateToSearch();
                return unit;
            case 2:
                this.listener.navigateToReload();
                return unit;
            case 3:
                this.listener.navigateToHistoryBooking();
                return unit;
            case 4:
                this.listener.navigateToHistoryBooking();
                return unit;
            case 5:
                this.listener.navigateToSearch();
                return unit;
            case 6:
                this.listener.navigateToReload();
                return unit;
            case 7:
                this.listener.navigateToDraftBooking();
                return unit;
            case 8:
                this.listener.navigateToHistoryBooking();
                return unit;
            default:
                this.listener.navigateToReload();
                return unit;
        }
    }
}
