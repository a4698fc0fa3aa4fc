// Stand-in for the AMap 3D map SDK (not served): the camera changes the app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(c.target, zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return new CameraPosition(target, zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                return position;
            }
        };
    }

    /**
     * Centres the box and picks the largest zoom at which it fits the view minus padding (with the
     * map's linear projection); the zoom stays as it is while the view has no size.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition c, int w, int h) {
                LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
                double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
                float zoom = c.zoom;
                int availW = w - 2 * padding, availH = h - 2 * padding;
                if (availW > 0 && availH > 0) {
                    double fit = Math.min(lngSpan > 0 ? availW / lngSpan : Double.MAX_VALUE,
                            latSpan > 0 ? availH / latSpan : Double.MAX_VALUE);
                    zoom = fit == Double.MAX_VALUE ? AMap.MAX_ZOOM : (float) (Math.log(fit * 360.0 / 256.0) / Math.log(2));
                }
                return new CameraPosition(centre, zoom, c.tilt, c.bearing);
            }
        };
    }
}
