/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): the
 * start-up settings. The stand-in serves the same way whatever they are, so it keeps none.
 */
package com.galribex;

import android.content.Context;

public class InitConfiguration {
    public enum UpdateMode { EVERYTIME }

    public enum BannerSwitcher { CANCLOSED }

    public enum RunMode { NORMAL }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder setUpdateMode(UpdateMode mode) {
            return this;
        }

        public Builder setBannerCloseble(BannerSwitcher switcher) {
            return this;
        }

        public Builder setRunMode(RunMode mode) {
            return this;
        }

        public InitConfiguration build() {
            return new InitConfiguration();
        }
    }
}
