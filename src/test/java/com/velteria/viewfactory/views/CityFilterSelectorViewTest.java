package com.velteria.viewfactory.views;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.velteria.viewfactory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The region filter walks the address database level by level; "全部" on a level ends the
 * choice there, leaving the lower levels open (null).
 */
@RunWith(RobolectricTestRunner.class)
public class CityFilterSelectorViewTest {

    private static String pick(int row) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.swipe_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        View item = list.getChildAt(row);
        String name = ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
        item.performClick();
        return name;
    }

    @Test
    public void allOnTheCountyLevelFiltersByCity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout top = new FrameLayout(activity);
        activity.setContentView(top);
        LayoutInflater.from(activity).inflate(R.layout.filter_layout, top, true);
        SnapView chip = top.findViewById(R.id.filter_layout1);
        final Object[] filter = new Object[5];
        CityFilterSelectorView selector = new CityFilterSelectorView(activity, top, chip);
        selector.setLocationFilterListener(new CityFilterSelectorView.LocationFilterListener() {
            @Override
            public void onLocationFiltertChange(Province province, City city, County county, Street street) {
                filter[0] = province;
                filter[1] = city;
                filter[2] = county;
                filter[3] = street;
                filter[4] = "called";
            }
        });

        chip.performClick();
        assertEquals("浙江省", pick(2)); // row 0 is "全部"
        assertEquals("杭州市", pick(1));
        assertEquals("全部", pick(0));

        assertEquals("called", filter[4]);
        assertEquals("330000", ((Province) filter[0]).getProvinceCode());
        assertEquals("330100", ((City) filter[1]).getCityCode());
        assertNull(filter[2]);
        assertNull(filter[3]);
    }
}
