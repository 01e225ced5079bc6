/*
 * Drives a swipeable card stack in a RecyclerView through ItemTouchHelper. A finished swipe
 * rotates the adapter's list, and while a swipe is in progress onChildDraw moves and rescales
 * three child views around the centre. getRealityPosition maps a card slot (0, 1 as centre, 2) to
 * a child index. getTransX turns a slot and the amplified swipe distance into a horizontal offset,
 * wrapping a card that drifts past half a card width to the opposite side.
 */
package com.pelvalin.model.pelvalin.v2.manager;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.light.adapter.BaseRecyclerAdapter;

public class CardCallback extends ItemTouchHelper.SimpleCallback {
    protected RecyclerView mRv;
    protected BaseRecyclerAdapter mAdapter;

    public CardCallback(RecyclerView rv, BaseRecyclerAdapter adapter) {
        // Registers no drag directions and all four swipe directions.
        this(0, ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, rv, adapter);
    }

    public CardCallback(int dragDirs, int swipeDirs, RecyclerView rv, BaseRecyclerAdapter adapter) {
        super(dragDirs, swipeDirs);
        mRv = rv;
        mAdapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Reordering by drag is refused, so only swipes change the list.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //左划时把第一条数据移到最后，其他方向把划走的数据移到最前
        if (i == ItemTouchHelper.LEFT) {
            // A left swipe always takes element 0, whichever holder was swiped; the other
            // directions use the swiped holder's layout position.
            Object data = mAdapter.getDatas().remove(0);
            mAdapter.addData(data);
        } else {
            Object data = mAdapter.getDatas().remove(viewHolder.getLayoutPosition());
            mAdapter.addTopData(data);
        }
        // Full refresh after the list was edited through getDatas(), so every visible card is
        // rebound to its new item.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        //canvas形变
        super.onChildDraw(c, recyclerView, viewHolder, dX, 0, actionState, isCurrentlyActive);
        Log.e("swipecard", "onChildDraw()  childCount = [" + recyclerView.getChildCount()
                + "], dX = [" + dX
                + "], dY = [" + dY
                + "], actionState = [" + actionState
                + "], isCurrentlyActive = [" + isCurrentlyActive + "]");

        // The swipe distance is amplified by a third: dX = 300 gives xD = 400.
        float xD = dX * 4 / 3;
        //底牌总有一部分会超出屏幕露出来，这里我给左边露出来了200px，所以一张卡牌总共宽度是ScreenWidth+200
        int cardWidth = recyclerView.getWidth() + 200;
        //相邻卡牌的间隔是卡牌总宽度的三分之二
        int aoffset = cardWidth * 2 / 3;
        View cardView;
        int centerCardWidth = cardWidth;
        // Runs only with i = 0, so it handles slot 0 and, through index = 2 - i, slot 2.
        for (int i = 0; i < 1; i++) {
            //为了保持底牌对称，所以另一边数一张底牌，要获取之前添加下标得越界问题，这里保存一个正确有效得下标
            int j = getRealityPosition(i, 3);
            cardView = recyclerView.getChildAt(j);

            //随着卡牌得滑动（xD），两个翻转得卡牌也在逐渐缩小，用xD做差值，以原始宽度为起始值，xD的绝对值为变量，越大差值越小
            int xV = Math.abs((i - 1) * aoffset + (int) xD);
            float sc = 1;
            // xV is the card's distance from the centre slot. With a 1080px list, cardWidth = 1280
            // and aoffset = 853. At xD = 0, xV = 853 exceeds 426, so s = 427 / 854 = 0.5 and the
            // scale is 0.75. At xD = 853, xV = 0 and the card stays full size.
            if (xV > aoffset / 2) {
                //数值过大时，缩小到原先的0.5倍就不再缩小，
                if (xV > cardWidth) {
                    xV = cardWidth;
                }
                //差值的缩小比例
                float s = Float.valueOf(cardWidth - xV) / Float.valueOf(cardWidth - aoffset / 2);
                //这个s得范围是[0,1]，做y，那么范围就[0.5,1]，正好是控件缩小一半到原始大小得范围
                sc = s * 0.5f + 0.5f;

            }
            //缩放
            cardView.setScaleY(sc);
            cardView.setScaleX(sc);
            if (cardView != null) {
                cardView.setTranslationX(getTransX(i, 3, centerCardWidth, xD));
            }
            //另一张底牌
            if (i != 1) {
                // Mirror slot of i, slot 2 when i is 0, scaled by the same rule using its own
                // distance from the centre.
                int index = 2 - i;
                int k = getRealityPosition(index, 3);
                cardView = recyclerView.getChildAt(k);

                int xIndex0 = Math.abs((index - 1) * aoffset + (int) xD);
                float sc_h = 1;
                if (xIndex0 > aoffset / 2) {
                    //数值过大时，缩小到原先的0.5倍就不再缩小，
                    if (xIndex0 > cardWidth) {
                        xIndex0 = cardWidth;
                    }
                    //差值的缩小比例
                    float s = Float.valueOf(cardWidth - xIndex0) / Float.valueOf(cardWidth - aoffset / 2);
                    //这个s得范围是[0,1]，做y，那么范围就[0.5,1]，正好是控件缩小一半到原始大小得范围
                    sc_h = s * 0.5f + 0.5f;

                }
                if (cardView == null) {
                    // Leaving the loop still lets the centre card below be drawn.
                    break;
                }
                cardView.setScaleY(sc_h);
                cardView.setScaleX(sc_h);
                cardView.setTranslationX(getTransX(index, 3, centerCardWidth, xD));
            }

        }

        //中间卡牌得移动和缩放在这里做，偏移的矫正用getTransX计算
        View currentView = recyclerView.getChildAt(getRealityPosition(1, 3));
        // Without a child at the centre slot nothing more is drawn.
        if (currentView == null) {
            return;
        }

        currentView.setTranslationX(getTransX(1, 3, centerCardWidth, xD));

        float sc_center = 1;
        // The centre card starts shrinking once it has moved more than half a card gap; unlike the
        // side cards its distance is not clamped to cardWidth.
        if (Math.abs(xD) > aoffset / 2) {
            float s = Float.valueOf(cardWidth - Math.abs(xD)) / Float.valueOf(cardWidth - aoffset / 2);
            sc_center = s * 0.5f + 0.5f;
        }
        currentView.setScaleY(sc_center);
        currentView.setScaleX(sc_center);
    }

