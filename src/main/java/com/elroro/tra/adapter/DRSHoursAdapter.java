/*
 * Feeds a spinner with one row per Days entry, showing the day name and up to two opening-hour
 * ranges. The BaseFragment supplies the activity used for inflating, the language flag, strings
 * and theme colors, so the fragment has to be attached to an activity while rows are built. The
 * row for the current weekday is drawn in color_default_to_yellow and the others in
 * color_drs_sub_heading_to_blue.
 */
package com.elroro.tra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elroro.tra.R;
import com.elroro.tra.api.model.output.dealerratingsystem.Days;
import com.elroro.tra.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DRSHoursAdapter extends ArrayAdapter<Days> {

    private List<Days> arrayList;
    BaseFragment mContext;

    /**
     * The same list goes to ArrayAdapter and to arrayList, so getCount and getItem here agree with
     * the superclass.
     */
    public DRSHoursAdapter(BaseFragment context, ArrayList<Days> days) {
        super(context.getActivity(), 0, days);
        arrayList = days;
        mContext = context;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Days getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Days currentItem = arrayList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext.getActivity()).inflate(R.layout.row_drs_hours_spinner, parent, false);
        }

        TextView day = (TextView) convertView.findViewById(R.id.row_day);
        TextView time = (TextView) convertView.findViewById(R.id.row_time);
        TextView time2 = (TextView) convertView.findViewById(R.id.row_time_two);

        // Row direction follows the fragment's language: right-to-left for Arabic, left-to-right
        // otherwise.
        if (mContext.isArabic())
            convertView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            convertView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        day.setText(currentItem.getDay());

        // The hours count picks the text: none shows the close string, one fills only the first
        // line, and two fill both. The blank text in time2 clears a second range left over from a
        // recycled row.
        if (currentItem.getHours().size() == 0) {
            time.setText(" " + mContext.getString(R.string.close) + " ");
            time2.setText("  ");
        } else if (currentItem.getHours().size() == 1) {
            time.setText(" " + currentItem.getHours().get(0).getStartTime(mContext.isArabic()) + " - " + currentItem.getHours().get(0).getEndTime(mContext.isArabic()));
            time2.setText("  ");
        } else if (currentItem.getHours().size() == 2) {
            time.setText(" " + currentItem.getHours().get(0).getStartTime(mContext.isArabic()) + " - " + currentItem.getHours().get(0).getEndTime(mContext.isArabic()));
            time2.setText(" " + currentItem.getHours().get(1).getStartTime(mContext.isArabic()) + " - " + currentItem.getHours().get(1).getEndTime(mContext.isArabic()));
        }

        // Highlight the row for today's weekday
        Date currentDate = Calendar.getInstance().getTime();
        Locale locale = (mContext.isArabic()) ? (new Locale("ar", "UAE")) : (new Locale("en", "UK"));
        // The weekday is formatted in the same language the rows use, so a match needs getDay in
        // that language. The comparison ignores case, so on a Monday in English "Monday" matches
        // "MONDAY".
        String dayName = new SimpleDateFormat("EEEE", locale).format(currentDate.getTime());
        if (dayName.equalsIgnoreCase(arrayList.get(position).getDay().toString())) {
            day.setTextColor(mContext.getThemeColor(R.attr.color_default_to_yellow));
            time.setTextColor(mContext.getThemeColor(R.attr.color_default_to_yellow));
            time2.setTextColor(mContext.getThemeColor(R.attr.color_default_to_yellow));
        } else {
            day.setTextColor(mContext.getThemeColor(R.attr.color_drs_sub_heading_to_blue));
            time.setTextColor(mContext.getThemeColor(R.attr.color_drs_sub_heading_to_blue));
            time2.setTextColor(mContext.getThemeColor(R.attr.color_drs_sub_heading_to_blue));
        }
        return convertView;
    }
}
