/*
 * Reverse-geocodes a position on a background thread with the fragment's geocoder, then on the UI
 * thread fills the fragment's address and shows its full address. A missing position, a missing
 * geocoder, cancellation or an I/O error all yield null, and null leaves the screen unchanged.
 */
package unnamed;

import android.location.Address;
import android.os.AsyncTask;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.AddKostUserOneFragment;

import java.io.IOException;
import java.util.List;

/**
 * Looks up the address of the kost position off the main thread and shows it in the form.
 */
public final class GeocodeTask extends AsyncTask<LatLng, Void, Address> {

    public final AddKostUserOneFragment fragment;

    public GeocodeTask(AddKostUserOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Address doInBackground(LatLng... params) {
        // Only the first position is used; any further arguments are ignored.
        LatLng latLng = params.length > 0 ? params[0] : null;
        if (latLng == null || fragment.geocoder == null || isCancelled()) {
            return null;
        }
        try {
            // Asks for at most one match, so the first result is the one shown.
            List<Address> addresses = fragment.geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Address address) {
        // A failed lookup keeps the address shown before.
        if (address == null || fragment.getView() == null) {
            return;
        }
        AddKostUserOneFragment.fillAddressFromGeocoder(fragment, address);
        // The lookup finishes later, so the view is looked up again and checked for null here.
        TextView addressView = fragment.getView().findViewById(R.id.tv_address_autocomplete_value);
        if (addressView != null) {
            addressView.setText(fragment.fullAddress);
        }
    }
}
