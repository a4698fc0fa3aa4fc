// Stand-in for the push service's tag manager (com.umeng.message.tag, not served by Maven Central).
package com.umeng.message.tag;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps this device's tags (plain ones and weighted ones) in its preferences; every request
 * succeeds and answers on the main looper.
 */
public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> result);
    }

    /** How many tags one device may carry. */
    public static final int MAX_TAGS = 1024;
    private static final String PLAIN = "tag:";
    private static final String WEIGHTED = "weighted:";

    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TagManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("upush_tags", Context.MODE_PRIVATE);
    }

    public void addTags(TCallBack callBack, String... tags) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String tag : tags) {
            editor.putInt(PLAIN + tag, 0);
        }
        editor.commit();
        answer(callBack, "added " + tags.length);
    }

    public void addWeightedTags(TCallBack callBack, Hashtable<String, Integer> tags) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Integer> entry : tags.entrySet()) {
            editor.putInt(WEIGHTED + entry.getKey(), entry.getValue());
        }
        editor.commit();
        answer(callBack, "added " + tags.size());
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String tag : tags) {
            editor.remove(PLAIN + tag);
        }
        editor.commit();
        answer(callBack, "deleted " + tags.length);
    }

    /** The plain tags, sorted. */
    public void getTags(final TagListCallBack callBack) {
        final List<String> tags = new ArrayList<>();
        for (String key : new TreeMap<>(prefs.getAll()).keySet()) {
            if (key.startsWith(PLAIN)) {
                tags.add(key.substring(PLAIN.length()));
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(true, tags);
            }
        });
    }

    private void answer(final TCallBack callBack, String msg) {
        final ITagManager.Result result = new ITagManager.Result("ok", msg, MAX_TAGS - prefs.getAll().size());
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(true, result);
            }
        });
    }
}
