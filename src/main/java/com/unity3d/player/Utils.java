/*
 * Static helpers report device details: the first preferred locale as "language-country", a
 * hardware string taken from /proc/cpuinfo and Build.HARDWARE, the SDK level, whether any of a
 * fixed list of su paths exists, and the plain-text clipboard contents. None of them keep state
 * between calls. Only the clipboard read needs UnityPlayer.currentActivity to be set, and it
 * returns "" when it is not.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import androidx.core.os.LocaleListCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class Utils {
    public static String GetSystemPreferLanguage()
    {
        StringBuilder builder = new StringBuilder();

        LocaleListCompat localeList = LocaleListCompat.getDefault();

        // An empty compat locale list falls back to the JVM default locale. For example, English
        // in the US gives "en-US", and a locale with no country gives "en-".
        if (localeList.isEmpty()) {
            Locale cur = Locale.getDefault();

            if(cur != null) {
                String localeName = cur.getLanguage();
                String localeCountry = cur.getCountry();
                builder.append(localeName).append("-").append(localeCountry);
            }
        }
        else {
            // Only the first non-null entry is used, so the result is a single tag, or "" if every
            // entry is null.
            for (int i =0; i < localeList.size();i++) {
                Locale cur = localeList.get(i);

                if(cur != null) {
                    String localeName = cur.getLanguage();
                    String localeCountry = cur.getCountry();
                    builder.append(localeName).append("-").append(localeCountry);
                    break;
                }
            }
        }

        return builder.toString();
    }

    public static String GetCPUInfo()
    {
        String uniqueID = "android_exception";
        try {
            String[] fields = {"", ""};
            BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"), 8192);
            String line = reader.readLine();
            while (line!= null) {
                String lowerLine = line.toLowerCase();
                // The match is case-insensitive and can be anywhere in the line, so the whole raw
                // line is kept, label included.
                if (lowerLine.contains("hardware")) {
                    fields[0] = line;
                    break;
                }
                line = reader.readLine();
            }
            fields[1] = Build.HARDWARE;
            reader.close();
            // If no such line was found, fields[0] is still "" and the result is Build.HARDWARE
            // alone. Otherwise the result is the line plus "_" plus Build.HARDWARE.
            if (fields[0].trim().isEmpty()) {
                uniqueID = fields[1];
            } else {
                uniqueID = fields[0] + "_" + fields[1];
            }

        }  catch (Exception e) {
            // fall back to "android_exception"
        }
        // This returns "android_exception" when reading or parsing threw.
        return uniqueID;
    }

    public static int GetAndroidVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isRooted() {
        String[] aPaths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su"};
        // The loop returns true at the first listed path that exists.
        for(int i = 0; i < aPaths.length; ++i) {
            if((new File(aPaths[i])).exists()) {
                return true;
            }
        }
        return false;
    }

    public static String GetClipboardText() {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            return "";
        }
        ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String returnedText = "";
        if (clipboardManager != null) {
            // Only a plain-text primary clip is read, and only its first item is used. Any other
            // clipboard content leaves the result as "".
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clip = clipboardManager.getPrimaryClip();
                returnedText = clip.getItemAt(0).getText().toString();
            }
        }
        return returnedText;
    }
}
