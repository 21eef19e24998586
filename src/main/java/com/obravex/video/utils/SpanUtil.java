package com.obravex.video.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text section by section. Sections are appended in call order. setStyle and
 * setAbsSize(String, int) style the last appended copy of the given text, setAbsSize(int) the last
 * appended section, and setForeColor takes positions in the whole text built so far. Finish with
 * showIn.
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Where the last appended section starts; setAbsSize(int) styles from here to the end.
     */
    private int lastSectionStart;

    public static SpanUtil create() {
        return new SpanUtil();
    }

    /**
     * A null section adds nothing.
     */
    public SpanUtil addSection(String section) {
        if (section != null) {
            lastSectionStart = builder.length();
            builder.append(section);
        }
        return this;
    }

    public SpanUtil addForeColorSection(String section, int color) {
        if (section == null) {
            return this;
        }
        lastSectionStart = builder.length();
        builder.append(section);
        builder.setSpan(new ForegroundColorSpan(color), lastSectionStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive). A range outside the text
     * or with end before start changes nothing.
     */
    public SpanUtil setForeColor(int color, int start, int end) {
        if (start < 0 || end < start || end > builder.length()) {
            return this;
        }
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * @param style a Typeface style such as Typeface.BOLD
     */
    public SpanUtil setStyle(String section, int style) {
        int start = indexOf(section);
        if (start >= 0) {
            builder.setSpan(new StyleSpan(style), start, start + section.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * @param size text size in dp
     */
    public SpanUtil setAbsSize(String section, int size) {
        int start = indexOf(section);
        if (start >= 0) {
            builder.setSpan(new AbsoluteSizeSpan(size, true), start, start + section.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Sizes the last appended section.
     *
     * @param size text size in dp
     */
    public SpanUtil setAbsSize(int size) {
        if (lastSectionStart < builder.length()) {
            builder.setSpan(new AbsoluteSizeSpan(size, true), lastSectionStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void showIn(TextView textView) {
        if (textView != null) {
            textView.setText(builder);
        }
    }

    /**
     * Position of the last copy of section, or -1 when it is null, empty or absent.
     */
    private int indexOf(String section) {
        if (section == null || section.isEmpty()) {
            return -1;
        }
        return builder.toString().lastIndexOf(section);
    }
}
