/*
 * Reads the year list from xml/200/year.xml in the assets and wraps each StampType in a HashMap
 * under the keys "id", "showType", "name", "intro", "url", "picList" and "number", in reader
 * order.
 */
package ps.stampCatalog.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ps.stampCatalog.activity.CatalogYearListActivity;
import ps.stampCatalog.bean.StampType;
import ps.stampCatalog.util.CatalogXmlReader;

public final class YearListLoader {
  public final ArrayList initYear(CatalogYearListActivity act) {
    ArrayList alType = new ArrayList();
    List<StampType> stampTypeList = CatalogXmlReader.readTypeXML(act.getAssets(), "xml/200/year.xml");
    for(StampType st : stampTypeList) {
      HashMap typeMap = new HashMap();
      typeMap.put("id", st.getId());
      typeMap.put("showType", st.getShowType());
      typeMap.put("name", st.getName());
      typeMap.put("intro", st.getIntro());
      typeMap.put("url", st.getUrl());
      typeMap.put("picList", st.getPicList());
      // "number" is the length of picList, so every entry's picture list must be non-null.
      typeMap.put("number", st.getPicList().length);
      alType.add(typeMap);
    }
    return alType;
  }
}
