/*
 * Four aspect ratio bands that a photo can be sorted into.
 */
package app.tour.join;

/**
 * Aspect ratio band of a photo, as classified by AspectRatios.classify.
 */
public enum AspectRatio {
    ONE_BY_ONE,
    FOUR_BY_THREE,
    SIXTEEN_BY_NINE,
    EIGHTEEN_BY_NINE
}
