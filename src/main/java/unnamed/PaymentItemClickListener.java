package unnamed;

import android.view.View;

import com.weldelin.dabang.models.ScheduleInvoiceModel;
import com.weldelin.dabang.ui.adapters.PaymentTimelineAdapter;

/**
 * Click handler for a payment timeline row: the type given at construction picks which adapter
 * callback receives the row's ScheduleInvoiceModel.
 */
public final class PaymentItemClickListener implements View.OnClickListener {
    public final int type;
    public final PaymentTimelineAdapter adapter;
    public final ScheduleInvoiceModel model;
    public PaymentItemClickListener(PaymentTimelineAdapter adapter, ScheduleInvoiceModel model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }
    @Override
    public final void onClick(View v) {
        // Types 0 and 2 call the item callback; type 1 and any other value, for example 3, call
        // the payment callback.
        switch (type) {
            case 0: {
                adapter.getOnItemClick().invoke(model);
                return;
            }
            case 1: {
                adapter.getOnPaymentClick().invoke(model);
                return;
            }
            case 2: {
                adapter.getOnItemClick().invoke(model);
                return;
            }
            default: {
                adapter.getOnPaymentClick().invoke(model);
                return;
            }
        }
    }
}
