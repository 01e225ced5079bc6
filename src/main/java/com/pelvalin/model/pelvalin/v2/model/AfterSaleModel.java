/*
 * Holds the data behind an after-sale request: MapModel option lists for reasons, types and goods
 * status, the order lines that can be returned, cash and point refund amounts, and a rent flag.
 * Each outer field is a plain property with no logic. The nested Info type carries one returnable
 * order line. It extends OrderGoodsModel and overrides five inherited getters. Price, point price
 * and count fall back to other values when the inherited ones fail StringUtil.noNull, while type
 * and business type both follow the order type. Nothing here checks or converts the string values.
 */
package com.pelvalin.model.pelvalin.v2.model;

import com.calnodor.light.utils.StringUtil;
import com.pelvalin.model.pelvalin.v2.net.HttpParameters;

import java.util.List;

public class AfterSaleModel {
    private List<MapModel> notReceiveReasonList;//未收到货原因
    private List<MapModel> afterSaleTypeList;//售后类型
    private List<MapModel> alReceiveReasonList;//已收到货原因
    private List<Info> orderDetailList;//售后商品列表
    /**
     * Refund amounts are kept as strings exactly as set; nothing in this class parses, formats or
     * checks them, so any number handling happens where they are read.
     */
    private String refundCashMoney;
    private String refundPointMoney;
    /**
     * Primitive, so it reads false until setHasRent is called.
     */
    private boolean hasRent;
    /**
     * Uses the same MapModel list type as the reason and type lists above, and like them stays
     * null until its setter runs.
     */
    private List<MapModel> afterSaleGoodsStatusList;

    public List<MapModel> getAfterSaleGoodsStatusList() {
        return afterSaleGoodsStatusList;
    }

    public void setAfterSaleGoodsStatusList(List<MapModel> afterSaleGoodsStatusList) {
        this.afterSaleGoodsStatusList = afterSaleGoodsStatusList;
    }

    public List<Info> getOrderDetailList() {
        return orderDetailList;
    }

