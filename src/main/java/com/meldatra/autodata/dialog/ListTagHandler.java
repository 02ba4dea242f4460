/*
 * Html.TagHandler that renders li tags as bullet lines; Html.fromHtml calls it for tags it does
 * not handle itself.
 */
package com.meldatra.autodata.dialog;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class ListTagHandler implements Html.TagHandler {

    @Override
    public final void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
        // Any other tag adds nothing. An opening li writes a spaced bullet and the closing one
        // ends the line, so "<li>a</li>" yields " • a" followed by a newline.
        if ("li".equals(tag)) {
            if (opening) {
                editable.append(" \u2022 ");
            } else {
                editable.append("\n");
            }
        }
    }
}
