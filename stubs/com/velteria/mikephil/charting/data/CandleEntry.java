// Stand-in for the app's renamed chart library (not served): a candle value (high/low/open/close);
// y is the close.
package com.velteria.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;
    private final float low;
    private final float open;

    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, close);
        this.high = high;
        this.low = low;
        this.open = open;
    }

    public float getHigh() {
        return high;
    }
}
