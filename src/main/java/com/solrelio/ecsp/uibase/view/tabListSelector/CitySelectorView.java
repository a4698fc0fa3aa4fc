/*
 * A bottom popup that walks the user through picking a province, city, county and street, one tab
 * per level, with the rows of the current level shown in a RecyclerView. Tapping a row records the
 * choice in the matching entity and in currentMap, then loads the next level's rows from
 * DataBaseCity. If there are rows, the tabs are rebuilt with a trailing prompt tab; if the next
 * level is empty, the choices go to the AddressSelectDataListener and the popup dismisses.
 * mCurrentTab selects the level that every load and set method reads. Each level's list is cached
 * until a choice one level up clears it.
 */
package com.solrelio.ecsp.uibase.view.tabListSelector;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.R;
import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.DbCityVO;
import com.solrelio.ecsp.uibase.entity.DbCountyVO;
import com.solrelio.ecsp.uibase.entity.DbProvinceVO;
import com.solrelio.ecsp.uibase.entity.DbStreetVO;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.solrelio.ecsp.uibase.view.wheelview.db.DataBaseCity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CitySelectorView extends PopupWindow implements PopupWindow.OnDismissListener {
    private TabLayout mTlTitle;
    private RecyclerView mRv;
    private ImageView mIvClose;
    private final String TAG = CitySelectorView.class.getSimpleName();
    private Context mContext;
    /**
     * Index of the selected tab, which is also the address level: 0 province, 1 city, 2 county, 3
     * street.
     */
    private int mCurrentTab = 0;
    /**
     * Rows for the visible level. The adapter keeps this same list object, so clearing it also
     * empties the adapter's data until setData notifies the change.
     */
    private List<TabAddress> mListData = new LinkedList<>();
    private TabAddressAdapter mAdapter;
    private String mCurrentCityName;
    private String mCurrentProviceName;/*当前省份名称*/
    private String mCurrentDistrictName;/*当前地区*/
    private String mCurrentZipCode;/*当前邮编*/
    private City mCity;
    private County mCounty;
    private List<DbCityVO> cityList;
    private List<DbProvinceVO> provinceList;
    private List<DbCountyVO> districtList;
    private List<DbStreetVO> streetList;
    private Street mStreet;
    private Province mProvince;
    /**
     * Chosen entity per level, keyed 0 to 3. A TreeMap, so updateTab rebuilds the tabs in level
     * order. Each set method rewrites it to hold only the levels up to its own.
     */
    private Map<Integer, TabAddress> currentMap = new TreeMap<>();

    /**
     * The Context must be an Activity, because backgroundAlpha casts it to one to dim the window.
     */
    public CitySelectorView(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        View view = View.inflate(mContext, R.layout.popuwindow_selector_city,
                null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.foundation_anim_fade_ins));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.layout_choose_city);
        ll_popup.startAnimation(
                AnimationUtils.loadAnimation(mContext, R.anim.foundation_anim_push_bottom_in_2));
        initViews(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with outside touch enabled, tapping outside the
        // popup dismisses it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        update();
        // Dims the Activity window to half opacity while the popup is up; onDismiss restores it to
        // 1.
        backgroundAlpha(0.5f);
        setOnDismissListener(this);
        mIvClose = view.findViewById(R.id.iv_close);
        // The close icon only dismisses, which runs onDismiss and reports nothing to the listener.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initViews(View view) {
        mTlTitle = view.findViewById(R.id.tl_title);
        mRv = view.findViewById(R.id.rv);
        // The adapter must exist before initTab, because addChooseTab ends by loading rows into
        // it.
        initRecycleView();
        initTab();
    }

    private void initTab() {
        mTlTitle.setTabMode(TabLayout.MODE_FIXED);
        mTlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Tapping a tab shows that level's list again without changing any choice. Picking
                // a row there drops the deeper choices.
                mCurrentTab = tab.getPosition();
                Log.e(TAG, "currentTab：" + mCurrentTab);
                updateData();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        // There is no selection yet, so only the prompt tab is added and the province rows are
        // loaded.
        addChooseTab();
    }

    private void initRecycleView() {
        mRv.setNestedScrollingEnabled(false);
        mRv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(ResourceManager.Instance().getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        mAdapter = new TabAddressAdapter(manager);
        if (mAdapter != null)
            mRv.setAdapter(mAdapter);
        mAdapter.setOnSelectedListener(new RecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Records the tapped row for the current level, then loads the next level's rows.
                // For example, on the city tab, tapping row 3 calls setCity(3) and loads that
                // city's counties. If there are any, the tabs are rebuilt as province, city,
                // prompt, with the county level current.
                setUpData(pos);
               updateClickData();
                if (finish()) {
                    dismiss();
                } else {
                    addChooseTab();
                }
            }
        });
    }

    /**
     * Loads the rows one level below the current tab, after a tap. On the street tab, i is 4, so
     * nothing is loaded and mListData stays empty, which finish treats as done.
     */
    private void updateClickData() {
        mListData.clear();
        int i = mCurrentTab + 1;
        if (i == 0)
            initProvinceDatas();
        else if (i == 1)
            updateCities();
        else if (i == 2)
            updateAreas();
        else if (i == 3)
            updateStreet();
    }

    /**
     * Loads the rows of the current tab's own level, used when a tab is selected or the tabs are
     * rebuilt.
     */
    private void updateData() {
        mListData.clear();
        if (mCurrentTab == 0)
            initProvinceDatas();
        else if (mCurrentTab == 1)
            updateCities();
        else if (mCurrentTab == 2)
            updateAreas();
        else if (mCurrentTab == 3)
            updateStreet();
    }

    /**
     * True when the level just loaded has no rows. It then reports the choices made so far; the
     * deeper ones may be null.
     */
    private boolean finish() {
        boolean finish = false;
        if (mListData.size() == 0) {
            finish = true;
            if (mListener != null)
                mListener.setAddressSelectData(mProvince, mCity, mCounty, mStreet);
        }
        return finish;
    }

    public Province getmProvince() {
        return mProvince;
    }

    public City getmCity() {
        return mCity;
    }

    public County getmCounty() {
        return mCounty;
    }

    /*pos:省份位置*/
    private void setProvince(int pos) {
        // Builds the Province from row pos and marks only that row checked, so the adapter can
        // scroll back to it. It resets everything below: the cached city list is cleared so
        // updateCities queries again, deeper choices become null, and currentMap keeps only level
        // 0.
        if (provinceList.size() == 0) {
            return;
        }
        mProvince = new Province();
        mProvince.setPos(pos);
        mProvince.setId(provinceList.get(pos).getId());
        mProvince.setProvinceCode(provinceList.get(pos).getProvince_code());
        mProvince.setProvinceName(provinceList.get(pos).getProvince_name());
        mProvince.setShowName(provinceList.get(pos).getProvince_name());
        for (DbProvinceVO info : provinceList) {
            info.setCheck(false);
        }
        provinceList.get(pos).setCheck(true);
        if (cityList != null)
            cityList.clear();
        mCity = null;
        mCounty = null;
        mStreet = null;
        currentMap.clear();
        currentMap.put(0, mProvince);
    }

    /*pos:城市位置*/
    private void setCity(int pos) {
        // Same pattern one level down, so mProvince must already be set for the parent code. It
        // clears the cached county list and keeps levels 0 and 1 in currentMap.
        if (cityList.size() == 0) {
            return;
        }
        DbCityVO dbCity = cityList.get(pos);
        mCity = new City();
        mCity.setPos(pos);
        mCity.setId(dbCity.getId());
        mCity.setCityCode(dbCity.getCity_code());
        mCity.setCityName(dbCity.getCity_name());
        mCity.setPcode(mProvince.getCode());
        mCity.setShowName(dbCity.getCity_name());
        for (DbCityVO info : cityList) {
            info.setCheck(false);
        }
        dbCity.setCheck(true);
        if (districtList != null)
            districtList.clear();
        mCounty = null;
        mStreet = null;
        currentMap.clear();
        currentMap.put(0, mProvince);
        currentMap.put(1, mCity);
    }

    /*pos:区域位置*/
    private void setDistrict(int pos) {
        // Needs mCity set for the city code. It clears the cached street list and keeps levels 0
        // to 2 in currentMap.
        if (districtList.size() == 0) {
            return;
        }
        DbCountyVO dbCounty = districtList.get(pos);
        mCounty = new County();
        mCounty.setPos(pos);
        mCounty.setId(dbCounty.getId());
        mCounty.setCityCode(mCity.getCityCode());
        mCounty.setCountyCode(dbCounty.getCounty_code());
        mCounty.setCountyName(dbCounty.getCounty_name());
        mCounty.setShowName(dbCounty.getCounty_name());
        for (DbCountyVO info : districtList) {
            info.setCheck(false);
        }
        dbCounty.setCheck(true);
        if (streetList != null)
            streetList.clear();
        mStreet = null;
        currentMap.clear();
        currentMap.put(0, mProvince);
        currentMap.put(1, mCity);
        currentMap.put(2, mCounty);
    }

    /*pos:街道位置*/
    private void setStreet(int pos) {
        // The deepest level, so no list below it is cleared, and currentMap ends with all four
        // levels.
        if (streetList.size() == 0) {
            return;
        }
        DbStreetVO dbStreet = streetList.get(pos);
        mStreet = new Street();
        mStreet.setPos(pos);
        mStreet.setId(dbStreet.getId());
        mStreet.setStreetCode(dbStreet.getStreet_code());
        mStreet.setCountyCode(dbStreet.getCounty_code());
        mStreet.setStreetName(dbStreet.getStreet_name());
        mStreet.setShowName(dbStreet.getShowName());
        for (DbStreetVO info : streetList) {
            info.setCheck(false);
        }
        dbStreet.setCheck(true);
        currentMap.clear();
        currentMap.put(0, mProvince);
        currentMap.put(1, mCity);
        currentMap.put(2, mCounty);
        currentMap.put(3, mStreet);
    }

    /*pos:数据位置*/
    private void setUpData(int pos) {
        // Routes a tap at pos to the setter for the current level; a tab index above 3 does
        // nothing.
        if (mCurrentTab == 0)
            setProvince(pos);
        else if (mCurrentTab == 1)
            setCity(pos);
        else if (mCurrentTab == 2)
            setDistrict(pos);
        else if (mCurrentTab == 3)
            setStreet(pos);
    }

    /*更新区域*/
    private void updateAreas() {
        // Reads the chosen city's row by its saved position to get its code. When that code is
        // empty, a one-row county list is built from the city's own name and code instead of a
        // database query. Otherwise, counties are queried only when the cache is empty, so the
        // list cleared by setCity forces a fresh query. Any exception is printed and leaves
        // mListData empty.
        try {
            // 上一个界面选择的城市位置
            int pCurrent = mCity.getPos();
            String pCityId = cityList.get(pCurrent).getCity_code();
            if (TextUtils.isEmpty(pCityId)) {
                //处理省市同名的地区数据
                DbCountyVO countyVO = new DbCountyVO();
                countyVO.setCounty_name(cityList.get(pCurrent).getCity_name());
                countyVO.setCounty_code(cityList.get(pCurrent).getCity_code());
                List<DbCountyVO> countyList = new ArrayList<DbCountyVO>();
                countyList.add(countyVO);
                districtList = countyList;
            } else if (districtList == null || districtList.isEmpty()) {
                districtList = DataBaseCity.getCountyListByCityCode(mContext, pCityId);
            }
            mCurrentCityName = cityList.get(pCurrent).getCity_name();
            // The rows come from districtList itself, so they keep the checked flag set by
            // setDistrict, and the adapter scrolls back to that row.
            mListData.addAll(districtList);
            mAdapter.setData(mCurrentTab, mListData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*更新街道*/
    private void updateStreet() {
        // Takes the chosen county's code from its saved position and queries streets only when the
        // cached list is empty. Failures are printed and leave the rows empty.
        try {
            int pCurrent = mCounty.getPos();
            String streetId = districtList.get(pCurrent).getCounty_code();
            if (streetList == null || streetList.isEmpty()) {
                streetList = DataBaseCity.getStreetListByCountyCode(mContext, streetId);
            }
            mListData.addAll(streetList);
            mAdapter.setData(mCurrentTab, mListData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*更新城市*/
    private void updateCities() {
        // Takes the chosen province's code from its saved position and queries cities only when
        // the cache is empty. setProvince clears that cache, so a new province always reloads.
        try {
            int pCurrent = mProvince.getPos();
            String pProvinceId = provinceList.get(pCurrent).getProvince_code();
            if (cityList == null || cityList.isEmpty()) {
                cityList = DataBaseCity.getCityListByProvinceCode(mContext, pProvinceId);
            }
            mCurrentProviceName = provinceList.get(pCurrent).getProvince_name();
            mListData.addAll(cityList);
            mAdapter.setData(mCurrentTab, mListData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Provinces are queried once and reused, since no tap path clears provinceList.
     */
    private void initProvinceDatas() {
        if (provinceList == null || provinceList.isEmpty()) {
            provinceList = DataBaseCity.getProvinceList(mContext);
        }
        mListData.addAll(provinceList);
        mAdapter.setData(mCurrentTab, mListData);
    }

    /**
     * Rebuilds one tab per chosen level in key order, selecting each as it is added, so
     * mCurrentTab ends at the deepest chosen level. It then loads that level's rows. With no
     * choices, the tabs are left untouched.
     */
    private void updateTab() {
        if (!currentMap.keySet().isEmpty()) {
            mTlTitle.removeAllTabs();
            for (Integer key : currentMap.keySet()) {
                TabLayout.Tab tab = mTlTitle.newTab();
                mTlTitle.addTab(tab.setText(currentMap.get(key).getShowName()));
                tab.select();
                mCurrentTab = key;
            }
            updateData();
        }
    }

    /**
     * Appends a selected prompt tab after the chosen levels, sizes all tabs to their text, and
     * reloads the rows for whichever tab is now current.
     */
    private void addChooseTab() {
        updateTab();
        mTlTitle.addTab(mTlTitle.newTab().setText("请选择" ), true);
        TabLayoutUtil.reflex(mTlTitle);
        updateData();
    }

    /**
     * Receives the final choice from finish. It may stay null, in which case the popup just
     * closes.
     */
    private AddressSelectDataListener mListener;

    /**
     * Preselects an address from codes: each argument is compared, ignoring case, against the code
     * of its level. Each level's list is loaded fresh using the parent argument, not the matched
     * row. A match calls that level's setter, which also checks the row. updateTab then shows tabs
     * for the matched levels. Returns early when there are no provinces.
     */
    public void setAddressCode(String provincePos, String cityPos, String countyPos,String streetPos) {
        provinceList = DataBaseCity.getProvinceList(mContext);
        if (provinceList == null || provinceList.isEmpty()) {
            return;
        }
        for (int i = 0; i < provinceList.size(); i++) {
            if (provinceList.get(i).getProvince_code().equalsIgnoreCase(provincePos)) {
                setProvince(i);
                break;
            }
        }
        // Deeper levels are looked up only when the province code is non-empty. The county and
        // street steps each also need their own parent code to be non-empty.
        if (!TextUtils.isEmpty(provincePos)) {
            cityList = DataBaseCity.getCityListByProvinceCode(mContext, provincePos);
            if (cityList != null && !cityList.isEmpty()) {
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).getCity_code().equalsIgnoreCase(cityPos)){
                        setCity(i);
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(cityPos)) {
                districtList = DataBaseCity.getCountyListByCityCode(mContext, cityPos);
                if (districtList != null && !districtList.isEmpty()) {
                    for (int i = 0; i < districtList.size(); i++) {
                        if (districtList.get(i).getCounty_code().equalsIgnoreCase(countyPos)){
                            setDistrict(i);
                            break;
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(countyPos)) {
                streetList = DataBaseCity.getStreetListByCountyCode(mContext, countyPos);
                if (streetList != null && !streetList.isEmpty()) {
                    for (int i = 0; i < streetList.size(); i++) {
                        if (streetList.get(i).getStreet_code().equalsIgnoreCase(streetPos)){
                            setStreet(i);
                            break;
                        }
                    }
                }
            }
        }
        updateTab();
    }

    public void setAddressSeleteDataListener(AddressSelectDataListener listener) {
        this.mListener = listener;
    }

    public interface AddressSelectDataListener {
        void setAddressSelectData(Province province, City city, County county, Street street);
    }

    @Override
    public void onDismiss() {
        // Undoes the dimming from the constructor, however the popup was closed.
        backgroundAlpha(1f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Throws ClassCastException unless the popup was built with an Activity context.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
