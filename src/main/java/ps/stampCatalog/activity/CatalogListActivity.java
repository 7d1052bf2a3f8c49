/*
 * Shows one category's stamps in a GridView, either as picture tiles in three columns or as
 * one-column text rows, and opens a stamp's detail screen on a tap. onCreate first reads typeId,
 * number and picList from the starting Intent. It then builds asset image paths from typeId and
 * the picture names, reads the "number<=>name" items for typeId, and sets up the grid in picture
 * mode. Two tab labels switch between the modes, and each tab's listener gets both tabs and both
 * colours so it can recolour them. The tests read gridView and columnCount directly, which works
 * because the fields are package-private.
 */
package ps.stampCatalog.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import ps.stampCatalog.helper.ImagePathBuilder;
import ps.stampCatalog.util.CatalogXmlReader;
import ps.stampCatalog.util.ConfigInfo;

/**
 * 邮票列表界面<br>
 * 以图片表格或文字列表显示一个分类的邮票，点击后进入详细信息
 */
public class CatalogListActivity extends Activity {

	/** 分类、邮票数目和图片名列表，来自启动的Intent */
	String typeId;
	int number;
	String[] picList;

	/** 图片在assets中的路径 */
	List<String> imagePaths;
	/** 每项形如01<=>小型张 */
	List<String> items;

	GridView gridView;
	CatalogListAdapter adapter;

	/** 0为图片模式，1为文字模式 */
	int mode = 0;
	/** 图片模式的列数和列宽 */
	int columnCount = 3;
	int columnWidth;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catalog_list);

		Intent intent = getIntent();
		this.typeId = intent.getStringExtra("typeId");
		// Gives 0 when the Intent has no number or carries it as null.
		this.number = intent.getIntExtra("number", 0);
		this.picList = intent.getStringArrayExtra("picList");
		this.imagePaths = new ImagePathBuilder().getImgPath(this.typeId, this.picList);
		this.items = CatalogXmlReader.readSimpleXML(getAssets(), this.typeId);
		// Integer division per column: a 480-pixel-wide screen gives 160, and any remainder is
		// dropped.
		this.columnWidth = ConfigInfo.getConfig(this).getScreenWidth() / this.columnCount;

		// 初始为图片模式
		this.gridView = (GridView) findViewById(R.id.gridView);
		this.gridView.setNumColumns(this.columnCount);
		this.adapter = new CatalogListAdapter(this, 0);
		this.gridView.setAdapter(this.adapter);
		this.gridView.setOnItemClickListener(new ItemClickListener(this));

		// 选中的Tab页用蓝色，另一个用灰色
		ColorStateList chosenColor = ColorStateList.valueOf(Color.rgb(0x00, 0x66, 0xCC));
		ColorStateList otherColor = ColorStateList.valueOf(Color.GRAY);
		TextView imgTab = (TextView) findViewById(R.id.imgTab);
		TextView textTab = (TextView) findViewById(R.id.textTab);
		imgTab.setTextColor(chosenColor);
		textTab.setTextColor(otherColor);
		imgTab.setOnClickListener(new ImageModeClickListener(this, textTab, otherColor,
				imgTab, chosenColor));
		textTab.setOnClickListener(new TextModeClickListener(this, imgTab, otherColor,
				textTab, chosenColor));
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
}
