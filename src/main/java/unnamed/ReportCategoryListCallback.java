/*
 * Forwards a report-category list result to a wrapped handler. On an error it passes the handler
 * and an error wrapper to runOnThreadOption. Otherwise it passes the handler and a wrapper of the
 * list.
 */
package unnamed;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ReportCategoryInfoListHandler;
import com.sendbird.android.internal.utils.ConstantsKt;

import java.util.List;

public final class ReportCategoryListCallback implements ReportCategoryInfoListHandler {

    public final ReportCategoryInfoListHandler handler;

    public ReportCategoryListCallback(ReportCategoryInfoListHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(List list, SendbirdException e) {
        SendbirdChat chat = SendbirdChat.INSTANCE;
        // An error takes priority; the list is not delivered in that case.
        if (e != null) {
            ConstantsKt.runOnThreadOption(
                this.handler,
                new ReportCategoryErrorCallback(e)
            );
            return;
        }
        ConstantsKt.runOnThreadOption(
            this.handler,
            new ListResult(list)
        );
    }
}