    public void setOrderDetailList(List<Info> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    public List<MapModel> getNotReceiveReasonList() {
        return notReceiveReasonList;
    }

    public void setNotReceiveReasonList(List<MapModel> notReceiveReasonList) {
        this.notReceiveReasonList = notReceiveReasonList;
    }

    public List<MapModel> getAfterSaleTypeList() {
        return afterSaleTypeList;
    }

    public void setAfterSaleTypeList(List<MapModel> afterSaleTypeList) {
        this.afterSaleTypeList = afterSaleTypeList;
    }

    public List<MapModel> getAlReceiveReasonList() {
        return alReceiveReasonList;
    }

    public void setAlReceiveReasonList(List<MapModel> alReceiveReasonList) {
        this.alReceiveReasonList = alReceiveReasonList;
    }

    public String getRefundCashMoney() {
        return refundCashMoney;
    }

    public void setRefundCashMoney(String refundCashMoney) {
        this.refundCashMoney = refundCashMoney;
    }

    public String getRefundPointMoney() {
        return refundPointMoney;
    }

    public void setRefundPointMoney(String refundPointMoney) {
        this.refundPointMoney = refundPointMoney;
    }

    public boolean isHasRent() {
        return hasRent;
    }

    public void setHasRent(boolean hasRent) {
        this.hasRent = hasRent;
    }

    /**
     * One after-sale order line. Besides the after-sale, logistics, payment and user fields it
     * adds, it changes how five inherited getters answer. Every other getter here only returns its
     * own field, and every field is null until set.
     */
    public static class Info extends OrderGoodsModel {
        private String afterSaleNo;//售后单号
        private String serOrderNo;//订单编号
        private String createTime;//创建时间
        private String serAfterSaleType;//售后类型
        private String serEditorContent;
        private String serFileUrl;
        private String serAuditState;
        private List<MapModel> underList;//下架原因
        private String serUserReason;//售后原因
        private String serReviewReason;//审核原因
        private String serCoding;
        private String serGoodsNum;//货号
        private String specificationNum;
        private String serPayDate;
        private String serMemberUuid; //会员编码
        private String serLogisticsNum; //物流单号
        private String serLogisticsCompanyPinyin; //物流公司拼写
        private String serLogisticsCompany; //物流公司
        private String serSendTime; //发送时间
        private String serGoodsStatus;
        /**
         * Stored apart from afterSaleNo; no code here relates the two or derives one from the
         * other.
         */
        private String serAfterSaleId;
        private String receiverUserName;
        private String userName;
        private String userPhone;
        private String serOrderStatus;
        /**
         * Separate from createTime above; neither getter falls back to the other, so each must be
         * set on its own.
         */
        private String serOrderCreateTime;
        /**
         * Likewise separate from serPayDate; both are kept as strings without any date parsing.
         */
        private String serPaymentTime;
        private String serPaymentType;
        private String serOrderDetailUuid;

        /**
         * Prefers the inherited point price; when that value fails StringUtil.noNull it returns
         * getSerPointMoney() instead. That call is unqualified, so a subclass override of
         * getSerPointMoney would be used, unlike the explicit super call in getPrice below.
         */
        @Override
        public String getSerPointPrice() {
            if (StringUtil.noNull(super.getSerPointPrice())) {
                return super.getSerPointPrice();
            }
            return getSerPointMoney();
        }

        /**
         * Same fallback shape as getSerPointPrice: the inherited price is returned when it passes
         * StringUtil.noNull, otherwise the inherited cash money. For example, a line whose price
         * fails the check but whose cash money is set returns the cash money.
         */
        @Override
        public String getPrice() {
            if (StringUtil.noNull(super.getPrice())) {
                return super.getPrice();
            }
            return super.getSerCashMoney();
        }

        /**
         * Ignores the inherited type value altogether and reports the order type, so setting the
         * type through the parent has no effect on what this returns.
         */
        @Override
        public String getType() {
            return getSerOrderType();
        }

        /**
         * Derived, not stored: the order type is passed to HttpParameters.getBusinessType on every
         * call, so the result follows any change to the order type and stays in step with getType.
         */
        @Override
        public String getSerBusinessType() {
            return HttpParameters.getBusinessType(getSerOrderType());
        }

        /**
         * Returns the inherited count when it passes StringUtil.noNull; otherwise it returns the
         * literal "1", so a line without a usable count reports a count of "1" rather than the
         * failing value.
         */
        @Override
        public String getCount() {
            if (StringUtil.noNull(super.getCount())) {
                return super.getCount();
            }
            return "1";
        }

        public String getAfterSaleNo() {
            return afterSaleNo;
        }

        public void setAfterSaleNo(String afterSaleNo) {
            this.afterSaleNo = afterSaleNo;
        }

        public String getSerOrderNo() {
            return serOrderNo;
        }

        public void setSerOrderNo(String serOrderNo) {
            this.serOrderNo = serOrderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSerAfterSaleType() {
            return serAfterSaleType;
        }

        public void setSerAfterSaleType(String serAfterSaleType) {
            this.serAfterSaleType = serAfterSaleType;
        }

        public String getSerEditorContent() {
            return serEditorContent;
        }

        public void setSerEditorContent(String serEditorContent) {
            this.serEditorContent = serEditorContent;
        }

        public String getSerFileUrl() {
            return serFileUrl;
        }

        public void setSerFileUrl(String serFileUrl) {
            this.serFileUrl = serFileUrl;
        }

        public String getSerAuditState() {
            return serAuditState;
        }

        public void setSerAuditState(String serAuditState) {
            this.serAuditState = serAuditState;
        }

        public List<MapModel> getUnderList() {
            return underList;
        }

        public void setUnderList(List<MapModel> underList) {
            this.underList = underList;
        }

        public String getSerUserReason() {
            return serUserReason;
        }

        public void setSerUserReason(String serUserReason) {
            this.serUserReason = serUserReason;
        }

        public String getSerReviewReason() {
            return serReviewReason;
        }

        public void setSerReviewReason(String serReviewReason) {
            this.serReviewReason = serReviewReason;
        }

        public String getSerCoding() {
            return serCoding;
        }

        public void setSerCoding(String serCoding) {
            this.serCoding = serCoding;
        }

        public String getSerGoodsNum() {
            return serGoodsNum;
        }

        public void setSerGoodsNum(String serGoodsNum) {
            this.serGoodsNum = serGoodsNum;
        }

        public String getSpecificationNum() {
            return specificationNum;
        }

        public void setSpecificationNum(String specificationNum) {
            this.specificationNum = specificationNum;
        }

        public String getSerPayDate() {
            return serPayDate;
        }

        public void setSerPayDate(String serPayDate) {
            this.serPayDate = serPayDate;
        }

        public String getSerMemberUuid() {
            return serMemberUuid;
        }

        public void setSerMemberUuid(String serMemberUuid) {
            this.serMemberUuid = serMemberUuid;
        }

        public String getSerLogisticsNum() {
            return serLogisticsNum;
        }

        public void setSerLogisticsNum(String serLogisticsNum) {
            this.serLogisticsNum = serLogisticsNum;
        }

        public String getSerLogisticsCompanyPinyin() {
            return serLogisticsCompanyPinyin;
        }

        public void setSerLogisticsCompanyPinyin(String serLogisticsCompanyPinyin) {
            this.serLogisticsCompanyPinyin = serLogisticsCompanyPinyin;
        }

        public String getSerLogisticsCompany() {
            return serLogisticsCompany;
        }

        public void setSerLogisticsCompany(String serLogisticsCompany) {
            this.serLogisticsCompany = serLogisticsCompany;
        }

        public String getSerSendTime() {
            return serSendTime;
        }

        public void setSerSendTime(String serSendTime) {
            this.serSendTime = serSendTime;
        }

        public String getSerGoodsStatus() {
            return serGoodsStatus;
        }

        public void setSerGoodsStatus(String serGoodsStatus) {
            this.serGoodsStatus = serGoodsStatus;
        }

        public String getSerAfterSaleId() {
            return serAfterSaleId;
        }

        public void setSerAfterSaleId(String serAfterSaleId) {
            this.serAfterSaleId = serAfterSaleId;
        }

        public String getReceiverUserName() {
            return receiverUserName;
        }

        public void setReceiverUserName(String receiverUserName) {
            this.receiverUserName = receiverUserName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getSerOrderStatus() {
            return serOrderStatus;
        }

        public void setSerOrderStatus(String serOrderStatus) {
            this.serOrderStatus = serOrderStatus;
        }

        public String getSerOrderCreateTime() {
            return serOrderCreateTime;
        }

        public void setSerOrderCreateTime(String serOrderCreateTime) {
            this.serOrderCreateTime = serOrderCreateTime;
        }

        public String getSerPaymentTime() {
            return serPaymentTime;
        }

        public void setSerPaymentTime(String serPaymentTime) {
            this.serPaymentTime = serPaymentTime;
        }

        public String getSerPaymentType() {
            return serPaymentType;
        }

        public void setSerPaymentType(String serPaymentType) {
            this.serPaymentType = serPaymentType;
        }

        /**
         * Unlike the overridden getters above, this and the other plain accessors apply no
         * fallback and return whatever was last set, null by default.
         */
        public String getSerOrderDetailUuid() {
            return serOrderDetailUuid;
        }

        public void setSerOrderDetailUuid(String serOrderDetailUuid) {
            this.serOrderDetailUuid = serOrderDetailUuid;
        }
    }
}
