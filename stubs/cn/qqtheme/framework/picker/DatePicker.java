// Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework), which no registry serves: in year-month mode (the
// only mode the app uses) a year wheel and a month wheel within a range; submit gives the year and the month ("01".."12").
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear, startMonth = 1, endYear, endMonth = 12;
    private int selectedYear, selectedMonth;
    private boolean resetWhileWheel = true;
    private OnYearMonthPickListener onYearMonthPickListener;

    /**
     * The mode argument is ignored, and this stub always builds a year wheel and a month wheel,
     * unlike AndroidPicker, where the mode also decides whether a day wheel is shown.
     */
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

    /** Whether choosing a year moves the month back to the year's first month. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        onYearMonthPickListener = listener;
    }

    public String getSelectedMonth() {
        return String.format(Locale.CHINESE, "%02d", selectedMonth);
    }

    private int firstMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private List<String> months() {
        List<String> months = new ArrayList<>();
        for (int month = firstMonth(); month <= (selectedYear == endYear ? endMonth : 12); month++) {
            months.add(String.format(Locale.CHINESE, "%02d", month));
        }
        return months;
    }

    @Override
    protected View makeCenterView() {
        List<String> years = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            years.add(String.valueOf(year));
        }
        selectedYear = Math.min(Math.max(selectedYear, startYear), endYear);
        List<String> months = months();
        selectedMonth = Math.min(Math.max(selectedMonth, firstMonth()), firstMonth() + months.size() - 1);
        final ListView monthWheel = makeWheel(months, selectedMonth - firstMonth(),
                (parent, view, position, id) -> selectedMonth = firstMonth() + position);
        ListView yearWheel = makeWheel(years, selectedYear - startYear, (parent, view, position, id) -> {
            selectedYear = startYear + position;
            List<String> yearMonths = months();
            if (resetWhileWheel) {
                selectedMonth = firstMonth();
            }
            selectedMonth = Math.min(Math.max(selectedMonth, firstMonth()), firstMonth() + yearMonths.size() - 1);
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) monthWheel.getAdapter();
            adapter.clear();
            adapter.addAll(yearMonths);
            monthWheel.setItemChecked(selectedMonth - firstMonth(), true);
        });
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(yearWheel);
        layout.addView(monthWheel);
        return layout;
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
