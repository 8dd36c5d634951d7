// Stand-in for GlideSlider's com.glide.slider.library.slidertypes.BaseSliderView, which no registry here serves.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One slide: an image loaded from a URL through Glide, an optional description, and a progress
 * bar that shows while the image loads when it is enabled.
 */
public abstract class BaseSliderView {

    private final Context context;
    private String description;
    private String imageUrl;
    private boolean progressBarVisible = true;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView image(String url) {
        this.imageUrl = url;
        return this;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
    }

    /**
     * Builds the view that the slider shows for this slide.
     */
    public abstract View getView();

    Context getContext() {
        return context;
    }

    String getDescription() {
        return description;
    }

    /**
     * Adds the image, and the progress bar when it is enabled, to the frame and starts loading
     * the image.
     */
    void bindImage(FrameLayout frame) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        final ProgressBar progressBar;
        if (progressBarVisible) {
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            frame.addView(progressBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            progressBar = null;
        }

        Glide.with(context)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        hide(progressBar);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        hide(progressBar);
                        return false;
                    }
                })
                .into(imageView);
    }

    private static void hide(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
