// Stand-in for Banner 1.4 (not served), under the app's shrunk member names: a view that shows its
// items side by side through the loader and reports a tap 1-based. z = setBannerStyle,
// s = setIndicatorGravity, y = setImages, x = setImageLoader, D = start.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.f.a_2;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends LinearLayout {
    private List<?> images = new ArrayList<>();
    private ImageLoader loader;
    private a_2 listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner z(int style) {
        return this;
    }

    public Banner s(int gravity) {
        return this;
    }

    public Banner y(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner x(ImageLoader loader) {
        this.loader = loader;
        return this;
    }

    public Banner D() {
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i + 1;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(position);
                    }
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            loader.Y4(getContext(), images.get(i), view);
        }
        return this;
    }

    public void setOnBannerClickListener(a_2 listener) {
        this.listener = listener;
    }
}
