// Stand-in for the app's renamed chart library (not served): the small text in the chart's lower
// right corner.
package com.velteria.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
