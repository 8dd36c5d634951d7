// Stand-in for GlideSlider's com.glide.slider.library.slidertypes.DefaultSliderView, which no registry here serves.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A slide that shows only its image.
 */
public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        FrameLayout frame = new FrameLayout(getContext());
        bindImage(frame);
        return frame;
    }
}
