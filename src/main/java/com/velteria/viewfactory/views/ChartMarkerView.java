package com.velteria.viewfactory.views;

import android.content.Context;
import android.widget.TextView;

import com.velteria.mikephil.charting.components.MarkerView;
import com.velteria.mikephil.charting.data.CandleEntry;
import com.velteria.mikephil.charting.data.Entry;
import com.velteria.mikephil.charting.highlight.Highlight;
import com.velteria.mikephil.charting.utils.Utils;
import com.velteria.viewfactory.R;

public class ChartMarkerView extends MarkerView {

    private TextView tvContent;

    public ChartMarkerView(Context context, int layoutResource) {
        // layoutResource must contain a TextView with id tvContent, or tvContent is null and
        // refreshContent fails.
        super(context, layoutResource);

        // this markerview only displays a textview
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Candle entries show their high value. Every other entry shows its y value.
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
        } else {

            tvContent.setText("" + Utils.formatNumber(e.getY(), 0, true));
        }
    }

}
