/*
 * Wraps the CRUD view model's requests for a fragment. Each protected request method shows a
 * loading dialog, fetches the view model again, issues the call and observes the returned LiveData
 * with the fragment as lifecycle owner. A result closes the dialog and is passed to the subclass's
 * commitSuccess, cast to R. Errors arrive through the stream registered in initViewModel, which
 * also closes the dialog and calls commitError.
 */
package com.solrelio.ecsp.uibase.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solrelio.ecsp.uibase.R;
import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;

/**
 * @Desc: Crud -> 主要封装一些 Crud 请求
 */

public abstract class CrudBaseFragment<R> extends BaseSelectPictureFragment {

    /**
     * Crud ViewModel
     */
    private BaseViewModel viewModel;

    /**
     * Fragment View创建完成
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets viewModel once the view exists; refresh skips its call while viewModel is still
        // null.
        initViewModel();
    }

    /**
     * 初始化Crud ViewModel
     */
    private void initViewModel() {

        // ViewModel 获取
        viewModel =  CrudViewModelHelper.getCrudViewModel(mContext);

        // 错误监听
        viewModel.error().observe(this, error -> {
            // Errors from every request land here, so the dialog opened by the request method is
            // closed before the subclass sees the error.
            dismissLoadingDialog();
            commitError(error);
        });

    }

    /*-------------------------------- RESTful 请求 -----------------------------------*/

    protected void show(String api, R resultClass) {
        // Each request keeps the same order: the dialog first, then a fresh initViewModel, then
        // the call. LiveData drops an observer bound to this fragment when the fragment is
        // destroyed.
        showLoadingDialog("正在获取数据");
        initViewModel();
        viewModel.show(api, resultClass).observe(this, r -> {
            dismissLoadingDialog();
            // The cast to the type variable R is unchecked, so a wrong result type shows up only
            // where commitSuccess uses the value.
            commitSuccess((R) r);
        });
    }

    protected void show(String api, RequestBody body, R resultClass) {
        showLoadingDialog("正在获取数据");
        initViewModel();
        viewModel.show(api, body, resultClass).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }


    protected void create(String api, R resultClass){
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(api, resultClass).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }

    protected void create(String api, R resultClass, boolean isBatch){
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(api, resultClass, isBatch).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }


    /**
     * obj is a payload of its own type T, independent of R, and is passed on as given.
     */
    protected <T> void create(String api,T obj, R resultClass){
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(api, obj, resultClass).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }

    protected <T> void create(String api,T obj, R resultClass, boolean isBatch){
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(api, obj, resultClass, isBatch).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }


    /**
     * The result class argument has type T here, but the observed value is still cast to R for
     * commitSuccess.
     */
    protected <T> void create(String api, RequestBody body, T resultClass){
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(api, body, resultClass).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }

    protected void refresh(){
        if(viewModel != null){
            viewModel.refresh();
        }
    }

    private void count(String api) {
        initViewModel();
        viewModel.count(api).observe(this, r -> {
            // 请求成功
        });
    }

    /**
     * Shows the deleting dialog. On a result it closes the dialog and shows the success text
     * through ErrorToast, without calling commitSuccess.
     */
    private void remove(String api) {
        showLoadingDialog("正在删除");
        initViewModel();
        viewModel.remove(api).observe(this, str -> {
            dismissLoadingDialog();
            ErrorToast("删除成功");
        });
    }

    protected void update(String api, R resultClass) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.update(api, resultClass).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }

    /**
     * This overload calls update1 on the view model, while the other two update overloads call
     * update.
     */
    protected void update(String api, R resultClass, boolean isSingle) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.update1(api, resultClass, isSingle).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }

    protected void update(String api, R resultClass, boolean isSingle, boolean isBatch) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.update(api, resultClass, isSingle, isBatch).observe(this, r -> {
            dismissLoadingDialog();
            commitSuccess((R) r);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs the view model's own teardown after the fragment's teardown.
        viewModel.onDestroy();
    }

    /*-------------------------------- 接口回调 -----------------------------------*/

    /**
     * Crud请求成功后回调
     * @param r
     */
    protected abstract void commitSuccess(R result);

    /**
     * Crud请求失败后回调
     * @param error
     */
    protected abstract void commitError(Object error);

}
