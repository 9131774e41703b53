/*
 * Plain stand-in for the number-picker-preference library (nl.invissvenska.numberpickerpreference),
 * written for this project: only the members the app calls.
 */
package nl.invissvenska.numberpickerpreference;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.preference.PreferenceDialogFragmentCompat;

/**
 * Shows a NumberPicker within the bounds; OK stores the picked int in the NumberDialogPreference
 * (found by key through the target fragment) if its change listener agrees.
 */
public class NumberPickerPreferenceDialogFragment extends PreferenceDialogFragmentCompat {

    private static final String ARG_MIN_VALUE = "min_value";
    private static final String ARG_MAX_VALUE = "max_value";
    private static final String ARG_UNIT_TEXT = "unit_text";

    private NumberPicker numberPicker;

    public static NumberPickerPreferenceDialogFragment newInstance(String key, int minValue, int maxValue, String unitText) {
        NumberPickerPreferenceDialogFragment fragment = new NumberPickerPreferenceDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putInt(ARG_MIN_VALUE, minValue);
        args.putInt(ARG_MAX_VALUE, maxValue);
        args.putString(ARG_UNIT_TEXT, unitText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateDialogView(Context context) {
        Bundle args = requireArguments();
        numberPicker = new NumberPicker(context);
        numberPicker.setMinValue(args.getInt(ARG_MIN_VALUE));
        numberPicker.setMaxValue(args.getInt(ARG_MAX_VALUE));
        numberPicker.setValue(((NumberDialogPreference) getPreference()).getValue());

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(numberPicker);
        String unitText = args.getString(ARG_UNIT_TEXT);
        if (unitText != null) {
            TextView unitView = new TextView(context);
            unitView.setText(unitText);
            layout.addView(unitView);
        }
        return layout;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (!positiveResult) {
            return;
        }
        // Takes a number typed into the picker's field before reading it.
        numberPicker.clearFocus();
        int value = numberPicker.getValue();
        NumberDialogPreference preference = (NumberDialogPreference) getPreference();
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
    }
}
