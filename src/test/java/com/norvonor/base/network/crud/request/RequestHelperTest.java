package com.norvonor.base.network.crud.request;

import com.norvonor.base.network.crud.http.Filter;
import com.norvonor.base.network.crud.http.Operator;
import com.norvonor.base.network.crud.http.RequestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Rules of the CRUD request body: the st filter, page sizes, fields.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {

    public static class Vo {
        public String id;
    }

    @Test
    public void stFilterIsAppendedAfterTheCallersFilters() {
        Filter[] merged = RequestHelper.mergeFilters(new Filter[]{
                RequestHelper.requestFilterBetween("ct", 1L, 2L), RequestHelper.requestFilterNotNull("x")});
        assertEquals(3, merged.length);
        assertEquals("ct", merged[0].field);
        assertEquals(Long.valueOf(2L), merged[0].value_to);
        assertEquals("st", merged[2].field);
        assertEquals(Operator.NE, merged[2].operator);
        assertEquals(9, merged[2].value);
    }

    @Test
    public void pageSizeRulesOfTheListBuilders() {
        RequestData d = RequestHelper.requestListFilter(1, 999, Vo.class, null).getD();
        assertEquals(Integer.valueOf(99), d.page.ps);
        assertEquals("id", d.fields[0].name);

        RequestData unpaged = RequestHelper.requestListFilter(1, 999, Vo.class, null, false).getD();
        assertEquals(Integer.valueOf(999), unpaged.page.ps);
        assertNull(unpaged.fields);
        assertEquals("ct", unpaged.sorts[0].field);
    }
}
