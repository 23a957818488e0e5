// Stand-in for Google Maps' MapFragment: an empty view that draws no map; its GoogleMap keeps what is put on it and is handed out on the main thread.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        // A tap on the (blank) map view reaches the marker under it, as on a drawn map.
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && map != null) {
                map.onTap(event.getX(), event.getY());
            }
            return true;
        });
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
