package com.velteria.viewfactory.activity;

import android.os.Bundle;

import com.solrelio.ecsp.uibase.activity.CrudBaseActivity;
import com.velteria.viewfactory.R;

public abstract class V3CrudActivity<T> extends CrudBaseActivity<T> {
    /** Extra (route parameter) naming the project space a screen works in. */
    public static final String PROJECT_SPACEID_KEY = "projectSpaceId";

    /** Project space the screen works in, if it was opened for one. */
    protected String getProjectSpaceId() {
        return null;
    }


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
