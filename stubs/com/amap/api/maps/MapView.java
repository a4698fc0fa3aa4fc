// Stand-in for the AMap 3D map SDK (not served): the map view. It draws its AMap plainly (a plain
// background, polylines, circles, markers and the "my location" dot through the linear
// projection), turns taps into marker/map clicks and drags into camera moves, and keeps the camera
// across onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final double METRES_PER_DEGREE = 111194.93;
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loadPosted;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (c != null && c.length == 5) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4])));
        }
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    /** Stops the location source and drops pending camera callbacks. */
    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) return;
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !loadPosted) {
            loadPosted = true;
            post(new Runnable() {
                @Override
                public void run() {
                    map.onViewLaidOut();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(233, 229, 220));
        Projection projection = map.getProjection();
        double ppd = Projection.pixelsPerDegree(map.getCameraPosition().zoom);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines()) {
            paint.setColor(line.getCustomTexture() != null ? Color.rgb(0, 145, 255) : line.getColor());
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> points = line.getPoints();
            for (int i = 1; i < points.size(); i++) {
                Point a = projection.toScreenLocation(points.get(i - 1));
                Point b = projection.toScreenLocation(points.get(i));
                canvas.drawLine(a.x, a.y, b.x, b.y, paint);
            }
        }
        for (Circle circle : map.circles()) {
            if (circle.getCenter() == null) continue;
            Point c = projection.toScreenLocation(circle.getCenter());
            float r = (float) (circle.getRadius() / METRES_PER_DEGREE * ppd);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(circle.getStrokeColor());
            paint.setStrokeWidth(circle.getStrokeWidth());
            canvas.drawCircle(c.x, c.y, r, paint);
        }
        for (Marker marker : sortedMarkers()) {
            if (marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = icon(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y - pinSize() / 2f, pinSize() / 2f, paint);
            }
        }
        Location me = map.myLocation();
        if (me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.argb(60, 0, 145, 255));
            canvas.drawCircle(p.x, p.y, (float) (me.getAccuracy() / METRES_PER_DEGREE * ppd), paint);
            paint.setColor(Color.rgb(0, 145, 255));
            canvas.drawCircle(p.x, p.y, pinSize() / 3f, paint);
        }
    }

    private float pinSize() {
        return 16 * getResources().getDisplayMetrics().density;
    }

    private Bitmap icon(Marker marker) {
        BitmapDescriptor d = marker.getIcon();
        return d == null ? null : d.getBitmap(getContext());
    }

    private List<Marker> sortedMarkers() {
        List<Marker> list = map.markers();
        Collections.sort(list, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return list;
    }

    /** The top marker whose image covers the point, or null. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> list = sortedMarkers();
        for (int i = list.size() - 1; i >= 0; i--) {
            Marker m = list.get(i);
            if (m.getPosition() == null) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            Bitmap icon = icon(m);
            float w = icon != null ? icon.getWidth() : pinSize(), h = icon != null ? icon.getHeight() : pinSize();
            if (x >= p.x - w / 2 && x <= p.x + w / 2 && y >= p.y - h && y <= p.y) return m;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.panFinished();
                } else {
                    Marker m = markerAt(x, y);
                    if (m != null) map.performMarkerClick(m);
                    else map.performMapClick(map.getProjection().fromScreenLocation(new Point((int) x, (int) y)));
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
