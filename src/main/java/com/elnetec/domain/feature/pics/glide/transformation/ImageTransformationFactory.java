package com.elnetec.domain.feature.pics.glide.transformation;

import dagger.internal.Factory;

/**
 * Stateless. get() returns a new ImageTransformation on every call, never a shared one.
 */
public final class ImageTransformationFactory implements Factory<ImageTransformation> {
  @Override
  public ImageTransformation get() {
    return newInstance();
  }

  public static ImageTransformationFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageTransformation newInstance() {
    return new ImageTransformation();
  }

  /**
   * The holder class is initialised on the first getInstance() call. This gives one lazily created
   * factory with thread-safe publication.
   */
  private static final class InstanceHolder {
    private static final ImageTransformationFactory INSTANCE = new ImageTransformationFactory();
  }
}
