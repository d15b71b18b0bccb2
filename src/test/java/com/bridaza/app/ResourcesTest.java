/*
 * Robolectric tests checking that the packaged resources give the launcher, the splash theme and
 * the React Native dev server the values they expect. Every test reads through one application
 * context, and theme lookups go through themeResource, which resets that context's theme before
 * each resolve.
 */
package com.bridaza.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the resource id that attr references in theme, or 0 when it is unset; it leaves
     * theme applied to the shared context.
     */
    private int themeResource(int theme, int attr) {
        app.setTheme(theme);
        return app.getTheme().obtainStyledAttributes(new int[] {attr}).getResourceId(0, 0);
    }

    @Test
    public void launcherShowsNameIconAndTheme() {
        assertEquals("Bridaza", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        // Resolves the manifest's theme, so colorPrimary must come from that theme.
        assertEquals(R.color.colorPrimary, themeResource(app.getApplicationInfo().theme, android.R.attr.colorPrimary));
    }

    @Test
    public void splashThemeKeepsAppTheme() {
        assertEquals(R.color.colorPrimary, themeResource(R.style.Theme_App_SplashScreen, android.R.attr.colorPrimary));
        assertEquals(R.color.splashscreen_background, themeResource(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenBackground));
    }

    @Test
    public void devServerIsThisMachine() {
        assertEquals("localhost", app.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
    }

    @Test
    public void everyIdOfRNamesItsResource() throws Exception {
        // Walks each nested R class and reads each static id with getInt(null).
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = app.getResources().getResourceName(field.getInt(null));
                // Resource names look like "package:type/entry"; replacing dots turns package
                // com.bridaza.app into com_bridaza_app and style Theme.App.SplashScreen into field
                // name Theme_App_SplashScreen.
                assertEquals("com_bridaza_app:" + type.getSimpleName() + "/" + field.getName(), name.replace('.', '_'));
            }
        }
    }
}
