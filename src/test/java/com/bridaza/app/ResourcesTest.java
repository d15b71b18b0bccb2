package com.bridaza.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private int themeColor(int theme, int attr) {
        app.setTheme(theme);
        return app.getTheme().obtainStyledAttributes(new int[] {attr}).getColor(0, 0);
    }

    @Test
    public void launcherShowsNameIconAndTheme() {
        assertEquals("Bridaza", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertEquals(app.getColor(R.color.colorPrimary), themeColor(app.getApplicationInfo().theme, android.R.attr.colorPrimary));
    }
}
