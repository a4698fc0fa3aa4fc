/*
 * Screen that creates or edits a member: a PersonVO with a nested UserInformation. onCreate
 * injects any routed person, makes sure person and userInfo exist, builds a two-entry sex list,
 * starts loading the space's departments, binds the VO and shows the portrait and phone. The
 * birthday, sex, department and portrait pickers write into person or person.userInfo and
 * re-render through updateUI. Submitting validates the form, checks the phone with the server when
 * it is new or changed, and uploads a non-server portrait first if there is one. It then creates
 * or updates the member, and success returns result code 110.
 */
package com.velteria.basecommonlibrary.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.util.DateUtil;
import com.solrelio.ecsp.uibase.util.GlideCircleTransform;
import com.solrelio.ecsp.uibase.view.dialog.SelectPicDialog;
import com.solrelio.ecsp.uibase.view.optionview.BaseOptions1View;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;
import com.bumptech.glide.Glide;
import com.velteria.basecommonlibrary.BR;
import com.velteria.basecommonlibrary.CommonAddPersonBinding;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.constant.SexHelper;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.basecommonlibrary.vo.DictionaryVO;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.UserInformation;
import com.velteria.basecommonlibrary.vo.VerifyPhoneVo;
import com.velteria.datapicker.RadioPickerDialog;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.activity.V3CrudActivity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@Route(path = "/BaseCommon/AddPersonActivity")
public class AddPersonActivity extends V3CrudActivity<PersonVO> {

