// Stand-in for the animations library's Techniques: each one builds framework animators for a view.
package com.daimajia.androidanimations.library;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public enum Techniques {
    FadeIn {
        Animator[] animators(View target) {
            return new Animator[] {ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)};
        }
    },
    /**
     * Starts one full width to the left; the library also subtracts the view's horizontal padding.
     */
    RollIn {
        Animator[] animators(View target) {
            return new Animator[] {
                ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(target, View.TRANSLATION_X, -target.getWidth(), 0f),
                ObjectAnimator.ofFloat(target, View.ROTATION, -120f, 0f)
            };
        }
    };

    abstract Animator[] animators(View target);
}
