/*
 * Loads asset images off the UI thread and keeps each result under its path. After that, later
 * calls for the same path return the stored bitmap at once. On a miss the method returns null and
 * starts a thread that scales the image by 1.0 and stores the result. The thread then hands the
 * bitmap to the listener on the UI thread.
 */
package ps.stampCatalog.image;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

import ps.stampCatalog.util.BitmapUtil;

/**
 * 图片的异步加载<br>
 * 已加载过的图片直接返回，否则在后台线程中读取assets中的图片
 */
public final class ImageLoader {
	/** 已加载的图片，以assets中的路径为键 */
	private final Map<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

	/**
	 * 已加载过该路径时直接返回图片；否则返回null，加载完成后在UI线程中交给listener
	 */
	public Bitmap loadDrawable(final Activity activity, final String assetPath,
			final ImageLoadListener listener) {
		synchronized (this.imageCache) {
			if (this.imageCache.containsKey(assetPath)) {
				return this.imageCache.get(assetPath);
			}
		}
		new Thread() {
			public void run() {
				final Bitmap loaded = BitmapUtil.zoomBitmap(activity, assetPath, 1.0F);
				synchronized (imageCache) {
					imageCache.put(assetPath, loaded);
				}
				activity.runOnUiThread(new Runnable() {
					public void run() {
						listener.imageLoaded(loaded);
					}
				});
			}
		}.start();
		return null;
	}
}
