/*
 * Routes requests through a view model from CrudViewModelHelper: each method shows a loading
 * dialog, fetches the view model again, and observes the result with this activity as owner.
 * Results of show requests go to showSuccess, while create and update results go to commitSuccess,
 * both cast to R. Errors from the view model's error() stream dismiss the dialog and reach
 * commitError. onDestroy passes cleanup to the view model.
 */
package com.solrelio.ecsp.uibase.activity;

import android.os.Bundle;

import com.norvonor.base.network.crud.request.RequestBody;
import com.norvonor.base.network.crud.viewmodel.BaseViewModel;
import com.norvonor.base.network.crud.viewmodel.CrudViewModelHelper;

public abstract class CrudBaseFaceActivity<R> extends BaseSelectPictureActivity {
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
        // Re-run before every request, so viewModel always holds the instance fetched most
        // recently.
        viewModel = CrudViewModelHelper.getCrudViewModel(this);
        viewModel.error().observe(this, errorObject -> {
            dismissLoadingDialog();
            commitError(errorObject);
        });
    }

    protected void show(String url, R qsEntity) {
        showLoadingDialog("正在获取数据");
        initViewModel();
        viewModel.show(url, qsEntity).observe(this, response -> {
            dismissLoadingDialog();
            // Display results go to showSuccess rather than commitSuccess, so subclasses can tell
            // a fetch from a submission.
            showSuccess((R)response);
        });
    }

    protected void show(String url, RequestBody requestBody, R qsEntity) {
        showLoadingDialog("正在获取数据");
        initViewModel();
        viewModel.show(url, requestBody, qsEntity).observe(this, respose -> {
            dismissLoadingDialog();
            showSuccess((R)respose);
        });
    }

    protected void create(String url, R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(url, qsEntity).observe(this, respose -> {
            dismissLoadingDialog();
            commitSuccess((R)respose);
        });
    }
    //带返回参数的
    protected <T>void create(String url, T t,R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        // This three-argument create calls the view model's creates, not its create.
        viewModel.creates(url, t,qsEntity).observe(this, respose -> {
            dismissLoadingDialog();
            commitSuccess((R)respose);
        });
    }
    //带返回参数的
    protected <T>void create(String url, T t,R qsEntity,boolean firstLoading) {
        showLoadingDialog("正在提交");
        initViewModel();
        // firstLoading is passed through unchanged.
        viewModel.create(url, t,qsEntity,firstLoading).observe(this, respose -> {
            dismissLoadingDialog();
            commitSuccess((R)respose);
        });
    }

    //带返回参数的
    protected <T>void create(String url, RequestBody requestBody,T t) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.create(url, requestBody,t).observe(this, respose -> {
            dismissLoadingDialog();
            commitSuccess((R)respose);
        });
    }

    protected void refresh() {
        // Acts on the view model fetched most recently; null only before onCreate.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    private void count(String url) {
        initViewModel();
        viewModel.count(url).observe(this, respose -> {

        });
    }

    private void remove(String url) {
        showLoadingDialog("正在删除");
        initViewModel();
        viewModel.remove(url).observe(this, respose -> {
            dismissLoadingDialog();
            // A successful removal shows a toast through ErrorToast rather than reaching any
            // callback.
            ErrorToast("删除成功");
        });
    }

    protected void update(String url, R qsEntity) {
        showLoadingDialog("正在提交");
        initViewModel();
        viewModel.update(url, qsEntity).observe(this, respose -> {
            dismissLoadingDialog();
            commitSuccess((R)respose);
        });
    }
    //提交成功后需要动作
    abstract protected void commitSuccess(R result);

    //数据显示完成
    abstract protected void showSuccess(R t);

    //提交失败后需要动作
    abstract protected void commitError(Object error);

    //数据显示失败后需要动作
    abstract protected void showError(Object exceptionOrResponse);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the view model's cleanup.
        viewModel.onDestroy();
    }

}
