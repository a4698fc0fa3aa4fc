/*
 * Holds the filter state for a searchable list made of one text box and four pop-up selectors:
 * object, post, user and plan number. After withSnapViewPopHelper is called,
 * updateSearchFilterViews binds each view to a pop-up that loads its options from a network
 * endpoint. Each text change or selection rebuilds one Filter field, then pushes all five current
 * filters to the single registered listener. A null filter means that criterion is not applied.
 */
package com.velteria.patrol.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.solrelio.ecsp.uibase.entity.TabDataListVo;
import com.solrelio.ecsp.uibase.view.EditTextWithDel;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.request.RequestHelper;
import com.velteria.basecommonlibrary.network.CommonNetApi;
import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.patrol.R;
import com.velteria.patrol.network.PatrolNetApi;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.patrol.vo.PlanNumberVo;
import com.velteria.viewfactory.utils.SnapViewPopHelper;
import com.velteria.viewfactory.views.EditViewPfScL;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.popwindow.MutiListPopWindowHelper;
import com.velteria.viewfactory.vo.UserListItem;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import network.NetApi;

public class ConfiigSearchFilterHelper {

    /**
     * Created lazily by the private Instance(); because the constructor is public, callers can
     * still make independent helpers.
     */
    private static ConfiigSearchFilterHelper instance;

    public MutiListPopWindowHelper installeRegionSelector;

    private SnapView objectSnapView;

    private SnapView postSnapView; //岗位

    private SnapView userSnapView;

    private SnapView numSnapView; //计划编号


    private EditViewPfScL searchEv;


    /**
     * Each filter keeps the last choice for its criterion and is null when that criterion is
     * cleared.
     */
    private Filter searchFilter;
    private Filter objectFilter;

    private Filter postFilter; //岗位
    private Filter userFilter;

    private Filter numFilter; //计划编号

    /**
     * Holds at most one listener; registering a new one replaces the old one.
     */
    private ConfigFilterChangeListener searchFilterChangeListener;

    /**
     * Must be set through withSnapViewPopHelper before updateSearchFilterViews, because every
     * init*Pop method reads its activity and builds its pop-up through it.
     */
    private SnapViewPopHelper snapViewPopHelper;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    private static ConfiigSearchFilterHelper Instance() {
        if (instance == null) {
            synchronized (ConfiigSearchFilterHelper.class) {
                if (instance == null) {
                    instance = new ConfiigSearchFilterHelper();
                }
            }
        }
        return instance;
    }

    public ConfiigSearchFilterHelper withSnapViewPopHelper(SnapViewPopHelper snapViewPopHelper) {
        this.snapViewPopHelper = snapViewPopHelper;
        return this;
    }

    /**
     * Stores all views before the init methods read them. Calling it again rebinds new views but
     * keeps the existing filter fields, so earlier selections still appear in the next callback.
     */
    public ConfiigSearchFilterHelper updateSearchFilterViews(SnapView objectSnapView, SnapView postSnapView, SnapView userSnapView, SnapView numSnapView, EditViewPfScL searchEv){
        this.objectSnapView = objectSnapView;
        this.postSnapView = postSnapView;
        this.userSnapView = userSnapView;
        this.numSnapView = numSnapView;
        this.searchEv = searchEv;
        initObjectPop();
        initPostPop();
        initUserPop();
        initNumPop();
        initSearchViews();
        return this;
    }


