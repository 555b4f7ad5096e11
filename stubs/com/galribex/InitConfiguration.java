/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): the
 * start-up settings, kept as given.
 */
package com.galribex;

import android.content.Context;

public class InitConfiguration {
    public enum UpdateMode { EVERYTIME }

    public enum BannerSwitcher { CANCLOSED }

    public enum RunMode { NORMAL }

    final UpdateMode updateMode;
    final BannerSwitcher bannerSwitcher;
    final RunMode runMode;

    InitConfiguration(Builder builder) {
        updateMode = builder.updateMode;
        bannerSwitcher = builder.bannerSwitcher;
        runMode = builder.runMode;
    }

    public static class Builder {
        private UpdateMode updateMode;
        private BannerSwitcher bannerSwitcher;
        private RunMode runMode;

        public Builder(Context context) {
        }

        public Builder setUpdateMode(UpdateMode mode) {
            updateMode = mode;
            return this;
        }

        public Builder setBannerCloseble(BannerSwitcher switcher) {
            bannerSwitcher = switcher;
            return this;
        }

        public Builder setRunMode(RunMode mode) {
            runMode = mode;
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration(this);
        }
    }
}
