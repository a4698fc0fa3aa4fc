// Stand-in for the AMap 3D map SDK (not served): the map behind a MapView. It keeps the camera and
// the markers, circles and polylines added to it, tells the camera listener about each camera
// change (posted to the main looper), tells the load listener once the view has been laid out,
// activates its location source once when "my location" is turned on, and hands taps to the
// marker and map click listeners (performMarkerClick/performMapClick, also used by the view's
// touch handling).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 19f;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.92421106207774, 116.39786327434547), 10f, 0f, 0f);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int markerCount;
    private int mapType = 1;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private boolean loaded;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean locationActive;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            view.postInvalidate();
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        this.mapType = type;
        view.postInvalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    /** Applies the change at once; the camera listener hears of it on the main looper. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(camera, view.getWidth(), view.getHeight());
        next = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)), next.tilt, next.bearing);
        if (next.equals(camera)) return;
        camera = next;
        view.postInvalidate();
        final CameraPosition moved = next;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(moved);
                    cameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    /** A drag on the view: the target follows the finger and the listener hears each step. */
    void panBy(float dx, float dy) {
        double ppd = Projection.pixelsPerDegree(camera.zoom);
        camera = new CameraPosition(new LatLng(camera.target.latitude + dy / ppd, camera.target.longitude - dx / ppd),
                camera.zoom, camera.tilt, camera.bearing);
        view.postInvalidate();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    void panFinished() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, "Marker" + (++markerCount), options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(view, options);
        circles.add(circle);
        view.postInvalidate();
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(view, options);
        polylines.add(line);
        view.postInvalidate();
        return line;
    }

    List<Marker> markers() {
        List<Marker> out = new ArrayList<>();
        for (Marker m : markers) if (!m.isRemoved()) out.add(m);
        return out;
    }

    List<Circle> circles() {
        List<Circle> out = new ArrayList<>();
        for (Circle c : circles) if (!c.isRemoved()) out.add(c);
        return out;
    }

    List<Polyline> polylines() {
        List<Polyline> out = new ArrayList<>();
        for (Polyline p : polylines) if (!p.isRemoved()) out.add(p);
        return out;
    }

    Location myLocation() {
        return myLocationEnabled ? myLocation : null;
    }

    /** The markers whose position lies inside the view, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> out = new ArrayList<>();
        Projection projection = getProjection();
        for (Marker m : markers()) {
            if (m.getPosition() == null) continue;
            android.graphics.Point p = projection.toScreenLocation(m.getPosition());
            if (p.x >= 0 && p.y >= 0 && p.x <= view.getWidth() && p.y <= view.getHeight()) out.add(m);
        }
        return out;
    }

    /** Takes every marker, circle and polyline off the map. */
    public void clear() {
        for (Marker m : markers()) m.remove();
        markers.clear();
        circles.clear();
        polylines.clear();
        view.postInvalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    /** Called (posted) by the view after its first layout with a size; fires once. */
    void onViewLaidOut() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    /** Hands a marker tap to the marker click listener; returns what it returned (false without one). */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Hands a tap on the map (not on a marker) to the map click listener. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) mapClickListener.onMapClick(latLng);
    }

    public void setLocationSource(LocationSource source) {
        if (source == locationSource) return;
        stopLocation();
        locationSource = source;
        startLocation();
    }

    /** Turning it on activates the location source once; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) startLocation();
        else stopLocation();
        view.postInvalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    private void startLocation() {
        if (myLocationEnabled && locationSource != null && !locationActive) {
            locationActive = true;
            locationSource.activate(locationListener);
        }
    }

    void stopLocation() {
        if (locationActive && locationSource != null) {
            locationActive = false;
            locationSource.deactivate();
        }
    }

    void destroy() {
        stopLocation();
        handler.removeCallbacksAndMessages(null);
    }
}
