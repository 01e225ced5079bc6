// Stand-in for the CityPicker library (com.lljjcoder.citywheel): picker settings (its title).
package com.lljjcoder.citywheel;

public class CityConfig {

    private final String title;

    private CityConfig(Builder builder) {
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the title is kept here; the library's builder sets many more picker options.
     */
    public static class Builder {

        private String title = "选择地区";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
