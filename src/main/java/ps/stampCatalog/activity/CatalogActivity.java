/*
 * Lists stamp categories, each row showing a name over an intro, and routes a tap by the row's
 * showType. A showType of "1" opens the year list and "2" opens the topic list. Any other value
 * opens that category's stamp list, passing its id, count and picture names. onCreate calls
 * loadTypes once to fill typeList, and subclasses override it to list years or topics instead. A
 * tapped row is looked up by its position in the same typeList the adapter shows.
 */
package ps.stampCatalog.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.Map;

import ps.stampCatalog.helper.TypeListLoader;

/**
 * 目录界面：列出邮票的分类<br>
 * 选择后按showType进入年册列表（1）、专题列表（2）或该分类的邮票列表
 */
public class CatalogActivity extends ListActivity {

	/** 列表中的分类，每项为一个Map */
	private ArrayList typeList;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.typeList = loadTypes();
		// 每项显示名称，下面是简介
		setListAdapter(new SimpleAdapter(this, this.typeList,
				android.R.layout.simple_list_item_2, new String[] { "name", "intro" },
				new int[] { android.R.id.text1, android.R.id.text2 }));
	}

	/**
	 * 读取要列出的分类，年册和专题界面换成各自的文件
	 */
	ArrayList loadTypes() {
		return new TypeListLoader().initType(this);
	}

	protected void onListItemClick(ListView listView, View view, int position, long id) {
		Map type = (Map) this.typeList.get(position);
		Intent intent;
		if ("1".equals(type.get("showType"))) {
			intent = new Intent(this, CatalogYearListActivity.class);
		} else if ("2".equals(type.get("showType"))) {
			intent = new Intent(this, CatalogTopicListActivity.class);
		} else {
			intent = new Intent(this, CatalogListActivity.class);
			intent.putExtra("typeId", (String) type.get("id"));
			// An Integer binds to putExtra(String, Serializable) here; a null number is stored as
			// null, and the list screen then reads its default of 0.
			intent.putExtra("number", (Integer) type.get("number"));
			intent.putExtra("picList", (String[]) type.get("picList"));
		}
		startActivity(intent);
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
