/*
 * Base for CRUD fragments that sets the content background to the color_text_f2 color resource
 * once the base fragment's view setup has run.
 */
package com.velteria.viewfactory.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solrelio.ecsp.uibase.fragment.CrudBaseFragment;
import com.velteria.viewfactory.R;

public abstract class V3CrudFragment<T> extends CrudBaseFragment<T> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentBackground(R.color.color_text_f2);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
