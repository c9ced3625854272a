// A stand-in for the map renderer of Google Play services, which no Robolectric run has: it plugs in where Play services' map module plugs in, keeps a camera and the app's listeners, and lets a test drag the map.
package com.fenmetor.livia.servers;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The library's SupportMapFragment asks Play services' map module (the "creator") for a map; on a device that module draws it.
 * {@link #install()} puts this stand-in creator in the library's slot for it, so getMapAsync answers with a GoogleMap whose
 * camera only moves and tells the registered listeners, as the real one does. {@link #uninstall()} puts the slot back.
 */
public final class MapStandIn {

    /** The latest map handed to the app. */
    public static MapStandIn last;

    private CameraPosition camera = new CameraPosition(new LatLng(-1.286389, 36.817223), 12, 0, 0);
    private final Map<String, Object> listeners = new HashMap<>();
    private final Object delegate = proxy("com.google.android.gms.maps.internal.IGoogleMapDelegate", this::answer);

    public static void install() throws Exception {
        creatorSlot().set(null, proxy("com.google.android.gms.maps.internal.zze", (p, m, args) -> {
            switch (m.getName()) {
                case "zzc": return proxy("com.google.android.gms.maps.internal.IMapFragmentDelegate", MapStandIn::fragment);
                case "zze": return proxy("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", MapStandIn::cameraUpdate);
                case "zzf": return proxy("com.google.android.gms.internal.maps.zze", (q, n, a) -> fallback(n));
                default: return fallback(m);
            }
        }));
    }

    public static void uninstall() throws Exception {
        creatorSlot().set(null, null);
        slot("com.google.android.gms.maps.MapsInitializer", "zzbm").set(null, false);
        slot("com.google.android.gms.maps.CameraUpdateFactory", "zzf").set(null, null);
        slot("com.google.android.gms.maps.model.BitmapDescriptorFactory", "zzcm").set(null, null);
        last = null;
        Geocoding.places.clear();
    }

    /** The user drags the map so that its centre comes to rest at this point. */
    public void drag(LatLng to) {
        call("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        camera = new CameraPosition(to, camera.zoom, camera.tilt, camera.bearing);
        call("setOnCameraMoveListener");
        call("setOnCameraIdleListener");
    }

    private static Field creatorSlot() throws Exception {
        return slot("com.google.android.gms.maps.internal.zzbz", "zzcl");
    }

    private static Field slot(String type, String name) throws Exception {
        Field f = Class.forName(type).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * The phone's geocoder (Play services' location service on a device) as a Robolectric shadow
     * ({@code @Config(shadows = MapStandIn.Geocoding.class)}): it knows the places a test names and answers a point with
     * the nearest of them.
     */
    @Implements(Geocoder.class)
    public static final class Geocoding {
        static final List<Address> places = new ArrayList<>();

        public static void place(String line, double latitude, double longitude, String countryCode) {
            Address a = new Address(Locale.getDefault());
            a.setAddressLine(0, line);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setCountryCode(countryCode);
            places.add(a);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> near = new ArrayList<>(places);
            near.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
            return near.subList(0, Math.min(maxResults, near.size()));
        }
    }

    /** The map fragment's side in the module: a blank view for the map, and the map once asked for. */
    private static Object fragment(Object p, Method m, Object[] args) throws Exception {
        switch (m.getName()) {
            case "onCreateView":
                android.view.LayoutInflater inflater = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
            case "getMapAsync":
                MapStandIn map = last = new MapStandIn();
                Object ready = args[0];
                post(() -> invoke(ready, "zza", map.delegate));
                return null;
            default:
                return fallback(m);
        }
    }

    /** CameraUpdateFactory's maker: an update carries the camera it leads to (or how to change it). */
    private static Object cameraUpdate(Object p, Method m, Object[] args) {
        switch (m.getName()) {
            case "newLatLng": return ObjectWrapper.wrap(new Object[]{args[0], null});
            case "newLatLngZoom": return ObjectWrapper.wrap(new Object[]{args[0], args[1]});
            case "newCameraPosition": return ObjectWrapper.wrap(args[0]);
            case "zoomTo": return ObjectWrapper.wrap(new Object[]{null, args[0]});
            default: return ObjectWrapper.wrap(new Object[]{null, null});
        }
    }

    private Object answer(Object p, Method m, Object[] args) throws Exception {
        String name = m.getName();
        if (name.startsWith("setOn")) {
            listeners.put(name, args[0]);
            if (name.equals("setOnMapLoadedCallback") && args[0] != null) post(() -> call(name));
            return null;
        }
        switch (name) {
            case "getCameraPosition": return camera;
            case "getUiSettings": return proxy("com.google.android.gms.maps.internal.IUiSettingsDelegate", (q, n, a) -> fallback(n));
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                Object done = args[args.length - 1] instanceof IObjectWrapper ? null : args[args.length - 1];
                post(() -> move(update, done));
                return null;
            default:
                return fallback(m);
        }
    }

    /** The camera goes where the app sent it, and the listeners hear of it as of a move the app started. */
    private void move(Object update, Object done) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (update instanceof CameraPosition) {
            target = ((CameraPosition) update).target;
            zoom = ((CameraPosition) update).zoom;
        } else {
            Object[] u = (Object[]) update;
            if (u[0] != null) target = (LatLng) u[0];
            if (u[1] != null) zoom = (Float) u[1];
        }
        call("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        call("setOnCameraMoveListener");
        call("setOnCameraIdleListener");
        if (done != null) invoke(done, "onFinish");
    }

    /** Tells the listener the app set through this setter, if any. */
    private void call(String setter, Object... args) {
        Object l = listeners.get(setter);
        if (l == null) return;
        for (Class<?> i : mapInterfaces(l)) {
            for (Method m : i.getDeclaredMethods()) {
                if (m.getParameterCount() == args.length) {
                    invoke(l, m.getName(), args);
                    return;
                }
            }
        }
    }

    private static void invoke(Object target, String method, Object... args) {
        for (Class<?> i : mapInterfaces(target)) {
            for (Method m : i.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    try {
                        m.invoke(target, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
        }
        throw new IllegalStateException("no " + method + " on " + target);
    }

    /** The module's listener interfaces the library's wrapper of an app listener implements. */
    private static List<Class<?>> mapInterfaces(Object o) {
        List<Class<?>> out = new ArrayList<>();
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) if (i.getName().startsWith("com.google.android.gms.maps.internal.")) out.add(i);
        }
        return out;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static Object proxy(String type, InvocationHandler h) {
        try {
            Class<?> c = Class.forName(type);
            return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, args) -> {
                if (m.getDeclaringClass() == Object.class) {
                    switch (m.getName()) {
                        case "equals": return p == args[0];
                        case "hashCode": return System.identityHashCode(p);
                        default: return type + " stand-in";
                    }
                }
                return h.invoke(p, m, args);
            });
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the module answers for a call the app's screens don't rely on: nothing, false or zero. */
    private static Object fallback(Method m) {
        Class<?> r = m.getReturnType();
        if (r == boolean.class) return false;
        if (r == int.class) return 0;
        if (r == float.class) return 0f;
        if (r == long.class) return 0L;
        if (r == double.class) return 0d;
        return null;
    }
}
