/*
 * Concrete binding for the add-person layout, filling the name, sex, department, birthday and
 * email form fields from a PersonVO and its user info. setItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and zeroes
 * the flags under the lock. If either bit was set, it reads the values and hands them to
 * DataBindingV3Adapter. The mobile field, tip text and logo are held by the base class but never
 * written here.
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.basecommonlibrary.vo.UserInformation;
import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

public class CommonAddPersonBindingImpl extends CommonAddPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expression, so they get fixed slots 6 to 8. The
        // five bound fields are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_mobile_layout, 6);
        sViewsWithIds.put(R.id.tip_tv, 7);
        sViewsWithIds.put(R.id.select_logo, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CommonAddPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 name, 2 sex, 3 department, 4 birthday, 5 email, 6 mobile, 7 tip
        // and 8 logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonAddPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, slot 4 becomes
        // birthdayLayout and slot 3 becomes departmentLayout.
        super(bindingComponent, root, 0
            , (FormTipEditView) bindings[4]
            , (FormTipEditView) bindings[3]
            , (FormTipEditView) bindings[5]
            , (FormTipEditView) bindings[6]
            , (FormTipEditView) bindings[1]
            , (FormTipEditView) bindings[2]
            , (RoundImageView) bindings[8]
            , (TextViewPfScR) bindings[7]
            );
        // Only views with bound expressions have their lookup tags cleared.
        this.birthdayLayout.setTag(null);
        this.departmentLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.personNameLayout.setTag(null);
        this.personSexLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones start value. The constructor's first pass
                // therefore passes null to every bound field until an item arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PersonVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PersonVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemUserInfoSex = null;
        String itemBaseOrgName = null;
        String itemUserInfoUsername = null;
        String itemUserInfoEmail = null;
        UserInformation itemUserInfo = null;
        PersonVO item = mItem;
        Long itemUserInfoBirthdayGet = null;

        // Either the item bit or the full-refresh bit triggers the reads and writes. For example,
        // invalidateAll gives 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {



                // baseOrgName is read whenever the item exists, even if userInfo is null. In that
                // case sex, username, birthday and email stay null.
                if (item != null) {
                    // read item.userInfo
                    itemUserInfo = item.getUserInfo();
                    // read item.baseOrgName
                    itemBaseOrgName = item.getBaseOrgName();
                }


                if (itemUserInfo != null) {
                    // read item.userInfo.sexShow
                    itemUserInfoSex = itemUserInfo.getSexShow();
                    // read item.userInfo.username
                    itemUserInfoUsername = itemUserInfo.getUsername();
                    // read item.userInfo.birthday
                    itemUserInfoBirthdayGet = itemUserInfo.getBirthday();
                    // read item.userInfo.email
                    itemUserInfoEmail = itemUserInfo.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Birthday goes to the date adapter as a nullable Long, while the other four fields
            // get strings.
            DataBindingV3Adapter.formEditDate(this.birthdayLayout, itemUserInfoBirthdayGet);
            DataBindingV3Adapter.formEditText(this.departmentLayout, itemBaseOrgName);
            DataBindingV3Adapter.formEditText(this.emailLayout, itemUserInfoEmail);
            DataBindingV3Adapter.formEditText(this.personNameLayout, itemUserInfoUsername);
            DataBindingV3Adapter.formEditText(this.personSexLayout, itemUserInfoSex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
