/*
 * Describes a goods entry by id, uuid, type and three link-related strings. Each setter returns
 * this so calls can be chained, for example new GoodsModel().setId(a).setType(b).getId() gives a.
 * No setter checks or converts its value.
 */
package com.pelvalin.model.pelvalin.v2.model;

public class GoodsModel {
    private String id;
    /**
     * The explicit null matches the default for an object field, so uuid reads as null until
     * setUuid is called.
     */
    private String uuid = null;
    private String type; //商品类型
    private String myUrl; //自定义链接
    private String url; //自定义链接编号
    private String encodeURIComponent;//自定义链接编码

    public String getId() {
        return id;
    }

    public GoodsModel setId(String id) {
        this.id = id;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    public GoodsModel setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getType() {
        return type;
    }

    public GoodsModel setType(String type) {
        this.type = type;
        return this;
    }

    public String getMyUrl() {
        return myUrl;
    }

    public GoodsModel setMyUrl(String myUrl) {
        this.myUrl = myUrl;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public GoodsModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getEncodeURIComponent() {
        return encodeURIComponent;
    }

    public GoodsModel setEncodeURIComponent(String encodeURIComponent) {
        this.encodeURIComponent = encodeURIComponent;
        return this;
    }
}
