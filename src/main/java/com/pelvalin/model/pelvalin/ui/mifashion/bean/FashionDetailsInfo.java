package com.pelvalin.model.pelvalin.ui.mifashion.bean;

import com.pelvalin.model.pelvalin.base.bean.BaseStatusBeanNew;

/**
 * Reply of an article details request; the article itself has the shape of a list row.
 */
public class FashionDetailsInfo extends BaseStatusBeanNew {

    private String theme;
    private FashionListInfo.PageBean.DomainListBean domain;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public FashionListInfo.PageBean.DomainListBean getDomain() {
        return domain;
    }

    public void setDomain(FashionListInfo.PageBean.DomainListBean domain) {
        this.domain = domain;
    }
}
