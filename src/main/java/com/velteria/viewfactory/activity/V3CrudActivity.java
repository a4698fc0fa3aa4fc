package com.velteria.viewfactory.activity;

import android.os.Bundle;

import com.solrelio.ecsp.uibase.activity.CrudBaseActivity;
import com.velteria.viewfactory.R;

public abstract class V3CrudActivity<T> extends CrudBaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen of this type gets the color_text_f2 content background.
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
