/*
 * Edits the current user's profile and submits it. onCreate injects userInformation (or creates an
 * empty one), builds a fixed two-entry sex list and binds the layout to that object. Picker and
 * selector callbacks write into the object and rebind it. Tapping the right title runs
 * commitBefore, which checks the form and then either commits at once or hands a new portrait path
 * to setFileData. In the latter case the commit happens in onUploadFileSuccess after the first
 * returned url is stored as the picture. A successful commit returns result code 110 and closes
 * the screen.
 */
package com.velteria.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.view.optionview.BaseOptions1View;
import com.velteria.mine.BR;
import com.velteria.mine.PersonalInfoBinding;
import com.velteria.mine.R;
import com.velteria.mine.entity.DictionaryVO;
import com.velteria.mine.entity.UserInformation;
import com.velteria.mine.network.MineApi;
import com.velteria.mine.util.SexHelper;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/mine/PersonalInfo")
public class PersonalInfoActivity extends V3CrudActivity<UserInformation> {

    @Autowired
    public UserInformation userInformation;
    private PersonalInfoBinding mBinding;
    /**
     * Its order matches the popup order, so a popup position indexes straight into this list.
     */
    private List<DictionaryVO> sexList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        initData();

        initLayout();

        registListener();
    }

    @Override
    protected int getCenterTitle() {
        return R.string.personal_info;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    @Override
    protected int getToolbarIcon() {
        return 0;
    }

    /**
     * Besides giving the title, this attaches the submit handler to mTvRight each time it is
     * called.
     */
    @Override
    protected int getRightTitle() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitBefore();
            }
        });

        return R.string.commit_common;
    }

    @Override
    protected int getLeftTitle() {
        return R.string.cancle_viewfactory;
    }

    @Override
    protected void commitSuccess(UserInformation result) {

        setResult(110);
        finish();
    }

    @Override
    protected void commitError(Object error) {

    }

    private void initData() {
        // A null object is replaced here so later setters and the binding never see null.
        if (userInformation == null){
            userInformation = new UserInformation();
        }

        initSexList();
    }

    /**
     * Index 0 is "男" with code "2", index 1 is "女" with code "1"; the codes are parsed as integers
     * when one is picked.
     */
    private void initSexList() {
        DictionaryVO sex = new DictionaryVO();
        sex.setShowName("男");
        sex.setName("男");
        sex.setCode("2");

        sexList.add(sex);

        sex = new DictionaryVO();
        sex.setShowName("女");
        sex.setName("女");
        sex.setCode("1");

        sexList.add(sex);
    }

    private void initViews() {

    }

    private void initLayout() {
        mBinding = (PersonalInfoBinding) setView(R.layout.activity_personal_info_layout);
        mBinding.setVariable(BR.item, userInformation);
        mBinding.personPortrailLayout.setRightIcon(userInformation.picture);
        
        initViews();
    }

    /**
     * Copies the trimmed name, phone and email text into userInformation and rebinds it. It runs
     * after each birthday or sex choice and before validation.
     */
    private void updateUI() {
        String username = mBinding.personNameLayout.getEditText().trim();
        userInformation.setUsername(username);

        String phone = mBinding.personMobileLayout.getEditText().trim();
        userInformation.setPhone(phone);

        String email = mBinding.emailLayout.getEditText().trim();
        userInformation.setEmail(email);

        mBinding.setVariable(BR.item,userInformation);
    }

    private void registListener(){

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void selectBirthday(View view){
        showTimePicker(0);
    }

    @Override
    protected void onTimePickerSelected(int index, Date selectDate, String selectDateS) {
        // Stores the picked date as a long via DateUtil.date2Long, then rebinds.
        userInformation.setBirthday(DateUtil.date2Long(selectDate));
        updateUI();
    }

    public void selectPersonPortrail(View view){
        selectPicFromLocal(null);
    }

    public void selectSex(View view) {
        showSexSelector();
    }

    @Override
    public void selectedPicture(List<String> list) {
        if (list != null && list.size() > 0) {
            // Only the first path is shown in the layout; userInformation.picture changes only
            // after an upload succeeds.
            mBinding.personPortrailLayout.setRightIcon(list.get(0));
        }
    }

    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        // If no url comes back, the old picture is kept and the commit still runs.
        if (urls != null && !urls.isEmpty()) {
            String url = urls.get(0);
            userInformation.setPicture(url);
        }

        commit();
    }

    @Override
    protected void onUploadFileFail() {
    }

    @Override
    protected void onAddressSelected(String provinceCode, String cityCode, String countyCode, String streetCode, String address) {

    }

    private void showSexSelector() {
        if  (sexList == null || sexList.isEmpty()){
            return;
        }

        List<TabDataListVo> popDataList = new LinkedList<>( );
        // Each entry's shown name is reset to its name before the list is handed to the popup.
        for (DictionaryVO vo : sexList){
            vo.setShowName(vo.getName());
        }
        popDataList.addAll(sexList);

        BaseOptions1View weekOptions = new BaseOptions1View(this, popDataList);
        weekOptions.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
        weekOptions.setSeleteDataListener(new BaseOptions1View.SelectDataListener() {
            @Override
            public void setAddressSelectData(TabDataListVo item, int position) {
                // position is the chosen index; anything outside the list is ignored.
                if (position >= sexList.size() || position <= -1){
                    return;
                }

                DictionaryVO vo = sexList.get(position);
                // E.g. picking position 1 gives code "1", so sex becomes 1 and sexShow becomes
                // SexHelper.sexMap.get(1).
                userInformation.setSex(Integer.valueOf( vo.getCode()));
                userInformation.setSexShow(SexHelper.sexMap.get(Integer.valueOf( vo.getCode())));

                updateUI();
            }
        });
    }

    private void commitBefore() {
        if (!validityCheck()) {
            return;
        }

        // When needUploadImgs returns true, the commit is left to onUploadFileSuccess.
        if (!needUploadImgs()) {
            commit();
        }
    }

    private void commit() {
        create(MineApi.MODIFY_PERSON_INFO + userInformation.id, userInformation);
    }

    private boolean needUploadImgs() {
        boolean needUpload = false;

        String imgPaht = mBinding.personPortrailLayout.getRightImgPath();

        // A path that is non-empty and does not start with "/i" is sent to setFileData; an empty
        // path or one starting with "/i" leads straight to a direct commit.
        if (!TextUtils.isEmpty(imgPaht) && !imgPaht.startsWith("/i")) {
            List<String> list = new LinkedList<>();
            list.add(imgPaht);

            setFileData(list);

            needUpload = true;
        }

        return needUpload;
    }

    /**
     * Copies the typed fields in first, then requires a non-empty username and then a non-null
     * sex, showing one error toast for the first rule that fails.
     */
    private boolean validityCheck() {
        updateUI();

       String username = userInformation.getUsername();
        Integer sex = userInformation.getSex();

       if (TextUtils.isEmpty(username)) {
            ErrorToast(R.string.person_name_not_empty);
            return false;
        } else if (sex == null) {
            ErrorToast(R.string.sex_not_empty);
            return false;
        }

        return true;
    }
}
