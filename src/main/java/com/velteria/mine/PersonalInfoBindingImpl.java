/*
 * Fills the personal info form from a UserInformation item. setItem stores the item, sets dirty
 * bit 0x1, notifies observers and requests a rebind. executeBindings takes a snapshot of the dirty
 * bits and, when bit 0x1 or 0x2 is set, reads the phone, birthday, email, username and sex text
 * from the item. It then pushes them through DataBindingV3Adapter into five form views. The
 * portrait view is mapped but receives no value here.
 */
package com.velteria.mine;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.mine.entity.UserInformation;

public class PersonalInfoBindingImpl extends PersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only the portrait view needs an id lookup; slots 0 to
        // 5 come from views that carry binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person_portrail_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root at 0, the five edit views at 1 to 5 and the portrait at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: name is slot 1, mobile 2, sex 3, birthday 4 and
        // email 5.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.FormTipImg) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            );
        this.birthdayLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personMobileLayout.setTag(null);
        this.personNameLayout.setTag(null);
        this.personSexLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests the mask 0x3, so either this bit
                // or the item bit forces a full refresh.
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
            setItem((UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserInformation Item) {
        this.mItem = Item;
        // The bit is set under the lock before the rebind is requested, so the scheduled
        // executeBindings sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told first, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        // The item is read once into a local, so all five values come from the same object.
        com.velteria.mine.entity.UserInformation item = mItem;
        java.lang.Long itemBirthday = null;
        java.lang.String itemEmail = null;
        java.lang.String itemUsername = null;
        java.lang.String itemSexShow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, and each adapter call below receives
                // null.
                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.birthday
                    itemBirthday = item.getBirthday();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.username
                    itemUsername = item.getUsername();
                    // read item.sexShow
                    itemSexShow = item.getSexShow();
                }
        }
        // After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1 is non-zero, so the values are
        // pushed; with the flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Birthday is a Long and goes through formEditDate; the other four values are strings
            // and go through formEditText.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditDate(this.birthdayLayout, itemBirthday);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.emailLayout, itemEmail);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.personMobileLayout, itemPhone);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.personNameLayout, itemUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.personSexLayout, itemSexShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
