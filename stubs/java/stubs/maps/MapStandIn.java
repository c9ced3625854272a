// Stand-in for the map renderer of Google Play services (the map module that draws a SupportMapFragment's map on a
// phone), which no Robolectric run has: it plugs in where Play services' map module plugs in, keeps a camera, the
// app's listeners and the markers the app adds, and answers a drag or a tap on the map as the map does.
package stubs.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The library's SupportMapFragment asks Play services' map module (the "creator") for a map; on a device that module draws it.
 * {@link #install()} puts this stand-in creator in the library's slot for it, so getMapAsync answers with a GoogleMap whose
 * camera only moves and tells the registered listeners, and whose markers keep what the app sets on them, as the real
 * one does. {@link #uninstall()} puts the slot back.
 */
public final class MapStandIn {

    /** The latest map handed to the app. */
    public static MapStandIn last;

    private CameraPosition camera = new CameraPosition(new LatLng(-1.286389, 36.817223), 12, 0, 0);
    private final Map<String, Object> listeners = new HashMap<>();
    private final Object delegate = proxy("com.google.android.gms.maps.internal.IGoogleMapDelegate", this::answer);
    /** The markers on the map, each its properties by the delegate's getter names ("Position", "Title", "Visible", ...). */
    private final Map<Object, Map<String, Object>> markers = new HashMap<>();
    private int made;
    private View view;

    public static void install() throws Exception {
        creatorSlot().set(null, proxy("com.google.android.gms.maps.internal.zze", (p, m, args) -> {
            switch (m.getName()) {
                case "zzc": return proxy("com.google.android.gms.maps.internal.IMapFragmentDelegate", new MapStandIn()::fragment);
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
    }

    /** The user drags the map so that its centre comes to rest at this point. */
    public void drag(LatLng to) {
        call("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        camera = new CameraPosition(to, camera.zoom, camera.tilt, camera.bearing);
        call("setOnCameraMoveListener");
        call("setOnCameraIdleListener");
    }

    /**
     * The user taps the map at this point: a shown marker drawn there (within a finger's width) is tapped, else the map.
     * A tapped marker whose click the app leaves alone shows its info window, as on a phone.
     */
    public void tap(LatLng at) {
        Object hit = null;
        double best = 24;
        for (Map.Entry<Object, Map<String, Object>> m : markers.entrySet()) {
            LatLng p = (LatLng) m.getValue().get("Position");
            double d = Math.hypot(x(p) - x(at), y(p) - y(at));
            if (Boolean.TRUE.equals(m.getValue().get("Visible")) && visibleRegion().latLngBounds.contains(p) && d < best) {
                hit = m.getKey();
                best = d;
            }
        }
        if (hit == null) call("setOnMapClickListener", at);
        else if (!Boolean.TRUE.equals(call("setOnMarkerClickListener", hit))) markers.get(hit).put("InfoWindowShown", true);
    }

    /** The titles of the markers shown now, as a person sees them on the map. */
    public List<String> shownTitles() {
        List<String> out = new ArrayList<>();
        LatLngBounds seen = visibleRegion().latLngBounds;
        for (Map<String, Object> m : markers.values()) {
            if (Boolean.TRUE.equals(m.get("Visible")) && seen.contains((LatLng) m.get("Position"))) out.add(String.valueOf(m.get("Title")));
        }
        return out;
    }

    private static Field creatorSlot() throws Exception {
        return slot("com.google.android.gms.maps.internal.zzbz", "zzcl");
    }

    private static Field slot(String type, String name) throws Exception {
        Field f = Class.forName(type).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The map fragment's side in the module: a view for the map, and the map once asked for. */
    private Object fragment(Object p, Method m, Object[] args) throws Exception {
        switch (m.getName()) {
            case "onCreateView":
                android.view.LayoutInflater inflater = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                view = new Drawn(inflater.getContext());
                return ObjectWrapper.wrap(view);
            case "getMapAsync":
                last = this;
                Object ready = args[0];
                post(() -> invoke(ready, "zza", delegate));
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
            case "getMaxZoomLevel": return 21f;
            case "getMinZoomLevel": return 2f;
            case "getUiSettings": return proxy("com.google.android.gms.maps.internal.IUiSettingsDelegate", (q, n, a) -> fallback(n));
            case "getProjection": return proxy("com.google.android.gms.maps.internal.IProjectionDelegate",
                    (q, n, a) -> n.getName().equals("getVisibleRegion") ? visibleRegion() : fallback(n));
            case "addMarker": return marker((MarkerOptions) args[0]);
            case "clear":
                markers.clear();
                redraw();
                return null;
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

    /** A marker keeps what it was made with and what is set on it later; removed, it leaves the map. */
    private Object marker(MarkerOptions o) {
        Map<String, Object> state = new HashMap<>();
        state.put("Id", "m" + made++);
        state.put("Position", o.getPosition());
        state.put("Title", o.getTitle());
        state.put("Snippet", o.getSnippet());
        state.put("Visible", o.isVisible());
        state.put("Alpha", o.getAlpha());
        state.put("ZIndex", o.getZIndex());
        state.put("Rotation", o.getRotation());
        state.put("Flat", o.isFlat());
        state.put("Draggable", o.isDraggable());
        state.put("InfoWindowShown", false);
        Object marker = proxy("com.google.android.gms.internal.maps.zzt", (p, m, args) -> {
            String name = m.getName();
            switch (name) {
                case "remove": markers.remove(p); break;
                case "showInfoWindow": case "hideInfoWindow": state.put("InfoWindowShown", name.startsWith("show")); break;
                case "zze": state.put("Tag", args[0]); break;  // setTag
                case "zzk": return state.get("Tag");           // getTag
                case "zzj": return args == null ? System.identityHashCode(p) : (Object) (p == args[0]);
                default:
                    if (name.startsWith("set") && args.length == 1) state.put(name.substring(3), args[0]);
                    else if (name.startsWith("get") || name.startsWith("is")) {
                        Object v = state.get(name.substring(name.startsWith("is") ? 2 : 3));
                        return v != null ? v : fallback(m);
                    }
            }
            redraw();
            return fallback(m);
        });
        markers.put(marker, state);
        redraw();
        return marker;
    }

    /** What the camera shows: the map view's size (a phone's screen while not laid out) around its centre. */
    private VisibleRegion visibleRegion() {
        float density = view != null ? view.getResources().getDisplayMetrics().density : 1;
        double w = view != null && view.getWidth() > 0 ? view.getWidth() / density : 411;
        double h = view != null && view.getHeight() > 0 ? view.getHeight() / density : 891;
        double cx = x(camera.target), cy = y(camera.target);
        LatLng sw = at(cx - w / 2, cy + h / 2), ne = at(cx + w / 2, cy - h / 2);
        LatLng nw = new LatLng(ne.latitude, sw.longitude), se = new LatLng(sw.latitude, ne.longitude);
        return new VisibleRegion(sw, se, nw, ne, new LatLngBounds(sw, ne));
    }

    /** A point's place on the map in dp at the camera's zoom (Web Mercator, as Google's maps). */
    private double x(LatLng p) {
        return (p.longitude + 180) / 360 * 256 * Math.pow(2, camera.zoom);
    }

    private double y(LatLng p) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, camera.zoom);
    }

    private LatLng at(double x, double y) {
        double size = 256 * Math.pow(2, camera.zoom);
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, x / size * 360 - 180);
    }

    private void redraw() {
        if (view != null) view.invalidate();
    }

    /** The map's view: it takes the room it is given, as the map's surface does, and shows the markers as pins with their titles. */
    private final class Drawn extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Drawn(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(232, 236, 226));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float d = getResources().getDisplayMetrics().density;
            double cx = x(camera.target) - getWidth() / d / 2, cy = y(camera.target) - getHeight() / d / 2;
            paint.setTextSize(12 * d);
            for (Map<String, Object> m : markers.values()) {
                if (!Boolean.TRUE.equals(m.get("Visible"))) continue;
                LatLng p = (LatLng) m.get("Position");
                float px = (float) (x(p) - cx) * d, py = (float) (y(p) - cy) * d;
                paint.setColor(Color.rgb(211, 47, 47));
                canvas.drawCircle(px, py, 8 * d, paint);
                paint.setColor(Color.DKGRAY);
                if (m.get("Title") != null) canvas.drawText(String.valueOf(m.get("Title")), px + 10 * d, py + 4 * d, paint);
            }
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
        redraw();
        call("setOnCameraMoveListener");
        call("setOnCameraIdleListener");
        if (done != null) invoke(done, "onFinish");
    }

    /** Tells the listener the app set through this setter, if any, and gives back its answer. */
    private Object call(String setter, Object... args) {
        Object l = listeners.get(setter);
        if (l == null) return null;
        for (Class<?> i : mapInterfaces(l)) {
            for (Method m : i.getDeclaredMethods()) {
                if (m.getParameterCount() == args.length) {
                    return invoke(l, m.getName(), args);
                }
            }
        }
        return null;
    }

    private static Object invoke(Object target, String method, Object... args) {
        for (Class<?> i : mapInterfaces(target)) {
            for (Method m : i.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    try {
                        return m.invoke(target, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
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
