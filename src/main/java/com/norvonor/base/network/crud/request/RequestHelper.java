/*
 * Builds the request bodies and filter arrays that the CRUD network layer sends, using static
 * factory methods with no shared state. Each body-building method creates a RequestBody, fills its
 * request data through one of the private createBaseRequestData overloads, and may attach the
 * object, filters, paging or sorts. Every base request data gets the same five CommonInfo entries,
 * which are read from UserSpXML at call time, and a filter array that passes through mergeFilters.
 * Filter helpers return either a single Filter or a one-element array, and callers pass these into
 * the list and filter request builders.
 */
package com.norvonor.base.network.crud.request;

import com.norvonor.base.network.crud.http.Alter;
import com.norvonor.base.network.crud.http.CommonInfo;
import com.norvonor.base.network.crud.http.CrudType;
import com.norvonor.base.network.crud.http.Field;
import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Operator;
import com.norvonor.base.network.crud.http.Page;
import com.norvonor.base.network.crud.http.RequestData;
import com.norvonor.base.network.crud.http.Sort;
import com.norvonor.base.utils.BaseResourceManager;
import com.velteria.storage.xml.UserSpXML;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RequestHelper {
    /**
     * A null obj gives request data with no fields array, because the class is only looked up when
     * obj is non-null.
     */
    public static <T> RequestBody requestCreate(T obj) {
        RequestBody requestBody = new RequestBody();
        requestBody.setObj(obj);
        requestBody.setD(createBaseRequestData(obj == null ? null : obj.getClass()));
        return requestBody;
    }

    /**
     * Only the object is set; the body gets no request data, so it carries no common info, filters
     * or fields.
     */
    public static <T, R> RequestBody requestCreates(T obj, R clazz) {
        RequestBody requestBody = new RequestBody();
        requestBody.setObj(obj);
        return requestBody;
    }

    /**
     * The field list comes from the runtime class of the clazz argument, not from obj, so clazz
     * must be non-null.
     */
    public static <T, R> RequestBody requestCreate(T obj, R clazz) {
        RequestBody requestBody = new RequestBody();
        RequestData data = createBaseRequestData(clazz.getClass());
        requestBody.setObj(obj);
        requestBody.setD(data);
        return requestBody;
    }

    /**
     * The object goes into the list slot via setObjlist, while the field names still come from the
     * object's runtime class.
     */
    public static <T> RequestBody requestListCreate(T obj) {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(obj == null ? null : obj.getClass()));
        requestBody.setObjlist(obj);
        return requestBody;
    }

    /**
     * Uses the no-class base data, so no fields array and no sorts are set.
     */
    public static <T, R> RequestBody requestCreateNoField(T obj) {
        RequestBody requestBody = new RequestBody();
        RequestData data = createBaseRequestData();
        requestBody.setObj(obj);
        requestBody.setD(data);
        return requestBody;
    }

    /**
     * obj must be non-null because its class is read directly for the field list.
     */
    public static <T> RequestBody requestUpdate(T obj) {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(obj.getClass()));
        requestBody.setObj(obj);
        return requestBody;
    }

    /**
     * isNotAll is passed as the isAll flag, so field names are sent only when it is true, and the
     * "ct" sorts are always set.
     */
    public static <T> RequestBody requestUpdate(T obj, boolean isNotAll) {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(obj.getClass(), isNotAll));
        requestBody.setObj(obj);
        return requestBody;
    }

    /**
     * Carries only base data: the common info and the default "st" filter, with no object and no
     * fields.
     */
    public static <T> RequestBody requestRemove() {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(null));
        return requestBody;
    }

    public static <T> RequestBody requestShow(T obj) {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(obj.getClass()));
        requestBody.setObj(obj);
        return requestBody;
    }

    /**
     * The same as requestShow, but with null passed for the class, so no field names are sent.
     */
    public static <T> RequestBody requestShowNoFild(T obj) {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(null));
        requestBody.setObj(obj);
        return requestBody;
    }

    /**
     * obj is used only to derive field names and is not attached to the body; the given filters
     * replace the default filter array, with the "st" filter appended.
     */
    public static <T> RequestBody requestWithFilters(T obj, Filter[] filters) {
        RequestBody requestBody = new RequestBody();
        RequestData requestData = createBaseRequestData(obj.getClass());
        requestData.filters = mergeFilters(filters);
        requestBody.setD(requestData);
        return requestBody;
    }

    /**
     * Fields come from clazz's runtime class while obj is attached as the body object.
     */
    public static <T> RequestBody requestWithFilters(T obj, Filter[] filters, T clazz) {
        RequestBody requestBody = new RequestBody();
        RequestData requestData = createBaseRequestData(clazz.getClass());
        requestData.filters = mergeFilters(filters);
        requestBody.setD(requestData);
        requestBody.setObj(obj);
        return requestBody;
    }

    public static <T> RequestBody requestWithFilters(Filter[] filters) {
        RequestBody requestBody = new RequestBody();
        RequestData requestData = createBaseRequestData(null);
        requestData.filters = mergeFilters(filters);
        requestBody.setD(requestData);
        return requestBody;
    }

    /**
     * Builds the same body as requestRemove.
     */
    public static RequestBody requestCount() {
        RequestBody requestBody = new RequestBody();
        requestBody.setD(createBaseRequestData(null));
        return requestBody;
    }

    /**
     * Uses the four-argument Filter constructor; a call with a String value resolves to the String
     * overload further down instead.
     */
    public static Filter requestFilterEquals(String field, Object value) {
        return new Filter(field, Operator.EQUALS, value, null);
    }

    public static Filter requestFilterNE(String field, Object value) {
        return requestFilter(field, Operator.NE, value, null, null);
    }

    public static Filter requestFilterGT(String field, Object value) {
        return requestFilter(field, Operator.GT, value, null, null);
    }

    public static Filter requestFilterLT(String field, Object value) {
        return requestFilter(field, Operator.LT, value, null, null);
    }

    public static Filter requestFilterGTE(String field, Object value) {
        return requestFilter(field, Operator.GTE, value, null, null);
    }

    public static Filter requestFilterBetween(String field, Object value1, Object value2) {
        return requestFilter(field, Operator.BETWEEN, value1, value2, null);
    }

    public static Filter requestFilterLIKE(String field, Object value) {
        return requestFilter(field, Operator.LIKE, value, null, null);
    }

    public static Filter requestFilterIN(String field, Object[] values) {
        return requestFilter(field, Operator.IN, null, null, values);
    }

    public static Filter requestFilterAllOf(String field, Object[] values) {
        return requestFilter(field, Operator.ALLOF, null, null, values);
    }

    /**
     * value and value2 go through the constructor while values is set afterwards; the IN and ALLOF
     * helpers pass only values, and BETWEEN passes two bounds.
     */
    public static Filter requestFilter(String field, Operator operator, Object value, Object value2, Object[] values) {
        Filter filter = new Filter(field, operator, value, value2);
        filter.values = values;
        return filter;
    }


    /**
     * The base data built here has empty fields, "mt" sorts and the alters; its filter array is
     * then replaced by the merged caller filters.
     */
    public static <T> RequestBody requestListFilter(Integer pageNum, Integer pageSize, Filter[] filters, Alter[] refers) {
        RequestBody requestBody = new RequestBody();
        RequestData requestData = createBaseRequestData(filters, refers);
        requestData.filters = mergeFilters(filters);
        Page page = new Page();
        // pageNum and pageSize must be non-null, because the comparison with 999 unboxes pageSize.
        page.p = pageNum;
        // A pageSize of 999 leaves page.ps unset; any other value, for example 20, is copied.
        if (pageSize != 999)
            page.ps = pageSize;
        requestData.page = page;
        requestData.retPage = true;
        requestBody.setD(requestData);
        return requestBody;
    }

    public static <T> RequestBody requestListFilter(Integer pageNum, Integer pageSize, Class clazz, Filter[] filters) {
        RequestBody requestBody = new RequestBody();
        RequestData requestData = createBaseRequestData(clazz);
        requestData.filters = mergeFilters(filters);
        Page page = new Page();
        page.p = pageNum;
        // Unlike the overload above, 999 maps to 99, so a request for 999 rows sends ps = 99.
        if (pageSize != 999)
            page.ps = pageSize;
        else
            page.ps = 99;
        requestData.page = page;
        requestData.retPage = true;
        // The base data from the Class overload has no sorts, so "ct" sorting is added here along
        // with retSorts.
        requestData.retSorts = true;
        requestData.sorts = createBaseSortsCt();
        requestBody.setD(requestData);
        return requestBody;
    }

    public static <T> RequestBody requestListFilter(Integer pageNum, Integer pageSize, Class clazz, Filter[] filters, boolean isAll) {
        RequestBody requestBody = new RequestBody();
        // The base data already carries "ct" sorts; isAll decides only whether field names are
        // included.
        RequestData requestData = createBaseRequestData(clazz, isAll);
        requestData.filters = mergeFilters(filters);
        Page page = new Page();
        page.p = pageNum;
        // pageSize is copied as is, with no special value for 999.
        page.ps = pageSize;
        requestData.page = page;
        requestData.retSorts = requestData.retPage = true;
        requestBody.setD(requestData);
        return requestBody;
    }

    public static <T> RequestBody requestListFilterNoPage(Integer pageNum, Integer pageSize, Class clazz, Filter[] filters) {
        RequestBody requestBody = new RequestBody();
        RequestData requestData = createBaseRequestData(clazz);
        requestData.filters = mergeFilters(filters);
        requestBody.setD(requestData);
        Page page = new Page();
        page.p = pageNum;
        // Integer.MAX_VALUE leaves ps unset; unlike the methods above, 999 is copied unchanged.
        if (pageSize != Integer.MAX_VALUE)
            page.ps = pageSize;

        requestData.page = page;
        // A page is still attached, but retPage is false.
        requestData.retPage = false;
        return requestBody;
    }

    /**
     * Returns a new array with the caller's filters in order followed by one added filter on "st"
     * with NE 9. The input is not modified.
     */
    public static Filter[] mergeFilters(Filter[] filters) {
        Filter st = new Filter();

        st.field = "st";
        st.operator = Operator.NE;
        st.value = 9;
        int index = 0;
        Filter filters1[] = null;
        // A null input yields a one-element array that holds only the "st" filter; for a
        // two-filter input the result has length 3 with "st" at index 2.
        if (filters == null) {
            filters1 = new Filter[1];

        } else {
            filters1 = new Filter[filters.length + 1];
            for (int i = 0; i < filters.length; i++) {
                filters1[index++] = filters[i];
            }
        }
        filters1[index] = st;

        return filters1;
    }

    /**
     * Makes one Field per public field of clazz, including inherited public fields, carrying only
     * the field name. getFields returns an empty array rather than null for a class without public
     * fields.
     */
    private static <T> Field[] createRequestFields(Class clazz, int depth) {

        Field[] requestFields = null;
        java.lang.reflect.Field[] fields = clazz.getFields();
        if (fields != null) {
            requestFields = new Field[fields.length];
            int index = 0;
            for (java.lang.reflect.Field field : fields) {
                Field requestField = new Field();
                requestField.name = field.getName();
                requestFields[index++] = requestField;
                if (CrudType.class.isAssignableFrom(field.getType())) {
                }
            }
        }

        return requestFields;
    }

    /**
     * Each array-returning helper below builds its array through a list and always returns exactly
     * one filter.
     */
    public static Filter[] requestFilterLike(String field, String value) {
        List<Filter> filtersList = new ArrayList<Filter>();
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.LIKE;
        filter.value = value;
        filtersList.add(filter);
        Filter filters[] = new Filter[filtersList.size()];
        filtersList.toArray(filters);
        return filters;
    }

    public static Filter[] requestFiltersEquals(String field, Object value) {
        List<Filter> filtersList = new ArrayList<Filter>();
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.EQUALS;
        filter.value = value;
        filtersList.add(filter);
        Filter filters[] = new Filter[filtersList.size()];
        filtersList.toArray(filters);
        return filters;
    }

    /**
     * Chosen over the Object overload whenever the value's static type is String; it sets the
     * fields directly on a no-arg Filter.
     */
    public static Filter requestFilterEquals(String field, String value) {
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.EQUALS;
        filter.value = value;
        return filter;
    }

    /**
     * No value is set; only the field and the operator are used.
     */
    public static Filter requestFilterNotNull(String field) {
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.NOTNULL;
        return filter;
    }

    public static Filter requestFilterIsNull(String field) {
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.ISNULL;
        return filter;
    }

    public static Filter[] requestFiltersIN(String field, Object values[]) {
        List<Filter> filterList = new ArrayList<Filter>();
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.IN;
        filter.values = values;
        filterList.add(filter);
        Filter filters[] = new Filter[filterList.size()];
        filterList.toArray(filters);
        return filters;
    }

    /**
     * The list must be non-null; its strings are copied into a String[] so that values holds an
     * array.
     */
    public static Filter[] requestFiltersIN(String field, List<String> list) {
        List<Filter> filterList = new ArrayList<Filter>();
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.IN;
        String strs[] = new String[list.size()];
        list.toArray(strs);
        filter.values = strs;
        filterList.add(filter);
        Filter filters[] = new Filter[filterList.size()];
        filterList.toArray(filters);
        return filters;
    }

    /**
     * Reuses requestFilter, so begin and end become value and value2.
     */
    public static Filter[] requestFiltersBetween(String field, Object begin, Object end) {
        List<Filter> filterList = new ArrayList<Filter>();
        Filter filter = requestFilter(field, Operator.BETWEEN, begin, end, null);
        filterList.add(filter);
        Filter filters[] = new Filter[filterList.size()];
        filterList.toArray(filters);
        return filters;
    }

    public static Filter[] requestFiltersNE(String field, Object value) {
        List<Filter> filterList = new ArrayList<Filter>();
        Filter filter = new Filter();
        filter.field = field;
        filter.operator = Operator.NE;
        filter.value = value;
        filterList.add(filter);
        Filter filters[] = new Filter[filterList.size()];
        filterList.toArray(filters);
        return filters;
    }

    /**
     * The filters parameter is not read here; the filter array is reset to the default "st"
     * filter, and callers overwrite it afterwards.
     */
    private static <T> RequestData createBaseRequestData(Filter[] filters, Alter[] refers) {
        RequestData data = new RequestData();
        data.retOnlySt = false;
        // An empty array is set here, where the Class overloads either leave fields unset or fill
        // them by reflection.
        data.fields = new Field[]{};

        data.c = createCommonInfo();
        data.sorts = createBaseSorts();
        data.alters = refers;
        data.filters = mergeFilters(null);
        return data;
    }

    /**
     * Sets no sorts, so callers that want ordering must add them, as requestListFilter does.
     */
    private static <T> RequestData createBaseRequestData(Class clazz) {
        RequestData data = new RequestData();

        // With a null class the fields stay unset, which is how the remove, count and no-field
        // requests omit field names.
        if (clazz != null)
            data.fields = createRequestFields(clazz, 1);
        data.retOnlySt = false;
        data.c = createCommonInfo();
        data.filters = mergeFilters(null);
        return data;
    }

    private static RequestData createBaseRequestData() {
        RequestData data = new RequestData();
        data.retOnlySt = false;
        data.c = createCommonInfo();
        data.filters = mergeFilters(null);
        return data;
    }

    /**
     * Sorts are always set to "ct" here, whether or not isAll is true.
     */
    private static <T> RequestData createBaseRequestData(Class clazz, boolean isAll) {
        RequestData data = new RequestData();
        data.retOnlySt = false;
        // Both a non-null class and isAll are required before field names are added.
        if (clazz != null && isAll)
            data.fields = createRequestFields(clazz, 1);


        data.c = createCommonInfo();
        data.sorts = createBaseSortsCt();
        data.filters = mergeFilters(null);
        return data;
    }

    /**
     * Builds five entries in a fixed order. projSpaceId, propSpaceId and entSpaceId all take the
     * same enterprise space id, userId takes the UAC id, and pgdpToken takes the JWT token. All
     * are read from the application context on every call.
     */
    private static CommonInfo[] createCommonInfo() {
        List<CommonInfo> list = new LinkedList<CommonInfo>();
        CommonInfo projSpaceId = new CommonInfo("projSpaceId", UserSpXML.getEnterpriseSpaceId(BaseResourceManager.Instance().getApplicationContext()));
        CommonInfo propSpaceId = new CommonInfo("propSpaceId", UserSpXML.getEnterpriseSpaceId(BaseResourceManager.Instance().getApplicationContext()));
        CommonInfo userId = new CommonInfo("userId", UserSpXML.getUacId(BaseResourceManager.Instance().getApplicationContext()));
        CommonInfo entSpaceId = new CommonInfo("entSpaceId", UserSpXML.getEnterpriseSpaceId(BaseResourceManager.Instance().getApplicationContext()));
        CommonInfo pgdpToken = new CommonInfo("pgdpToken", UserSpXML.getJwtToken(BaseResourceManager.Instance().getApplicationContext()));
        list.add(projSpaceId);
        list.add(propSpaceId);
        list.add(userId);
        list.add(entSpaceId);
        list.add(pgdpToken);
        CommonInfo[] commonInfos = new CommonInfo[list.size()];
        list.toArray(commonInfos);
        return commonInfos;
    }

    /**
     * Appends one key-value entry by copying the existing array into one that is one element
     * longer. For example, the default five entries become six, with the new one at index 5.
     */
    public static RequestBody addCommonInfo(RequestBody requestBody, String key, String value) {
        CommonInfo commonInfo = new CommonInfo(key, value);
        int index = 0;
        // If the body, its request data or its common-info array is null, nothing is added and the
        // body is returned unchanged.
        if (requestBody != null && requestBody.d != null && requestBody.d.c != null) {
            CommonInfo[] infos = new CommonInfo[requestBody.d.c.length + 1];
            for (index = 0; index < requestBody.d.c.length; index++) {
                infos[index] = requestBody.d.c[index];
            }

            infos[index] = commonInfo;
            requestBody.d.c = infos;


        }


        return requestBody;
    }

    /**
     * Used only by the filters-and-alters base data; the flag passed with "mt" is the same one the
     * "ct" variant below uses.
     */
    private static Sort[] createBaseSorts() {
        List<Sort> list = new LinkedList<Sort>();
        Sort sorts = new Sort("mt", true);
        list.add(sorts);
        Sort[] sortsArr = new Sort[list.size()];
        list.toArray(sortsArr);
        return sortsArr;
    }

    /**
     * Shared by the isAll base data and the class-based paged list request.
     */
    private static Sort[] createBaseSortsCt() {
        List<Sort> list = new LinkedList<Sort>();
        Sort sorts = new Sort("ct", true);
        list.add(sorts);
        Sort[] sortsArr = new Sort[list.size()];
        list.toArray(sortsArr);
        return sortsArr;
    }

}
