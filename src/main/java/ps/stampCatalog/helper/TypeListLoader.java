/*
 * Reads the top-level catalog from xml/total.xml in the assets and turns each StampType into a
 * HashMap with the same seven keys the other list loaders use, in reader order.
 */
package ps.stampCatalog.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ps.stampCatalog.activity.CatalogActivity;
import ps.stampCatalog.bean.StampType;
import ps.stampCatalog.util.CatalogXmlReader;

public final class TypeListLoader {
  public final ArrayList initType(CatalogActivity act) {
    ArrayList alType = new ArrayList();
    List<StampType> stampTypeList = CatalogXmlReader.readTypeXML(act.getAssets(), "xml/total.xml");
    for(StampType st : stampTypeList) {
      HashMap typeMap = new HashMap();
      typeMap.put("id", st.getId());
      typeMap.put("showType", st.getShowType());
      typeMap.put("name", st.getName());
      // "#=#" marks a line break in the catalog XML
      typeMap.put("intro", st.getIntro().replaceAll("#=#", "\n"));
      typeMap.put("url", st.getUrl());
      typeMap.put("picList", st.getPicList());
      // Example: a type with three pictures gets number 3, and a null picList would throw here.
      typeMap.put("number", st.getPicList().length);
      alType.add(typeMap);
    }
    return alType;
  }
}
