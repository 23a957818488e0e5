/*
 * Both addresses come back from SearchAddressActivity through onActivityResult, keyed by request
 * code. They are held in fields that showAddresses writes to the two text views after each change.
 * findRoute checks both are set, disables the button and asks HttpUtils for the route. The
 * listener turns the button back on and either passes the route as JSON to RadarOnRouteActivity or
 * shows a failure toast.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.activity;

import com.bridatro.detector.speed.camera.hud.speedometer.ad.AdHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.ad.CustomBannerCallBack;
import com.bridatro.detector.speed.camera.hud.speedometer.adconfig.AdConfig;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bridatro.detector.speed.camera.hud.speedometer.R;
import com.bridatro.detector.speed.camera.hud.speedometer.base.BaseActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.RouteBean;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityFinderRouteNewBinding;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.GsonUtils;
import com.bridatro.detector.speed.camera.hud.speedometer.utils.HttpUtils;

import java.util.Locale;

/**
 * Route finder: the start and end fields open the address search, iv_exchange swaps them, and the
 * route button asks for a driving route between them, which RadarOnRouteActivity then shows with
 * its speed limits and cameras.
 */
public class FinderRouteActivity extends BaseActivity {
    /**
     * Request codes that tell onActivityResult which field the chosen address fills.
     */
    public static final int START_ADDRESS = 1;
    public static final int END_ADDRESS = 2;

    public ActivityFinderRouteNewBinding binding;
    public final HttpUtils httpUtils = new HttpUtils();
    public AddressBean startAddress;
    public AddressBean endAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_finder_route_new;
    }

    @Override
    public void init() {
        binding = ActivityFinderRouteNewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        AdHelper.loadBannerAd(this, binding.banner, AdConfig.bannerAdUnit, "route_finder", new CustomBannerCallBack());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvStartAddress.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SearchAddressActivity.class), START_ADDRESS));
        binding.tvEndAddress.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SearchAddressActivity.class), END_ADDRESS));
        // The swap works with either side null, and the views are redrawn to match.
        binding.ivExchange.setOnClickListener(v -> {
            AddressBean start = startAddress;
            startAddress = endAddress;
            endAddress = start;
            showAddresses();
        });
        binding.btnRouteFinder.setOnClickListener(v -> findRoute());
        httpUtils.listener = new HttpUtils.OnHttpUtilsListener() {
            @Override
            public void onSuccess(Object o) {
                // Turned back on before the check, so another try is possible whatever the
                // outcome.
                binding.btnRouteFinder.setEnabled(true);
                // An empty answer comes as an empty list instead of a RouteBean.
                if (o instanceof RouteBean && ((RouteBean) o).getPoints() != null && !((RouteBean) o).getPoints().isEmpty()) {
                    // The route travels as a JSON string extra rather than as the object.
                    startActivity(new Intent(FinderRouteActivity.this, RadarOnRouteActivity.class)
                            .putExtra(RadarOnRouteActivity.EXTRA_ROUTE, GsonUtils.gson.toJson(o)));
                } else {
                    // A route without points takes the failure path: the button comes back on and
                    // the toast shows.
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                binding.btnRouteFinder.setEnabled(true);
                // No toast once the screen is closing.
                if (!isFinishing()) {
                    Toast.makeText(FinderRouteActivity.this, R.string.route_failed, Toast.LENGTH_SHORT).show();
                }
            }
        };
        showAddresses();
    }

    public void findRoute() {
        if (startAddress == null || endAddress == null) {
            Toast.makeText(this, R.string.route_choose_both, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays disabled until the answer, so one tap sends one request.
        binding.btnRouteFinder.setEnabled(false);
        // Start coordinates come first, latitude before longitude, then the end, then the device's
        // language code.
        httpUtils.requestRoute(this, startAddress.getLat(), startAddress.getLon(), endAddress.getLat(), endAddress.getLon(),
                Locale.getDefault().getLanguage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves both fields as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        AddressBean address = (AddressBean) data.getSerializableExtra(SearchAddressActivity.EXTRA_ADDRESS);
        // Any other request code changes neither field, but the views are still redrawn.
        if (requestCode == START_ADDRESS) {
            startAddress = address;
        } else if (requestCode == END_ADDRESS) {
            endAddress = address;
        }
        showAddresses();
    }

    private void showAddresses() {
        show(binding.tvStartAddress, startAddress);
        show(binding.tvEndAddress, endAddress);
    }

    /** The place's name, or its coordinates when it has none; empty shows the field's hint. */
    private static void show(TextView view, AddressBean address) {
        if (address == null) {
            view.setText("");
        } else if (TextUtils.isEmpty(address.getDisplayName())) {
            view.setText(address.getLat() + "," + address.getLon());
        } else {
            view.setText(address.getDisplayName());
        }
    }

    @Override
    protected void onDestroy() {
        // onDestroy takes the listener off so a later route answer does not reach this screen.
        httpUtils.listener = null;
        super.onDestroy();
    }
}
