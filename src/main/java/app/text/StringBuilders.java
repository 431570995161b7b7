/*
 * Static, stateless helpers that build strings by concatenation or by appending onto
 * StringBuilders, plus an action-name lookup, an integer parse and camera surface-combination
 * helpers.
 */
package app.text;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.text.StringUtils;
import strings.StringUtilsKt;

public abstract class StringBuilders {

    /**
     * Appends in argument order; a null String appends the text "null".
     */
    public static void appendFour(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }


    /**
     * Maps 1 to NONE, 2 to ADDING and 3 to REMOVING. Any other value, such as 0 or 4, returns the
     * four-letter text "null", not a null reference.
     */
    public static String actionName(int value) {
        if (value != 1) {
            if (value != 2) {
                return value != 3 ? "null" : "REMOVING";
            } else {
                return "ADDING";
            }
        } else {
            return "NONE";
        }
    }
    /**
     * Advances the iterator once and calls getClass on that element. An empty iterator throws
     * NoSuchElementException and a null element throws NullPointerException; otherwise a new
     * ClassCastException is returned, not thrown.
     */
    public static ClassCastException castError(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }
    /**
     * The text passes through StringUtils.trim and then StringUtilsKt.toIntOrNull; the boxed
     * result should be treated as nullable before unboxing.
     */
    public static Integer parseInteger(String s) { return StringUtilsKt.toIntOrNull(StringUtils.trim(s).toString()); }
    /**
     * Each label precedes its int: (3, 4, "w=", ",h=") gives "w=3,h=4".
     */
    public static String formatIntPair(int i1, int i2, String p1, String p2) { return new StringBuilder(p1).append(i1).append(p2).append(i2).toString();
    }

    /**
     * Adds one config to combination, appends next (not combination) to list, and returns a fresh
     * empty SurfaceCombination.
     */
    public static SurfaceCombination addConfigAndCombination(ConfigType type1, ConfigSize size, SurfaceCombination combination, ArrayList list, SurfaceCombination next) {
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size));
        list.add(next);
        return new SurfaceCombination();
    }

    /**
     * The first type and size pair is added before the second, so the combination holds them in
     * that order.
     */
    public static void addTwoConfigs(ConfigType type1, ConfigSize size1, SurfaceCombination surfaceCombination, ConfigType type2, ConfigSize size2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(type1, size1));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(type2, size2));
    }

    /**
     * The prefix is the second parameter but comes first in the output: (7, "id=") gives "id=7".
     */
    public static String concatIntString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }


    public static String concatLongString(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The fragment appears through its toString, or as "null" if it is null.
     */
    public static String concatFragment(String prefix, Fragment f, String suffix) {
        return new StringBuilder(prefix).append(f).append(suffix).toString();
    }

    public static String concatObject(String prefix, Object o) {
        return new StringBuilder(prefix).append(o).toString();
    }

    public static String concatTwoStrings(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static String concatFourStrings(String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    public static String concatFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * Appends count as decimal digits, then ch: 3 and 'x' on an empty builder give "3x". The
     * builder itself changes, not only the returned string.
     */
    public static String appendCharToBuilder(StringBuilder sb, int count, char ch) {
        sb.append(count);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendIntToBuilder(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongToBuilder(StringBuilder sb, long value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns nothing, so the caller reads the result from sb; a null Integer appends "null".
     */
    public static void appendFourToBuilder(Integer value, String s1, String s2, String s3, StringBuilder sb) { sb.append(value);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }
    public static String appendTwoToBuilder(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The list is appended through its toString, for example "[a, b]" for an ArrayList holding a
     * and b.
     */
    public static String appendListToBuilder(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Output order differs from parameter order (s3, i1, s4, i2, s5): (1, 2, "(", ",", ")") gives
     * "(1,2)".
     */
    public static StringBuilder buildIntIntStrings(int i1, int i2, String s3, String s4, String s5) { return new StringBuilder(s3).append(i1).append(s4).append(i2).append(s5);
    }

    /**
     * The builder helpers from here on return the builder unfinished, so callers can keep
     * appending before calling toString.
     */
    public static StringBuilder newBuilderWith(String s) { return new StringBuilder().append(s);
    }
    public static StringBuilder buildIntStringBuilder(String s1, int i2, String s3) { return new StringBuilder(s1).append(i2).append(s3);
    }
    public static StringBuilder newBuilderPair(String s1, String s2) { return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder buildThreeStrings(String s1, String s2, String s3) { return new StringBuilder(s1).append(s2).append(s3);
    }

    public static StringBuilder buildFiveStrings(String s1, String s2, String s3, String s4, String s5) { return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }
}
