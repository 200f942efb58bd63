// Stand-in for Umeng's event reporting (MobclickAgent): it keeps each event, as
// "id {key=value, ...}", in the order they came; it sends nothing anywhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        events.add(eventId + " " + new TreeMap<>(values));
    }
}
