package com.velteria.basecommonlibrary;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.velteria.basecommonlibrary.activity.AddBuildingActivity;
import com.velteria.testing.StubBackend;
import com.velteria.widget.IndicatorSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floor preview of a new building counts the basement floors. */
@RunWith(RobolectricTestRunner.class)
public class AddBuildingActivityTest {

    @Before
    public void signIn() {
        StubBackend.url();
        Session.seedUser(true);
    }

    @Test
    public void previewListsBasementAndUpperFloors() {
        AddBuildingActivity a = Robolectric.buildActivity(AddBuildingActivity.class).setup().get();
        ((IndicatorSeekBar) a.findViewById(R.id.under_ground_floor_seekbar)).setProgress(-2);
        ((IndicatorSeekBar) a.findViewById(R.id.above_ground_floor_seekbar)).setProgress(3);
        GridView grid = a.findViewById(R.id.filter_preview);
        ListAdapter preview = grid.getAdapter();
        StringBuilder floors = new StringBuilder();
        for (int i = 0; i < preview.getCount(); i++) {
            floors.append(((TextView) preview.getView(i, null, grid).findViewById(R.id.tv_preview)).getText()).append(' ');
        }
        assertEquals("-2层 -1层 1层 2层 3层 ", floors.toString());
    }
}
