package com.solrelio.ecsp.uibase.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.DbCityVO;
import com.solrelio.ecsp.uibase.entity.DbCountyVO;
import com.solrelio.ecsp.uibase.entity.DbProvinceVO;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.view.wheelview.OnWheelChangedListener;
import com.solrelio.ecsp.uibase.view.wheelview.WheelView;
import com.solrelio.ecsp.uibase.view.wheelview.adapter.CityAdapter;
import com.solrelio.ecsp.uibase.view.wheelview.adapter.CountyAdapter;
import com.solrelio.ecsp.uibase.view.wheelview.adapter.ProvinceAdapter;
import com.solrelio.ecsp.uibase.view.wheelview.db.DataBaseCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with three wheels (province / city / county) over the address database; changing a
 * wheel reloads the wheels below it. "确定" reports the three current rows and closes.
 */
public class CityChooseView extends PopupWindow implements OnWheelChangedListener {

    public interface AddressSelectDataListener {
        void setAddressSelectData(Province province, City city, County county);
    }

    private final Context mContext;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;
    private List<DbProvinceVO> provinces = new ArrayList<>();
    private List<DbCityVO> cities = new ArrayList<>();
    private List<DbCountyVO> counties = new ArrayList<>();
    private AddressSelectDataListener listener;

    public CityChooseView(Context context) {
        super(context);
        mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消");
        TextView sure = button("确定");
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = new WheelView(context);
        cityWheel = new WheelView(context);
        countyWheel = new WheelView(context);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, countyWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheel.setVisibleItems(5);
            wheel.addChangingListener(this);
        }
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setAddressSelectData(getProvince(), getCity(), getCounty());
                }
                dismiss();
            }
        });
        provinces = DataBaseCity.getProvinceList(context);
        provinceWheel.setViewAdapter(new ProvinceAdapter(context, provinces));
        updateCities();
    }

    private TextView button(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setAddressSeleteDataListener(AddressSelectDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            updateCities();
        } else if (wheel == cityWheel) {
            updateCounties();
        }
    }

    private void updateCities() {
        cities = provinces.isEmpty() ? new ArrayList<DbCityVO>()
                : DataBaseCity.getCityListByProvinceCode(mContext, provinces.get(provinceWheel.getCurrentItem()).getProvince_code());
        cityWheel.setViewAdapter(new CityAdapter(mContext, cities));
        updateCounties();
    }

    private void updateCounties() {
        counties = cities.isEmpty() ? new ArrayList<DbCountyVO>()
                : DataBaseCity.getCountyListByCityCode(mContext, cities.get(cityWheel.getCurrentItem()).getCity_code());
        countyWheel.setViewAdapter(new CountyAdapter(mContext, counties));
    }

    private Province getProvince() {
        if (provinces.isEmpty()) {
            return null;
        }
        DbProvinceVO row = provinces.get(provinceWheel.getCurrentItem());
        Province province = new Province();
        province.setId(row.getId());
        province.setPos(provinceWheel.getCurrentItem());
        province.setProvinceCode(row.getProvince_code());
        province.setProvinceName(row.getProvince_name());
        province.setShowName(row.getProvince_name());
        return province;
    }

    private City getCity() {
        if (cities.isEmpty()) {
            return null;
        }
        DbCityVO row = cities.get(cityWheel.getCurrentItem());
        City city = new City();
        city.setId(row.getId());
        city.setPos(cityWheel.getCurrentItem());
        city.setCityCode(row.getCity_code());
        city.setCityName(row.getCity_name());
        city.setPcode(row.getProvince_code());
        city.setShowName(row.getCity_name());
        return city;
    }

    private County getCounty() {
        if (counties.isEmpty()) {
            return null;
        }
        DbCountyVO row = counties.get(countyWheel.getCurrentItem());
        County county = new County();
        county.setId(row.getId());
        county.setPos(countyWheel.getCurrentItem());
        county.setCountyCode(row.getCounty_code());
        county.setCountyName(row.getCounty_name());
        county.setCityCode(row.getCity_code());
        county.setShowName(row.getCounty_name());
        return county;
    }
}
