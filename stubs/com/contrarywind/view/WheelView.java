// Stand-in for the picker library's WheelView: a NumberPicker wheel that shows the labels of its
// adapter and reports the selected index to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public interface OnItemSelectedListener {
        void a(int index);
    }

    public void setAdapter(g.e.a.f.a<?> adapter) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(adapter.a.size() - 1);
        String[] labels = new String[adapter.a.size()];
        for (int index = 0; index < labels.length; index++) {
            labels[index] = String.valueOf(adapter.a.get(index));
        }
        setDisplayedValues(labels);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /**
     * Ignored in this stub; the library's WheelView keeps the flag for drawing its items.
     */
    public void setIsOptions(boolean options) {
        // A NumberPicker always shows options.
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                listener.a(newValue);
            }
        });
    }
}
