/*
 * Checks each Utils method under Robolectric, where the simulated SDK is asserted to be 35. The
 * default Locale and UnityPlayer.currentActivity are static, and tests here set them without
 * restoring them.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void languageOfFirstPreferredLocale() {
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr-FR", Utils.GetSystemPreferLanguage());
        Locale.setDefault(new Locale("de"));
        // A locale with no country yields "de-", so language and country are joined with "-" even
        // when the country is empty.
        assertEquals("de-", Utils.GetSystemPreferLanguage());
    }

    @Test
    public void cpuInfoEndsWithHardware() {
        String info = Utils.GetCPUInfo();
        assertNotEquals("android_exception", info);
        assertTrue(info, info.endsWith(Build.HARDWARE));
    }

    @Test
    public void androidVersionIsSdk() {
        assertEquals(35, Utils.GetAndroidVersion());
    }

    @Test
    public void rootedOnceSuExists() throws Exception {
        // These are real paths on the machine running the test, so su must be absent there to
        // begin with.
        assertFalse(Utils.isRooted());
        File su = new File("/data/local/bin/su");
        File made = su;
        // Stops at the highest missing directory, so cleanup removes only what this test made: if
        // only /data exists, made ends as /data/local.
        while (!made.getParentFile().exists()) {
            made = made.getParentFile();
        }
        try {
            su.getParentFile().mkdirs();
            assertTrue(su.createNewFile());
            assertTrue(Utils.isRooted());
        } finally {
            // Deletes child before parent, because delete fails on a non-empty directory. It stops
            // at made's parent, which existed before the test. If /data/local/bin already existed,
            // only su is removed.
            for (File f = su; !f.equals(made.getParentFile()); f = f.getParentFile()) {
                f.delete();
            }
        }
    }

    @Test
    public void clipboardReadsPlainTextOnly() {
        // Expects no activity to be attached yet.
        assertEquals("", Utils.GetClipboardText());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "hello"));
        assertEquals("hello", Utils.GetClipboardText());
        // An HTML clip also carries plain text, yet the result is empty.
        clipboard.setPrimaryClip(ClipData.newHtmlText("label", "hello", "<b>hello</b>"));
        assertEquals("", Utils.GetClipboardText());
    }
}
