// Stand-in for the maps module of Google Play services (a device part, which no registry serves; the maps client
// library loads it from the Play services app): a blank map. Its map views are plain; each map that it hands out
// fires its map-loaded callback once set (the map is ready), keeps the camera's target and the markers added (a camera
// move ends at once: the idle listener and a move's callback hear it), and answers blanks to every other call.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class CreatorImpl extends Binder implements zzf {

    /** The legacy renderer, which the client takes for 1. */
    private static final int RENDERER_LEGACY = 1;

    @Override
    public int zzd() {
        return RENDERER_LEGACY;
    }

    @Override
    public ICameraUpdateFactoryDelegate zze() {
        // A camera update carries its target (a LatLng, LatLngBounds or CameraPosition), which the map reads.
        return ICameraUpdateFactoryDelegate.class.cast(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return objectMethod(ICameraUpdateFactoryDelegate.class, proxy, method.getName(), args);
                    return ObjectWrapper.wrap(args != null && args.length > 0 ? args[0] : null);
                }));
    }

    /** The markers added to the map handed out last (MarkerOptions, in order; a removed one is taken out). */
    public static final List<MarkerOptions> markers = new ArrayList<>();

    @Override
    public IMapFragmentDelegate zzf(IObjectWrapper activity) {
        return mapDelegate(IMapFragmentDelegate.class, null);
    }

    @Override
    public IMapViewDelegate zzg(IObjectWrapper context, GoogleMapOptions options) {
        return mapDelegate(IMapViewDelegate.class, (Context) ObjectWrapper.unwrap(context));
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) {
        return blank(IStreetViewPanoramaFragmentDelegate.class);
    }

    @Override
    public IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, StreetViewPanoramaOptions options) {
        return blank(IStreetViewPanoramaViewDelegate.class);
    }

    @Override
    public zzi zzj() {
        return blank(zzi.class);
    }

    @Override
    public void zzk(IObjectWrapper resources, int version) {
    }

    @Override
    public void zzl(IObjectWrapper resources, int version) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * A map fragment's or map view's delegate: its view is a plain grey one, and getMapAsync hands the callback its map on the main looper, as the module answers once the map is loaded.
     */
    private static <T> T mapDelegate(Class<T> type, Context context) {
        View[] view = new View[1];
        IGoogleMapDelegate[] map = new IGoogleMapDelegate[1];
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return objectMethod(type, proxy, method.getName(), args);
            switch (method.getName()) {
                case "onCreateView":
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    view[0] = plainView(inflater.getContext());
                    return ObjectWrapper.wrap(view[0]);
                case "getView":
                    if (view[0] == null) view[0] = plainView(context);
                    return ObjectWrapper.wrap(view[0]);
                case "getMap":
                    if (map[0] == null) map[0] = map();
                    return map[0];
                case "getMapAsync":
                    zzar callback = (zzar) args[0];
                    if (map[0] == null) map[0] = map();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(map[0]);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                default:
                    return blankValue(method.getReturnType());
            }
        }));
    }

    /** A map that keeps its camera's target and its markers, and answers the map-loaded and camera-idle listeners. */
    private static IGoogleMapDelegate map() {
        markers.clear();
        Object[] target = new Object[1];
        zzp[] idle = new zzp[1];
        Handler main = new Handler(Looper.getMainLooper());
        return IGoogleMapDelegate.class.cast(Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return objectMethod(IGoogleMapDelegate.class, proxy, method.getName(), args);
                    switch (method.getName()) {
                        case "setOnMapLoadedCallback":
                            zzan loaded = (zzan) args[0];
                            if (loaded != null) main.post(() -> call(loaded::zzb));
                            return null;
                        case "setOnCameraIdleListener":
                            idle[0] = (zzp) args[0];
                            return null;
                        case "moveCamera":
                        case "animateCamera":
                        case "animateCameraWithCallback":
                        case "animateCameraWithDurationAndCallback":
                            Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                            if (update instanceof LatLngBounds) target[0] = ((LatLngBounds) update).getCenter();
                            if (update instanceof LatLng) target[0] = update;
                            if (update instanceof CameraPosition) target[0] = ((CameraPosition) update).target;
                            zzd done = args[args.length - 1] instanceof zzd ? (zzd) args[args.length - 1] : null;
                            main.post(() -> {
                                if (done != null) call(done::zzc);
                                if (idle[0] != null) call(idle[0]::zzb);
                            });
                            return null;
                        case "getCameraPosition":
                            return target[0] == null ? null : new CameraPosition((LatLng) target[0], 0f, 0f, 0f);
                        case "addMarker":
                            MarkerOptions options = (MarkerOptions) args[0];
                            markers.add(options);
                            return marker(options);
                        default:
                            return blankValue(method.getReturnType());
                    }
                }));
    }

    /** A marker of [options]: its position and title; remove() takes it off the map's markers. */
    private static zzx marker(MarkerOptions options) {
        return zzx.class.cast(Proxy.newProxyInstance(zzx.class.getClassLoader(), new Class<?>[]{zzx.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return objectMethod(zzx.class, proxy, method.getName(), args);
            switch (method.getName()) {
                case "zzi": return options.getPosition();
                case "zzl": return options.getTitle();
                case "zzn": markers.remove(options); return null;
                case "zzC": return proxy == args[0];
                default: return blankValue(method.getReturnType());
            }
        }));
    }

    private interface RemoteCall {
        void run() throws android.os.RemoteException;
    }

    private static void call(RemoteCall call) {
        try {
            call.run();
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View plainView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    /** An object of the module's interface whose every call changes nothing and answers a blank. */
    private static <T> T blank(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return objectMethod(type, proxy, method.getName(), args);
                    return blankValue(method.getReturnType());
                }));
    }

    private static Object objectMethod(Class<?> type, Object proxy, String name, Object[] args) {
        switch (name) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return type.getName();
        }
    }

    private static Object blankValue(Class<?> returns) {
        if (returns.isInterface()) return blank(returns);
        if (returns == boolean.class) return false;
        if (returns == int.class) return 0;
        if (returns == long.class) return 0L;
        if (returns == float.class) return 0f;
        if (returns == double.class) return 0d;
        return null;
    }
}
