/*
 * Lists the collaborating members passed in through ARouter and lets the user filter them by name.
 * onCreate injects memberList before anything else, builds the layout, shows the member count in
 * the title and fills a five-column grid from newList. A search action on the keyboard reruns the
 * filter. The filter rebuilds newList from memberList and pushes it to the same adapter, and
 * memberList itself is never changed here.
 */
package com.velteria.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.activity.BaseActivity;
import com.velteria.mine.MemberPersonlBinding;
import com.velteria.mine.R;
import com.velteria.mine.adapter.MineMutiRecyclerAdapter;
import com.velteria.patrol.vo.memberObject;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/mine/MemberPersonalActivity")
public class MemberPersonalActivity extends BaseActivity {
    @Autowired
    public List<memberObject> memberList;
    private MemberPersonlBinding binding;
    /**
     * Working copy shown by the adapter; each search clears and refills it instead of replacing
     * it.
     */
    public List<memberObject> newList = new LinkedList<>();
    private MineMutiRecyclerAdapter mineMutiRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the size call below, which needs memberList to be non-null.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        setCenterTitle("协同巡检人(" + memberList.size() + ")");
        initMotice();
    }

    private void initLayout() {
        binding = (MemberPersonlBinding) setView(R.layout.activity_member_personal);
        binding.searchContentEv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = v.getText().toString().trim();
                    // Only IME_ACTION_SEARCH triggers filtering. Returning true consumes that
                    // action, and other actions fall through to default handling.
                    setUpdata(s);
                    return true;
                }
                return false;
            }
        });
    }

    private void setUpdata(String keyword) {
        newList.clear();
        // An empty or all-space keyword restores the full list. Otherwise matching is a
        // case-sensitive substring test, so "an" keeps "Jane" but not "Anna".
        if (TextUtils.isEmpty(keyword)) {
            newList.addAll(memberList);
        } else {
            for (memberObject memberObject : memberList) {
                if (memberObject.getUsername().indexOf(keyword) != -1) {
                    newList.add(memberObject);
                }
            }
        }
        // The adapter exists only after initMotice has run, which onCreate does before any search
        // can be typed.
        mineMutiRecyclerAdapter.updateItems(newList);

    }

    @Override
    protected int getCenterTitle() {
        return 0;
    }

    @Override
    protected int getRightIcon() {
        return 0;
    }

    @Override
    protected int getRightTitle() {
        return 0;
    }

    @Override
    protected int getToolBarBg() {
        return 0;
    }

    private void initMotice() {
        newList.clear();
        newList.addAll(memberList);
        if (binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
            mineMutiRecyclerAdapter = new MineMutiRecyclerAdapter(newList);
            if (mineMutiRecyclerAdapter != null) {
                binding.recyclerView.setAdapter(mineMutiRecyclerAdapter);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hide the soft keyboard
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
