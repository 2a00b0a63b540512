// Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework), which no registry serves: in year-month mode (the
// only mode the app uses) a year wheel and a month wheel within a range; submit gives the year and the month ("01".."12").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear, startMonth = 1, endYear, endMonth = 12;
    private int selectedYear, selectedMonth;
    private boolean resetWhileWheel = true;
    private OnYearMonthPickListener onYearMonthPickListener;

    public DatePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRangeStart(int startYear, int startMonth) {
        this.startYear = startYear;
        this.startMonth = startMonth;
    }

    public void setRangeEnd(int endYear, int endMonth) {
        this.endYear = endYear;
        this.endMonth = endMonth;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    /** Whether turning the year wheel moves the month wheel back to its first month. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        onYearMonthPickListener = listener;
    }

    public String getSelectedMonth() {
        return String.format(Locale.CHINESE, "%02d", selectedMonth);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        NumberPicker yearView = new NumberPicker(activity);
        final NumberPicker monthView = new NumberPicker(activity);
        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        yearView.setValue(selectedYear);
        yearView.setWrapSelectorWheel(canLoop);
        selectedYear = yearView.getValue();
        setMonthRange(monthView);
        monthView.setValue(selectedMonth);
        selectedMonth = monthView.getValue();
        yearView.setOnValueChangedListener((picker, oldYear, year) -> {
            selectedYear = year;
            setMonthRange(monthView);
            if (resetWhileWheel) {
                monthView.setValue(monthView.getMinValue());
            }
            selectedMonth = monthView.getValue();
        });
        monthView.setOnValueChangedListener((picker, oldMonth, month) -> selectedMonth = month);
        layout.addView(yearView, wheelParams());
        layout.addView(monthView, wheelParams());
        return layout;
    }

    private void setMonthRange(NumberPicker monthView) {
        monthView.setMinValue(selectedYear == startYear ? startMonth : 1);
        monthView.setMaxValue(selectedYear == endYear ? endMonth : 12);
        monthView.setWrapSelectorWheel(canLoop);
    }

    @Override
    protected void onSubmit() {
        if (onYearMonthPickListener != null) {
            onYearMonthPickListener.onDatePicked(String.valueOf(selectedYear), getSelectedMonth());
        }
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
