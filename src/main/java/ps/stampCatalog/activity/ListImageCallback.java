package ps.stampCatalog.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import ps.stampCatalog.image.ImageLoadListener;

/**
 * 列表图片的回调显示<br>
 */
final class ListImageCallback implements ImageLoadListener {
	private CatalogListAdapter adapter;

	ListImageCallback(CatalogListAdapter adapter, View itemView) {
		this.adapter = adapter;
		this.itemView = itemView;
	}

	private final View itemView;

	/**
	 * Writes to item_img of the view given at construction, looked up again on each call.
	 */
	public final void imageLoaded(Bitmap bitmap) {
		((ImageView) itemView.findViewById(R.id.item_img)).setImageBitmap(bitmap);
	}
}
