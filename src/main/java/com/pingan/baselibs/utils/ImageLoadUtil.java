/*
 * Fetches images with a shared OkHttpClient on a two-thread pool and hands each decoded bitmap to
 * the main thread. loadRound and loadDrawable wrap the view in a Target whose show runs on the
 * main looper. load does the blocking fetch through loadBitmap and posts only non-null results, so
 * a failure never touches the view. Results are posted as fetches finish, not in the order they
 * were asked for. init swaps the client for fetches that start afterwards.
 */
package com.pingan.baselibs.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images over HTTP off the main thread and shows them on a view. A failed load leaves the
 * view as it was.
 */
public final class ImageLoadUtil {
    /**
     * The one shared instance holds no state of its own; getInstance only gives callers access to
     * the instance methods.
     */
    private static final ImageLoadUtil INSTANCE = new ImageLoadUtil();
    /**
     * At most two downloads run at once; any further ones wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * Every show call is posted here, so views are only changed on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The default client is used until init replaces it; the field is static and not final so that
     * init can do this.
     */
    private static OkHttpClient client = new OkHttpClient();

    private interface Target {
        void show(Bitmap bitmap);
    }

    public static void init(OkHttpClient httpClient) {
        client = httpClient;
    }

    public static ImageLoadUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Blocks until the image is loaded; null when it can't be.
     */
    public static Bitmap loadBitmap(String url) {
        // execute blocks, so this must run off the main thread, where Android refuses network
        // calls. try-with-resources closes the response even when decoding throws.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status gives null. decodeStream also returns null for bytes that are not
            // an image, and load drops that result as well.
            return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
        } catch (Exception e) {
            // Any failure, such as a malformed or null URL or an I/O error, comes back as null
            // rather than an exception.
            return null;
        }
    }

    /**
     * Shows the image with its corners rounded by radius dp.
     */
    public void loadRound(String url, final ImageView view, final int radius) {
        load(url, new Target() {
            @Override
            public void show(Bitmap bitmap) {
                Resources resources = view.getResources();
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                // Converts dp to pixels: a radius of 8 at density 2 gives 16 px.
                drawable.setCornerRadius(radius * resources.getDisplayMetrics().density);
                view.setImageDrawable(drawable);
            }
        });
    }

    /**
     * Shows the image size dp high at the start of the text.
     */
    public void loadDrawable(String url, final TextView view, final int size) {
        load(url, new Target() {
            @Override
            public void show(Bitmap bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                // Worked through: size 16 at density 3 gives a height of 48 px.
                int height = Math.round(size * view.getResources().getDisplayMetrics().density);
                // The width keeps the aspect ratio, so a 100×50 bitmap at height 48 is 96 px wide.
                // Math.max stops a zero-height bitmap from dividing by zero.
                drawable.setBounds(0, 0, height * bitmap.getWidth() / Math.max(1, bitmap.getHeight()), height);
                // setCompoundDrawables uses the bounds exactly as set, which is why setBounds
                // comes first. Passing null clears any drawables on the other three sides.
                view.setCompoundDrawables(drawable, null, null, null);
            }
        });
    }

    private void load(final String url, final Target target) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = loadBitmap(url);
                // A null result is dropped here, so the target never sees it.
                if (bitmap != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            target.show(bitmap);
                        }
                    });
                }
            }
        });
    }
}
