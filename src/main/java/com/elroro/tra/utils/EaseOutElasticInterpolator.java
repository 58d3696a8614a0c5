/*
 * Maps animation progress through 2^(-10t)·sin(20·factor·t − π/2) + 1: at t = 0 this is 0, and it
 * oscillates with shrinking swings as it settles near 1.
 */
package com.elroro.tra.utils;

import android.view.animation.Interpolator;

public class EaseOutElasticInterpolator implements Interpolator {
	private final float mFactor;

	public EaseOutElasticInterpolator() {
		mFactor = 1.0f;
	}

	public EaseOutElasticInterpolator(final float factor) {
		mFactor = factor;
	}

	@Override
	public float getInterpolation(final float input) {
		return (float) (Math.pow(2, -10 * input) * Math.sin(mFactor * 20 * input - Math.PI / 2) + 1);
	}

}
