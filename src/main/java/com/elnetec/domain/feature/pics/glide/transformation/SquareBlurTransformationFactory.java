/*
 * Dagger factory that builds a new SquareBlurTransformation on each get() or newInstance call
 * through its no-argument constructor. getInstance returns a single shared factory.
 */
package com.elnetec.domain.feature.pics.glide.transformation;

import dagger.internal.Factory;

public final class SquareBlurTransformationFactory implements Factory<SquareBlurTransformation> {
  @Override
  public SquareBlurTransformation get() {
    return newInstance();
  }

  public static SquareBlurTransformationFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SquareBlurTransformation newInstance() {
    return new SquareBlurTransformation();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder.
     */
    private static final SquareBlurTransformationFactory INSTANCE = new SquareBlurTransformationFactory();
  }
}
