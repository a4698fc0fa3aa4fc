/*
 * Shows the user's profile header above a menu list. On view creation it hides the toolbar and
 * builds menu rows from four parallel resource arrays. It then binds the header views and requests
 * the profile by the stored user id. The response fills the name, portrait and sex/phone line and
 * writes them back to UserSpXML. Tapping the header opens the personal-info route for a result,
 * which triggers a new profile request; tapping a row navigates to that row's action path.
 */
package com.velteria.mine.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.util.OnMultiClickListener;
import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.bumptech.glide.Glide;
import com.velteria.mine.R;
import com.velteria.mine.constant.MineRecylerViewItemType;
import com.velteria.mine.entity.MineItem;
import com.velteria.mine.entity.UserInformation;
import com.velteria.mine.network.MineApi;
import com.velteria.mine.util.SexHelper;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

import java.util.LinkedList;
import java.util.List;

public class MineFragmentV3 extends MineBaseSwipeMenuListFragment {

    private TextViewPfScM nameTv;
    private CircleImageView personPortraitImgView;
    private UserInformation userInformation;
    private TextViewPfScR sexPhtonTv;
    private int selfIndex = -1;
    /**
     * Static, so it holds whichever activity was last passed to forMine, for all instances.
     */
    private static AppCompatActivity appCompatActivity;
    private final String FLAG = "MineFragment";
    /**
     * Sent with the header navigation and matched in onActivityResult to refresh the profile.
     */
    private final int REQUEST_PERSONAL_INFO = 0x19a;
    private  BaseViewModel personInfoVM; //根据用户id查询个人信息
    private ImageView iv_setting_info;
    private List<MineItem> itemDataList = new LinkedList<MineItem>();
    private BaseViewModel  baseViewModel;
    /**
     * Holds the boolean returned by the face-login query in IsEntering; it stays false until that
     * response arrives.
     */
    private boolean isEnter = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideToolBar();
        // The menu is built first; initViews binds the header views before it issues the profile
        // request, because updatePersonInfo writes into those views.
        initData();
        initViews();
        registListener();
    }

    private void initData() {
        itemDataList.clear();
        appendMenus();
        getUserInfo();
    }

    private void appendMenus() {
        TypedArray IMAGE = getResources().obtainTypedArray(R.array.mine_item_image);
        String[] NAME = getResources().getStringArray(R.array.mine_item_name);
        String[] ACTION_NAME = getResources().getStringArray(R.array.mine_item_url);
        int[] GROUP_ID = getResources().getIntArray(R.array.mine_item_groupid);
        // The loop runs over the names array, so the group-id and url arrays need at least as many
        // entries. With 5 names and 4 group ids, GROUP_ID[4] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < NAME.length; i++) {
            MineItem item = new MineItem();
            item.setLayoutType(MineRecylerViewItemType.MINE_MENU_ITEM);

            // An image entry that is not a resource reference falls back to ic_personal_normal.
            int image = IMAGE.getResourceId(i,R.mipmap.ic_personal_normal);
            String name = NAME[i];
            int groupId = GROUP_ID[i];
            String actionName = ACTION_NAME[i];

            item.setGroupId(groupId);
            item.setAction(actionName);
            item.setComment(name);
            item.setLocalIcon(image);
            item.setIconShow(true);
            itemDataList.add(item);
        }
        // A non-empty names array makes mItems non-empty, so updateRecycleView also calls
        // loadFinish and updateUI.
        mItems.clear();
        mItems.addAll(itemDataList);
        updateRecycleView();
        // The TypedArray is released only after every icon id has been read; it must not be
        // touched after recycle.
        IMAGE.recycle();
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected String requestApi() {
        return "";
    }

    @Override
    protected void downloadData() {
        // Reloads only the profile; the menu rows are not rebuilt here.
        getPersonInfo();
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode) {

    }

    private void getPersonInfo() {
        // Called from initViews, downloadData and onActivityResult; each call registers new
        // observers on the view model obtained for the activity.
        personInfoVM = CrudViewModelHelper.getCrudViewModel(getActivity());
        personInfoVM.error().observe(this, (Object o)->{
            // The error path ends the loading state and closes the dialog; the success path below
            // calls only loadFinish.
            loadFinish();
            dismissLoadingDialog();
        });
        RequestBody requestBody = RequestHelper.requestShow(new UserInformation());
        // Makes the show request key on userId; the id value itself is appended to the path from
        // UserSpXML.getUacId.
        requestBody.getD().idField = "userId";
        personInfoVM.show(MineApi.GET_PERSON_INFO + UserSpXML.getUacId(getActivity()), requestBody,new UserInformation()).observe(this,
                (o)->{
                    loadFinish();
                    userInformation = (UserInformation) o;
                    updatePersonInfo();
                });
    }

    private void updatePersonInfo() {
        String pertrail ;
        String name ;
        String sex_phone = "";
        // With no profile loaded, the name and portrait path are blanked and the sex/phone line
        // stays empty.
        if (userInformation != null) {
            name = userInformation.username == null ? "" : userInformation.username;
            pertrail = userInformation.getPicture();
            UserSpXML.setPicture(getContext(), pertrail);
            UserSpXML.setName(getContext(), name);
            // The sex code is mapped through SexHelper.sexMap; a code missing from the map yields
            // null, which TextUtils.isEmpty treats as empty.
            String sex = SexHelper.sexMap.get(userInformation.sex);
            String phone = userInformation.phone;
            // With sex "F" and phone "555" the line is "F 555"; with no sex it is " 555", leading
            // space included; with no phone it is just "F".
            sex_phone = TextUtils.isEmpty(sex) ? sex_phone : sex;
            sex_phone = TextUtils.isEmpty(phone) ? sex_phone : sex_phone + " " + phone;
            UserSpXML.setAvator(mContext,userInformation.phone,userInformation.getPicture());
        } else {
            name = "";
            pertrail = "";
        }
        nameTv.setText(name);
        // The portrait URL is the file-server prefix plus the picture path; a failed load shows
        // ic_v3_default_portrail, cropped and made circular.
        Glide.with(getActivity()).load(Constant.GET_FILE_SERVER + pertrail).centerCrop().transform(new GlideCircleTransform(getActivity())).error(R.mipmap.ic_v3_default_portrail).into(personPortraitImgView);
        sexPhtonTv.setText(sex_phone);
    }


    private void IsEntering() {
        baseViewModel = CrudViewModelHelper.getCrudViewModel(mContext);
        // On error the menu is rebuilt through appendMenus; on success only isEnter changes.
        baseViewModel.error().observe(MineFragmentV3.this, (Object o)->{
            appendMenus();
        });
        baseViewModel.show(MineApi.FACE_LOGIN_SHOE + UserSpXML.getUacId(mContext),false).observe(this,
                (o)->{
                    isEnter=(boolean)o;
                    Log.d("是否已录入",isEnter+"");
                });
    }

    @Override
    protected void loadedAfter(List items) {

    }

    @Override
    protected void loadedError() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean showButtomOperateLayout() {
        return false;
    }

    @Override
    protected int getTopLayout() {
        return R.layout.fragment_mine_top_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        // The header views come from the top layout, and the settings icon is made visible here.
        personPortraitImgView = (CircleImageView) mBinding.topLayout.findViewById(R.id.portrait_imgview);
        nameTv = (TextViewPfScM) mBinding.topLayout.findViewById(R.id.name_tv);
        sexPhtonTv = (TextViewPfScR) mBinding.topLayout.findViewById(R.id.sex_phone_tv);
        iv_setting_info = (ImageView) mBinding.topLayout.findViewById(R.id.iv_setting_info);
        iv_setting_info.setVisibility(View.VISIBLE);
        getPersonInfo();

    }

    private void registListener() {
        mBinding.topLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
               navigate2PersonInfo();
            }
        });
    }

    @Override
    protected void onUploadFileSuccess(int viewId, String url) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void itemClick(String action) {
        // A null or empty action does nothing; otherwise the action string is used as the ARouter
        // path.
        if (TextUtils.isEmpty(action)) return;
        ARouter.getInstance().build(action).navigation();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code, including a cancel, refreshes the
        // profile.
        if(requestCode == REQUEST_PERSONAL_INFO) {
            getPersonInfo();
        }
    }

    /**
     * Sets the static fields before the fragment exists; calling it again with another activity
     * changes them for existing instances too.
     */
    public static MineFragmentV3 forMine(AppCompatActivity activity) {
        appCompatActivity = activity;
        // the base list fragment builds its views with the shared mContext
        mContext = activity;
        return new MineFragmentV3();
    }

    @Override
    protected void onRecycleViewItemClick(View itemView, int position) {
        // Rejects a position of -1 and any index at or past the end of mItems before the cast
        // below.
        if(position < 0 || mItems.size() <= position){
            return;
        }
        // Rows are built in appendMenus as MineItem, so the cast holds for the menu list.
        itemClick(((MineItem)mItems.get(position)).getAction());
    }

    @Override
    protected Filter[] getFilters() {
        return new Filter[0];
    }

    @Override
    protected UserInformation getCrudResultClass() {
        return new UserInformation();
    }

    /**
     * Passes the current userInformation, which is null if no profile response has arrived yet,
     * and asks for a result under REQUEST_PERSONAL_INFO.
     */
    private void navigate2PersonInfo() {
        ARouter.getInstance()
                .build("/mine/PersonalInfo")
                .withObject("userInformation",userInformation)
                .navigation(getActivity(),REQUEST_PERSONAL_INFO);
    }
    private void getUserInfo() {
    }

}
