/*
 * Shows info-hub cases as rows with a status icon, status text, title, reference number and
 * creation time. onBindViewHolder picks the pending or completed icon, loads it through Picasso,
 * and formats the createdOn string with the four private helpers. The *Formatted1 helpers read a
 * UTC timestamp with milliseconds and a trailing Z. When that parse fails, each falls back to its
 * *Formatted2 twin, which drops any text from '+' on and reads the rest without milliseconds in
 * the device time zone.
 */
package com.elroro.tra.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tra.MyApplication;
import com.elroro.tra.R;
import com.elroro.tra.api.model.output.infohub.InfoHubCases;
import com.elroro.tra.viewholder.InfoHubViewHolder;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class InfoHubAdapter  extends RecyclerView.Adapter<InfoHubViewHolder> {

    List<InfoHubCases> items;
    boolean isArabic;



    public InfoHubAdapter(List<InfoHubCases> items, boolean isArabic) {
        this.items = items;
        this.isArabic = isArabic;


    }

    @NonNull
    @Override
    public InfoHubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoHubViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoHubViewHolder holder, final int position) {

        // Only the icon depends on the pending flag. Both branches choose the status text the same
        // way, from the isArabic flag given to the constructor.
        if (items.get(position).isPending()) {
            Picasso.get()
                    .load(R.drawable.pending_icon)
                    .fit()
                    .centerCrop()
                    .into(holder.ivStatus);
            if (isArabic) {
                holder.tvStatusText.setText(items.get(position).getStatusAR());
            } else {
                holder.tvStatusText.setText(items.get(position).getStatusEN());
            }

        } else {
            Picasso.get()
                    .load(R.drawable.completed_icon)
                    .fit()
                    .centerCrop()
                    .into(holder.ivStatus);
            if (isArabic) {
                holder.tvStatusText.setText(items.get(position).getStatusAR());
            } else {
                holder.tvStatusText.setText(items.get(position).getStatusEN());
            }
        }

        // The title language comes from MyApplication.getCurrentLanguage() rather than the
        // isArabic field, so status and title follow separate settings.
        if (MyApplication.getCurrentLanguage().equals("ar")) {
            holder.tvTitle.setText(items.get(position).getTitleAR());
        } else {
            holder.tvTitle.setText(items.get(position).getTitle());
        }

        holder.tvRefNo.setText(String.valueOf(items.get(position).getFriendlyRequestNumber()));
        // Shown as time then date in device time, e.g. "2020-03-05T14:07:00.000Z" gives "02:07 PM | 05/03/2020" in UTC.
        holder.tvDate.setText(getTimeFormatted1(items.get(position).getCreatedOn()) + " | " + getDateFormatted1(items.get(position).getCreatedOn()));


    }


    /**
     * Returns dd/MM/yyyy in the device time zone, because the output formatter gets no zone of its
     * own. The English locale keeps the digits Western whatever the device language.
     */
    private String getDateFormatted1(String str){
        String dateStr = "";
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale("en"));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = simpleDateFormat.parse(str);
            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            dateStr = simpleDateFormat.format(date);
        }catch(ParseException e ){
            e.printStackTrace();
            // Example: "2020-03-05T14:07:00" has no milliseconds and no Z, so it fails here and
            // getDateFormatted2 returns "05/03/2020".
            dateStr = getDateFormatted2(str);
        }

        return dateStr;
    }

    /**
     * Parses the same way as getDateFormatted1 but outputs 12-hour time with an English AM/PM
     * marker.
     */
    private String getTimeFormatted1(String str){
        String dateStr = "";
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale("en"));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = simpleDateFormat.parse(str);
            simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
            dateStr = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            dateStr = getTimeFormatted2(str);
        }
        return dateStr ;
    }

    private String getTimeFormatted2(String str){
        String dateStr = "";
        // Text from the first '+' on, such as +04:00, is cut off. The remaining time is read in
        // the device zone and is not shifted by that offset.
        if(str.contains("+")){
            str = str.split("\\+")[0];
        }
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale("en"));
        Date date;
        try {
            date = simpleDateFormat.parse(str);
            simpleDateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
            dateStr = simpleDateFormat.format(date);
        } catch (ParseException e) {
            // If this parse also fails, an empty string is returned, leaving the time half of the
            // date line blank.
            e.printStackTrace();
        }
        return dateStr ;
    }

    private String getDateFormatted2(String str){
        String dateStr = "";
        if(str.contains("+")){
            str = str.split("\\+")[0];
        }
        // This is the same fallback as getTimeFormatted2 but it formats dd/MM/yyyy, and it returns
        // "" when parsing fails.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale("en"));
        Date date;
        try {
            date = simpleDateFormat.parse(str);
            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            dateStr = simpleDateFormat.format(date);
        }catch(ParseException e ){
            e.printStackTrace();
        }

        return dateStr;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
