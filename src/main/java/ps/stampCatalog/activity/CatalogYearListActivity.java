/*
 * Reuses the category screen but lists years instead; a year's row opens that year's stamp list.
 */
package ps.stampCatalog.activity;

import java.util.ArrayList;

import ps.stampCatalog.helper.YearListLoader;

/**
 * 年册列表，选择后进入该年的邮票列表
 */
public class CatalogYearListActivity extends CatalogActivity {

	ArrayList loadTypes() {
		return new YearListLoader().initYear(this);
	}
}
