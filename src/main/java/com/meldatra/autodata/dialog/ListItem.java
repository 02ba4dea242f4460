/*
 * Contract for a displayable list entry made of text fields, an icon given either as a Drawable or
 * as a resource id, a link, and a ListTagHandler for rendering its HTML tags.
 */
package com.meldatra.autodata.dialog;

import android.graphics.drawable.Drawable;

public interface ListItem {

    String getTitle();

    void setTitle(String title);

    String getSubtitle();

    void setSubtitle(String subtitle);

    String getDescription();

    void setDescription(String description);

    void setIcon(Drawable icon);

    Drawable getIcon();

    /**
     * Width, height, footer and count are read-only here; the interface declares no setters for
     * them.
     */
    int getWidth();

    int getHeight();

    void setIconResId(int iconResId);

    String getFooter();

    String getNote();

    void setNote(String note);

    String getLabel();

    void setLabel(String label);

    void setTarget(String link);

    String getLink();

    void setLink(String link);

    int getCount();

    void setTagHandler(ListTagHandler tagHandler);

    ListTagHandler getTagHandler();
}
