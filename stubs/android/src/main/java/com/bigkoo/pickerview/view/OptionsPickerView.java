// Stand-in for Android-PickerView's OptionsPickerView (not the real library), holding only the members the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A two-level picker (two NumberPickers) with cancel and submit, laid over the decor view. Submit reports the
 * selected indices (the third is always 0) and removes the picker; cancel only removes it. Views are built in
 * code, so the app's res is untouched.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String cancelText;
    private final String submitText;
    private final String titleText;
    private final int textColorCenter;
    private final int contentTextSize;
    private final ViewGroup decorView;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText,
            String submitText, String titleText, int textColorCenter, int contentTextSize, ViewGroup decorView) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.titleText = titleText;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        this.decorView = decorView;
    }

    /**
     * Wildcard types, unlike the library's List<T> and List<List<T>>: Kotlin 2 (K2) refuses a
     * MutableList<ProvinceBean> for a Java List<Object>, which is what PickerViewHelper passes to build<Any>().
     */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);

        final NumberPicker picker1 = newPicker();
        final NumberPicker picker2 = newPicker();
        fill(picker1, options1Items);
        fill(picker2, secondLevel(0));
        picker1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(picker2, secondLevel(newVal)));

        final FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        // The overlay absorbs every tap outside the panel without closing, whereas
        // Android-PickerView by default dismisses its picker on an outside tap.
        overlay.setClickable(true);
        overlay.setElevation(24 * density);

        TextView cancel = newText(cancelText, padding);
        cancel.setOnClickListener(v -> decorView.removeView(overlay));
        TextView submit = newText(submitText, padding);
        submit.setOnClickListener(v -> {
            listener.onOptionsSelect(picker1.getValue(), picker2.getValue(), 0, v);
            decorView.removeView(overlay);
        });
        TextView title = newText(titleText, padding);
        title.setGravity(Gravity.CENTER);

        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(bar);
        panel.addView(wheels);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private List<? extends T> secondLevel(int option1) {
        return options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the center text color and content text size are dropped, since NumberPicker
        // has no setters for them there; Android-PickerView applies both to its wheels on every
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private TextView newText(String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Shows the items' texts, or one blank row when there are none; selects the first. */
    private static void fill(NumberPicker picker, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
