/*
 * Binds TzwItemListBeanX items to grid cells that show an image loaded through Glide, a name and a
 * price. The price's suffix or formatting depends on the item type. Cells are recycled through a
 * ViewHodle kept in each view's tag, so the view lookups run once per inflated cell.
 */
package com.pelvalin.model.pelvalin.ui.home.adapter;

import android.content.Context;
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
import com.pelvalin.model.pelvalin.v2.utils.MSUtils;

import java.util.List;

public class Zxdp_GridAdapter extends ArrayAdapter<TzwItemListBeanX> {
    private Context context;
    private List<TzwItemListBeanX> mDataLIst;
    LayoutInflater inflater = null;
    public Zxdp_GridAdapter(@NonNull Context context, int resource, @NonNull List<TzwItemListBeanX> objects) {
        super(context, resource, objects);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.mDataLIst = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodle viewHodle = null;
        // A recycled view with no tag is discarded and a new cell is inflated, so viewHodle is
        // never null below.
        if (convertView == null || convertView.getTag() == null){
            convertView = inflater.inflate(R.layout.layout_zxdp_splist,null);
            viewHodle = new ViewHodle(convertView);
            convertView.setTag(viewHodle);
        }else {
            viewHodle = (ViewHodle) convertView.getTag();
        }
        TzwItemListBeanX item = getItem(position);

        Glide.with(context.getApplicationContext()).load(item.getTzwItemP1()).into(viewHodle.spimg);
        // The price string is comma-grouped once, and then types 1, 2 and 3 each wrap it. For any
        // other type the price view keeps its previous text.
        String price =DateUtils.addComma( item.getTzwItemPrice1());
        switch (item.getType()){
            case 1://积分
                viewHodle.spprice.setText(price+"积分");
                break;
            case 2://现金价
                // Cash prices go through MSUtils.getTextPrice with the "CASH" tag instead of
                // taking a plain suffix.
                viewHodle.spprice.setText( MSUtils.getTextPrice(price,"CASH"));
                break;
            case 3://觅糖
                viewHodle.spprice.setText(price+"觅糖");
                break;
        }
        viewHodle.spname.setText(item.getTzwItemName());
        return convertView;
    }

    public class ViewHodle{
        ImageView spimg;
        TextView spname;
        TextView spprice;
        public ViewHodle(View view) {
            this.spimg =view.findViewById(R.id.img_sp);
            this.spname =view.findViewById(R.id.tv_spname);
            this.spprice =view.findViewById(R.id.tv_spprice);
        }
    }
}
