/*
 * Loads one booking's details on demand: loadDetailBooking builds a loader for the given id and
 * starts it with load(0); onStart does nothing, and onDestroy releases the loader only if one was
 * made.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.network.loaders.DetailBookingLoader;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class VoucherBookingController extends Controller {
    private VolleyDataLoader detailBookingLoader;

    public VoucherBookingController(GITApplication app) {
        super(app);
    }

    @Override
    public void onStart() {

    }

    public void loadDetailBooking(String id) {
        detailBookingLoader = new DetailBookingLoader(app, 19, id);
        detailBookingLoader.load(0);
    }

    @Override
    public void onDestroy() {
        if (detailBookingLoader != null) {
            detailBookingLoader.releaseResources();
            detailBookingLoader = null;
        }

        super.onDestroy();
    }
}
