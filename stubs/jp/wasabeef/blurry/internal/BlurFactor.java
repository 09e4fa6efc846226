/*
 * Small replacement of Blurry's jp.wasabeef.blurry.internal.BlurFactor (public in Blurry 2.x/3.x;
 * the served 4.x hides it), written from the app's callers (domain/feature/pics/glide/transformation):
 * same name, only the members they use.
 */
package jp.wasabeef.blurry.internal;

/** The settings of one {@link Blur#of} call: output size, blur radius and down-sampling factor. */
public class BlurFactor {
    /** Width of the blurred bitmap. */
    public int width;
    /** Height of the blurred bitmap. */
    public int height;
    /** Blur radius in pixels of the down-sampled image; 0 blurs nothing. */
    public int radius = 25;
    /** The image is shrunk by this factor before blurring (a cheaper, stronger blur); 1 keeps its size. */
    public int sampling = 1;
}
