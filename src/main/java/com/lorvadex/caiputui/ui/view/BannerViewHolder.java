/*
 * Holds one banner page for a RecyclerView adapter; the item view passed in must itself be an
 * ImageView, because the constructor casts it to one.
 */
package com.lorvadex.caiputui.ui.view;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    private String TAG = BannerViewHolder.class.getSimpleName();
    public ImageView imageView;
    public BannerViewHolder(@NonNull View view) {
        super(view);
        Log.d(TAG, "BannerViewHolder init");
        imageView = (ImageView) view ;
    }
}
