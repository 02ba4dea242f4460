/*
 * Fragment that shows one drawable resource, given by imageResId, centred in a wrapping
 * LinearLayout built in code, and frees that image's bitmap when the fragment is destroyed.
 */
package com.meldatra.autodata.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageFragment extends Fragment
{
    ImageView imageView;

    int imageResId;

    public ImageFragment()
    {
    }

    private ImageFragment(int imageResId)
    {
        this.imageResId = imageResId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The views are rebuilt on each call, and imageView is kept so onDestroy can reach its
        // drawable.
        imageView = new ImageView(getActivity());
        imageView.setImageResource(imageResId);

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        // The cast needs the resource to have loaded as a BitmapDrawable, and imageView must have
        // been set by onCreateView.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null)
        {
            // Recycling releases the bitmap's pixel memory at once, so nothing may draw this
            // bitmap afterwards.
            bitmapDrawable.getBitmap().recycle();
        }
        imageView = null;
        System.gc();
    }

}
