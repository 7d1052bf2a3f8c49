/*
 * Feeds ShowActivity's ViewPager one detail page per stamp, number pages in all. Each page is
 * inflated fresh and filled by the activity's StampDetailFiller. The data comes from the
 * StampsInfo that CatalogXmlReader reads for the current typeId and picture name, and the filled
 * page is then added to the pager. When a page leaves, its view is removed and its image bitmap is
 * recycled.
 */
package ps.stampCatalog.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import ps.stampCatalog.bean.StampsInfo;
import ps.stampCatalog.util.CatalogXmlReader;

/**
 * 详细信息显示页面的paper的Adapter<br>
 * 这里每一页显示一张邮票的信息<br>
 */
final class ShowPagerAdapter extends PagerAdapter {

	/** 显示邮票信息的应用程序 */
	private ShowActivity activity;

	/**
	 * 创建当前页的Adapter<br>
	 * 
	 * @param activity
	 *            邮票信息的应用
	 */
	ShowPagerAdapter(ShowActivity activity) {
		this.activity = activity;
	}

	/** 销毁实例 */
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);

		// A recycled bitmap cannot be drawn again, which is fine here because a page that comes
		// back is rebuilt by instantiateItem with a new view.
		ImageView imgv = (ImageView) ((View) object)
				.findViewById(R.id.imgViewContent);
		if (null != imgv && null != imgv.getDrawable()) {
			Bitmap bmp = ((BitmapDrawable) imgv.getDrawable()).getBitmap();
			if (null != bmp && !bmp.isRecycled()) {
				bmp.recycle();
			}
		}
		System.gc();
	}

	public final void finishUpdate(View container) {
	}

	/** 返回要显示的邮票总数 */
	public final int getCount() {
		return this.activity.number;
	}

	/**
	 * 更新实例<br>
	 * 也就是为每一页建立一个View<br>
	 * 该View中的内容又来自于StampDetailFiller类
	 */
	public final Object instantiateItem(View container, int position) {
		// Position indexes picList directly, so picList needs an entry for each page from 0 to
		// number - 1.
		String picName = activity.picList[position];
		View pageView = activity.getLayoutInflater().inflate(
				R.layout.detail_content, null);

		StampsInfo stampsInfo = CatalogXmlReader.readXML(activity.getAssets(),
				activity.typeId, picName, false);
		activity.pageBuilder.initValue(activity, pageView, stampsInfo, picName,
				activity.typeId);
		((ViewPager) container).addView(pageView, 0);
		return pageView;
	}

	public final boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their own root view, the object that instantiateItem returns.
		return view == object;
	}

	public final void restoreState(Parcelable state, ClassLoader classLoader) {
	}

	public final Parcelable saveState() {
		return null;
	}

	public final void startUpdate(View container) {
	}
}
