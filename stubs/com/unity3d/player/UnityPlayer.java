// Stand-in for the Unity engine's own UnityPlayer class, which no registry serves: only what Utils reads.
package com.unity3d.player;

import android.app.Activity;

/**
 * Nothing here assigns currentActivity, so it stays null until a test sets it.
 */
public class UnityPlayer {
    // The engine sets this to its running activity.
    public static Activity currentActivity;
}
