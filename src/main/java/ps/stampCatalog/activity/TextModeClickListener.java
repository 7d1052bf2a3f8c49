package ps.stampCatalog.activity;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

/**
 * Tab handler that switches the catalog to text rows and swaps the colors of both tabs.
 */
final class TextModeClickListener implements View.OnClickListener {
	private CatalogListActivity activity;
	private final TextView imgTab;
	private final ColorStateList imgTabColor;
	private final TextView textTab;
	private final ColorStateList textTabColor;

	TextModeClickListener(CatalogListActivity activity, TextView imgTab,
			ColorStateList imgTabColor, TextView textTab,
			ColorStateList textTabColor) {
		this.activity = activity;
		this.imgTab = imgTab;
		this.imgTabColor = imgTabColor;
		this.textTab = textTab;
		this.textTabColor = textTabColor;
	}

	public final void onClick(View view) {
		// mode 1 means text mode; a click while already in it does nothing, so the adapter is
		// not rebuilt.
		if (this.activity.mode != 1) {
			// 采用文字列表
			this.activity.adapter = new CatalogListAdapter(activity, 1);
			this.activity.gridView.setAdapter(activity.adapter);
			this.activity.gridView.setNumColumns(1);
			imgTab.setTextColor(imgTabColor);
			textTab.setTextColor(textTabColor);
			// mode is updated last, after the adapter swap and recoloring.
			this.activity.mode = 1;
		}
	}
}