    @Autowired
    public PersonVO person;
    private CommonAddPersonBinding mBinding;
    private DepartmentVO departmentVO;
    private UserInformation userInformation;
    private List<DictionaryVO> sexList = new LinkedList<>();
    private List<DepartmentVO> departmentVOS = new LinkedList<>();
    private CrudListViewModel mCrudListViewModel;
    private Dialog chooseDialog;
    private List<String> mList = new LinkedList<>();
    private BaseViewModel verifyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes initData, so a routed person is kept rather than replaced by a blank
        // one.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
        initLayout();
        registListener();
    }

    @Override
    protected void commitSuccess(PersonVO result) {
        // The caller receives 110 on success, the same code AddDepartmentActivity uses.
        setResult(110);
        AddPersonActivity.this.finish();
    }

    @Override
    protected void commitError(Object error) {
    }

    private void initData() {
        // A new person gets the enterprise space id and an empty userInfo. Most later code
        // dereferences person.userInfo directly and relies on this.
        if (person == null) {
            person = new PersonVO();
            person.setSpaceId(UserSpXML.getEnterpriseSpaceId(this));
            userInformation = new UserInformation();
            person.setUserInfo(userInformation);
        } else {
            // A routed person without userInfo also gets an empty one, for the same reason.
            if (person.userInfo == null) {
                userInformation = new UserInformation();
                person.setUserInfo(userInformation);
            }
        }
        initSexList();
        getDepartment();
    }

    private void initSexList() {
        // The codes "2" for 男 and "1" for 女 are later parsed to Integer, stored as the sex, and
        // used as the key into SexHelper.sexMap.
        DictionaryVO dictionaryVO = new DictionaryVO();
        dictionaryVO.setShowName("男");
        dictionaryVO.setName("男");
        dictionaryVO.setCode("2");
        sexList.add(dictionaryVO);
        DictionaryVO dictionaryVO1 = new DictionaryVO();
        dictionaryVO1.setShowName("女");
        dictionaryVO1.setName("女");
        dictionaryVO1.setCode("1");
        sexList.add(dictionaryVO1);
    }

    @Override
    protected void onUploadFileSuccess(List<String> urls) {
        // This runs after needUploadImgs queued a local picture. The first returned URL replaces
        // the local path, then commit sends the member. A null or empty list still commits,
        // keeping the old picture value.
        if (urls != null && !urls.isEmpty()) {
            String imgUrl = urls.get(0);
            person.userInfo.setPicture(imgUrl);

        }
        commit();
    }

    @Override
    protected void onUploadFileFail() {

    }

    private void initLayout() {
        mBinding = (CommonAddPersonBinding) setView(R.layout.activity_common_add_person);
        updataPic();
        mBinding.setVariable(BR.item, person);
    }

    private void updataPic() {
        // A picture starting with "/i" is a server path and gets Constant.GET_FILE_SERVER
        // prepended; for example, "/img/a.png" loads from GET_FILE_SERVER + "/img/a.png". Any
        // other value is loaded as given. A null or empty picture shows the add-personnel icon.
        if (person != null && person.userInfo != null && person.userInfo.getPicture() != null && !person.userInfo.getPicture().equalsIgnoreCase("")) {
            if (person.userInfo.getPicture().startsWith("/i")) {
                Glide.with(this).load(Constant.GET_FILE_SERVER + person.userInfo.getPicture()).fitCenter().transform(new GlideCircleTransform(this)).error(R.mipmap.ic_v3_default_portrail).into(mBinding.selectLogo);
            } else {
                Glide.with(this).load(person.userInfo.getPicture()).fitCenter().transform(new GlideCircleTransform(this)).error(R.mipmap.ic_v3_default_portrail).into(mBinding.selectLogo);
            }
        } else {
            mBinding.selectLogo.setImageResource(R.mipmap.ic_v3_add_personnel);
        }
        // The phone field is filled only when the person already has a phone, so a new member
        // starts with it blank.
        if (person != null && person.getUserInfo() != null && !TextUtils.isEmpty(person.getUserInfo().phone)) {
            mBinding.personMobileLayout.setEditText(person.getUserInfo().phone);
        }
    }

    private void updateUI() {
        // Name and email are read from the form on every re-render. This line dereferences
        // person.userInfo before the check below, so it depends on initData having set userInfo.
        String name = mBinding.personNameLayout.getEditText().trim();
        person.userInfo.setUsername(name);
        String email = mBinding.emailLayout.getEditText().trim();
        person.userInfo.setEmail(email);
        if (person != null && person.userInfo != null && person.userInfo.getPicture() != null && !person.userInfo.getPicture().equalsIgnoreCase("")) {
            if (person.userInfo.getPicture().startsWith("/i")) {
                Glide.with(this).load(Constant.GET_FILE_SERVER + person.userInfo.getPicture()).fitCenter().transform(new GlideCircleTransform(this)).error(R.mipmap.ic_v3_default_portrail).into(mBinding.selectLogo);
            } else {
                Glide.with(this).load(person.userInfo.getPicture()).fitCenter().transform(new GlideCircleTransform(this)).error(R.mipmap.ic_v3_default_portrail).into(mBinding.selectLogo);
            }
        } else {
            mBinding.selectLogo.setImageResource(R.mipmap.ic_v3_add_personnel);
        }
        mBinding.setVariable(BR.item, person);
    }

    private void registListener() {
        mBinding.selectLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and storage permissions are both requested. The photo source dialog opens
                // only when they are granted, and denial does nothing.
                String[] params = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(params);
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(String[] params) {
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            @Override
            public void onGranted() {
                showScanDialog();
            }

            @Override
            public void onDenied() {

            }
        }, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void selectBirthday(View view) {
        showTimePicker(0);
    }

    @Override
    protected void onTimePickerSelected(int index, Date selectDate, String selectDateS) {
        // The birthday is stored as the DateUtil.date2Long value. index and selectDateS are
        // ignored.
        person.userInfo.setBirthday(DateUtil.date2Long(selectDate));
        updateUI();
    }

    public void selectPersonPortrail(View view) {
        // Unlike showScanDialog, this passes no target view to the local picture selection.
        selectPicFromLocal(null);
    }


    public void selectDepartment(View view) {
        // mList is filled asynchronously by getDepartment. Until the list arrives it is empty, and
        // a tap shows the no-department toast.
        if (mList.size() > 0) {
            showChooseDialog(mList);
        } else {
            ErrorToast("暂无部门");
        }
    }

    private void showChooseDialog(List<String> strings) {
        chooseDialog =
                new RadioPickerDialog.Builder(this)
                        .setData(strings)
                        .setSelection(0)
                        .setTitle("取消")
                        .setOnDataSelectedListener(new RadioPickerDialog.OnDataSelectedListener() {
                            @Override
                            public void onDataSelected(String item, int position) {
                                // The picker position indexes departmentVOS directly, which works
                                // because mList holds those departments' names in the same order.
                                departmentVO = departmentVOS.get(position);
                                if (departmentVO != null) {
                                    person.setBaseOrgId(departmentVO.getId());
                                    person.setBaseOrgName(departmentVO.getName());
                                }
                                updateUI();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).create();
        chooseDialog.show();
    }

    private void getDepartment() {
        // Departments are requested sorted by "ct" and filtered to the current enterprise space
        // with property "2", at 20 per page. Errors are observed but ignored.
        mCrudListViewModel = CrudViewModelHelper.getCrudListViewModel(mContext);
        mCrudListViewModel.error().observe(this, o -> {
        });
        Sort[] sorts = new Sort[]{new Sort("ct", true)};
        mCrudListViewModel.refreshSort(sorts);
        Filter spaceFilter = RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(this));
        Filter properFilter = RequestHelper.requestFilterEquals("property", "2");
        Filter[] filters = new Filter[]{spaceFilter, properFilter};
        // observeForever is not tied to this activity's lifecycle. Each emission replaces
        // departmentVOS and appends its names to mList without clearing it.
        mCrudListViewModel.pullList(CommonNetApi.DEPARTMENT_LIST, filters, 20, new DepartmentVO()).observeForever(departmentVOS -> {
            this.departmentVOS = departmentVOS;
            if (departmentVOS != null && departmentVOS.size() > 0) {
                for (int i = 0; i < this.departmentVOS.size(); i++) {
                    mList.add(this.departmentVOS.get(i).name);
                }
            }
        });
        // The list load starts only when refresh is called; the calls above only configure the
        // view model.
        mCrudListViewModel.refresh();
    }

    public void selectSex(View view) {
        // The keyboard is hidden first so the bottom selector is not covered.
        hideSoftkeyboard();
        showSexSelector();
    }

    @Override
    protected int getCenterTitle() {
        return isEdit() ? R.string.common_modify_person : R.string.common_add_person;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        // As on the department screen, fetching the title also wires the right toolbar text, here
        // to commitBefore.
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
    protected int getToolbarIcon() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {

        return 0;
    }

    private void showSexSelector() {
        // Each entry's showName is reset to its name before display. A selection is applied only
        // if its position lies within sexList; for example, picking 女 at position 1 stores sex 1
        // and the text SexHelper.sexMap maps to 1.
        if (sexList == null || sexList.isEmpty()) return;
        List<TabDataListVo> data = new LinkedList<>();
        for (DictionaryVO v : sexList) {
            v.setShowName(v.getName());
        }
        data.addAll(sexList);
        BaseOptions1View baseOptions1View = new BaseOptions1View(this, data);
        baseOptions1View.showAtLocation(mVgContent, Gravity.BOTTOM, 0, 0);
        baseOptions1View.setSeleteDataListener(new BaseOptions1View.SelectDataListener() {
            @Override
            public void setAddressSelectData(TabDataListVo item, int position) {
                if (position < sexList.size() && position > -1) {
                    DictionaryVO dict = sexList.get(position);
                    person.userInfo.setSex(Integer.valueOf(dict.getCode()));
                    person.userInfo.setSexShow(SexHelper.sexMap.get(Integer.valueOf(dict.getCode())));
                    updateUI();
                }
            }
        });
    }

    /**
     * The server phone check runs only when the stored phone is empty or differs from the typed
     * one, ignoring case. If the stored value is "13800000000" and the same is typed, verification
     * is skipped. When an upload is queued, commit waits for onUploadFileSuccess.
     */
    private void commitBefore() {
        if (validityCheck()) {
            if (TextUtils.isEmpty(person.userInfo.getPhone())) {
                verifyPhone();
            } else {
                if (!person.userInfo.getPhone().equalsIgnoreCase(mBinding.personMobileLayout.getEditText().trim())) {
                    verifyPhone();
                } else {
                    person.userInfo.setPhone(mBinding.personMobileLayout.getEditText().trim());
                    if (!needUploadImgs()) {
                        commit();
                    }
                }
            }
        }
    }

    private void verifyPhone() {
        // A new view model is created on each check. A request error shows a verification-failed
        // toast. A true result means the number is already taken and blocks submission; false
        // stores the phone and continues to upload or commit.
        verifyModel = CrudViewModelHelper.getCrudViewModel(this);
        verifyModel.error().observe(this, o -> {
            ErrorToast("手机号验证失败");
        });
        VerifyPhoneVo verifyPhoneVo = new VerifyPhoneVo();
        verifyPhoneVo.setMobile(mBinding.personMobileLayout.getEditText().trim());
        verifyModel.show(CommonNetApi.MOBILE_EXIST, verifyPhoneVo, false).observe(this, o -> {
            if ((boolean) o) {
                ErrorToast("该手机号已存在");
            } else {
                person.userInfo.setPhone(mBinding.personMobileLayout.getEditText().trim());
                if (!needUploadImgs()) {
                    commit();
                }
            }
        });
        verifyModel.refresh();
    }


    private void commit() {
        if (!isEdit()) {
            // New members go to MEMBER_CREATE; existing ones go to MEMBER_UPDATA with the id
            // appended to the path.
            create(CommonNetApi.MEMBER_CREATE, person);
        } else {
            update(CommonNetApi.MEMBER_UPDATA + person.getId(), person);
        }
    }


    private boolean isEdit() {
        // Unlike the department screen, this also tolerates a null person.
        return person != null && !TextUtils.isEmpty(person.getId());
    }

    // Pictures whose path starts with "/i" are already on the file server; others are uploaded first.
    private boolean needUploadImgs() {
        String img = person.userInfo.getPicture();
        // A member with no picture needs no upload, so commit proceeds directly.
        if (img == null) {
            return false;
        }
        List<String> strings = new LinkedList<>();
        // At most one path is queued. setFileData hands it to the base class, which reports back
        // through onUploadFileSuccess or onUploadFileFail.
        if (!img.startsWith("/i")) {
            strings.add(img);
        }
        if (strings.size() > 0) {
            setFileData(strings);
            return true;
        }
        return false;
    }

    private boolean validityCheck() {
        // updateUI runs first so the name is taken fresh from the form. The first failed check
        // shows its toast, and later checks are skipped.
        updateUI();
        String name = person.userInfo.getUsername();
        String phone = mBinding.personMobileLayout.getEditText().trim();
        Integer sex = person.userInfo.getSex();
        String department = person.getBaseOrgName();
        boolean flag = false;
        if (TextUtils.isEmpty(name)) {
            ErrorToast(R.string.person_name_not_empty);
        } else if (TextUtils.isEmpty(phone)) {
            ErrorToast(R.string.phone_not_empty);
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            ErrorToast(R.string.phone_not_format);
        } else if (sex == null) {
            ErrorToast(R.string.sex_not_empty);
        } else if (TextUtils.isEmpty(department)) {
            ErrorToast(R.string.department_not_empty);
        } else {
            flag = true;
        }
        return flag;
    }

    private void showScanDialog() {
        List<String> stringList = new LinkedList<>();
        // Position 0 takes a photo; any other position picks from the gallery. Both results target
        // the portrait view.
        stringList.add("拍照");
        stringList.add("从相册选择");
        new SelectPicDialog.Builder(this)
                .addList(stringList)
                .setOnItemClickListener(new SelectPicDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String item, int position) {
                        if (position == 0) {
                            takePhotoByCamera(mBinding.selectLogo);
                        } else {
                            selectPicFromLocal(mBinding.selectLogo);
                        }
                    }
                })
                .show();
    }

    @Override
    public void selectedPicture(List<String> list) {
        // Only the first selected path is kept. Because it is a local path, not one starting with
        // "/i", needUploadImgs will upload it on submit.
        if (list != null && list.size() > 0) {
            Log.e("选择的图片", list.size() + "   " + list.get(0));
            person.userInfo.setPicture(list.get(0));
            updateUI();
        }
    }

}
