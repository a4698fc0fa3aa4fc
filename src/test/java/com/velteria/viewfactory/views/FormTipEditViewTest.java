package com.velteria.viewfactory.views;

import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velteria.viewfactory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The form field checks what is typed against its input type's pattern (or its own reg)
 * and shows the error line while the text does not match; an empty field never shows it. The tag
 * row (WordWrapView) is as high as the rows it lays out and shortens each tag wider than a row.
 */
@RunWith(RobolectricTestRunner.class)
public class FormTipEditViewTest {

    private static FormTipEditView field(String inputType, String reg) throws Exception {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.inputType, inputType)
                .addAttribute(R.attr.tipText, "手机号")
                .addAttribute(R.attr.maxLength, "11");
        if (reg != null) {
            builder.addAttribute(R.attr.reg, reg);
        }
        AttributeSet attrs = builder.build();
        FormTipEditView view = new FormTipEditView(RuntimeEnvironment.getApplication(), attrs);
        Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(view); // as LayoutInflater does after reading the view's children
        return view;
    }

    private static int errorVisibility(FormTipEditView view) {
        return view.findViewById(R.id.error_tip_tv).getVisibility();
    }

    @Test
    public void phoneFieldChecksMobileNumbers() throws Exception {
        FormTipEditView phone = field("phone", null);
        assertEquals(View.GONE, errorVisibility(phone));
        phone.setEditText("12345678901");
        assertEquals(View.VISIBLE, errorVisibility(phone));
        phone.setEditText("13800000001");
        assertEquals(View.GONE, errorVisibility(phone));
        assertEquals("13800000001", phone.getEditText());
        phone.setEditText("138000000012"); // maxLength 11 cuts the twelfth digit
        assertEquals("13800000001", phone.getEditText());
        phone.setEditText("");
        assertEquals(View.GONE, errorVisibility(phone));
        assertEquals(InputType.TYPE_CLASS_PHONE, ((EditText) phone.findViewById(R.id.content_ev)).getInputType());
    }

    @Test
    public void emailFieldIsATextFieldWithTheEmailCheck() throws Exception {
        FormTipEditView email = field("email", null);
        EditText input = email.findViewById(R.id.content_ev);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, input.getInputType());
        email.setEditText("li@ex.cn");
        assertEquals(View.GONE, errorVisibility(email));
        email.setEditText("li.ex.cn");
        assertEquals(View.VISIBLE, errorVisibility(email));
    }

    @Test
    public void ownPatternWinsOverTheTypesPattern() throws Exception {
        FormTipEditView digits = field("phone", "\\d{3}");
        digits.setEditText("123");
        assertEquals(View.GONE, errorVisibility(digits));
        digits.setEditText("13800000001");
        assertEquals(View.VISIBLE, errorVisibility(digits));
    }

    private static TextView tag(String text, int minWidth) {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        tv.setText(text);
        tv.setMinWidth(minWidth);
        return tv;
    }

    private static void layOut(WordWrapView wrap) {
        wrap.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        wrap.layout(0, 0, 300, wrap.getMeasuredHeight());
    }

    @Test
    public void tagRowHoldsEveryTagAndShortensEachLongOne() {
        WordWrapView wrap = new WordWrapView(RuntimeEnvironment.getApplication());
        wrap.addView(tag("13800000001", 130));
        wrap.addView(tag("巡检员", 130)); // 150 + 150 passes 300 - 20: the second tag starts row 2
        layOut(wrap);
        assertTrue(wrap.getChildAt(1).getBottom() <= wrap.getMeasuredHeight());
        wrap.removeAllViews(); // a recycled row gets new tags, each wider than the row
        wrap.addView(tag("岗位名称岗位名称岗位名称岗位名称岗位名称岗位名称岗位名称岗位", 600));
        wrap.addView(tag("安装维修岗位巡检岗位", 600));
        layOut(wrap);
        assertEquals("安装维...", ((TextView) wrap.getChildAt(1)).getText().toString());
    }
}
