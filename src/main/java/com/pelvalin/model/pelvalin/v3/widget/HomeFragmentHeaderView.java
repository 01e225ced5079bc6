/*
 * Builds its own children in code: a full-size, center-cropped image and a bottom-start column
 * with a 22sp title and a 14sp subtitle in white. setData fills them from a Home4ZoneModel and
 * sets the click action. open() chooses the first line zone's href over the zone's own, appends
 * the member id and hands the URL to MS2FC.toWeb. onMeasure forces the height to three quarters of
 * the given width, whatever height the parent offers.
 */
package com.pelvalin.model.pelvalin.v3.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.utils.util.StringUtils;
import com.pelvalin.model.pelvalin.utils.util.UserInfoUtils;
import com.pelvalin.model.pelvalin.v2.connector.MS2FC;
import com.pelvalin.model.pelvalin.v2.model.Home4ZoneModel;

/**
 * Header of the home list: the main zone's background picture across the full width (4:3), with
 * its Chinese name and subtitle over the lower left corner; a tap opens the zone's page.
 */
public class HomeFragmentHeaderView extends FrameLayout {

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mSubtitle;

    public HomeFragmentHeaderView(Context context) {
        this(context, null);
    }

    public HomeFragmentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFragmentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels; at density 3 this is 48.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        texts.setPadding(pad, pad, pad, pad);
        mTitle = newText(context, 22);
        mSubtitle = newText(context, 14);
        texts.addView(mTitle);
        texts.addView(mSubtitle);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    private static TextView newText(Context context, int sp) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return text;
    }

    public void setData(Home4ZoneModel zone) {
        mTitle.setText(zone.getNameZh());
        mSubtitle.setText(zone.getSubtitleZh());
        // An empty subtitle is hidden so the title sits at the bottom edge.
        mSubtitle.setVisibility(TextUtils.isEmpty(zone.getSubtitleZh()) ? GONE : VISIBLE);
        // Without a URL no load starts, and the image from an earlier setData stays in place.
        if (!TextUtils.isEmpty(zone.getBgImgURL())) {
            Glide.with(getContext()).load(zone.getBgImgURL()).into(mImage);
        }
        // Each call replaces the click listener, so a tap opens the latest zone.
        setOnClickListener(v -> open(zone));
    }

    /**
     * Opens the zone's page as HomeFragment5Adapter's LBT-1 case does: the first line zone's href,
     * else the zone's own, with the member id appended; no href opens nothing.
     */
    private static void open(Home4ZoneModel zone) {
        String href = zone.getHref();
        if (zone.getLineZoneList() != null && zone.getLineZoneList().size() > 0
                && !StringUtils.isNullOrEmpty(zone.getLineZoneList().get(0).getHref())) {
            href = zone.getLineZoneList().get(0).getHref();
        }
        if (StringUtils.isNullOrEmpty(href)) {
            return;
        }
        // The member id is added as another query parameter. An href of page?a=1 gives
        // page?a=1&memberid=<id>, and page gives page?memberid=<id>.
        href = href + (href.contains("?") ? "&" : "?");
        String url = href + "memberid=" + UserInfoUtils.getUserMemberId(FCUtils.getContext());
        // getBooleanQueryParameter treats 0 or false as false and anything else as true, with true
        // when the parameter is absent. So hideTopHeight=0 passes true, and hideTopHeight=1 passes
        // false.
        if (href.contains("hideTopHeight")) {
            MS2FC.toWeb(url, null, !Uri.parse(href).getBooleanQueryParameter("hideTopHeight", true));
        } else {
            MS2FC.toWeb(url, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division: a width of 1080 gives a height of 810.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 3 / 4, MeasureSpec.EXACTLY));
    }
}
