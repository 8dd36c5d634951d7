// Stand-in for FragNav's FragNavTransactionOptions (com.ncapdevi:frag-nav), which no registry here serves.
package com.ncapdevi.fragnav;

/**
 * Options for one navigation step: the enter animation of the fragment that comes in and the
 * exit animation of the fragment it covers. A value of 0 plays no animation.
 */
public class FragNavTransactionOptions {

    final int enterAnimation;
    final int exitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
    }

    public static class Builder {

        private int enterAnimation;
        private int exitAnimation;

        public Builder() {
        }

        /**
         * Sets the animation resources (R.anim) played by the incoming and the outgoing fragment.
         */
        public Builder customAnimations(int enter, int exit) {
            enterAnimation = enter;
            exitAnimation = exit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
