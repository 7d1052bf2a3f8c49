/*
 * Supplies the catalog grid with one cell per entry in the activity's imagePaths, drawn in one of
 * two modes fixed at construction. Mode 0 builds square image cells of columnWidth and shows a
 * bitmap from ImageLoader, labelled either with the file name or with the part of the matching
 * items entry before "<=>". Any other mode builds full-width text rows that show both halves of
 * that entry. The adapter reads imagePaths, items, typeId, columnWidth and gridView straight from
 * the activity, so items must be at least as long as imagePaths whenever items are read.
 */
package ps.stampCatalog.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ps.stampCatalog.image.ImageLoader;
import ps.stampCatalog.util.ConfigInfo;

/**
 * 目录界面的列表或者表格的适配器<br>
 * 对应类型显示文字，或显示图片
 */
final class CatalogListAdapter extends BaseAdapter {
	/** 目录界面 */
	private CatalogListActivity activity;
	/** 图片的异步加载 */
	private ImageLoader imageLoader = new ImageLoader();

	/** 什么模式，文字还是图片 */
	private int mode = 0;

	/**
	 * 指定目录界面和显示模式（0为图片，其他为文字）
	 */
	public CatalogListAdapter(CatalogListActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	/**
	 * The count comes from imagePaths in both modes, even though text mode reads only items.
	 */
	public final int getCount() {
		return this.activity.imagePaths.size();
	}

	/**
	 * Items are known by position alone, so the position itself is returned in place of a data
	 * object.
	 */
	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		/** 内容使用图片的模式 */
		if (this.mode == 0) {
			// Cell size is set only when a view is first inflated, so a recycled view keeps the
			// columnWidth it was created with.
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(
						R.layout.catalog_listview_list_item_img, null);
				convertView.setLayoutParams(new AbsListView.LayoutParams(
						this.activity.columnWidth, this.activity.columnWidth));
			}

			/** 设置该条目的内容 */
			String value = this.activity.imagePaths.get(position);

			// The returned bitmap is shown at once; the callback, bound to this convertView, sets
			// the image again when loading ends, unless the view has been rebound since.
			Bitmap bitmap = this.imageLoader.loadDrawable(
					this.activity, value, new ListImageCallback(this, convertView));

			ViewGroup.LayoutParams imgParams = ((ImageView) convertView
					.findViewById(R.id.item_img)).getLayoutParams();
			// The image takes the full column width but 30 px less height, leaving room in the
			// square cell for the name; with columnWidth 150 the image area is 150 by 120.
			imgParams.height = this.activity.columnWidth - 30;
			imgParams.width = this.activity.columnWidth;
				
			((ImageView) convertView.findViewById(R.id.item_img))
					.setPadding(8, 8, 8, 8);
			((ImageView) convertView.findViewById(R.id.item_img))
					.setScaleType(ImageView.ScaleType.FIT_CENTER);
			((ImageView) convertView.findViewById(R.id.item_img))
					.setImageBitmap(bitmap);
			TextView nameView = (TextView) convertView
					.findViewById(R.id.item_text);
			// With typeId "-1" the label is cut from the path between the last "/" and the last
			// ".", so "/x/stamp01.png" gives "stamp01"; each path needs a "." after its last "/".
			if ("-1".equals(this.activity.typeId)) {
				// 取图片文件名（不含扩展名）作为名称
				nameView.setText(value.substring(value.lastIndexOf("/") + 1,
						value.lastIndexOf(".")));
			} else {
				// activity.items.get(position)形如01<=>小型张
				nameView.setText(this.activity.items.get(position).split("<=>")[0]);
			}
		} else {
			// 文字模式
			if (convertView == null) {
			    // Text rows are the screen width less 30 px, read from ConfigInfo only when a new
			    // row is inflated.
			    int winWidth = ConfigInfo.getConfig(this.activity).getScreenWidth();
				convertView = activity.getLayoutInflater().inflate(
						R.layout.catalog_listview_list_item_text, null);
				convertView.setLayoutParams(new AbsListView.LayoutParams(
						winWidth - 30,
						AbsListView.LayoutParams.FILL_PARENT));
			}
			// The grid is forced to one column on every text-mode call.
			this.activity.gridView.setNumColumns(1);
			// activity.items.get(position)形如01<=>小型张
			String[] value = this.activity.items.get(position).split("<=>");
			((TextView) convertView.findViewById(R.id.item_text_no))
					.setText(value[0] + " ");
			((TextView) convertView.findViewById(R.id.item_text_name))
					.setText(value[1]);
		}
		return convertView;
	}
}
