/*
 * Lets the user pick an attendance site on an AMap map and hands it back to the caller as an
 * activity result. Once the location listener gets a fix, it stops locating, centres the camera,
 * draws a centre marker and an avatar marker, and runs a POI search within 10 km. Each time the
 * camera settles after a move, another search runs around the new centre. Search results replace
 * mList, which the site list shows with the first entry checked, and tapping a row moves that
 * single check mark. The confirm button in the title bar sends the checked site's title and
 * coordinates back with RESULT_OK and closes the screen.
 */
package com.velteria.attendance.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.bumptech.glide.Glide;
import com.velteria.amap.interfaces.LocListener;
import com.velteria.amap.utils.AMapLocationServer;
import com.velteria.attendance.R;
import com.velteria.attendance.SelectAttendanceSiteBinding;
import com.velteria.attendance.adapter.AttendanceAdapter;
import com.velteria.attendance.vo.LocationInfoVo;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;
import com.velteria.viewfactory.adapter.BaseMutiTypeRecyclerAdapter;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/attendance/SelectAttendanceSiteActivity")
public class SelectAttendanceSiteActivity extends V3CrudActivity implements PoiSearch.OnPoiSearchListener {
    private SelectAttendanceSiteBinding binding;
    /**
     * Assigned in initLayout; every later map call assumes it is set, so initLayout must run
     * before anything touches the map.
     */
    public AMap aMap;
    public MapView mapView;
    private LocListener mLocListener;
    /**
     * Last fix delivered by the location listener; initAMap reads it, so it must be non-null
     * before that call.
     */
    private LatLng location;
    /**
     * Marker returned by drawMark; the camera listener drags it to the camera target while the map
     * moves.
     */
    private Marker mSelectedMarker;
    /**
     * Shared by the POI callback (fills it), the adapter (shows it), the row click listener (moves
     * the check) and commit (reads the checked entry).
     */
    private List<LocationInfoVo> mList=new LinkedList<>();
    private AttendanceAdapter attendanceAdapter;
    /**
     * Avatar view built once in onCreate and reused as the icon of the user marker.
     */
    private View headView;

    protected BaseMutiTypeRecyclerAdapter.ItemChildClickListener childClickListener;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The avatar view is inflated before the layout, so getUserOptions can normally reuse it
        // rather than inflate a new one.
        headView=getMyView();
        // Must come before mapView.onCreate and the aMap calls below, because this is where
        // mapView and aMap get assigned.
        initLayout();
        if (mapView != null) {
            // MapView needs each lifecycle event forwarded; the rest are passed on in onPause,
            // onResume, onSaveInstanceState and onDestroy.
            mapView.onCreate(savedInstanceState);
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        initCurrentLocation();
        setCenterMap();
    }

