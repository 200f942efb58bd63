// Stand-in for Unity's player class: the game's activity, and the message call that reaches the
// C# side, which here prints and keeps each message ("object.method: text").
package com.unity3d.player;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    public static Activity currentActivity;
    public static final List<String> messages = new CopyOnWriteArrayList<>();

    /**
     * The stub records the message at once on the calling thread, while Unity queues it for the C#
     * side.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + ": " + message;
        messages.add(line);
        System.out.println("Unity <- " + line);
    }
}
