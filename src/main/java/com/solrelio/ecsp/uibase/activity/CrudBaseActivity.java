/*
 * Runs show, create, update and remove requests through a view model from CrudViewModelHelper and
 * turns their results into callbacks. Each request method shows a loading dialog, calls
 * initViewModel again, then observes the returned result with this activity as owner; a value
 * dismisses the dialog and reaches commitSuccess cast to R. Errors arrive on the view model's
 * error() stream, which dismisses the dialog and calls commitError. onDestroy hands cleanup to the
 * view model.
 */
package com.solrelio.ecsp.uibase.activity;

import android.os.Bundle;

import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;

//自定义显示与提交视图结构的基类
public abstract class CrudBaseActivity<R> extends BaseSelectPictureActivity {
    /**
     * Replaced on every initViewModel call, so refresh and onDestroy act on the instance fetched
     * for the latest request.
     */
    private BaseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        //初始化CRUD封装类
        viewModel = CrudViewModelHelper.getCrudViewModel(this);

        //添加错误信息改变的监听
        viewModel.error().observe(this, errorObject -> {
            // Dismissing first means a failed request never leaves the loading dialog on screen
            // before the subclass handles the error.
            dismissLoadingDialog();
            commitError(errorObject);
        });
    }

    /**
     * 显示接口
     *
     * @param url      数据存取路径
     * @param qsEntity 数据类型
     */
    protected void show(String url, R qsEntity) {
        // The dialog goes up before the view model is fetched, and only the observer below or the
        // error observer closes it.
        showLoadingDialog("正在获取数据");
        initViewModel();
        viewModel.show(url, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            // The cast to R is unchecked because of erasure; a response of the wrong type fails
            // with ClassCastException only where the subclass uses it as its concrete type.
            commitSuccess((R) response);
        });
    }

    protected void show(String url, RequestBody requestBody, R qsEntity) {
        showLoadingDialog("正在获取数据");
        initViewModel();
        viewModel.show(url, requestBody, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    protected void create(String url, R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(url, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    protected void create(String url, R qsEntity, boolean firstLoading) {
        showLoadingDialog("正在提交");
        initViewModel();
        // firstLoading is passed straight to the view model; this class never reads it.
        viewModel.create(url, qsEntity, firstLoading).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    //带返回参数的
    protected <T> void create(String url, T t, R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(url, t, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    //带返回参数的
    protected <T> void createNoField(String url, T t, R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.createNoField(url, t, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    protected <T> void create(String url, T t, R qsEntity, boolean firstLoading) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(url, t, qsEntity, firstLoading).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    //带返回参数的
    protected <T> void create(String url, RequestBody requestBody, T t) {
        showLoadingDialog("正在提交");
        initViewModel();
        // Here the request entity is T, yet the response is still cast to R for commitSuccess.
        viewModel.create(url, requestBody, t).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    protected void refresh() {
        // Null only before onCreate has run initViewModel.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    private void count(String url) {
        initViewModel();
        viewModel.count(url).observe(this, response -> {
        });
    }

    private void remove(String url) {
        showLoadingDialog("正在删除");
        initViewModel();
        viewModel.remove(url).observe(this, response -> {
            dismissLoadingDialog();
            // A successful removal shows a toast through ErrorToast instead of calling
            // commitSuccess.
            ErrorToast("删除成功");
        });
    }

    protected void update(String url, R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.update(url, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    protected void update(String url, R qsEntity, boolean isPost) {
        showLoadingDialog("正在提交");
        initViewModel();
        // This overload goes to the view model's update1, while the four-argument one calls
        // update.
        viewModel.update1(url, qsEntity, isPost).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    //带返回参数的
    protected void update(String url, R qsEntity, boolean isPost, boolean b) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.update(url, qsEntity, isPost, b).observe(this, response -> {
            dismissLoadingDialog();
            commitSuccess((R) response);
        });
    }

    //提交成功后需要动作
    abstract protected void commitSuccess(R result);

    //提交失败后需要动作
    abstract protected void commitError(Object error);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, then the view model is told to clean up.
        viewModel.onDestroy();
    }
}
