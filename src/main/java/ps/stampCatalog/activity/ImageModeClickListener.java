/*
 * Switches the catalog grid into image mode when its tab is clicked. It installs a fresh mode-0
 * adapter, restores the activity's column count, recolors both tabs with the colors given at
 * construction and records mode 0 on the activity.
 */
package ps.stampCatalog.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

/**
 * 显示图片的点击<br>
 */
final class ImageModeClickListener implements View.OnClickListener {
	private CatalogListActivity activity;
	/** 上面的Tab页图片和文字 */
	private final TextView textTab;
	private final ColorStateList textTabColor;
	private final TextView imgTab;
	private final ColorStateList imgTabColor;

	ImageModeClickListener(CatalogListActivity activity, TextView textTab,
			ColorStateList textTabColor, TextView imgTab,
			ColorStateList imgTabColor) {
		this.activity = activity;
		this.textTab = textTab;
		this.textTabColor = textTabColor;
		this.imgTab = imgTab;
		this.imgTabColor = imgTabColor;
	}

	public final void onClick(View view) {
		/** 当前不是图片模式时才切换 */
		if (this.activity.mode != 0) {
			// A new adapter is built each time because an adapter's mode is fixed when it is
			// constructed.
			this.activity.adapter = new CatalogListAdapter(this.activity, 0);
			this.activity.gridView.setAdapter(this.activity.adapter);
			// Text mode sets the grid to one column, so the stored columnCount is put back here.
			this.activity.gridView.setNumColumns(this.activity.columnCount);
			textTab.setTextColor(textTabColor);
			imgTab.setTextColor(imgTabColor);
			this.activity.mode = 0;
		}
	}
}
