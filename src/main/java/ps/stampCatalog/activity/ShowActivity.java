/*
 * Full-screen detail screen that pages through a category's stamps with a ViewPager. onCreate adds
 * an ad banner to adLayout, then reads typeId, number, picList and the 1-based position from the
 * launching intent. ShowPagerAdapter reads number, picList, typeId and pageBuilder from this
 * activity, so they must be set before the adapter is attached. The options menu opens one of
 * three text dialogs, and onPause and onResume also call com.a.a.d.
 */
package ps.stampCatalog.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyview.AdViewInterface;
import com.kyview.AdViewLayout;
import ps.stampCatalog.helper.StampDetailFiller;

public class ShowActivity extends Activity implements AdViewInterface {

	/** 显示详细的页面用 */
	StampDetailFiller pageBuilder = new StampDetailFiller();
	/**
	 * Page count for the pager; 0 when the intent lacks the extra.
	 */
	int number = 0;
	/**
	 * 1-based index of the page shown first.
	 */
	private int position = 1;
	String typeId = "";
	/**
	 * Picture names indexed by page; it must hold at least number entries, since the pager asks
	 * for that many pages.
	 */
	String[] picList = null;

	private ViewPager viewPager;
	private ShowPagerAdapter pagerAdapter;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The platform requires window features to be requested before content is set, which is
		// why both calls come before setContentView.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// display a view
		setContentView(R.layout.detail);

		// ad banner
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
		// Reading the extras and attaching the pager both happen inside this block, so they run
		// only when the layout contains adLayout.
		if (adLayout != null) {
			adLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT));
			adLayout.setVisibility(View.VISIBLE);
			// 创建广告视图并加入布局
			AdViewLayout adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_SDK_KEY");
			adViewLayout.setAdViewInterface(this);
			adLayout.addView(adViewLayout);
			adLayout.invalidate();

			Intent intent = getIntent();
			this.typeId = intent.getStringExtra("typeId");
			this.number = intent.getIntExtra("number", 0);
			this.position = intent.getIntExtra("position", 0);
			this.picList = intent.getStringArrayExtra("picList");

			// 获取ViewPager并设置Adapter
			this.pagerAdapter = new ShowPagerAdapter(this);
			this.viewPager = (ViewPager) this.findViewById(R.id.awesomepager);
			viewPager.setAdapter(this.pagerAdapter);
			// The extra is 1-based: a tap on grid row 4 arrives as 5 and opens page index 4.
			viewPager.setCurrentItem(position - 1);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 to 3 given here are the ids that onOptionsItemSelected matches.
		menu.add(0, 1, 1, "集邮的好处");
		menu.add(0, 2, 2, "作者的话");
		menu.add(0, 3, 3, "版本更新信息");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each menu choice inflates the same dialog layout and changes only the string resource
		// and the title.
		if (item.getItemId() == 1) {
			// 集邮的好处
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.dialog,
					(ViewGroup) findViewById(R.id.dialog));
			TextView t = (TextView) layout.findViewById(R.id.str);
			t.setText(R.string.benefit);
			t.setTextSize(16);
			new AlertDialog.Builder(this).setTitle("集邮的好处")
					.setView(layout).show();
		} else if (item.getItemId() == 2) {
			// 作者的话
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.dialog,
					(ViewGroup) findViewById(R.id.dialog));
			TextView t = (TextView) layout.findViewById(R.id.str);
			t.setText(R.string.myWord);
			t.setTextSize(16);
			new AlertDialog.Builder(this).setTitle("作者的话")
					.setView(layout).show();
		} else if (item.getItemId() == 3) {
			// 版本更新信息
			LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.dialog,
					(ViewGroup) findViewById(R.id.dialog));
			TextView t = (TextView) layout.findViewById(R.id.str);
			t.setText(R.string.updateText);
			t.setTextSize(16);
			new AlertDialog.Builder(this).setTitle("版本更新信息")
					.setView(layout).show();
		} 
		// True is returned for every id, including unknown ones, so every selection counts as
		// handled.
		return true;
	}

	public void onPause()
	{
	    super.onPause();
	    com.a.a.d.onPause(this);
	}

	public void onResume()
	{
	    super.onResume();
	    com.a.a.d.onResume(this);
	}

	/**
	 * 广告相关.
	 */
	@Override
	public void onClickAd() {}

	@Override
	public void onDisplayAd() {}
}
