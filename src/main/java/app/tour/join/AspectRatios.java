/*
 * Sorts a bitmap into one of four aspect classes. It divides the short side by the long side,
 * rounds the result to two decimals, and compares it against constants rounded the same way.
 */
package app.tour.join;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Locale;

public abstract class AspectRatios {

    public static float roundRatio(float f) {
        // Locale.ENGLISH keeps '.' as the decimal separator, so parseFloat can read the string
        // back. Example: 9/16 = 0.5625 formats as "0.56".
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.2f", Arrays.copyOf(new Object[]{f}, 1)));
    }

    public static final float ratioOneToOne = roundRatio(1F);

    public static final float ratioThreeToFour = roundRatio(3F / 4F);

    public static final float ratioNineToSixteen = roundRatio(9F / 16F);

    public static final float ratioOneToTwo = roundRatio(1F / 2F);

    public static AspectRatio classify(Bitmap bitmap) {
        float f;
        if ((bitmap.getWidth() > bitmap.getHeight())) {
            f = roundRatio((float) bitmap.getHeight() / bitmap.getWidth());
        } else {
            f = roundRatio((float) bitmap.getWidth() / bitmap.getHeight());
        }
        // Ratios of 0.50 or less, such as 1080x2160, are EIGHTEEN_BY_NINE.
        if (f < ratioOneToTwo || f == ratioOneToTwo) {
            return AspectRatio.EIGHTEEN_BY_NINE;
        } else {
            // For the remaining ratios: above 0.50 and below 0.75 gives SIXTEEN_BY_NINE (1080x1920
            // → 0.56); 0.75 up to, but not including, 1 gives FOUR_BY_THREE (3000x4000 → 0.75);
            // and 1.00 gives ONE_BY_ONE.
            return ((f <= ratioOneToTwo || f >= ratioNineToSixteen) && (f != ratioNineToSixteen)) ? ((f <= ratioNineToSixteen || f >= ratioThreeToFour) ? (f == ratioThreeToFour ? AspectRatio.FOUR_BY_THREE : (f > ratioThreeToFour && f < ratioOneToOne) ? AspectRatio.FOUR_BY_THREE : AspectRatio.ONE_BY_ONE) : AspectRatio.SIXTEEN_BY_NINE) : AspectRatio.SIXTEEN_BY_NINE;
        }
    }
}
