// Stand-in for the TouchImageView library (com.ortiz.touchview), which no registry here serves:
// an ImageView without pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the TouchImageView library (stubs/): an ImageView without pinch zoom; resetZoom
 * puts the view back to its normal scale and place.
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetZoom() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
