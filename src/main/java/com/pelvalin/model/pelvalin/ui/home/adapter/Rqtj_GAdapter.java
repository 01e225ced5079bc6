/*
 * Renders each TzwItemListBeanX in the list as a row with an image loaded through Glide, a name
 * and a formatted price. getView reuses recycled rows through a holder kept in the view tag. It
 * formats the price through DateUtils.addComma, then picks the price text by the item's type.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.ui.home.bean.TzwItemListBeanX;
import com.pelvalin.model.pelvalin.utils.util.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Rqtj_GAdapter extends ArrayAdapter<TzwItemListBeanX> {
    private LayoutInflater inflater;
    private Context context;
    public Rqtj_GAdapter(@NonNull Context context, int resource, @NonNull ArrayList<TzwItemListBeanX> objects) {
        super(context, resource, objects);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Type 1 shows the comma-grouped price followed by 积分. Type 2 puts the string form of the
     * parsed entity text in front of the price. Any other type leaves the price view's text as it
     * already was.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RqtjHolder holder = null;
        // A row is inflated only when no view is offered for reuse. A reused row must carry an
        // RqtjHolder tag, or the cast below fails.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_zxdp_splist, null);
            holder = new RqtjHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (RqtjHolder) convertView.getTag();
        }
        TzwItemListBeanX item = getItem(position);
        Glide.with(context.getApplicationContext()).load(item.getTzwItemP1()).into(holder.img_sp);
       String price =DateUtils.addComma( item.getTzwItemPrice1());
        switch (item.getType()){
            case 1:
                holder.tv_spprice.setText(price+"积分");
                break;
            case 2:
                Spanned spanned = Html.fromHtml("&yen");
                holder.tv_spprice.setText(spanned.toString()+price);
                break;
        }
        holder.tv_spname.setText(item.getTzwItemName());
        return convertView;
    }
    /**
     * Groups thousands and keeps no fraction digits. For example, "1234567.8" parses to 1234567.8
     * and formats as "1,234,568" under DecimalFormat's default half-even rounding. Null or
     * non-numeric text throws from Double.parseDouble.
     */
    public static String addComma(String price){
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(price));
    }
    class RqtjHolder {
        TextView tv_spname;
        TextView tv_spprice;
        ImageView img_sp;
        public RqtjHolder(View view) {
            this.tv_spname = (TextView) view.findViewById(R.id.tv_spname);
            this.tv_spprice = (TextView) view.findViewById(R.id.tv_spprice);
            this.img_sp = (ImageView) view.findViewById(R.id.img_sp);
        }
    }
}
