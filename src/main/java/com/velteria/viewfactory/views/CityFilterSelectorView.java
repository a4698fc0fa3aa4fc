/*
 * Drives a four-level address filter (province, city, county, street) shown in a multi-tab popup
 * that opens when a SnapView is clicked. Each row click records the choice at that level through
 * setUpData, which also resets every deeper choice. Then updateClickData loads the next level's
 * list from DataBaseCity into mListData and hands it to the popup. When the popup reports a
 * finished selection, its entries are converted into Province, City, County and Street objects and
 * passed to the registered LocationFilterListener. Lists are cached per level and cleared whenever
 * a shallower choice changes.
 */
package com.velteria.viewfactory.views;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.solrelio.ecsp.uibase.entity.City;
import com.solrelio.ecsp.uibase.entity.County;
import com.solrelio.ecsp.uibase.entity.DbCityVO;
import com.solrelio.ecsp.uibase.entity.DbCountyVO;
import com.solrelio.ecsp.uibase.entity.DbProvinceVO;
import com.solrelio.ecsp.uibase.entity.DbStreetVO;
import com.solrelio.ecsp.uibase.entity.Province;
import com.solrelio.ecsp.uibase.entity.Street;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress;
import com.solrelio.ecsp.uibase.view.wheelview.db.DataBaseCity;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CityFilterSelectorView {

    private final String TAG = "CitySelectorView";
    private AppCompatActivity mContext;
    private int mCurrentTab = 0; // 0 province, 1 city, 2 county, 3 street
    private View anchor;
    private LocationFilterListener mListener;

    private SnapView snapView;

    /**
     * Rows for the tab being added; updateClickData clears it, then one level's list is appended
     * before it goes to the popup.
     */
    private List<TabAddress> mListData = new LinkedList<TabAddress>();

    /**
     * Cached rows per level, loaded on demand. setProvince, setCity and setDistrict each clear the
     * next level's list, so a changed parent forces a fresh query.
     */
    private List<DbProvinceVO> provinceList;
    private List<DbCityVO> cityList;
    private List<DbCountyVO> districtList;
    private List<DbStreetVO> streetList;


    /**
     * The current choice at each level; its pos is the index in the matching cached list, which
     * the update methods use to find the parent code.
     */
    private Province mProvince;
    private City mCity;
    private County mCounty;
    private Street mStreet;

    /**
     * Selected path keyed by level 0 to 3. Each set method rebuilds it, so it holds exactly the
     * levels from province down to the one just chosen.
     */
    private Map<Integer, TabAddress> currentMap = new TreeMap<Integer, TabAddress>();


    private MutiListPopWindowHelper rightPopHelper;


    /**
     * Provinces are loaded into mListData here, so the popup's first tab has rows when the popup
     * is first built.
     */
    public CityFilterSelectorView(AppCompatActivity context,View anchor,SnapView snapView){
        this.mContext = context;
        this.snapView = snapView;
        this.anchor = anchor;

        registerListener();


        initProvinceDatas();
    }


    private void registerListener() {
        snapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The snap status is set to false before the popup shows; the popup's dismiss
                // listener sets it back to true.
                onSnapViewExpand(snapView);
                initLocationPop(anchor);
            }
        });
    }


    /**
     * Receives the finished filter; any level is null when it was not chosen or its entry had an
     * empty id.
     */
    public interface LocationFilterListener{
        public void onLocationFiltertChange(Province province , City city , County county , Street street);
    }


    /**
     * Loads the level below the tab just clicked: mCurrentTab 0 gives index 1 and cities, 1 gives
     * counties, and 2 gives streets. A click on the street tab gives index 4, which matches no
     * branch, so mListData stays empty.
     */
    private void updateClickData(){
        mListData.clear();
        int curentTabPos = mCurrentTab;
        int curTabIndex = curentTabPos + 1;

        if(curTabIndex == 0){
            initProvinceDatas();
        } else if(curTabIndex == 1){
            updateCities();
        } else if(curTabIndex == 2) {
            updateAreas();
        } else if(curTabIndex == 3) {
            updateStreet();
        }

    }


    private Province toProvice(DbProvinceVO dbCity){
        Province city = new Province();
        city.setId(dbCity.getId());
        city.setCode(dbCity.getProvince_code());
        city.setProvinceCode(dbCity.getProvince_code());
        city.setProvinceName(dbCity.getProvince_name());
        city.setShowName(dbCity.getProvince_name());
        return city;
    }

    private void setProvince(int itemPos){
        // With no provinces loaded, nothing is selected and the deeper selections and caches are
        // left as they were.
        if(provinceList.size() == 0)return;
        mProvince = new Province();
        mProvince.setPos(itemPos);
        mProvince.setId(provinceList.get(itemPos).getId());
        mProvince.setProvinceCode(provinceList.get(itemPos).getProvince_code());
        mProvince.setProvinceName(provinceList.get(itemPos).getProvince_name());
        mProvince.setShowName(provinceList.get(itemPos).getProvince_name());

        // Only the clicked row keeps its check flag.
        for( DbProvinceVO city  :provinceList ){
            city.setCheck(false);
        }
        provinceList.get(itemPos).setCheck(true);
        // Clearing the city cache makes updateCities query the newly chosen province instead of
        // reusing the previous province's cities.
        if(this.cityList!=null) { this.cityList.clear(); }


        //地址都为空
        mCity = null;
        mCounty = null;
        mStreet = null;
        currentMap.clear();
        currentMap.put(0,mProvince);
    }

    private City toCity(DbCityVO dbCity){
        City city = new City();
        city.setId(dbCity.getId());
        city.setCode(dbCity.getCity_code());
        city.setCityCode(dbCity.getCity_code());
        city.setCityName(dbCity.getCity_name());
        city.setShowName(dbCity.getCity_name());
        return city;
    }


    private void setCity(int itemPos){
        if(cityList.size() == 0)return;
        DbCityVO dbCity = cityList.get(itemPos);

        mCity = new City();
        mCity.setPos(itemPos);
        mCity.setId(dbCity.getId());
        mCity.setCityCode(dbCity.getCity_code());
        mCity.setCityName(dbCity.getCity_name());
        mCity.setPcode(mProvince.getCode());
        mCity.setShowName(dbCity.getCity_name());

        for( DbCityVO city  :cityList ){
            city.setCheck(false);
        }
        dbCity.setCheck(true);
        // Clearing the county cache forces updateAreas to query the new city.
        if(this.districtList!=null) {this.districtList.clear(); }

        mCounty = null;
        mStreet = null;
        currentMap.clear();
        currentMap.put(0,mProvince);
        currentMap.put(1,mCity);
    }


        private County toCounty(DbCountyVO citiesEntity){
            County city = new County();
            city.setId(citiesEntity.getId());
            city.setCode(citiesEntity.getCounty_code());
            city.setCountyName(citiesEntity.getCounty_name());
            city.setShowName(citiesEntity.getCounty_name());
            return city;
        }

    private void setDistrict(int itemPos){
        if(districtList.size() == 0)return;
        DbCountyVO dbCounty = districtList.get(itemPos);

        mCounty = new County();
        mCounty.setPos(itemPos);
        mCounty.setId(dbCounty.getId());
        mCounty.setCityCode(mCity.getCityCode());
        mCounty.setCountyCode(dbCounty.getCounty_code());
        mCounty.setCountyName(dbCounty.getCounty_name());
        mCounty.setShowName(dbCounty.getCounty_name());

        for( DbCountyVO dist  :districtList ){
            dist.setCheck(false);
        }
        dbCounty.setCheck(true);
        // Clearing the street cache forces updateStreet to query the new county.
        if(this.streetList!=null) {this.streetList.clear(); }

        mStreet = null;
        currentMap.clear();
        currentMap.put(0,mProvince);
        currentMap.put(1,mCity);
        currentMap.put(2,mCounty);
    }


    private Street toStreet(DbStreetVO dbStreet){
        Street c = new Street();
        c.setId(dbStreet.getId());
        c.setCode(dbStreet.getStreet_code());
        c.setCountyCode(dbStreet.getCounty_code());
        c.setStreetName(dbStreet.getStreet_name());
        c.setShowName(dbStreet.getShowName());
        return c;
    }


    private void setStreet(int itemPos){
        if(streetList.size() == 0)return;
        DbStreetVO dbStreet = streetList.get(itemPos);
        mStreet = new Street();
        mStreet.setPos(itemPos);
        mStreet.setId(dbStreet.getId());
        mStreet.setStreetCode(dbStreet.getStreet_code());
        mStreet.setCountyCode(dbStreet.getCounty_code());
        mStreet.setStreetName(dbStreet.getStreet_name());
        mStreet.setShowName(dbStreet.getShowName());

        for( DbStreetVO dist  : streetList ){
            dist.setCheck(false);
        }
        dbStreet.setCheck(true);

        // Street is the last level, so no deeper cache is cleared and the map ends up holding all
        // four levels.
        currentMap.clear();
        currentMap.put(0,mProvince);
        currentMap.put(1,mCity);
        currentMap.put(2,mCounty);
        currentMap.put(3,mStreet);
    }


    /**
     * itemPos is the popup row minus one; the level comes from mCurrentTab, which the click
     * handler sets just before this call.
     */
    private void setUpData(int itemPos){
        if(mCurrentTab == 0){
            setProvince(itemPos);
        } else if(mCurrentTab == 1) {
            setCity(itemPos);
        } else if(mCurrentTab == 2){
            setDistrict(itemPos);
        } else if(mCurrentTab == 3){
            setStreet(itemPos);
        }
    }


    /**
     * Fills mListData with the counties of the selected city, found through mCity's pos in
     * cityList. A city with an empty code gets a single county built from its own name and code.
     * Any exception, such as a null mCity, is printed and swallowed, so this level adds no rows.
     */
    private void updateAreas() {
        try{
            int curCityPos = mCity.getPos();
            String cityCode = cityList.get(curCityPos).getCity_code();
            if(TextUtils.isEmpty(cityCode)){
                DbCountyVO district = new DbCountyVO();
                district.setCounty_name(cityList.get(curCityPos).getCity_name());
                district.setCounty_code(cityList.get(curCityPos).getCity_code());
                List<DbCountyVO> districtList = new ArrayList<DbCountyVO>();
                districtList.add(district);
                this.districtList = districtList;
            } else {
                // The database is queried only when the cache is null or empty; setCity empties it
                // on every new city.
                if(districtList==null || districtList.isEmpty()){
                    districtList = DataBaseCity.getCountyListByCityCode(mContext , cityCode);
                }
            }
            mListData.addAll(districtList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateStreet() {
        try{
            int curCountyPos = mCounty.getPos();
            String countyCode = districtList.get(curCountyPos).getCounty_code();
            // The query runs only on an empty or null cache; setDistrict empties it whenever a new
            // county is chosen.
            if(streetList==null || streetList.isEmpty()){
                streetList = DataBaseCity.getStreetListByCountyCode(mContext , countyCode);
            }
            mListData.addAll(streetList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateCities() {
        try {
            int curProvincePos = mProvince.getPos();
            String proCode = provinceList.get(curProvincePos).getProvince_code();
            // Cities are queried only when the cache is empty; setProvince clears it, so a new
            // province triggers a reload.
            if(cityList==null || cityList.isEmpty()){
                cityList = DataBaseCity.getCityListByProvinceCode(mContext , proCode);
            }
            mListData.addAll(cityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Provinces are loaded once and then reused, because nothing clears provinceList.
     */
    private void initProvinceDatas() {
        if(provinceList==null || provinceList.isEmpty()){
            provinceList = DataBaseCity.getProvinceList(mContext);
        }
        mListData.addAll(provinceList);
    }


    private void initLocationPop(View anchor){
        // The popup is built and wired only on the first click; later clicks reopen the same
        // instance with its tabs and listeners.
        if(rightPopHelper == null) {
            // setTabMaxLimit(4) allows one tab per address level.
            rightPopHelper =
                    new MutiListPopWindowHelper().showConfig(anchor, 2, 1, 0, 0, 0, 400)
                            .setNeedAll(true).setTabMaxLimit(4).createListPop(mContext, null);
            // Seeds the first tab with the provinces loaded in the constructor.
            rightPopHelper.addTabData(mListData);
            rightPopHelper.setItemClickListener(new MutiListPopWindowHelper.PopListItemClickListener() {
                @Override
                public void onPopListItemClick(View view, int tab, int position, Object data) {
                    mCurrentTab = tab;
                    // Popup rows are one ahead of the data lists on this popup, which has
                    // setNeedAll(true), so position 1 maps to index 0.
                    setUpData(position-1);
                    // Order matters: setUpData must record the choice and clear the child cache
                    // before updateClickData reads the new parent's pos and loads its children.
                    updateClickData();
                    rightPopHelper.addTabData(mListData);
                }


                @Override
                public void onSelectFinish(Map tabDataMap) {
                    // Copying into a TreeMap orders the entries by level. The raw map is cast
                    // without checks, so its keys must be Integer levels and each value the
                    // matching TabDataListVo subtype.
                    Map<Integer,TabAddress> tmpMap = new TreeMap<Integer,TabAddress>();
                    tmpMap.clear();
                    tmpMap.putAll(tabDataMap);
                    // The size decides how many levels are read, assuming keys 0 to size-1 are all
                    // present. For example, a map with keys 0 and 1 yields a province and a city,
                    // while county and street stay null.
                    int finishSize = tmpMap.size();
                    Province finishProvince = null;
                    City finishCity = null;
                    County finishCounty = null;
                    Street finishStreet = null;
                    //filter province;
                    TabDataListVo addressObj = (TabDataListVo)tmpMap.get(0);
                    // Key 0 must be present, otherwise addressObj is null here. An entry with an
                    // empty id leaves that level null instead of converting it.
                    if(!TextUtils.isEmpty(addressObj.getId()))
                        finishProvince = toProvice((DbProvinceVO) addressObj);


                    if(finishSize>1){
                        addressObj = (TabDataListVo)tmpMap.get(1);
                        if(!TextUtils.isEmpty(addressObj.getId()))
                            finishCity = toCity((DbCityVO) addressObj);
                    }
                    if(finishSize>2){
                        addressObj = (TabDataListVo)tmpMap.get(2);
                        if(!TextUtils.isEmpty(addressObj.getId()))
                            finishCounty = toCounty((DbCountyVO) addressObj);
                    }
                    if(finishSize>3){
                        addressObj = (TabDataListVo)tmpMap.get(3);
                        if(!TextUtils.isEmpty(addressObj.getId()))
                            finishStreet = toStreet((DbStreetVO) addressObj);
                    }

                    // With no listener registered, the result is dropped.
                    if(mListener!=null){
                        mListener.onLocationFiltertChange(finishProvince,finishCity,finishCounty,finishStreet);
                    }

                    Log.e("onSelectFinish", "map" + ":" + tabDataMap.toString());

                }
            });


            rightPopHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores the snap status that was set to false when the popup opened.
                    onSnapViewFold(snapView);
                }
            });
            rightPopHelper.show();
        } else {

            rightPopHelper.show();
        }
    }


    private void onSnapViewExpand(SnapView view) {
        view.setSnapStatus(false);
    }

    private void onSnapViewFold(SnapView view) {
        view.setSnapStatus(true);
    }


    public void setLocationFilterListener(LocationFilterListener listener){
        this.mListener = listener;
    }


}
