/*
 * Narrows Glide's RequestBuilder so that each chained call returns
 * AppRequestBuilder<TranscodeType> rather than the base type, and a call chain keeps the app's
 * type. Each override delegates to the superclass and casts the result, except lock, which returns
 * this. All request state lives in RequestBuilder; this class adds no fields. The constructor is
 * package-private, so only code in this package creates builders, as AppRequestManager.as does.
 * Callers then chain options and a model on the returned builder.
 */
package com.elnetec.domain.feature.pics.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private. All four arguments go to RequestBuilder unchanged.
     */
    AppRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // The cast succeeds only if super.addListener returns an object whose runtime class is
        // AppRequestBuilder, such as this builder itself. Any other result throws
        // ClassCastException at this line. The same holds for every cast override below.
        return (AppRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // The parameter is a wildcard BaseRequestOptions, so options of any subclass,
        // AppRequestOptions included, are merged in through the superclass.
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // If the superclass copy is made through Object.clone, it keeps the runtime class
        // AppRequestBuilder and passes this cast.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int errorId) {
        // errorId goes to the superclass as is, with no check here that it names an existing
        // resource.
        return (AppRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> format(com.bumptech.glide.load.DecodeFormat format) {
        return (AppRequestBuilder<TranscodeType>) super.format(format);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        // The model is typed Object, so nothing here restricts what kind of model a caller passes.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Returns this, not the value of super.lock(). This override therefore cannot throw
     * ClassCastException and always yields the same builder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        super.lock();
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();

    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Width and height go to the superclass unchanged, with no range check added here.
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        // The type parameter Y ties value to the option's type, so a value of the wrong type fails
        // at compile time.
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Passed through unchanged; any range check comes from the superclass.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // Accepts only a Bitmap transformation, matching the signature it overrides.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

}
