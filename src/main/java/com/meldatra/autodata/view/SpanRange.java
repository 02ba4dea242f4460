/*
 * Tracks one span object with a start and end offset, and optionally the Spannable text it belongs
 * to. The apply and remove methods attach or detach that span on the stored text or on a
 * caller-given Spannable, using the smaller offset as the start. getSubText reads back the covered
 * characters. The setters change fields only and never touch the text, so a new range takes effect
 * only at the next apply call.
 */
package com.meldatra.autodata.view;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class SpanRange {
    private Object span = null;
    private Spannable spannable = null;
    private int start = 0;
    private int end = 0;

    public SpanRange() {
    }

    /**
     * If text is not Spannable, spannable stays null, so applySpan, removeSpan and getSubText then
     * do nothing or return an empty string.
     */
    private SpanRange(CharSequence text, Object span, int start, int end) {
        if (text instanceof Spannable) {
            this.spannable = (Spannable)text;
        }

        this.span = span;
        this.start = start;
        this.end = end;
    }

    private void applySpan() {
        if (this.spannable != null) {
            this.spannable.removeSpan(this.span);
            // Inclusive at both ends, so text typed at either edge of the range joins the span.
            // Min/max let start and end be stored in either order.
            this.spannable.setSpan(this.span, Math.min(this.start, this.end), Math.max(this.start, this.end), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

    }

    private void setStart(int start) {
        // The check runs only with assertions enabled; otherwise a negative start is stored as
        // given.
        assert start >= 0;

        this.start = start;
    }

    /**
     * Works on the given Spannable rather than the stored one, which is left unchanged; a null
     * argument does nothing.
     */
    private void applyTo(Spannable spannable) {
        if (spannable != null) {
            spannable.removeSpan(this.span);
            spannable.setSpan(this.span, Math.min(this.start, this.end), Math.max(this.start, this.end), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

    }

    private void setSpan(CharacterStyle span) {
        this.span = span;
    }

    /**
     * Unlike the constructor, a text that is not Spannable keeps the previously stored spannable
     * instead of clearing it.
     */
    private void setValues(CharSequence text, Object span, int start, int end) {
        if (text instanceof Spannable) {
            this.spannable = (Spannable)text;
        }

        this.span = span;
        this.start = start;
        this.end = end;
    }

    /**
     * The stored spannable is kept, so a later applySpan moves the span within the same text.
     */
    private void setSpanRange(Object span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }

    private void removeSpan() {
        if (this.spannable != null) {
            this.spannable.removeSpan(this.span);
        }

    }

    private void setEnd(int end) {
        assert end >= 0;

        this.end = end;
    }

    private void removeFrom(Spannable spannable) {
        if (spannable != null) {
            spannable.removeSpan(this.span);
        }

    }

    /**
     * Only resets fields; a span already set on the text stays attached, so call removeSpan first
     * to detach it.
     */
    private void clear() {
        this.span = null;
        this.spannable = null;
        this.start = 0;
        this.end = 0;
    }

    private void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Returns an empty string when there is no stored text or the range falls outside it.
     */
    private CharSequence getSubText() {
        CharSequence value = "";
        if (this.spannable != null) {
            int start = Math.min(this.start, this.end);
            int end = Math.max(this.start, this.end);
            // A range may end exactly at the text length. For example, with start 5 and end 2 on a
            // 10-char text, chars 2 to 4 are returned.
            if (start >= 0 && end <= this.spannable.length()) {
                value = this.spannable.subSequence(start, end);
            }
        }

        return value;
    }

    private Object getSpan() {
        return this.span;
    }

    private int getStart() {
        return this.start;
    }

    private int getEnd() {
        return this.end;
    }

    private Spannable getSpannable() {
        return this.spannable;
    }
}
