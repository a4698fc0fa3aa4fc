// Stand-in for the AMap search SDK (not served): input suggestions. It cannot reach AMap's servers;
// it answers on the main looper with the suggestions a run added with addTip whose name holds the
// keyword (and, with the city limit on, whose district holds the city); none added: an empty list.
// Result code 1000 means success.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final List<Tip> TIPS = new ArrayList<>();
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    /** Adds a suggestion that later requests can find. */
    public static void addTip(Tip tip) {
        synchronized (TIPS) {
            TIPS.add(tip);
        }
    }

    /** Forgets every added suggestion. */
    public static void clearTips() {
        synchronized (TIPS) {
            TIPS.clear();
        }
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> found = new ArrayList<>();
        String k = query.getKeyword(), city = query.getCity();
        synchronized (TIPS) {
            for (Tip t : TIPS) {
                if (k == null || k.isEmpty() || t.getName() == null || !t.getName().contains(k)) continue;
                if (query.getCityLimit() && city != null && !city.isEmpty()
                        && (t.getDistrict() == null || !t.getDistrict().contains(city))) continue;
                found.add(t);
            }
        }
        final InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) l.onGetInputtips(found, 1000);
            }
        });
    }
}