    private void initSearchViews() {
        searchEv.setTextChangeListener(new EditTextWithDel.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the name filter; otherwise the raw text becomes a LIKE filter,
                // so typing "pump" gives requestFilterLIKE("name", "pump").
                String value = s.toString();
                if (TextUtils.isEmpty(value)) {
                    searchFilter = null;
                } else {
                    searchFilter = RequestHelper.requestFilterLIKE("name",
                            value);
                }
                // Fires after every edit, and each time the listener receives all five filters.
                if (searchFilterChangeListener != null) {
                    searchFilterChangeListener.onSearchFilterChanged(searchFilter, objectFilter,postFilter, userFilter, numFilter);
                }
            }
        });
    }

    /**
     * Sets the label to the tip, then builds a pop-up from the inspect-object endpoint. loadAfter
     * prepares the rows, and onSelectFinish turns the chosen row into objectFilter.
     */
    private void initObjectPop() {

        String tip = snapViewPopHelper.activity.getString(R.string.object_name);
        objectSnapView.setSnapText(tip);
        snapViewPopHelper.createSnapViewPopObject(objectSnapView, PatrolNetApi.INSPECT_OBJECT_LIST, true,
                new InspectManageVo(),
                new MutiListPopWindowHelper.DownLoadListener<InspectManageVo>() {
                    @Override
                    public void loadAfter(List<InspectManageVo> datas) {
                        // Each row gets its list index as pos and its name as display text; null
                        // or empty lists are left unchanged.
                        if (datas != null && datas.size() > 0)
                            for (int i = 0; i < datas.size(); i++) {
                                InspectManageVo vo = datas.get(i);
                                vo.setPos(i);
                                vo.setShowName(vo.getName());
                            }
                    }
                },
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onSelectFinish(Map<Integer, TabDataListVo> tabDataMap) {
                        TabDataListVo vo = tabDataMap.get(0);
                        String value = vo.getId();
                        // When the chosen show name equals the fixed string constant (ignoring
                        // case), the label goes back to the tip; otherwise it shows the chosen
                        // name.
                        if(vo.getShowName().equalsIgnoreCase("\u5168\u90e8")) {
                            objectSnapView.setSnapText(tip);
                        } else {
                            objectSnapView.setSnapText(vo.getShowName());
                        }

                        // The filter depends only on the id, separately from the label check: an
                        // empty id clears it, and any other id builds a LIKE filter on miObjectId.
                        if (TextUtils.isEmpty(value)) {
                            objectFilter = null;
                        } else {
                            objectFilter = RequestHelper.requestFilterLIKE("miObjectId",
                                    value);
                        }
                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSearchFilterChanged(searchFilter, objectFilter,postFilter, userFilter, numFilter);
                        }
                    }

                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }
                });
    }



    /**
     * Follows the object selector's flow, but loads from the post list endpoint and builds an
     * equality filter on planExePositionId instead of a LIKE filter.
     */
    private void initPostPop() {

        String tip = snapViewPopHelper.activity.getString(R.string.post_name);
        postSnapView.setSnapText(tip);
        snapViewPopHelper.createSnapViewPopPost(postSnapView, CommonNetApi.POST_LIST, true,
                new PostVo(),
                new MutiListPopWindowHelper.DownLoadListener<PostVo>() {
                    @Override
                    public void loadAfter(List<PostVo> datas) {
                        if (datas != null && datas.size() > 0)
                            for (int i = 0; i < datas.size(); i++) {
                                PostVo vo = datas.get(i);
                                vo.setPos(i);
                                vo.setShowName(vo.getName());
                            }
                    }
                },
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onSelectFinish(Map<Integer, TabDataListVo> tabDataMap) {
                        TabDataListVo vo = tabDataMap.get(0);
                        String value = vo.getId();
                        if(vo.getShowName().equalsIgnoreCase("\u5168\u90e8")) {
                            postSnapView.setSnapText(tip);
                        } else {
                            postSnapView.setSnapText(vo.getShowName());
                        }

                        if (TextUtils.isEmpty(value)) {
                            postFilter = null;
                        } else {
                            postFilter = RequestHelper.requestFilterEquals("planExePositionId",
                                    value);
                        }

                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSearchFilterChanged(searchFilter, objectFilter,postFilter, userFilter, numFilter);
                        }
                    }

                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }
                });
    }

    /**
     * Follows the same flow, but the rows are sorted first. Each row then takes its id and show
     * name from the nested user info, which is what onSelectFinish reads through getId and
     * getShowName.
     */
    private void initUserPop() {


        String tip = snapViewPopHelper.activity.getString(R.string.patrol_user_model);
        userSnapView.setSnapText(tip);
        snapViewPopHelper.createSnapViewPop(userSnapView, NetApi.INSPERCT_MEMBER_LIST, true, "user",
                new UserListItem(),
                new MutiListPopWindowHelper.DownLoadListener<UserListItem>() {
                    @Override
                    public void loadAfter(List<UserListItem> datas) {
                        if (datas != null && datas.size() > 0) {
                            // Orders rows by username using a Chinese-locale Collator instead of
                            // raw character codes; the Collator is fetched again on every
                            // comparison.
                            Collections.sort(datas, new Comparator<UserListItem>() {
                                @Override
                                public int compare(UserListItem o1, UserListItem o2) {

                                    String lengthType1 = o1.getUserInfo().getUsername();
                                    String lengthType2 = o2.getUserInfo().getUsername();

                                    Collator instance = Collator.getInstance(Locale.CHINESE);
                                    int compare = instance.compare(lengthType1, lengthType2);

                                    return compare;
                                }
                            });
                            // Positions are assigned after sorting, so pos follows the sorted
                            // order.
                            for (int i = 0; i < datas.size(); i++) {
                                UserListItem vo = datas.get(i);
                                vo.setPos(i);
                                vo.setId(vo.getUserInfo().getUserId());
                                vo.setShowName(vo.getUserInfo().getUsername());
                            }
                        }
                    }
                },
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onSelectFinish(Map<Integer, TabDataListVo> tabDataMap) {
                        TabDataListVo vo = tabDataMap.get(0);
                        String value = vo.getId();

                        if (TextUtils.isEmpty(value)) {
                            userFilter = null;
                        } else {
                            userFilter = RequestHelper.requestFilterEquals("userId",
                                    value);
                        }
                        if(vo.getShowName().equalsIgnoreCase("\u5168\u90e8")) {
                            userSnapView.setSnapText(tip);
                        } else {
                            userSnapView.setSnapText(vo.getShowName());
                        }

                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSearchFilterChanged(searchFilter, objectFilter,postFilter, userFilter, numFilter);
                        }
                    }

                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }
                });
    }

    /**
     * Rows show the plan number as text, and the filter is built from that text rather than from
     * an id.
     */
    private void initNumPop() {


        String tip = snapViewPopHelper.activity.getString(R.string.num_name);
        numSnapView.setSnapText(tip);
        snapViewPopHelper.createSnapViewPopPlanNum(numSnapView, PatrolNetApi.PLAN_NUMBER, true, new PlanNumberVo(),
                new MutiListPopWindowHelper.DownLoadListener<PlanNumberVo>() {
                    @Override
                    public void loadAfter(List<PlanNumberVo> datas) {
                        if (datas != null && datas.size() > 0)
                            for (int i = 0; i < datas.size(); i++) {
                                PlanNumberVo vo = datas.get(i);
                                vo.setPos(i);
                                // Appending "" turns the plan number into its string form, for
                                // example 12 into "12", which onSelectFinish later parses back.
                                vo.setShowName(vo.getPlanNumber() + "");
                            }
                    }
                },
                new MutiListPopWindowHelper.PopListItemClickListener() {
                    @Override
                    public void onSelectFinish(Map<Integer, TabDataListVo> tabDataMap) {
                        TabDataListVo vo = tabDataMap.get(0);
                        String value= vo.getShowName();

                        if(value.equalsIgnoreCase("\u5168\u90e8")) {
                            numSnapView.setSnapText(tip);
                        } else {
                            numSnapView.setSnapText(value);
                        }

                        // Empty text or the fixed constant clears the filter; any other value is
                        // parsed as an int, so "12" gives an equality filter of planNumber = 12.
                        if (TextUtils.isEmpty(value)||value.equalsIgnoreCase("\u5168\u90e8")) {
                            numFilter = null;
                        } else {
                            numFilter = RequestHelper.requestFilterEquals("planNumber",
                                    Integer.parseInt(value));
                        }

                        if (searchFilterChangeListener != null) {
                            searchFilterChangeListener.onSearchFilterChanged(searchFilter, objectFilter,postFilter, userFilter, numFilter);
                        }
                    }

                    @Override
                    public void onPopListItemClick(View view, int tab, int position, Object data) {

                    }
                });
    }



    /**
     * Registering immediately delivers the current filters, so a new listener starts in step with
     * selections made before it was attached; passing null only clears the listener.
     */
    public void registSearchFilterChangeListener(ConfigFilterChangeListener listener) {
        searchFilterChangeListener = listener;
        if (searchFilterChangeListener != null) {
            searchFilterChangeListener.onSearchFilterChanged(searchFilter, objectFilter,postFilter, userFilter, numFilter);
        }
    }

    /**
     * Changes after this still update the filter fields, and the next registration receives the
     * accumulated state.
     */
    public void unRegistSearchFilterChangeListener() {
        searchFilterChangeListener = null;
    }

    /**
     * All five filters arrive together, and any of them may be null when its criterion is unset.
     */
    public interface ConfigFilterChangeListener {
        public void onSearchFilterChanged(Filter searchFilter, Filter objectFilter, Filter postFilter,
                                          Filter userFilter, Filter numFilter);
    }

    /**
     * Since init is empty, a new helper has null views and filters until withSnapViewPopHelper and
     * updateSearchFilterViews have been called.
     */
    public ConfiigSearchFilterHelper() {
        init();
    }

    private void init() {

    }

}
