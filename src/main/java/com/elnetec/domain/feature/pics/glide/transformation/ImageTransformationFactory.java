/*
 * Dagger factory for DefaultBlurTransformation. get() and the static newInstance both call the
 * no-argument constructor, and getInstance hands out one shared factory.
 */
package com.elnetec.domain.feature.pics.glide.transformation;

import dagger.internal.Factory;

/**
 * Stateless. get() returns a new DefaultBlurTransformation on every call, never a shared one.
 */
public final class ImageTransformationFactory implements Factory<DefaultBlurTransformation> {
  @Override
  public DefaultBlurTransformation get() {
    return newInstance();
  }

  public static ImageTransformationFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBlurTransformation newInstance() {
    return new DefaultBlurTransformation();
  }

  /**
   * The JVM initializes this holder on the first getInstance call, so the shared factory is
   * created lazily and once.
   */
  private static final class InstanceHolder {
    private static final ImageTransformationFactory INSTANCE = new ImageTransformationFactory();
  }
}
