package ps.stampCatalog.image;

import android.graphics.Bitmap;

/**
 * 图片异步加载完成后的回调
 */
public interface ImageLoadListener {
	/** 在UI线程中调用 */
	void imageLoaded(Bitmap bitmap);
}
