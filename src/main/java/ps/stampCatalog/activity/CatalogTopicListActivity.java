/*
 * Reuses the category screen but lists topics instead; taps still go through CatalogActivity's
 * showType routing.
 */
package ps.stampCatalog.activity;

import java.util.ArrayList;

import ps.stampCatalog.helper.TopicListLoader;

/**
 * 专题列表，选择后进入该专题的邮票列表
 */
public class CatalogTopicListActivity extends CatalogActivity {

	/**
	 * This overrides only because it shares CatalogActivity's package, since loadTypes is
	 * package-private.
	 */
	ArrayList loadTypes() {
		return new TopicListLoader().initTopic(this);
	}
}
