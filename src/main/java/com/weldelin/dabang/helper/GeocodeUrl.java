/*
 * Turns coordinates, a place name or a place ID into address data by calling the Geocoding web
 * service over HTTP and parsing its JSON reply. Each of the three request methods relaxes the
 * thread's StrictMode policy and builds a URL. It then opens the URL through
 * openGeocodeConnection, reads the whole body with readStreamToBuilder and hands the resulting
 * JSONObject to a parser. parseAddressList yields Android Address objects and parseGeocodeEntity
 * yields a GeocodeApiEntity, and both read only the first result. Replies whose status is not OK
 * go to reportApiError, and request failures become a main-thread notice through showNetworkError.
 */
package com.weldelin.dabang.helper;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import com.weldelin.dabang.entities.GeocodeApiEntity;
import com.weldelin.dabang.helper.extensions.ApiKeyKt;
import com.weldelin.dabang.lib.core.library.FirebaseApplication;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContextRunnable;

public class GeocodeUrl {

    /**
     * Returns null when the status is not OK (compared case-insensitively) or when the first
     * result lacks a required field. A missing field makes getString or getJSONArray throw a
     * JSONException, which is recorded and swallowed. Only results[0] is read.
     */
    public static GeocodeApiEntity parseGeocodeEntity(JSONObject geoCodeSearch) {
        GeocodeApiEntity geocodeApiEntity = null;
        try {
            if(!"OK".equalsIgnoreCase(geoCodeSearch.getString("status"))) {
                reportApiError(geoCodeSearch);
                return null;
            }

            if (null == geoCodeSearch.getJSONArray("results") ) {
                reportApiError(geoCodeSearch);
                return null;
            }

            JSONObject firstResult = geoCodeSearch.getJSONArray("results").getJSONObject(0);

            if (null == firstResult || null == firstResult.getJSONArray("address_components")) {
                return null;
            }

            JSONArray addressComponents;
            String formattedAddress = firstResult.getString("formatted_address");

            addressComponents = firstResult.getJSONArray("address_components");
            String route = "";
            String district = "-";
            String administrativeAreaLevel1 = "";
            String administrativeAreaLevel2 = "-";

            // Each component's types array is read as its text form and matched by substring, so a
            // component typed administrative_area_level_2 sets administrativeAreaLevel2. If
            // several components match, the last one wins. Fields with no match keep their
            // defaults: an empty string for route and level 1, and a dash for district and level
            // 2.
            for (int i = 0; i < addressComponents.length(); i++) {
                JSONObject obj = null;
                if (addressComponents.getJSONObject(i) != null) {
                    obj = addressComponents.getJSONObject(i);
                    String type = obj.getString("types");
                    if (type.contains("area_level_3")) {
                        district = obj.getString("short_name");
                        continue;
                    } else if (type.contains("area_level_2")) {
                        administrativeAreaLevel2 = obj.getString("short_name");
                        continue;
                    } else if (type.contains("route")) {
                        route = obj.getString("short_name");
                        continue;
                    } else if (type.contains("area_level_1")) {
                        administrativeAreaLevel1 = obj.getString("short_name");
                        continue;
                    }
                }
            }
            JSONObject geometry = firstResult.getJSONObject("geometry").getJSONObject("location");
            String placeId = firstResult.getString("place_id");
            JSONArray typeArray = firstResult.getJSONArray("types");
            // The entity's type is the first entry of the result's types array, and lat and lng
            // are cast straight to Double from geometry.location.
            geocodeApiEntity = new GeocodeApiEntity(district,
                    administrativeAreaLevel2, formattedAddress, typeArray.get(0).toString(),
                    (Double) geometry.get("lat"), (Double) geometry.get("lng"), placeId,
                    route, administrativeAreaLevel1);

            Log.i("GeocodeUrl", "getStringFromName: Address " + geocodeApiEntity.toString());
        } catch (JSONException e) {
            FirebaseApplication.INSTANCE.recordException(e);
            e.printStackTrace();
        }
        return geocodeApiEntity;
    }

