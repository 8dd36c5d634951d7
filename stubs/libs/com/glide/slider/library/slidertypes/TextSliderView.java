// Stand-in for GlideSlider's com.glide.slider.library.slidertypes.TextSliderView, which no registry here serves.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A slide that shows its image with the description in a dark band along the bottom.
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        bindImage(frame);

        if (!TextUtils.isEmpty(getDescription())) {
            TextView descriptionView = new TextView(context);
            descriptionView.setText(getDescription());
            descriptionView.setTextColor(Color.WHITE);
            descriptionView.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            descriptionView.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            descriptionView.setPadding(padding, padding, padding, padding);
            frame.addView(descriptionView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        return frame;
    }
}
