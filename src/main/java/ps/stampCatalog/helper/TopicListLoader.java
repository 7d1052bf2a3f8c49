/*
 * Reads the topic catalog from xml/topic.xml in the assets and turns each StampType into a HashMap
 * under the keys "id", "showType", "name", "intro", "url", "picList" and "number", in reader
 * order.
 */
package ps.stampCatalog.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ps.stampCatalog.activity.CatalogTopicListActivity;
import ps.stampCatalog.bean.StampType;
import ps.stampCatalog.util.CatalogXmlReader;

public final class TopicListLoader {
  public final ArrayList initTopic(CatalogTopicListActivity act) {
    ArrayList alType = new ArrayList();
    List<StampType> stampTypeList = CatalogXmlReader.readTypeXML(act.getAssets(), "xml/topic.xml");

    for(StampType st : stampTypeList) {
      HashMap typeMap = new HashMap();
      typeMap.put("id", st.getId());
      typeMap.put("showType", st.getShowType());
      typeMap.put("name", st.getName());
      typeMap.put("intro", st.getIntro());
      typeMap.put("url", st.getUrl());
      typeMap.put("picList", st.getPicList());
      // "number" is the picture count, so picList must not be null. Intro is stored as read, with
      // no "#=#" replacement.
      typeMap.put("number", st.getPicList().length);
      alType.add(typeMap);
    }

    return alType;
  }
}