    /**
     * 通过底牌得的移动得出最正确得移动值
     *
     * @param index 底牌的index
     * @param count 底牌的总数
     * @param wight card的宽度
     * @param xDis  card移动的距离
     */
    private int getTransX(int index, int count, int wight, float xDis) {
        //相邻卡牌的间隔
        int offset = wight * 2 / count;

        // With count = 3 and wight = cardWidth, offset equals the aoffset gap used in onChildDraw.
        int cIndex = count / 2;
        //底牌得位移值是差值，当前底牌和总底牌数量的中间牌的差值
        int mValue = (index - cIndex) * offset + (int) xDis;
        //如果超出距离就反向
        if (Math.abs(mValue) > wight / 2) {
            // With wight = 1280 and xDis = 0, slot 2 gives mValue = 853, past 640, so it wraps to
            // 1280 - 853 = 427. Slot 0 gives -853, which wraps to -427, and the centre stays at 0.
            if (index > cIndex) {
                mValue = wight - mValue;
            } else {
                mValue = -(mValue + wight);
            }
        }

        return mValue;
    }

    /**
     * 把卡牌下标换算成 RecyclerView 中子 view 的下标
     */
    private int getRealityPosition(int index, int count) {
        // With count = 3 the centre is 1: slot 0 maps to child 0, slot 1 to child 2, and slot 2 to
        // 3 - 2 = child 1.
        int cIndex = count / 2;
        if (index > cIndex) {
            return count - (index - cIndex) * 2;
        } else {
            return index * 2;
        }
    }
}
