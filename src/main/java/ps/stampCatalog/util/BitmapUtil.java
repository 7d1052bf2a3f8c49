/*
 * Reads a bitmap from assets and returns a copy scaled by a factor, or null when the asset cannot
 * be opened.
 */
package ps.stampCatalog.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具
 */
public final class BitmapUtil {

	/**
	 * 读取assets中的图片，并按scale缩放；读取失败时返回null
	 */
	public static Bitmap zoomBitmap(Activity activity, String assetPath, float scale) {
		try {
			InputStream is = activity.getAssets().open(assetPath);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			// Sizes truncate toward zero, so a 301x200 image at 0.5 becomes 150x100; the true flag
			// filters while scaling.
			return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
					(int) (bitmap.getHeight() * scale), true);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
