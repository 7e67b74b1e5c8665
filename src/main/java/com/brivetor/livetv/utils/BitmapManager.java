/*
 * Loads images from URLs into image views for list rows, with one shared cache, a pool of four
 * worker threads and a main-thread handler. loadBitmap records which URL each view now wants,
 * shows a cached image or the placeholder, and queues a download. The download result is handed
 * back to the main thread and shown only if the view still wants that URL. setPlaceholder should
 * be called before loading, or the views are cleared while they wait.
 */
package com.brivetor.livetv.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the placeholder at once, then the image that the URL serves, fetched off the main thread
 * and scaled to the size asked. Fetched images are kept, so a URL is fetched once.
 */
public enum BitmapManager {
	/**
	 * A single instance, so every list shares one cache and one pool.
	 */
	INSTANCE;

	/**
	 * Keyed by URL alone and never emptied, so a URL's first fetched size is what every later call
	 * gets, whatever size it asks for.
	 */
	private final Map<String, Bitmap> cache = new ConcurrentHashMap<String, Bitmap>();
	// The URL each view waits for; a reused row drops the image of the URL it showed before.
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	/**
	 * At most four downloads run at once; the rest wait in the pool's queue.
	 */
	private final ExecutorService pool = Executors.newFixedThreadPool(4);
	/**
	 * Views may be changed only on the main thread, so results are posted through this handler.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Bitmap placeholder;

	public void setPlaceholder(Bitmap bmp) {
		placeholder = bmp;
	}

	public void loadBitmap(final String url, final ImageView imageView, final int width, final int height) {
		// Recorded before the cache check, so a download still running for this view's earlier URL
		// can't overwrite what is set now.
		imageViews.put(imageView, url);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageBitmap(placeholder);
		pool.submit(new Runnable() {
			public void run() {
				final Bitmap bmp = downloadBitmap(url, width, height);
				// A failed download leaves the placeholder and caches nothing, so the next call
				// for this URL tries again.
				if (bmp == null) {
					return;
				}
				cache.put(url, bmp);
				handler.post(new Runnable() {
					public void run() {
						// A row reused for URL B while A downloads maps to B by now, so A's image
						// is dropped.
						if (url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(bmp);
						}
					}
				});
			}
		});
	}

	private Bitmap downloadBitmap(String url, int width, int height) {
		try {
			InputStream is = new URL(url).openStream();
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				// decodeStream gives null for data that isn't an image; the scale is to exactly
				// width by height, without keeping the aspect ratio.
				return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
