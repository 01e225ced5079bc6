// Stand-in for the Udesk SDK's chat configuration. The chat service is unavailable, so the
// builder only accepts the settings and builds an empty configuration.
package cn.udesk.config;

import java.util.List;

import cn.udesk.callback.INavigationItemClickCallBack;
import cn.udesk.callback.IProductMessageWebonCliclk;
import cn.udesk.model.NavigationMode;

/**
 * Every setter in this stub drops its value, and build returns a UdeskConfig with no settings. The
 * Udesk SDK's builder instead keeps these settings for the chat screen it opens.
 */
public class UdeskConfig {

    public static class Builder {

        public Builder setUdeskTitlebarBgResId(int value) {
            return this;
        }

        public Builder setUdeskIMLeftTextColorResId(int value) {
            return this;
        }

        public Builder setUdeskIMAgentNickNameColorResId(int value) {
            return this;
        }

        public Builder setUdeskIMTimeTextColorResId(int value) {
            return this;
        }

        public Builder setUdeskIMTipTextColorResId(int value) {
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int value) {
            return this;
        }

        public Builder setUdeskCommityBgResId(int value) {
            return this;
        }

        public Builder setUdeskCommityTitleColorResId(int value) {
            return this;
        }

        public Builder setUdeskCommitysubtitleColorResId(int value) {
            return this;
        }

        public Builder setUdeskCommityLinkColorResId(int value) {
            return this;
        }

        public Builder setUdeskProductMaxLines(int value) {
            return this;
        }

        public Builder setUserSDkPush(boolean value) {
            return this;
        }

        public Builder setOnlyUseRobot(boolean value) {
            return this;
        }

        public Builder setUseEmotion(boolean value) {
            return this;
        }

        public Builder setUseMore(boolean value) {
            return this;
        }

        public Builder setUseNavigationSurvy(boolean value) {
            return this;
        }

        public Builder setUseSmallVideo(boolean value) {
            return this;
        }

        public Builder setScaleMax(int value) {
            return this;
        }

        public Builder setUsephoto(boolean value) {
            return this;
        }

        public Builder setUsecamera(boolean value) {
            return this;
        }

        public Builder setUserForm(boolean value) {
            return this;
        }

        public Builder setUseMap(boolean value) {
            return this;
        }

        public Builder setCustomerUrl(String value) {
            return this;
        }

        public Builder setUseVoice(boolean value) {
            return this;
        }

        public Builder setProductMessageClick(IProductMessageWebonCliclk click) {
            return this;
        }

        public Builder setNavigations(boolean use, List<NavigationMode> navigations, INavigationItemClickCallBack callBack) {
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}
