// Stand-in for the app's renamed chart library (not served): a radar value; its spoke is its place
// in the data set.
package com.velteria.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
