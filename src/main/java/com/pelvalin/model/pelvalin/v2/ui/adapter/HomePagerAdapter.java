/*
 * Supplies ViewPager pages for one home row's line-zone list. With more than one item it loops by
 * reporting a huge page count and wrapping each index into the list. Each page plays a video or
 * loads a still image, shows an "index/size" counter, and shows a caption. The caption has a large
 * black title, a subtitle and a bold note, placed in the left or right panel by the row position's
 * parity. Taps pass the wrapped index to the listener set by setOnClickListener.
 */
package com.pelvalin.model.pelvalin.v2.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnodor.light.utils.FCUtils;
import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;
import com.pelvalin.model.pelvalin.v2.ui.wiget.FCVidoeView;

import java.util.List;

public class HomePagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<Home4ZoneModel.MultiZone> list;
    private HomePagerAdapter.onClickListener onClickListener;
    /**
     * Position of the owning row in HomeAdapter4. Its parity picks the caption panel.
     */
    private int pos;
    private RequestOptions videoOptions;

    public HomePagerAdapter(Context context, List<Home4ZoneModel.MultiZone> list, int pos) {
        this.mContext = context;
        this.list = list;
        this.pos = pos;
        videoOptions = new RequestOptions().frame(1000000).centerCrop()
                .error(R.drawable.img_load_normal)
                .placeholder(R.drawable.img_load_normal)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 items, page 7 maps to item 1 and the counter shows "2/3". The list must
        // not be empty, and HomeAdapter4 builds this adapter only for non-empty lists.
        int p = position % (list.size());
        final int finalPosition = p >= 0 ? p : p + list.size();
        boolean isLine = (pos % 2) != 0;
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_view_page, container, false);
        ImageView img = view.findViewById(R.id.img);
        FCVidoeView video = view.findViewById(R.id.video);
        TextView explain = view.findViewById(R.id.explain);
        View more = view.findViewById(R.id.more);
        TextView tv_num = view.findViewById(R.id.tv_num);

        TextView explain1 = view.findViewById(R.id.explain1);
        View more1 = view.findViewById(R.id.more1);
        TextView tv_num1 = view.findViewById(R.id.tv_num1);

        final Home4ZoneModel.MultiZone model = list.get(finalPosition);
        // Both counters are set, but showRightOrLeft makes only one of them visible.
        tv_num.setText((finalPosition + 1) + "/" + list.size());
        tv_num1.setText((finalPosition + 1) + "/" + list.size());

        if ((StringUtil.isVideoUrl((model.getBgImgURL())))) {
            Uri uri = Uri.parse(model.getBgImgURL());
            if (video.getVisibility() != View.VISIBLE)
                video.setVisibility(View.VISIBLE);
            video.clear();
            video.setVideoURI(uri);
            video.setLooping(true);
            // Unlike the row's own video in HomeAdapter4, a page video starts as soon as the page
            // is built.
            video.start();
        } else {
            if (video.getVisibility() != View.GONE)
                video.setVisibility(View.GONE);
            // Clears any video before the image is loaded into img.
            video.clear();
            video.setVideoURI(null);
            Glide.with(mContext)
                    .load(model.getBgImgURL())
                    .apply(videoOptions)
                    .into(img);
        }

        //判断是左还是右面板,文字
        showRightOrLeft(explain, more, explain1, more1, model, tv_num, tv_num1);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onClick(v, finalPosition);
            }
        });
        // The page view itself is the key object, which isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }

    private void showRightOrLeft(TextView explain, View more, TextView explain1, View more1, Home4ZoneModel.MultiZone
            model, View tv_num, View tv_num1) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(model.getNameZh());//标题
        // The color and size spans are added before the subtitle is appended, so they cover only
        // the title.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(FCUtils.sp2px(20)), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//添加一段文字 标题
        spannableString.append("\n").append(model.getSubtitleZh());

        if (StringUtil.noNull(model.getNote())) {
            // The dash comes before the span start, so only the note text is bold.
            spannableString.append("-");
            int st = spannableString.length();
            spannableString.append(model.getNote());
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), st, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // An odd row position uses the second panel (explain1, more1, tv_num1); an even one uses
        // the first panel and hides the second.
        if (pos % 2 != 0) {
            explain.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            explain1.setVisibility(View.VISIBLE);
            more1.setVisibility(View.VISIBLE);
            tv_num1.setVisibility(View.VISIBLE);
            explain1.setText(spannableString);
        } else {
            explain.setVisibility(View.VISIBLE);
            more.setVisibility(View.VISIBLE);
            explain1.setVisibility(View.GONE);
            more1.setVisibility(View.GONE);
            tv_num.setVisibility(View.VISIBLE);
            explain.setText(spannableString);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null list gives no pages and a single item gives one page with no looping. Larger
        // lists report Integer.MAX_VALUE pages, which instantiateItem wraps back onto the list.
        if (list == null) {
            return 0;
        } else if (list.size() == 1) { // 只有一张图片不用循环
            return 1;
        } else {
            // 将这个值设置尽量大，达到伪无限循环的效果
            return Integer.MAX_VALUE;
        }
    }

    public void setOnClickListener(HomePagerAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(View v, int position);
    }
}