    /**
     * Builds at most one Address from the first result and never returns null; an empty list means
     * a non-OK status, no results or no address components. Unlike parseGeocodeEntity, a component
     * missing types or short_name falls back to a dash instead of aborting the parse.
     */
    public static ArrayList<Address> parseAddressList(JSONObject geoCodeSearch) {
        ArrayList<Address> addressArrayList = new ArrayList<>();
        try {
            if (!"OK".equalsIgnoreCase(geoCodeSearch.getString("status"))) {
                reportApiError(geoCodeSearch);
                return addressArrayList;
            }

            JSONArray results = null;
            try {
                results = geoCodeSearch.getJSONArray("results");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (null == results ){
                reportApiError(geoCodeSearch);
                return addressArrayList;
            }


            JSONArray addressComponents = null;

            JSONArray resultArray = null;
            try {
                resultArray = geoCodeSearch.getJSONArray("results");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject firstResult = resultArray.getJSONObject(0);
            if (null == firstResult ) {
                return addressArrayList;
            }
            try {
                if (null == firstResult.getJSONArray("address_components")) {
                    return addressArrayList;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return addressArrayList;
            }


            String formattedAddress = firstResult.getString("formatted_address");

            try {
                addressComponents = firstResult.getJSONArray("address_components");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String district = "-";
            String administrativeAreaLevel2 = "-";

            // Only area_level_3, kept as the locality, and area_level_2, kept as the sub-admin
            // area, are read here; route and level 1 are ignored.
            for (int i = 0; i < addressComponents.length(); i++) {
                JSONObject obj = null;
                if (addressComponents.getJSONObject(i) != null) {
                    obj = addressComponents.getJSONObject(i);
                    String type = null;
                    try {
                        type = obj.getString("types");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        type = "-";
                    }
                    if (type.contains("area_level_3")) {
                        try {
                            district = obj.getString("short_name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            district = "-";
                        }
                        continue;
                    } else if (type.contains("area_level_2")) {
                        try {
                            administrativeAreaLevel2 = obj.getString("short_name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            administrativeAreaLevel2 = "-";
                        }
                        continue;
                    }
                }
            }
            // The address is tagged with the device's default locale, the same one whose language
            // tag getAddressListFromLocation requests.
            Address selectedAddress = new Address(Locale.getDefault());
            selectedAddress.setAddressLine(0, formattedAddress);
            selectedAddress.setLocality(district);
            selectedAddress.setSubAdminArea(administrativeAreaLevel2);
            addressArrayList.add(selectedAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addressArrayList;
    }

    /**
     * Records "status : message" as a Throwable only when both fields are non-empty. If
     * error_message is absent, getString throws and that JSONException is recorded instead.
     */
    public static void reportApiError(JSONObject geoCodeSearch) {
        try {
            String status = geoCodeSearch.getString("status");
            String message = geoCodeSearch.getString("error_message");

            if (null == message || null == status || message.equals("") || status.equals("")) {
                return;
            }
            Throwable throwable = new Throwable(status+" : "+message);
            FirebaseApplication.INSTANCE.recordException(throwable);
        } catch(JSONException e) {
            FirebaseApplication.INSTANCE.recordException(e);
            e.printStackTrace();
        } catch(Exception e) {
            FirebaseApplication.INSTANCE.recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Returns a GET connection wrapped for Firebase Performance monitoring, with a 15000 ms (15
     * second) read timeout and no connect timeout. The result is null if the URL is malformed or
     * opening fails.
     */
    public static HttpURLConnection openGeocodeConnection(String urlAPI) {
        HttpURLConnection con = null;
        try {
            URL url = new URL(urlAPI);
            con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            con.setRequestMethod("GET");
            con.setReadTimeout(15000);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return con;
    }

    /**
     * Reads one char at a time until end of stream; after an IOException the text read so far is
     * returned.
     */
    public static StringBuilder readStreamToBuilder(BufferedReader reader) {
        StringBuilder total = new StringBuilder();
        try {
            int ch;
            while ((ch = reader.read()) != -1) {
                total.append((char) ch);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Posting to the main looper makes the runnable run on the UI thread even when this is called
     * from a worker thread; a null context skips it.
     */
    public static void showNetworkError(Context context) {
        if (context != null) {
            new Handler(Looper.getMainLooper()).post(new ContextRunnable(context, 0));
        }
    }

    /**
     * Returns the list from parseAddressList, which holds at most one Address. The list is empty
     * if the connection can't be opened or if reading or parsing throws, and in the throwing case
     * showNetworkError is called.
     */
    public static List<Address> getAddressListFromLocation(Context context, double lat, double lng) throws IOException, JSONException {
        ArrayList<Address> addressArrayList = new ArrayList<>();
        // Allows the blocking network request on the calling thread
        StrictMode.ThreadPolicy newpolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(newpolicy);
        String urlAPI = "https://maps.googleapis.com/maps/api/geocode/json" +
                "?latlng=%1$f,%2$f" +
                "&key=" + ApiKeyKt.getGeocodeApiKey() +
                "&result_type=political" +
                "&language=" + Locale.getDefault().toLanguageTag();

        // Locale.ENGLISH keeps a dot as the decimal separator, and %f gives six decimals, so lat
        // -6.2 and lng 106.8166 become latlng=-6.200000,106.816600.
        urlAPI = String.format(Locale.ENGLISH, urlAPI, lat, lng);

        HttpURLConnection connection = openGeocodeConnection(urlAPI);
        if (connection == null) {
            return addressArrayList;
        }
        try {
            connection.connect();
            BufferedReader stream = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            StringBuilder total = readStreamToBuilder(stream);
            JSONObject geoCodeSearch = new JSONObject(total.toString());
            addressArrayList = parseAddressList(geoCodeSearch);

        } catch (UnknownHostException e) {
            showNetworkError(context);
        } catch (Exception e) {
            showNetworkError(context);
        } finally {
            // The finally block disconnects even after a parse failure; connection is non-null
            // here because of the earlier check.
            connection.disconnect();
        }
        return addressArrayList;
    }

    /**
     * Searches by name, limited to country ID with the language set to id. Returns the parsed
     * entity, or null after any failure, which also triggers showNetworkError.
     */
    public static GeocodeApiEntity getGeocodeFromName(Context context, String name) throws IOException, JSONException {
        StrictMode.ThreadPolicy newpolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(newpolicy);

        URLConnection connection = null;
        StringBuilder urlAPI = new StringBuilder();
        // The name is URL-encoded as UTF-8, so spaces and commas in a place name stay inside the
        // address parameter.
        urlAPI.append("https://maps.googleapis.com/maps/api/geocode/json?address=")
                .append(URLEncoder.encode(name, "UTF-8"))
                .append("&key=")
                .append(ApiKeyKt.getGeocodeApiKey())
                .append("&result_type=political&components=country:ID&language=id");

        connection = openGeocodeConnection(urlAPI.toString());
        try {
            connection.connect();
            BufferedReader stream = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            StringBuilder total = readStreamToBuilder(stream);
            JSONObject geoCodeSearch = new JSONObject(total.toString());
            GeocodeApiEntity geocodeEntity = parseGeocodeEntity(geoCodeSearch);

            return geocodeEntity;

        } catch (UnknownHostException e) {
            showNetworkError(context);
        } catch (Exception e) {
            showNetworkError(context);
        } finally {
            // connection is declared as a URLConnection, so it is cast back to HttpURLConnection
            // before disconnecting.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }

        return null;
    }

    /**
     * Looks up one place by ID with the language set to id, returning the parsed entity, or null
     * after showing the network notice.
     */
    public static GeocodeApiEntity getGeocodeFromPlaceId(Context context, String placeId) throws IOException, JSONException {
        GeocodeApiEntity geocodeApiEntity = null;
        StrictMode.ThreadPolicy newpolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(newpolicy);

        HttpURLConnection urlConnection = null;
        String urlAPI = "https://maps.googleapis.com/maps/api/geocode/json?"
                + "place_id=" + placeId
                + "&key=" + ApiKeyKt.getGeocodeApiKey()
                + "&language=id";

        urlConnection = openGeocodeConnection(urlAPI);
        try {
            // Enables caching for this request and, through setDefaultUseCaches, as the default
            // for URL connections created later.
            urlConnection.setDefaultUseCaches(true);
            urlConnection.setUseCaches(true);
            urlConnection.connect();
            BufferedReader stream = new BufferedReader(
                    new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder total = readStreamToBuilder(stream);
            JSONObject geoCodeSearch = new JSONObject(total.toString());
            geocodeApiEntity = parseGeocodeEntity(geoCodeSearch);
            return geocodeApiEntity;
        } catch (UnknownHostException e) {
            showNetworkError(context);
        } catch (Exception e) {
            showNetworkError(context);
        } finally {
            // The null check keeps the finally block from throwing a second exception when opening
            // the connection failed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return null;
    }
}
