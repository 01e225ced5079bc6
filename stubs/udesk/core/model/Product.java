// Stand-in for the Udesk SDK's product card (image and text lines) sent into a chat.
package udesk.core.model;

import java.util.List;

public class Product {

    private String imgUrl;
    private List<ParamsBean> params;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /** One styled text line of the card. */
    public static class ParamsBean {

        private String text;
        private String color;
        private boolean fold;
        private boolean breakX;
        private int size;

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFold(boolean fold) {
            this.fold = fold;
        }

        public void setBreakX(boolean breakX) {
            this.breakX = breakX;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
