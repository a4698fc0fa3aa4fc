package com.solrelio.ecsp.uibase.view.tabListSelector;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.util.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four-level address picker walks province, city, county and street from the address
 * database in the assets and reports the picked path when the last level has been chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySelectorViewTest {

    private static RecyclerView laidOut(CitySelectorView picker) {
        RecyclerView rv = picker.getContentView().findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1200);
        return rv;
    }

    private static String pick(CitySelectorView picker, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        RecyclerView rv = laidOut(picker);
        View item = rv.getChildAt(row);
        String name = ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
        item.performClick();
        return name;
    }

    @Test
    public void walksTheFourLevelsAndReportsThePath() {
        ResourceManager.Instance().init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CitySelectorView picker = new CitySelectorView(activity);
        final Object[] path = new Object[4];
        picker.setAddressSeleteDataListener(new CitySelectorView.AddressSelectDataListener() {
            @Override
            public void setAddressSelectData(Province province, City city, County county, Street street) {
                path[0] = province;
                path[1] = city;
                path[2] = county;
                path[3] = street;
            }
        });

        assertEquals(3, laidOut(picker).getAdapter().getItemCount());
        assertEquals("浙江省", pick(picker, 1));
        assertEquals("杭州市", pick(picker, 0));
        assertEquals("西湖区", pick(picker, 1));
        assertEquals("西溪街道", pick(picker, 1));

        assertEquals("330000", ((Province) path[0]).getProvinceCode());
        assertEquals("330100", ((City) path[1]).getCityCode());
        assertEquals("330106", ((County) path[2]).getCountyCode());
        assertEquals("330106002", ((Street) path[3]).getStreetCode());
        assertEquals("西溪街道", ((Street) path[3]).getStreetName());
    }
}
