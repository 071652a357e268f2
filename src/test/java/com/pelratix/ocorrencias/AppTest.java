/*
 * Robolectric tests on SDK 35 that check the manifest's label, icon and theme against the
 * generated resource ids, then walk every nested class of R to confirm each id maps back to its
 * package-qualified name and loads through a type-specific accessor.
 */
package com.pelratix.ocorrencias;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {

  @Test
  public void startsFromManifest() {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals("ocorrencias", app.getString(info.labelRes));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdResolves() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var res = app.getResources();
    for (var c : R.class.getDeclaredClasses()) {
      var type = c.getSimpleName();
      for (var f : c.getFields()) {
        // R fields are static int constants, so no instance is needed.
        int id = f.getInt(null);
        // For example, app_name in the string class must resolve to
        // "com.pelratix.ocorrencias:string/app_name".
        assertEquals("com.pelratix.ocorrencias:" + type + "/" + f.getName(), res.getResourceName(id));
        switch (type) {
          case "color": res.getColor(id, null); break;
          case "integer": res.getInteger(id); break;
          // Opening the raw stream proves the resource exists, and closing it releases the stream.
          case "raw": res.openRawResource(id).close(); break;
          case "string": res.getString(id); break;
          case "style": app.getTheme().applyStyle(id, true); break;
          // Any type without its own case, such as mipmap, is loaded as a drawable, so a new
          // resource type needs its own case unless it loads that way.
          default: res.getDrawable(id, null);
        }
      }
    }
  }
}
