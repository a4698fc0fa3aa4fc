package com.velteria.viewfactory.views.dialog;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.norvonor.base.network.crud.viewmodel.CrudListViewModel;
import com.norvonor.base.network.offLine.repository.CrudRepository;
import com.solrelio.ecsp.uibase.Interface.RecyclerViewItemClickListener;
import com.solrelio.ecsp.uibase.R;
import com.velteria.storage.xml.UserSpXML;
import com.velteria.viewfactory.adapter.TabUserListAdapter;
import com.velteria.viewfactory.vo.UserListItem;

import java.util.ArrayList;
import java.util.List;

import network.NetApi;

/**
 * Dialog to pick one inspection member of the user's enterprise (e.g. whom to hand a work order):
 * the member list is loaded when the dialog opens, the member with userId starts checked, a tap
 * checks one row and "确定" reports the checked member.
 */
public class RadioListDialog extends Dialog {

    public interface OnOkClickListener {
        void OnOkClick(UserListItem userInfo);
    }

    public RadioListDialog(Context context) {
        super(context, R.style.tip_dialog_style);
    }

    public static class Builder {
        private final Context context;
        private final String userId;
        private OnOkClickListener onOkClickListener;

        public Builder(Context context, String userId) {
            this.context = context;
            this.userId = userId;
        }

        public Builder setOnOkClickListener(OnOkClickListener listener) {
            this.onOkClickListener = listener;
            return this;
        }

        public RadioListDialog create() {
            final RadioListDialog dialog = new RadioListDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            TextView title = new TextView(context);
            title.setText("选择人员");
            title.setGravity(Gravity.CENTER);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad);
            root.addView(title);

            RecyclerView list = new RecyclerView(context);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            list.setLayoutManager(manager);
            final TabUserListAdapter adapter = new TabUserListAdapter(manager);
            adapter.setOnSelectedListener(new RecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    List<UserListItem> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(i == position);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            list.setAdapter(adapter);
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (300 * context.getResources().getDisplayMetrics().density)));

            LinearLayout buttons = new LinearLayout(context);
            TextView cancel = button("取消", pad);
            TextView ok = button("确定", pad);
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (UserListItem item : adapter.getData()) {
                        if (item.isCheck()) {
                            dialog.dismiss();
                            if (onOkClickListener != null) {
                                onOkClickListener.OnOkClick(item);
                            }
                            return;
                        }
                    }
                }
            });
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            CrudListViewModel viewModel = new CrudListViewModel(CrudRepository.getInstance(context));
            Filter[] filters = {RequestHelper.requestFilterEquals("spaceId", UserSpXML.getEnterpriseSpaceId(context))};
            viewModel.pullList(NetApi.INSPERCT_MEMBER_LIST, filters, Integer.MAX_VALUE, new UserListItem())
                    .observeForever(new Observer<List>() {
                        @Override
                        public void onChanged(@Nullable List rows) {
                            List<UserListItem> members = new ArrayList<>();
                            if (rows != null) {
                                for (Object row : rows) {
                                    UserListItem member = (UserListItem) row;
                                    member.setCheck(userId != null && member.getUserInfo() != null
                                            && userId.equals(member.getUserInfo().getUserId()));
                                    members.add(member);
                                }
                            }
                            adapter.setData(members);
                        }
                    });
            viewModel.refresh();
            return dialog;
        }

        public RadioListDialog show() {
            RadioListDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private TextView button(String text, int pad) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }
    }
}
