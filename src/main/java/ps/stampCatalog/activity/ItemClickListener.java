/*
 * Opens ShowActivity for a tapped grid cell, passing the activity's typeId, number and picList
 * along with a 1-based page index.
 */
package ps.stampCatalog.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 表格项的点击监听器.<br>
 * 点击后的结果是启动ShowActivity，在该界面显示对应的信息
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
	/** 目录界面 */
	private CatalogListActivity activity;

	/**
	 * 指定表格对应的界面
	 * 
	 * @param activity
	 *            指明表格的界面
	 */
	ItemClickListener(CatalogListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 点击后指定的活动<br>
	 * 启动ShowActivity
	 */
	public final void onItemClick(AdapterView adapterView, View view,
			int position, long rowid) {
		Intent intent = new Intent(this.activity, ShowActivity.class);
		// 具体的种类
		intent.putExtra("typeId", this.activity.typeId);
		// 邮票记录也就是数目
		intent.putExtra("number", this.activity.number);
		// 邮票图片列表
		intent.putExtra("picList", this.activity.picList);
		// 初始显示的页，从1开始计数
		intent.putExtra("position", position + 1);
		// ShowActivity subtracts 1 again when it picks the pager page, so tapping position 0 sends
		// 1 and opens page 0.
		this.activity.startActivity(intent);
	}
}
