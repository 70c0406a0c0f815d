package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Button of the maintenance modal: the app cannot be used meanwhile, so the process ends.
 */
public final class CannotAccessCallback implements Function1<View, Unit> {

    @Override
    public Unit invoke(View view) {
        System.exit(0);
        return Unit.INSTANCE;
    }
}
