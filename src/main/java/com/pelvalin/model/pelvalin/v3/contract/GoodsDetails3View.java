/*
 * View contract for a goods detail screen: it is initialised from a GoodsDetails2Model and exposes
 * its collect state, screen width and three RecyclerViews. It accepts indicator and submit text, a
 * new collect state, a member-dynamic animation list, two dialogs and a big-image viewer.
 */
package com.pelvalin.model.pelvalin.v3.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalin.model.pelvalin.v2.model.GoodsDetails2Model;
import com.pelvalin.model.pelvalin.v2.model.MemberDynamicEntity;

import java.util.ArrayList;
import java.util.List;

public interface GoodsDetails3View extends BaseView {

    void initView(GoodsDetails2Model shopInfo);

    boolean getCollectState();

    int getScreenWidth();

    RecyclerView getGoodsAttrView();

    RecyclerView getGoodsDescView();

    RecyclerView getRecommendGoodsView();

    void setIndicatorText(String text);

    void setSubmitBtnText(String submitText);

    void setCollectState(boolean isCollect);

    void startPropertyAnim(List<MemberDynamicEntity> data);

    void showPDDTYDialog(Long serUuid);

    void showOpenBoxDialog();

    void showBigImage(ArrayList<String> imageList, int selectPosition);
}
