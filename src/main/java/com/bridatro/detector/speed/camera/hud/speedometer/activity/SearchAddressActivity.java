/*
 * Runs the address picker as a screen that returns a result. One adapter holds either the saved
 * history or the latest search results, and showHistory and showResults swap its list and the
 * empty-state text. A typed search goes to httpUtils, whose listener feeds the reply back into
 * showResults. Each of the three ways to pick a place (a list row, the current location, a map
 * pick) ends by setting RESULT_OK and finishing. Location needs permission first, so locate may
 * leave through a permission request and re-enter from onRequestPermissionsResult.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.AddressRecyclerViewAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivitySearchAddressNewBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.sql.DataBaseHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.CommonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.HttpUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.LocationHelper;

import java.util.List;

/**
 * Address search opened by the route finder's address fields: shows the earlier searches (each
 * deletable, or all at once), searches the typed words, and hands back the chosen place, the
 * current location or a point picked on the map as an AddressBean under EXTRA_ADDRESS. A chosen
 * search result is kept in the history.
 */
public class SearchAddressActivity extends BaseActivity {
    /**
     * SelectLocationActivity uses the same key for its result, which lets a map pick be passed
     * straight back.
     */
    public static final String EXTRA_ADDRESS = "address";
    /**
     * Request codes that tell the map-pick result apart from the location permission reply.
     */
    private static final int SELECT_LOCATION = 401;
    private static final int LOCATION_REQUEST = 402;

    public ActivitySearchAddressNewBinding binding;
    /**
     * adapter.items is whichever list was set last, so click positions index into the history or
     * the results accordingly.
     */
    public final AddressRecyclerViewAdapter adapter = new AddressRecyclerViewAdapter();
    public final HttpUtils httpUtils = new HttpUtils();
    public DataBaseHelper dataBaseHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_address_new;
    }

    @Override
    public void init() {
        binding = ActivitySearchAddressNewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        dataBaseHelper = new DataBaseHelper(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.addressClickListener = pos -> {
            // A search result is saved to the history before it is returned.
            AddressBean address = (AddressBean) adapter.items.get(pos);
            dataBaseHelper.saveAddress(address);
            choose(address);
        };
        adapter.historyClickListener = new AddressRecyclerViewAdapter.OnHistoryItemClickListener() {
            @Override
            public void onHistoryItemClick(int pos) {
                // A history row is returned as it is, without being saved again.
                choose((AddressBean) adapter.items.get(pos));
            }

            @Override
            public void onHistoryDeleteClick(int pos) {
                // Removes the entry by place id and reloads, so the list and the delete-all row
                // match the new history.
                dataBaseHelper.deleteAddress(((AddressBean) adapter.items.get(pos)).getPlaceId());
                showHistory();
            }
        };
        binding.ivDeleteAll.setOnClickListener(v -> {
            dataBaseHelper.deleteAllAddresses();
            showHistory();
        });
        binding.ivDeleteInput.setOnClickListener(v -> {
            // Clearing the field goes back to the history instead of leaving old results on
            // screen.
            binding.etAddress.setText("");
            showHistory();
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.etAddress.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and get their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The input is trimmed, so input of only spaces shows the history instead of
            // searching.
            search(v.getText().toString().trim());
            return true;
        });
        binding.clSelectMyLocation.setOnClickListener(v -> locate());
        binding.clSelectLocation.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectLocationActivity.class), SELECT_LOCATION));
        httpUtils.listener = new HttpUtils.OnHttpUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                // The reply is taken as a list of AddressBean and replaces whatever the adapter
                // held.
                showResults((List<AddressBean>) o);
            }

            @Override
            public void onFailure() {
                // No toast is shown once the screen is closing.
                if (!isFinishing()) {
                    Toast.makeText(SearchAddressActivity.this, R.string.search_failed, Toast.LENGTH_SHORT).show();
                }
            }
        };
        showHistory();
    }

    public void search(String words) {
        if (words.isEmpty()) {
            showHistory();
            return;
        }
        httpUtils.searchAddress(words);
    }

    public void showHistory() {
        List<AddressBean> history = dataBaseHelper.getAddresses();
        adapter.setDatas(history);
        // The delete-all row shows only when there is something to delete.
        binding.clDeleteHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // Search results share the empty view, so its text is reset on each switch.
        binding.tvEmpty.setText(R.string.search_history_empty);
        binding.groupEmpty.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showResults(List<AddressBean> results) {
        adapter.setDatas(results);
        // Results cannot be deleted, so the delete-all row is hidden.
        binding.clDeleteHistory.setVisibility(View.GONE);
        binding.tvEmpty.setText(R.string.search_no_result);
        binding.groupEmpty.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The current location, named by the geocoder (or shown as coordinates when it has no name). */
    public void locate() {
        // Without permission this only asks. onRequestPermissionsResult calls locate again if
        // permission was granted; a refusal does nothing.
        if (!CommonUtils.hasLocationPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        LocationHelper.requestLocation(1000, this, (Location location) -> {
            // Updates stop at the first callback, so only one fix (or null) is used.
            LocationHelper.stopGpsUpdates();
            if (location == null) {
                Toast.makeText(this, R.string.locate_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            AddressBean address = new AddressBean();
            address.setLat(location.getLatitude());
            address.setLon(location.getLongitude());
            address.setDisplayName(CommonUtils.getAddress(this, location.getLatitude(), location.getLongitude()));
            choose(address);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission is checked afresh instead of reading grantResults.
        if (requestCode == LOCATION_REQUEST && CommonUtils.hasLocationPermission(this)) {
            locate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed map pick that carries data is forwarded. A cancelled map returns here
        // with the search still open.
        if (requestCode == SELECT_LOCATION && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void choose(AddressBean address) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ADDRESS, address));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops httpUtils' reference to this screen before teardown.
        httpUtils.listener = null;
        super.onDestroy();
    }
}
