package com.pelvalin.model.pelvalin.ui.user.myorder.bean;

/**
 * Reply of an after-sale details request; the details have the shape of a list row.
 */
public class RefundDetailsInfo {

    private int code;
    private String theme;
    private RefundListInfo.PageBean.DomainListBean domain;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public RefundListInfo.PageBean.DomainListBean getDomain() {
        return domain;
    }

    public void setDomain(RefundListInfo.PageBean.DomainListBean domain) {
        this.domain = domain;
    }
}
