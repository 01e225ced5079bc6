/*
 * Draws a tab strip linked to a ViewPager. Each title becomes an equal-width TextView child, and a
 * filled, rounded bar is painted under the tabs and slides along as pages scroll. Sizes and colors
 * come from XML attributes or chained setters, and the tab width is the available width divided by
 * the visible tab count. setTabItemTitles must run before layout so that onSizeChanged can build
 * the bar path and its centering offset. setViewPager then feeds page offsets into scroll, which
 * moves the bar and scrolls the strip, while page selection recolors the titles and is passed on
 * to an optional listener.
 */
package com.pelvalin.model.pelvalin.v2.ui.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calnodor.light.utils.FCUtils;
import com.pelvalin.model.pelvalin.R;

import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    /**
     * Gradient end colors for the bar. Both are set to color_triangel at construction, and
     * updataTriangleColor recomputes them from interpolated colors.
     */
    private int startTriangleColor;
    private int endTriangleColor;
    /**
     * Optional callback that receives every ViewPager event after the indicator has updated
     * itself; set it with setOnPageChangeListener.
     */
    public interface PageChangeListener{
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int index);
        void onPageScrollStateChanged(int state);
    }

    public ViewPager mViewPager;

    private static final int COLOR_TEXT_NORMAL = 0x77FFFFFF;
    private static final int COLOR_TEXT_HIGHLIGHTCOLOR = 0xFFFFFFFF;
    private static final int COLOR_TRIANGEL = Color.parseColor("#FFFFFF");

    private static final float TAB_TEXT_SIZE = FCUtils.sp2px(16);

    private static final int COUNT_DEFAULT_TAB = 4;

    private int mTriangleWidth;
    private int mTriangleHeight;

    /**
     * Horizontal offset that centers the bar inside the first tab, computed in onSizeChanged.
     */
    private int mInitTranslationX;
    /**
     * Extra offset for the current page: tab width times the fractional page position, set in
     * scroll.
     */
    private float mTranslationX;

    private int color_text_normal;
    private int color_text_highlightcolor;
    private int color_triangel;


    private int mTabVisibleCount;

    private float mTabTextSize;

    /**
     * When positive, getScreenWidth returns this instead of the measured or display width, so set
     * it before setTabVisibleCount if tab widths should use it.
     */
    private int mUserRootWidth=0;
    private int mUserTriangleBottom=0; //三角形距离底部Y的距离。


    private Paint mPaint;
    private Path mPath;
    private int mTabWidth;
    private List<String> mTabTitles;
    private PageChangeListener onPageChangeListener;

    public void setUserRootWidth(int userRootWidth) {
        this.mUserRootWidth = userRootWidth;
    }

    public void setUserTriangleBottom(int userTriangleBottom){
        this.mUserTriangleBottom=userTriangleBottom;
    }
    /**
     * Updates the paint at once only if it exists. During construction mPaint is still null, so
     * the color is applied when the paint is created.
     */
    public ViewPagerIndicator setTriangelColor(int color_triangle){
        this.color_triangel=color_triangle;
        if(mPaint!=null){
            mPaint.setColor(this.color_triangel);
        }
        return this;
    }

    public ViewPagerIndicator setTextNomalColor(int color){
        this.color_text_normal=color;
        return this;
    }
    public ViewPagerIndicator setTextHighlightcolor(int color){
        this.color_text_highlightcolor=color;
        return this;
    }
    public ViewPagerIndicator setTriangleWidth(int width){
        this.mTriangleWidth=width;
        return this;
    }
    public ViewPagerIndicator setTriangleHeight(int height){
        this.mTriangleHeight=height;
        return this;
    }
    /**
     * Also recomputes the tab width from getScreenWidth, so a count of 0 throws
     * ArithmeticException; a later setTabWidth call overrides the derived width.
     */
    public ViewPagerIndicator setTabVisibleCount(int count){
        this.mTabVisibleCount=count;
        setTabWidth(getScreenWidth()/this.mTabVisibleCount);
        return this;
    }
    public ViewPagerIndicator setTabTextSize(float size){
        this.mTabTextSize=size;
        return this;
    }
    public ViewPagerIndicator setTabWidth(int width){
        this.mTabWidth=width;
        return this;
    }
    /**
     * Delegates with null attributes, so no setter runs and the counts, widths and colors stay 0
     * until code sets them.
     */
    public ViewPagerIndicator(Context context) {
        this(context,null);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(attrs!=null){
            TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.ViewPagerIndicator);
            // setTabVisibleCount has to run first, because the tab-width and triangle-width
            // defaults divide by mTabVisibleCount. The default triangle width equals the tab width, and
            // the default height is 0.05f*100, which is 5 px. The view is not yet measured here,
            // so getScreenWidth falls back to the display width.
            setTabVisibleCount(ta.getInt(R.styleable.ViewPagerIndicator_count_visible_tab,COUNT_DEFAULT_TAB))
                    .setTriangelColor(ta.getColor(R.styleable.ViewPagerIndicator_color_triangle,COLOR_TRIANGEL))
                    .setTextNomalColor(ta.getColor(R.styleable.ViewPagerIndicator_color_text_normal,COLOR_TEXT_NORMAL))
                    .setTextHighlightcolor(ta.getColor(R.styleable.ViewPagerIndicator_color_text_highlight,COLOR_TEXT_HIGHLIGHTCOLOR))
                    .setTabTextSize(ta.getDimension(R.styleable.ViewPagerIndicator_dim_tab_text_size,TAB_TEXT_SIZE))
                    .setTabWidth((int) ta.getDimension(R.styleable.ViewPagerIndicator_dim_tab_width,getScreenWidth()/mTabVisibleCount))
                    .setTriangleWidth((int) ta.getDimension(R.styleable.ViewPagerIndicator_dim_triangle_width,getScreenWidth()/mTabVisibleCount))
                    .setTriangleHeight((int) ta.getDimension(R.styleable.ViewPagerIndicator_dim_triangle_height,0.05f*100));
            ta.recycle();
        }
        // The paint is created after the attributes are read so it picks up the final bar color;
        // CornerPathEffect(3) rounds the bar corners with a 3 px radius.
        mPaint=new Paint();
        startTriangleColor=endTriangleColor=color_triangel;
        mPaint.setAntiAlias(true);
        mPaint.setColor(color_triangel);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(new CornerPathEffect(3));

    }

    /**
     * Draws the bar before the children so the tab text paints over it; the path uses negative y
     * values because the origin sits on the bottom edge.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        //将canvas 保存
        canvas.save();
        //将画布原点移到指示器底部，指示器向上绘制。
        canvas.translate(mInitTranslationX + mTranslationX, getHeight());
        // mPath stays null until onSizeChanged runs with titles set, so nothing is drawn before
        // that.
        if(mPath!=null && mPaint!=null)
            canvas.drawPath(mPath, mPaint);
        //将canvas 还原
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * Interpolates each ARGB channel linearly and truncates toward zero; fractions outside 0..1
     * clamp to an endpoint. Example: 0xFF000000 to 0xFFFFFFFF at 0.5 gives 0 + (int)127.5 = 127
     * per color channel, so 0xFF7F7F7F.
     */
    private int evaluateColor(int startValue, int endValue, float fraction){
        if (fraction <= 0) return startValue;
        if (fraction >= 1) return endValue;
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;
        return (startA + (int)(fraction * (endA - startA))) << 24 |
                (startR + (int)(fraction * (endR - startR))) << 16 |
                (startG + (int)(fraction * (endG - startG))) << 8 |
                (startB + (int)(fraction * (endB - startB)));
    }

    /**
     * Blends bottom toward center and center toward top by the same offset, then installs a
     * horizontal gradient from start to end color that spans one bar width; REPEAT tiles it if the
     * drawn shape is wider.
     */
    private void updataTriangleColor(int bottomColor,int topColor,int centerColor, float offset){
        startTriangleColor=evaluateColor(bottomColor,centerColor,offset);
        endTriangleColor=evaluateColor(centerColor,topColor,offset);
        if(mPaint!=null){
            Shader shader=new LinearGradient(0,0,
                    mTriangleWidth,0,
                    new int[]{startTriangleColor,endTriangleColor},
                    null, Shader.TileMode.REPEAT);
            mPaint.setShader(shader);
        }
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without titles there are no tabs, so neither the path nor the offset is built and
        // dispatchDraw draws nothing.
        if (mTabTitles == null) return;
        // Caps the bar at its tab width so it never spills into a neighbouring tab.
        if(mTriangleWidth>mTabWidth){
            mTriangleWidth=mTabWidth;
        }
        //根据三角形的宽度和高度，初始化三角形
        initTriangle();
        // The offset adds half the spare space inside a tab to half the width the visible tabs
        // leave unused; for example, width 1080, 4 tabs of 200 and a bar of 100 give 50 + 140 =
        // 190.
        Log.e("onSizeChanged","mInitTranslationX="+mInitTranslationX);
        //初始化的移动距离， 使三角形居中显示
        mInitTranslationX = (mTabWidth - mTriangleWidth)/2+(getScreenWidth()-mTabVisibleCount*mTabWidth)/2;
    }
    /**
     * 设置tab集合， 动态生成tab
     * @param tabTitles
     */
    public void setTabItemTitles(List<String> tabTitles){
        // Null or empty lists are ignored and the current tabs stay. Otherwise the old children
        // are replaced, and each new TextView takes the current mTabWidth, so widths must be set
        // before this call.
        if(tabTitles!=null && tabTitles.size()>0){
            removeAllViews();
            this.mTabTitles = tabTitles;
            for (String title : mTabTitles) {
                addView(generateTextView(title));
            };

            // Click handlers are bound again because the children were just recreated.
            setItemClickEvent();
        }
    }

    public void setOnPageChangeListener(PageChangeListener onPageChangeListener){
        this.onPageChangeListener=onPageChangeListener;
    }


    /**
     * 设置关联的ViewPager
     * @param viewPager ViewPager对象
     * @param pos 设置当前的页处于第几页
     */
    public void setViewPager(ViewPager viewPager, final int pos){
        this.mViewPager=viewPager;
        // Each callback updates the indicator first, then passes the event on to the optional
        // listener.
        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if(onPageChangeListener!=null){
                    onPageChangeListener.onPageScrollStateChanged(state);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scroll(position, positionOffset);
                if(onPageChangeListener!=null){
                    onPageChangeListener.onPageScrolled(position,positionOffset,positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                resetTextViewColor();
                highLightTextView(position);
                if(onPageChangeListener!=null){
                    onPageChangeListener.onPageSelected(position);
                }
            }
        };
        // ViewPager keeps a single listener through setOnPageChangeListener, so this replaces any
        // listener set there earlier.
        mViewPager.setOnPageChangeListener(pageChangeListener);
        // Titles are recolored for pos now, without waiting for a page event.
        resetTextViewColor();
        highLightTextView(pos);
        // Selecting the page waits for the first global layout, and the listener then removes
        // itself so it runs once; the smooth move lets the scroll callbacks place the bar.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewPager.setCurrentItem(pos,true);
                ViewPagerIndicator.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        Log.e("pagePosition",""+pos);
    }
    protected void highLightTextView(int position) {
        // An index outside the children yields null, which fails instanceof, so nothing changes.
        View view=getChildAt(position);
        if(view instanceof TextView){
            ((TextView)view).setTextColor(color_text_highlightcolor);
        }

    }



    private void resetTextViewColor() {

        for(int i=0;i<getChildCount();i++){
            View view=getChildAt(i);
            if(view instanceof TextView){
                ((TextView)view).setTextColor(color_text_normal);
            }
        }

    }

    /**
     * 为子View设置了点击事件
     */
    public void setItemClickEvent(){
        int count=getChildCount();
        for(int i=0;i<count;i++){
            // Copied into a final variable on each pass so every lambda keeps its own index.
            final int j=i;
            getChildAt(i).setOnClickListener(v->{
                                // Checked at click time, so taps before setViewPager do nothing.
                                if(mViewPager!=null){
                                    mViewPager.setCurrentItem(j);
                                }
            });
        }
    }
    private TextView generateTextView(String title){
        TextView tv=new TextView(getContext());
        LayoutParams layoutParams=new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        layoutParams.width= mTabWidth;
        tv.setLayoutParams(layoutParams);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(color_text_normal);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
        return tv;
    }

    /**
     * 初始化三角形
     */
    private void initTriangle() {
        if(mPath==null)
            mPath=new Path();
        // Builds a closed rectangle mTriangleWidth wide and mTriangleHeight tall whose lower edge
        // sits mUserTriangleBottom above the origin.
        mPath.reset();
        mPath.moveTo(0,-mUserTriangleBottom);
        mPath.lineTo(mTriangleWidth,-mUserTriangleBottom);
        mPath.lineTo(mTriangleWidth,-mTriangleHeight-mUserTriangleBottom);
        mPath.lineTo(0,-mTriangleHeight-mUserTriangleBottom);
        mPath.close();

    }
    public void scroll(int position, float offset){
        // Example: a tab width of 270, position 1 and offset 0.5 give 405.
        mTranslationX = mTabWidth *(position + offset);
        // The strip itself scrolls only while a swipe is under way, only when there are more tabs
        // than fit, and only from the second-to-last visible slot onward.
        if(offset>0){
            int childCount=getChildCount();
            if(childCount>mTabVisibleCount){
                if(position>=(mTabVisibleCount-2)){
                    // Keeps the bar two tabs from the right edge: with 4 of 6 tabs visible, width
                    // 270, position 2 and offset 0.5, it scrolls to 0 + 135 = 135. With one
                    // visible tab the step is the bar width instead.
                    if(mTabVisibleCount!=1)
                        scrollTo(mTabWidth*( position -(mTabVisibleCount - 2)) + (int)(mTabWidth *offset),0);

                    else {
                        scrollTo(mTriangleWidth*position+(int)(mTriangleWidth *offset),0);
                    }

                }

            }

        }

        // Redraws so that dispatchDraw uses the new offset.
        invalidate();
    }

    @Override
    protected void onFinishInflate() {

        Log.e("TAG","onFinishInflate");
        super.onFinishInflate();
        int childCount=getChildCount();
        if(childCount==0)
            return;
        // Children declared in XML get a fixed width of mTabWidth and weight 0, so weights cannot
        // stretch them; their params must be LinearLayout params for the cast.
        for(int i=0;i<childCount;i++){
            View view=getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.weight = 0;
            layoutParams.width = mTabWidth;
            view.setLayoutParams(layoutParams);
        }

        setItemClickEvent();
    }

    /**
     * 获得屏幕的宽度
     * @return
     */
    public int getScreenWidth(){
        // Width sources are tried in order: the width set by the user, then the measured width,
        // then the default display width.
        if(mUserRootWidth>0)
            return mUserRootWidth;
        if (getMeasuredWidth()>0){
            return getMeasuredWidth();
        }
        WindowManager windowManager=(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return windowManager.getDefaultDisplay().getWidth();
    }
}
