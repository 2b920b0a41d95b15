/*
 * Formats numbers and strings for display. Numbers go through a DecimalFormat with fixed symbols,
 * '.' for decimals and a space for grouping, so the output does not depend on the device locale.
 * getMoneyFormattingString chains the pieces: it formats the sum with MONEY_FORMAT, inserts it
 * into a string-resource pattern and passes the text to getSpannableString, which shrinks, raises
 * and underlines the digits after the point. The other static helpers join lists, test, shorten
 * and trim strings, and parse integers with a zero fallback, and none keeps state between calls.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.regex.Pattern;

import ru.norvolin.iac.dnevnikspb.R;

import timber.log.Timber;

public class StringUtils {
    public final static String CLEAN_MONEY_FORMAT = "#,###";
    /**
     * Allows up to two fraction digits and drops trailing zeros, so 1234.5 gives "1 234.5" and
     * 1234.567 gives "1 234.57".
     */
    public final static String MONEY_FORMAT = "#,###.##";

    private final static String DEFAULT_FORMAT = CLEAN_MONEY_FORMAT;

    public static String stringOrEmpty(int tmp) {
        return roundToDigits(String.valueOf(tmp));
    }

    /**
     * Builds a new formatter on each call; DecimalFormat rounds half-even by default, so 2.5 with
     * CLEAN_MONEY_FORMAT gives "2".
     */
    private static DecimalFormat createDecimalFormat(String format) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        symbols.setPatternSeparator(' ');
        return new DecimalFormat(format, symbols);
    }

    /**
     * Parses the text as a double first; unparseable text returns null rather than "", and the
     * text must be non-null.
     */
    public static String roundToDigits(String doubleToTransform, String format){
        DecimalFormat decimalFormat = createDecimalFormat(format);
        String string = null;
        try {
            string = decimalFormat.format(Double.parseDouble(doubleToTransform));
        } catch (NumberFormatException ignored) {
        }
        return string;
    }

    public static String roundToDigits(Double doubleToTransform, String format){
        DecimalFormat decimalFormat = createDecimalFormat(format);
        String string = "";
        try {
            string = decimalFormat.format(doubleToTransform);
        } catch (NumberFormatException ignored) {
        }
        return string;
    }

    public static String roundToDigits(String doubleToTransform){
        return roundToDigits(doubleToTransform, DEFAULT_FORMAT);
    }

    public static String stringOrEmpty(Object o) {
        return o != null ? o.toString() : "";
    }

    public static String stringOrEmpty(Double tmp) {
        return tmp != null ? roundToDigits(Double.toString(tmp)) : "";
    }

    public static String stringOrEmpty(Long tmp) {
        return tmp != null ? roundToDigits(Long.toString(tmp)) : "";
    }

    public static String stringOrEmpty(Double tmp, String format) {
        if (tmp == null)
            tmp = 0.0;
        if (format == null)
            format = "";

        return roundToDigits(Double.toString(tmp), format);
    }

    public static SpannableStringBuilder getMoneyFormattingString(Context context, Double sum) {
        // A null sum is formatted as 0.0 and becomes "0", and 1500.5 becomes "1 500.5" before the
        // pattern wraps it.
        return getSpannableString(String.format(context.getString(R.string.money_format_rub_pattern), stringOrEmpty(sum, MONEY_FORMAT)));
    }

    public static SpannableStringBuilder getSpannableString(String initialString) {
        return getSpannableString(initialString, 0);
    }

    public static Spannable setColor(String text,String text2,int color){
        Spannable spann=new SpannableString(text+text2);
        // Only text2 is coloured: for "Grade: " and "5" the span covers indices 7 to 8 of the
        // joined string.
        spann.setSpan(new ForegroundColorSpan(color),text.length(),(text+text2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spann;
    }

    /**
     * Drops the first '.' and styles the characters from where it stood up to rightVal+2 before
     * the end, so "12.50xx" becomes "1250xx" with the span on "50" (2 to 4). If there is no dot
     * the start is -1, and setSpan throws on that or any other invalid range; the catch then
     * returns the unstyled original with its dot.
     */
    public static SpannableStringBuilder getSpannableString(String initialString, int rightVal) {
        SpannableStringBuilder ret = null;
        try {
            int firstPointIndex = initialString.indexOf(".");
            String noDotString = initialString.replaceFirst(Pattern.quote("."), "");

            ret = new SpannableStringBuilder(noDotString);

            int fontedStart = firstPointIndex;
            int fontedEnd = noDotString.length() - 2 - rightVal;

            ret.setSpan(new SuperscriptSpan(), fontedStart, fontedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ret.setSpan(new UnderlineSpan(), fontedStart, fontedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ret.setSpan(new RelativeSizeSpan(0.6f), fontedStart, fontedEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Timber.d(e);
            ret = new SpannableStringBuilder(initialString);
        }
        return ret;
    }

    /**
     * Joins with commas and no spaces, so [1, 2, 3] gives "1,2,3"; a null list gives null and an
     * empty list gives "".
     */
    public static String joinIntoString(List<Integer> values) {
        if (values == null) return null;
        final int length = values.size();
        if (length == 0) return "";

        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; i++) {
            sb.append(values.get(i));
            if (i < length - 1) sb.append(",");
        }

        return sb.toString();
    }


    /**
     * A null delimiter falls back to a comma; each element goes through toString, so elements must
     * be non-null.
     */
    public static String joinToString(List values, String delimiter) {
        if (delimiter == null)
            delimiter = ",";

        if (values == null) return null;
        final int length = values.size();
        if (length == 0) return "";

        final StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; i++) {
            sb.append(values.get(i).toString());
            if (i < length - 1) sb.append(delimiter);
        }

        return sb.toString();
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }


    public static String getEllipseText(String s, int length) {
        // Cuts at exactly length characters and appends "...", even when the string is no longer
        // than that, so ("abc", 3) gives "abc..."; null or empty input comes back unchanged.
        return !TextUtils.isEmpty(s) && s.length() >= length ? (s.substring(0, length) + "...") : s;
    }



    /**
     * Strips one character from each end that matches, so pattern should be one character long:
     * ",a," gives "a", and "," alone gives "" because Math.max keeps the end at or after the
     * start.
     */
    public static String trimPattern(String src, String pattern) {
        int start = src.startsWith(pattern) ? 1 : 0;
        return src.substring(start,
                Math.max(start, src.endsWith(pattern) ? src.length() - 1 : src.length()));
    }

    /**
     * Null, non-numeric or out-of-range text returns 0 after logging, so a parsed 0 and a failure
     * look the same.
     */
    public static int parseToInt(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (Throwable ignored) {
            Timber.d(ignored);
        }
        return result;
    }
}
