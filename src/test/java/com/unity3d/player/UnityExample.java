/*
 * Prints each Utils result and asserts nothing, so the run fails only if a call throws. The device
 * state is set up first because the clipboard service comes from the attached activity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Does the engine's part: attaches an activity, puts -Dlocale and -Dclip on the device, calls each Utils method.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        // Must come first, since the clipboard step gets its service from this activity. setup()
        // takes the activity through create, start and resume.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        String locale = System.getProperty("locale");
        if (locale != null) {
            // Takes a language tag: -Dlocale=fr-FR should print fr-FR, as UtilsTest shows.
            Locale.setDefault(Locale.forLanguageTag(locale));
        }
        String clip = System.getProperty("clip");
        if (clip != null) {
            ClipboardManager clipboard = (ClipboardManager) UnityPlayer.currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // newPlainText gives the text/plain kind of clip, which is the only kind
            // GetClipboardText returns.
            clipboard.setPrimaryClip(ClipData.newPlainText("clip", clip));
        }
        System.out.println("GetSystemPreferLanguage: " + Utils.GetSystemPreferLanguage());
        System.out.println("GetCPUInfo: " + Utils.GetCPUInfo());
        System.out.println("GetAndroidVersion: " + Utils.GetAndroidVersion());
        System.out.println("isRooted: " + Utils.isRooted());
        System.out.println("GetClipboardText: " + Utils.GetClipboardText());
    }
}