    private void initLayout() {
        binding= (SelectAttendanceSiteBinding) setView(R.layout.activity_select_attendance_site);
        mapView=binding.amapView;
        aMap=mapView.getMap();
        // Starting zoom only; initAMap later jumps to zoom 15 once a fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        // Single choice: clears every row, then checks the tapped one, so commit finds at most one
        // checked site. For example, with three sites and row 0 checked, tapping row 2 leaves only
        // row 2 checked.
        childClickListener=new BaseMutiTypeRecyclerAdapter.ItemChildClickListener() {

            @Override
            public void onItemChildClick(int position, int childPosition) {
                //判断当前所选的是哪一个地址
                for(int i=0;i<mList.size();i++){
                    mList.get(i).setCheck(false);
                }
                mList.get(position).setCheck(true);
                attendanceAdapter.updateItems(mList);
            }
        };


        binding.repositionLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Registers a fresh listener, so a new fix redraws the markers and reruns the site
                // search; it also retries the permission check.
                initCurrentLocation();
            }
        });

        binding.search.searchContentEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String location = editable.toString();
                // An emptied box sends no query, so the map stays where it was.
                if (!TextUtils.isEmpty(location)) {
                    onFiltersChanged(location);
                }

            }
        });


    }

    private void onFiltersChanged(String keyWord) {

        // 在西安市内查询输入提示，并将地图移到第一条提示的位置
        InputtipsQuery inputquery = new InputtipsQuery(String.valueOf(keyWord), "西安");
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {

            @Override
            public void onGetInputtips(List<Tip> tipList, int rCode) {
                // Only the first tip is used, and only when it has coordinates; any other return
                // code or an empty list leaves the camera still.
                if (rCode == 1000 && tipList != null && !tipList.isEmpty()) {// 正确返回
                    Tip tip = tipList.get(0);
                    if (tip.getPoint() != null) {
                        // Moving the camera fires onCameraChangeFinish, which searches POIs around
                        // the tip, so the site list follows the keyword.
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude())));
                    }
                }
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Returns null for a null point; otherwise it centres the camera on the point and adds a
     * non-draggable marker with the centre-location icon, which the caller keeps as
     * mSelectedMarker.
     */
    public Marker drawMark(LatLng point) {
        if (point == null) {
            return null;
        }
        navigateTo(point);

        MarkerOptions options = new MarkerOptions();
        options.position(point);
        options.draggable(false);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_v3_center_location);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(options);
    }
    @Override
    protected void commitSuccess(Object result) {

    }

    @Override
    protected void commitError(Object error) {

    }

    @Override
    protected int getCenterTitle() {
        return R.string.add_attendance_site;
    }

    @Override
    protected int getRightTitle() {
        // The click handler is attached while the base class asks for the title, so the confirm
        // action is wired up as a side effect of this getter.
        mTvRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
              commit();
            }
        });
        return R.string.confirm_add;
    }

    /**
     * setResultData finishes the screen; the row click logic leaves at most one entry checked.
     * With an empty list nothing is checked, and the screen stays open.
     */
    private void commit() {
        for(LocationInfoVo locationInfoVo:mList){
            if(locationInfoVo.isCheck()){
                setResultData(locationInfoVo);
            }
        }
    }

    private void setResultData(LocationInfoVo locationInfoVo){
        Intent data=new Intent();
        // Receivers must read these exact extra keys, including "longtude" as spelled here.
        data.putExtra("title",locationInfoVo.getTitle());
        data.putExtra("latitude",locationInfoVo.getLatitude());
        data.putExtra("longtude",locationInfoVo.getLongtude());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected void onPause() {
        // The map is paused before the base class, while state is saved after it.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void clearClick() {
        // Clearing removes every marker on the map, both the centre marker and the avatar markers.
        if (mapView != null)
            mapView.getMap().clear();
    }

    /**
     * Inflates the avatar layout and, when a stored picture path exists, loads file-server prefix
     * plus that path into it with Glide, falling back to the default avatar on placeholder or
     * error.
     */
    protected View getMyView() {
        View headView = mContext.getLayoutInflater().inflate(R.layout.my_head_layout, null);
        ImageView head = (ImageView) headView.findViewById(R.id.my_head);
        //获取自己头像, 加入到地图上
        if(UserSpXML.getPicture(mContext) != null) {
            Glide.with(mContext).asBitmap().load(Constant.GET_FILE_SERVER+UserSpXML.getPicture(mContext))
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .fitCenter()
                    .into(head);
        }
        return headView;
    }
    private MarkerOptions getUserOptions(LatLng pos) {
        MarkerOptions options = new MarkerOptions();
        // If headView was never set, a fresh avatar view is inflated for this marker.
        if(headView != null) {
            options.icon(BitmapDescriptorFactory.fromView(headView));
        }else {
            options.icon(BitmapDescriptorFactory.fromView(getMyView()));
        }
        options.position(pos);

        return options;
    }
    public void navigateTo(LatLng position) {
        LatLng latLng = new LatLng(position.latitude, position.longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }


    private void setCenterMap() {
        // While the camera moves, the centre marker follows its target; when it settles, POIs
        // around the final target are searched, which keeps the list tied to the map centre.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng latLong = cameraPosition.target;
                getPoiSearch(latLong);

            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (mSelectedMarker != null) {
                    LatLng latLong = cameraPosition.target;
                    mSelectedMarker.setPosition(latLong);
                }
            }
        });

    }
    private void getPoiSearch(LatLng latLng){
        // Empty keyword, type and city, so results are limited only by the bound below; a single
        // page is requested, so at most 20 sites are listed.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        // Radius is 10000 metres around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude,latLng.longitude), 10000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }
    private void onSelectPoint(LatLng point) {
        if (point == null) {
            return;
        }
        // Clearing first keeps repeated fixes from stacking markers; then a centre marker and an
        // avatar marker are drawn at the same point.
        clearClick();
        mSelectedMarker = drawMark(point);// 下方中央的十字
        // 目标地图位置
        MarkerOptions markerOptions = getUserOptions(point);
        aMap.addMarker(markerOptions);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A non-1000 code or a null result keeps the previous list and adapter unchanged.
        if (i != 1000 || poiResult == null) {
            return;
        }
        mList.clear();
        for(PoiItem poiItem:poiResult.getPois()){
            String title=poiItem.getTitle();
            String province=poiItem.getProvinceName();//获取所在省。

            String city=poiItem.getCityName();//获取所在城市名。
            String adName=poiItem.getAdName();//获取POI所在区域信息。

            String snippet=poiItem.getSnippet();//获取POI地址。


            LocationInfoVo locationInfoVo=new LocationInfoVo();
            locationInfoVo.setTitle(title);
            // Parts are joined with no separator: province P, city C, district D and snippet S
            // give "PCDS".
            locationInfoVo.setAddress(province+""+city+""+adName+""+snippet);
            LatLonPoint latLonPoint=  poiItem.getLatLonPoint(); // 获取坐标点
            locationInfoVo.setLatitude(latLonPoint.getLatitude());
            locationInfoVo.setLongtude(latLonPoint.getLongitude());




            mList.add(locationInfoVo);
        }
        if(!mList.isEmpty()){
            // Pre-checking the first site lets the user confirm without tapping a row.
            mList.get(0).setCheck(true);
        }
        // A new layout manager and adapter are built on each search, and the adapter gets the
        // shared row click listener.
        binding.siteList.setLayoutManager(new LinearLayoutManager(this));
       attendanceAdapter=new AttendanceAdapter(mList,childClickListener);
        if(attendanceAdapter!=null){
            binding.siteList.setAdapter(attendanceAdapter);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void initCurrentLocation(){
        // 没有定位权限时不开始定位
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // With neither permission granted no listener is registered, so no site list appears
            // until the reposition button succeeds.
            return;
        }
        mLocListener =  new LocListener() {
            @Override
            public void onMyLocationChanged(LatLng latLng) {
                location=latLng;
                // Locating stops after the first non-null fix, so later searches come only from
                // camera moves or the reposition button.
                if (location != null) {
                    AMapLocationServer.instance().deactivate();//停止定位
                    initAMap();//初始化时获取，自己的位置
                    getPoiSearch(location);//根据自带位置，定位坐标
                }
                if (mSelectedMarker != null) {
                    mSelectedMarker.setPosition(location);
                }
            }

            @Override
            public void onBabyLocationChanged(LatLng latLng) {
            }
        };

        // The location server needs the map and the listener; the deactivate call in the callback
        // limits this to one fix.
        AMapLocationServer.instance().setUpMap(aMap);
        AMapLocationServer.instance().registLocationListener(mLocListener);
    }

    private void initAMap() {
        // CameraPosition takes target, zoom, tilt and bearing, so this is zoom 15, tilt 0 and
        // bearing 30 at the fixed position.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(location.latitude, location.longitude), 15, 0, 30));
        aMap.moveCamera(update);
        onSelectPoint(location);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared location server from calling back into this destroyed
        // activity.
        AMapLocationServer.instance().unRegistLocationListener(mLocListener);
        // 在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();

    }
}
