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
		// 条目只认最后一次绑定的回调
		itemView.setTag(this);
	}

	private final View itemView;

	/**
	 * Writes to item_img of the view given at construction, looked up again on each call, unless
	 * the view has been rebound to another row since.
	 */
	public final void imageLoaded(Bitmap bitmap) {
		if (itemView.getTag() != this) {
			return;
		}
		((ImageView) itemView.findViewById(R.id.item_img)).setImageBitmap(bitmap);
	}
}
