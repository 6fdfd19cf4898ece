// Stand-in for the app's shrunk copy of Blurry, whose name no published artifact has: hands on to
// jp.wasabeef:blurry. c = with, l = radius, m = sampling, i = color, g = async, j = from, b = into.
package h.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

public class d_2 {
    private final Blurry.Composer composer;

    private d_2(Blurry.Composer composer) {
        this.composer = composer;
    }

    public static d_2 c(Context context) {
        return new d_2(Blurry.with(context));
    }

    public d_2 l(int radius) {
        composer.radius(radius);
        return this;
    }

    public d_2 m(int sampling) {
        composer.sampling(sampling);
        return this;
    }

    public d_2 i(int color) {
        composer.color(color);
        return this;
    }

    public d_2 g() {
        composer.async();
        return this;
    }

    public BitmapComposer j(Bitmap bitmap) {
        return new BitmapComposer(composer.from(bitmap));
    }

    public static class BitmapComposer {
        private final Blurry.BitmapComposer composer;

        BitmapComposer(Blurry.BitmapComposer composer) {
            this.composer = composer;
        }

        public void b(ImageView imageView) {
            composer.into(imageView);
        }
    }
}
