// Stand-in for the animations library's YoYo: plays a Techniques animation on a view with the framework's animators.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

public class YoYo {
    public static AnimationComposer with(Techniques technique) {
        return new AnimationComposer(technique);
    }

    public static class AnimationComposer {
        private final Techniques technique;
        private long duration = 1000L;
        private int repeat;

        AnimationComposer(Techniques technique) {
            this.technique = technique;
        }

        public AnimationComposer duration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Counts below -1 are kept here; the library throws for them.
         */
        public AnimationComposer repeat(int times) {
            this.repeat = times;
            return this;
        }

        // Starts the animation and returns the running AnimatorSet.
        public AnimatorSet playOn(View target) {
            Animator[] parts = technique.animators(target);
            for (Animator a : parts) {
                ((ValueAnimator) a).setRepeatCount(repeat);
            }
            AnimatorSet set = new AnimatorSet();
            set.playTogether(parts);
            set.setDuration(duration);
            set.start();
            // The library's playOn returns a YoYoString, not the AnimatorSet.
            return set;
        }
    }
}
