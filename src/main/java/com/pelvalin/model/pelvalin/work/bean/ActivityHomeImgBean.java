package com.pelvalin.model.pelvalin.work.bean;

/**
 * Activity images of the work page. Only the types are referenced; the page reads its data
 * through ActivityHomeImgBean_.
 */
public class ActivityHomeImgBean {

    public static class ResultBean {

        public static class ImgListBean {
        }
    }
}
