/*
 * Plain stand-in for the number-picker-preference library (nl.invissvenska.numberpickerpreference),
 * written for this project: only the members the app calls.
 */
package nl.invissvenska.numberpickerpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

/**
 * Stores an int under its key, picked in a NumberPickerPreferenceDialogFragment between
 * app:minValue and app:maxValue; the summary shows the value and app:unitText.
 */
public class NumberDialogPreference extends DialogPreference {

    private final int minValue;
    private final int maxValue;
    private final String unitText;
    private int value;

    public NumberDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberDialogPreference);
        minValue = a.getInt(R.styleable.NumberDialogPreference_minValue, 0);
        maxValue = a.getInt(R.styleable.NumberDialogPreference_maxValue, 100);
        unitText = a.getString(R.styleable.NumberDialogPreference_unitText);
        a.recycle();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public String getUnitText() {
        return unitText;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        persistInt(value);
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, minValue);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedInt(defaultValue == null ? minValue : (Integer) defaultValue));
    }

    @Override
    public CharSequence getSummary() {
        return unitText == null ? String.valueOf(value) : value + " " + unitText;
    }
}
