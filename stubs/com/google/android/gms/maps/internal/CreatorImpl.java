// Stand-in for the maps module of Google Play services (a device part, which no registry serves; the maps client
// library loads it from the Play services app): a blank map. Its map views are plain, each map that it hands out
// takes every call and changes nothing, answers blanks (no camera, no projection) and fires no map event.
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
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import java.lang.reflect.Proxy;

public class CreatorImpl extends Binder implements zzf {

    /** The legacy renderer, which the client takes for 1. */
    private static final int RENDERER_LEGACY = 1;

    @Override
    public int zzd() {
        return RENDERER_LEGACY;
    }

    @Override
    public ICameraUpdateFactoryDelegate zze() {
        return blank(ICameraUpdateFactoryDelegate.class);
    }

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
     * A map fragment's or map view's delegate: its view is a plain grey one, and getMapAsync hands the callback a blank
     * map on the main looper, as the module answers once the map is loaded.
     */
    private static <T> T mapDelegate(Class<T> type, Context context) {
        View[] view = new View[1];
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
                    return blank(IGoogleMapDelegate.class);
                case "getMapAsync":
                    zzar callback = (zzar) args[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(blank(IGoogleMapDelegate.class));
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
