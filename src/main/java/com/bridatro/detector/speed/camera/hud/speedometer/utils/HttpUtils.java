/*
 * Fetches speed-camera positions, address matches and driving routes from web services and turns
 * their JSON into beans for the app. Each public method builds a MyOkHttpClient, installs a
 * listener that parses the reply, and starts the request. Where the request is enqueued here, the
 * body is read on OkHttp's callback thread and passed to the parser through the main-thread
 * handler. Results go to the shared fields cameraListener (bounded camera loads) and listener
 * (everything else), so callers set those before starting a request. The camera lookups fall back
 * to loadSpeedCameras when the first service returns no points, and requestRoute retries with the
 * next token on a 401, using static counters shared by every instance.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridatro.detector.speed.camera.hud.speedometer.ComposeKeyUpdater;
import com.bridatro.detector.speed.camera.hud.speedometer.PrefsHelper;
import com.bridatro.detector.speed.camera.hud.speedometer.RemoteConfig;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.AddressBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.CamsamSpeedResultBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.RouteBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedBean;
import com.bridatro.detector.speed.camera.hud.speedometer.bean.SpeedCameraResultBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * http请求
 */
public class HttpUtils {
    /**
     * Bound to the main looper, so Runnables posted here run on the UI thread; the enqueued
     * request callbacks use it to leave OkHttp's background thread, and the parsers use it again
     * before notifying listeners.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Asks the first camera service for points inside the box spanned by the two corners and
     * reports them to cameraListener with the corners as given. The corners are sorted first, so
     * the box always reads min lat, min lon, max lat, max lon; corners (10.5, 3) and (10.1, 4)
     * give 10.1,3.0,10.5,4.0.
     */
    public final void loadPoisInBounds(Context context, LatLng southwest, LatLng northeast) {
        double latStart = southwest.latitude;
        double latEnd = northeast.latitude;
        double lonStart = southwest.longitude;
        double lonEnd = northeast.longitude;
        if (latStart > latEnd) {
            double temp = latStart;
            latStart = latEnd;
            latEnd = temp;
        }
        if (lonStart > lonEnd) {
            double temp = lonStart;
            lonStart = lonEnd;
            lonEnd = temp;
        }
        String url = "https://cdn2.atudo.net/api/4.0/pois.php?type=107,110&z=18&box=" + latStart + "," + lonStart + "," + latEnd + "," + lonEnd;
        // Rebuilt from the sorted bounds: latEnd is the larger latitude and lonStart the smaller
        // longitude, whatever order the caller passed the corners in.
        LatLng northwest = new LatLng(latEnd, lonStart);
        LatLng southeast = new LatLng(latStart, lonEnd);
        // Each request gets its own client from create(); the listener is assigned before
        // requestUrl so the reply has somewhere to go.
        MyOkHttpClient myOkHttpClient = MyOkHttpClient.create();
        myOkHttpClient.listener = new MyOkHttpClient.OnOkHttpRequestListener() {
            @Override
            public void onSuccess(String json) {
                // Without a cameraListener the body is dropped unparsed, fallback included, so set
                // it before calling.
                if (cameraListener == null) {
                    return;
                }
                List<CamsamSpeedResultBean.PoisBean> pois = null;
                try {
                    CamsamSpeedResultBean result = GsonUtils.gson.fromJson(json, CamsamSpeedResultBean.class);
                    pois = result.getPois();
                    // A missing or empty pois list counts as no data; the fallback then reports to
                    // cameraListener with the north-west and south-east corners in its southwest
                    // and northeast arguments, and to listener as well if that is set.
                    if (pois == null || pois.size() <= 0) {
                        // 卡姆萨姆没有数据，改为查询电子眼数据
                        // Overpass reads its box from the north-west and south-east corners, as
                        // loadPoisAround passes them.
                        loadSpeedCameras(context, northwest, southeast);
                        return;
                    }

                    // XmlParseUtils turns the service's points into SpeedBeans; any exception from
                    // parsing or conversion ends in the catch below.
                    ArrayList<SpeedBean> cameras = XmlParseUtils.convertToSpeedBeans(context, pois);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cameraListener.onSpeedLimitsLoaded(southwest, northeast, cameras);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any parse failure cameraListener still gets an empty list for the same
                    // box, called directly rather than through the handler.
                    cameraListener.onSpeedLimitsLoaded(southwest, northeast, new ArrayList<SpeedBean>());
                }

            }

            @Override
            public void onError(String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failures go to listener, not cameraListener, and only when the error
                        // text is non-null.
                        if (error != null) {
                            if (listener != null) {
                                listener.onFailure();
                            }
                        }
                    }
                });
            }
        };
        myOkHttpClient.requestUrl(url);
    }

    /**
     * Receives camera results from loadPoisInBounds and loadSpeedCameras; it is read when the
     * reply arrives, so clearing it before then drops that reply.
     */
    public OnCameraPositionSpeedLimitListener cameraListener;

    /**
     * Callback for camera results of a bounded area; speedBeans is empty when the first service's
     * reply could not be parsed.
     */
    public interface OnCameraPositionSpeedLimitListener {
        void onSpeedLimitsLoaded(LatLng southwest, LatLng northeast, ArrayList<SpeedBean> speedBeans);
    }

    /**
     * Receives results from the other requests and failures from all of them; the type of its
     * onSuccess argument depends on the request.
     */
    public OnHttpUtilsListener listener;

    /**
     * onSuccess gets a List of AddressBean from searchAddress, an ArrayList of SpeedBean from
     * loadPoisAround and loadSpeedCameras, and from requestRoute a RouteBean, or an empty
     * ArrayList when the body is empty.
     */
    public interface OnHttpUtilsListener {
        void onSuccess(Object result);

        void onFailure();
    }

    // 搜索地址
    public final void searchAddress(String query) {

        // The query text is appended to the URL as given, and at most 20 matches with address
        // details are requested.
        String url = "https://nominatim.openstreetmap.org/search?format=json&q=" + query + "&addressdetails=1&limit=20";

        // 创建并配置 OkHttpClient
        MyOkHttpClient myOkHttpClient = MyOkHttpClient.create();
        myOkHttpClient.listener = new MyOkHttpClient.OnOkHttpRequestListener() {
            @Override
            public void onSuccess(String json) {
                if (listener == null) {
                    return;
                }
                // Gson reads the whole body as a JSON array of AddressBean; an empty body yields
                // an empty list instead.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<AddressBean>>() {
                    }.getType();
                    List<AddressBean> roads = gson.fromJson(json, listType);
                    listener.onSuccess(roads);
                } else {
                    listener.onSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onError(String error) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        };
        // 请求头
        HashMap<String, String> requestHeaders = ComposeKeyUpdater.mapOf(
                "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/139.0.0.0 Safari/537.36 Edg/139.0.0.0"
        );
        // The header map is copied into an OkHttp Headers object stored on the client and then
        // applied to the request, so the request carries the User-Agent from the map.
        Headers.Builder headersBuilder = new Headers.Builder();
        for (String key : requestHeaders.keySet()) {
            headersBuilder.add(key, requestHeaders.get(key));
        }
        myOkHttpClient.headers = headersBuilder.build();

        Request request = new Request.Builder().url(url).headers(myOkHttpClient.headers).build();
        // Enqueued directly rather than through requestUrl; OkHttp runs these callbacks on a
        // background thread, so each outcome is posted to the handler before the listener sees it.
        myOkHttpClient.client.newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                if (myOkHttpClient.listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (e != null) {
                                myOkHttpClient.listener.onError(e.toString());
                            }
                        }
                    });
                }
            }

            public void onResponse(Call call, Response response) throws IOException {
                if (myOkHttpClient.listener != null) {
                    // Built before the branch as code,message, for example 404,Not Found, which
                    // becomes the error text for any non-200 status.
                    String responseCode = response.code() + "," + response.message();
                    // Only status 200 counts as success; other 2xx codes go to onError.
                    if (response.code() == 200) {
                        String body;
                        if (response.body() != null) {
                            // The body has to be read here on the callback thread, since string()
                            // consumes and closes it; only the resulting text is posted.
                            body = response.body().string();
                        } else {
                            body = null;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A null body delivers nothing, neither success nor error.
                                if (body != null) {
                                    myOkHttpClient.listener.onSuccess(body);
                                }
                            }
                        });
                    } else {
                        // The unread response is closed explicitly so its connection is released.
                        response.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                myOkHttpClient.listener.onError(responseCode);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Queries Overpass for speed_camera nodes in the box and turns each into a camera SpeedBean
     * whose limit is in the unit chosen by SAVE_UNIT. Results go to cameraListener and to listener
     * when each is set, with the corners echoed back as passed.
     */
    public final void loadSpeedCameras(Context context, LatLng southwest, LatLng northeast) {
        MyOkHttpClient myOkHttpClient = MyOkHttpClient.create();
        myOkHttpClient.listener = new MyOkHttpClient.OnOkHttpRequestListener() {
            @Override
            public void onSuccess(String json) {
                // Parsing is skipped only when neither listener is set.
                if (cameraListener == null && listener == null) {
                    return;
                }
                SpeedCameraResultBean result;
                List<SpeedCameraResultBean.ElementsBean> cameras;
                // Gson maps the Overpass JSON onto SpeedCameraResultBean; each element supplies
                // id, lat, lon and tags.maxspeed.
                result = GsonUtils.gson.fromJson(json, SpeedCameraResultBean.class);
                cameras = result.getElements();
                ArrayList<SpeedBean> speedBeans = new ArrayList<>();
                for (int i = 0; i < cameras.size(); i++) {
                    SpeedBean bean = new SpeedBean();
                    SpeedCameraResultBean.ElementsBean camera = cameras.get(i);
                    bean.setId(camera.getId());
                    LatLng latLng = new LatLng(camera.getLat(), camera.getLon());
                    bean.setLatLng(latLng);
                    // 默认20 或 30
                    String maxspeed = camera.getTags().getMaxspeed();
                    int speed;
                    int defaultSpeed;
                    // SAVE_UNIT 1 keeps limits in km/h with a default of 30; any other value,
                    // including the default 2, gives miles with a default of 20.
                    if (PrefsHelper.getInt(context, 2, "SAVE_UNIT") == 1) {
                        // km / 默认30
                        defaultSpeed = 30;
                        if (TextUtils.isEmpty(maxspeed)) {
                            speed = 30;
                        } else {
                            if (maxspeed.contains("mph")) {
                                int mph = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                                // mph is scaled by 1.609344 and truncated, so 50 mph becomes
                                // 80.4672 and then 80.
                                speed = (int) (mph * 1.609344);
                            } else if (maxspeed.contains("km")) {
                                speed = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                            } else {
                                // With no unit text the number is taken as km/h as written.
                                speed = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                            }
                        }

                    } else {
                        // mile 默认20
                        defaultSpeed = 20;
                        if (TextUtils.isEmpty(maxspeed)) {
                            speed = 20;
                        } else {
                            // A kmph value would also match the km check below; both branches
                            // convert with CommonUtils.toMiles, as does a value with no unit.
                            if (maxspeed.contains("kmph")) {
                                int kmh = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                                speed = CommonUtils.toMiles(kmh);
                            } else if (maxspeed.contains("km")) {
                                int kmh = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                                speed = CommonUtils.toMiles(kmh);
                            } else if (maxspeed.contains("mph")) {
                                // mph values are kept unchanged in miles mode.
                                speed = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                            } else {
                                int kmh = Integer.parseInt(XmlParseUtils.extractFirstNumber(maxspeed));
                                speed = CommonUtils.toMiles(kmh);
                            }
                        }
                    }
                    // 最后保障下 给默认值
                    if (speed == 0) {
                        // A parsed or converted limit of 0 falls back to the mode's default, for
                        // example 30 in km/h mode.
                        speed = defaultSpeed;
                    }
                    bean.setSpeedCamera(true);
                    bean.setSpeed(speed);
                    // Overpass camera beans carry no way name or info-window entries; empty values
                    // are set instead of null.
                    bean.setWayName("");
                    bean.setInfoWindowBeanList(new ArrayList<>());
                    speedBeans.add(bean);
                }
                // Both listeners are notified on the UI thread with the same list object.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cameraListener != null)
                            cameraListener.onSpeedLimitsLoaded(southwest, northeast, speedBeans);
                        if (listener != null)
                            listener.onSuccess(speedBeans);
                    }
                });
            }

            @Override
            public void onError(String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Errors reach listener only; cameraListener is not told of a failed
                        // Overpass request.
                        if (listener != null)
                            listener.onFailure();
                    }
                });
            }
        };
        // Overpass QL takes the box as south, west, north, east, filled here from
        // northeast.latitude, southwest.longitude, southwest.latitude, northeast.longitude; from
        // loadPoisAround with centre (10, 20) that reads about 9.98,19.98,10.02,20.02.
        String query = "[out:json];" + " node[\"highway\"=\"speed_camera\"]" + "(" + northeast.latitude + ","
                + southwest.longitude + "," + southwest.latitude + "," + northeast.longitude + ")" + "; out body;";
        // 构建表单请求体
        FormBody requestBody = new FormBody.Builder()
                .add("data", query)
                .build();

        // 构建请求
        Request.Builder builder = new Request.Builder();

        // Headers are applied only if the client already carries some; none are set in this
        // method.
        if (myOkHttpClient.headers != null) {
            builder.headers(myOkHttpClient.headers);
        }
        Request request = builder.url("https://overpass-api.de/api/interpreter").post(requestBody).build();

        // Any call the client still holds is cancelled before the new one replaces it in the call
        // field.
        if (myOkHttpClient.call != null) {
            myOkHttpClient.call.cancel();
        }

        myOkHttpClient.call = myOkHttpClient.client.newCall(request);
        myOkHttpClient.call.enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                if (myOkHttpClient.listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (e != null) {
                                myOkHttpClient.listener.onError(e.toString());
                            }
                        }
                    });
                }
            }

            // Handled as in searchAddress: a 200 body is read here and posted to onSuccess, while
            // other statuses close the response and post code,message to onError.
            public void onResponse(Call call, Response response) throws IOException {
                if (myOkHttpClient.listener != null) {
                    String responseCode = response.code() + "," + response.message();
                    if (response.code() == 200) {
                        String body;
                        if (response.body() != null) {
                            body = response.body().string();
                        } else {
                            body = null;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (body != null) {
                                    myOkHttpClient.listener.onSuccess(body);
                                }
                            }
                        });
                    } else {
                        response.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (responseCode != null) {
                                    myOkHttpClient.listener.onError(responseCode);
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Static, so shared by every HttpUtils instance; requestRoute sets it to the length of the
     * configured token list, and the 401 rotation wraps at it.
     */
    public static int tokenCount = 1;// token总数
    /**
     * Static index into mapboxTokens, loaded from MAP_BOX_TOKEN_INDEX at the start of each route
     * request and saved back after a 401.
     */
    public static int tokenIndex;// token索引

    /**
     * Static count of 401 retries, only ever incremented in this class, so the limit in onError
     * counts retries across all route requests in the process.
     */
    public static int retryCount;
    /**
     * Starts as one null slot; replaced by the semicolon-split remote config value whenever
     * RemoteConfig has an instance.
     */
    public static String[] mapboxTokens = new String[tokenCount];
    /**
     * Per instance, it starts true and is cleared once any non-empty token is seen; nothing in
     * this class sets it back to true.
     */
    public boolean tokenMissing = true;

    // 请求 Mapbox 路线规划，token 失效时轮换重试
    public final void requestRoute(Context context, double currentLat, double currentLng, double destinationLat, double destinationLng, String type) {
        // split keeps inner empty entries but drops trailing ones, so a;;b gives a tokenCount of 3
        // and a;b; gives 2.
        if (RemoteConfig.getInstance() != null) {
            mapboxTokens = RemoteConfig.getInstance().getString("mapbox_routefinder_token").split(";");
            if (mapboxTokens.length > 0) {
                tokenCount = mapboxTokens.length;
            }
        }

        // The token list counts as present when at least one entry is non-empty; if every entry is
        // empty, the request fails at once through listener.onFailure.
        if (mapboxTokens != null && mapboxTokens.length > 0) {
            for (String mapboxToken : mapboxTokens) {
                if (!TextUtils.isEmpty(mapboxToken)) {
                    tokenMissing = false;
                }
            }
        } else {
            tokenMissing = false;
        }
        if (tokenMissing) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }

        // The index last saved after a 401 is reused, so a rotated token carries over to later
        // calls; one beyond a shorter list starts over at 0.
        tokenIndex = PrefsHelper.getInt(context, 0, "MAP_BOX_TOKEN_INDEX");
        if (tokenIndex >= mapboxTokens.length) {
            tokenIndex = 0;
        }
        // The listener below uses the first route only, turns its geometry into points and matches
        // maxspeed annotations to step start points to build the route's speed points.
        MyOkHttpClient myOkHttpClient = MyOkHttpClient.create();
        myOkHttpClient.listener = new MyOkHttpClient.OnOkHttpRequestListener() {
            @Override
            public void onSuccess(String json) {

                if (listener == null) {
                    return;
                }
                if (!TextUtils.isEmpty(json)) {
                    // SAVE_UNIT is read once per response. 1 keeps route speeds as returned; any
                    // other value converts those in km/h to miles.
                    int unit = PrefsHelper.getInt(context, 2, "SAVE_UNIT");
                    ArrayList<SpeedBean> speedBeans = new ArrayList<>();
                    ArrayList<LatLng> latLngs = new ArrayList<>();
                    ArrayList<LatLng> wgsLatLngs = new ArrayList<>();
                    RouteBean bean = new RouteBean();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONArray routes = jsonObject.getJSONArray("routes");
                        // Only routes[0] is parsed, even though alternatives are requested in the
                        // URL.
                        if (routes != null && routes.length() > 0) {
                            JSONObject route = routes.getJSONObject(0);

                            // 获取 geometry 对象
                            JSONObject geometry = route.getJSONObject("geometry");

                            if (geometry != null) {
                                // 获取 coordinates 坐标数组
                                JSONArray coordinates = geometry.getJSONArray("coordinates");

                                if (coordinates != null && coordinates.length() > 0) {
                                    for (int i = 0; i < coordinates.length(); i++) {
                                        // Each entry is re-parsed from its text into an array; the
                                        // converted and raw lists stay index-aligned, which the
                                        // maxspeed matching below relies on.
                                        String coord = coordinates.get(i).toString();
                                        JSONArray coordArray = new JSONArray(coord);
                                        // 每个 coord 是一个数组 [经度, 纬度]
                                        double longitude = coordArray.getDouble(0);
                                        double latitude = coordArray.getDouble(1);

                                        // Element 0 of the result is used as latitude and element
                                        // 1 as longitude.
                                        double[] latLng = GPSUtil.wgs84ToGcj02(latitude, longitude);

                                        latLngs.add(new LatLng(latLng[0], latLng[1]));

                                        wgsLatLngs.add(new LatLng(latitude, longitude));

                                    }
                                }
                            }

                            // 获取 legs 数组
                            JSONArray legs = route.getJSONArray("legs");
                            // Keyed by the raw coordinate printed as latitude,longitude, so a step
                            // location matches only if its doubles print the same way.
                            HashMap<String, SpeedBean> speedBeanMap = new HashMap<>();
                            if (legs != null) {
                                if (legs.length() > 0) {
                                    for (int i = 0; i < legs.length(); i++) {
                                        JSONObject leg = legs.getJSONObject(i);
                                        if (leg != null) {
                                            JSONObject annotationJsonObject = leg.getJSONObject("annotation");
                                            if (annotationJsonObject != null) {
                                                JSONArray maxspeedJsonArray = annotationJsonObject.getJSONArray("maxspeed");
                                                if (maxspeedJsonArray != null && maxspeedJsonArray.length() > 0) {
                                                    //"maxspeed": [{"unit": "km/h","speed": 40}]
                                                    for (int j = 0; j < maxspeedJsonArray.length(); j++) {
                                                        // Annotation j is paired with coordinate j; j
                                                        // restarts at 0 for each leg, and a later entry for
                                                        // the same coordinate replaces an earlier one.
                                                        JSONObject maxspeedEntry = maxspeedJsonArray.getJSONObject(j);
                                                        String unitStr = maxspeedEntry.optString("unit");
                                                        int speed = maxspeedEntry.optInt("speed");
                                                        // optInt returns 0 for a missing or non-numeric
                                                        // speed, so such entries never become speed points.
                                                        if (speed > 0) {
                                                            SpeedBean speedBean = new SpeedBean();
                                                            speedBean.setUnit(unitStr);
                                                            speedBean.setSpeed(speed);
                                                            speedBean.setLatLng(latLngs.get(j));
                                                            speedBeanMap.put(wgsLatLngs.get(j).latitude + "," + wgsLatLngs.get(j).longitude, speedBean);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            if (legs != null && legs.length() > 0) {
                                for (int i = 0; i < legs.length(); i++) {
                                    JSONObject leg = legs.getJSONObject(i);
                                    if (leg != null) {
                                        JSONArray steps = leg.getJSONArray("steps");

                                        // 遍历 steps 数组
                                        if (steps != null && steps.length() > 0) {
                                            // Ids restart at route_2021 for each leg and rise by
                                            // one per matched step, so two legs can both produce
                                            // route_2021.
                                            int routeId = 2021;
                                            for (int j = 0; j < steps.length(); j++) {
                                                JSONObject step = steps.getJSONObject(j);

                                                // getString throws JSONException when a step has no
                                                // name, which ends parsing and keeps only the points
                                                // and speeds gathered so far.
                                                String wayName = step.getString("name");
                                                // 获取 intersections 数组
                                                JSONArray intersections = step.getJSONArray("intersections");

                                                // 取第一个 intersection 的坐标
                                                if (intersections != null && intersections.length() > 0) {
                                                    JSONObject intersection = intersections.getJSONObject(0);

                                                    JSONArray location = intersection.getJSONArray("location");

                                                    // 获取经纬度
                                                    double longitude = location.getDouble(0);  // 经度在index 0
                                                    double latitude = location.getDouble(1);   // 纬度在index 1
                                                    // Same format as the map keys; a location of [116.4,
                                                    // 39.9] gives the key 39.9,116.4.
                                                    String key = latitude + "," + longitude;
                                                    if (!speedBeanMap.isEmpty()) {
                                                        SpeedBean speedBean = speedBeanMap.get(key);
                                                        if (speedBean != null) {
                                                            // Speeds given in km/h are converted to miles
                                                            // here, after matching, when the unit is not 1.
                                                            if (unit != 1 && !"mph".equals(speedBean.getUnit())) {
                                                                int miles = CommonUtils.toMiles(speedBean.getSpeed());
                                                                speedBean.setSpeed(miles);
                                                            }
                                                            // A matched bean is flagged as a route point and
                                                            // takes the step's street name; the map's own bean
                                                            // object is what gets added to the list.
                                                            speedBean.setRoutePoint(true);
                                                            speedBean.setWayName(wayName);
                                                            speedBean.setId("route_" + routeId++);
                                                            speedBean.getId();
                                                            speedBeans.add(speedBean);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException stops parsing, but the RouteBean below is still
                        // delivered with whatever was gathered before it.
                        e.printStackTrace();
                    }
                    // 赋值
                    bean.setPoints(latLngs);
                    bean.setRouteSpeedList(speedBeans);
                    String routeJson = new Gson().toJson(bean);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(bean);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty body is reported as success with an empty ArrayList, not a
                            // RouteBean.
                            listener.onSuccess(new ArrayList<>());
                        }
                    });

                }
            }

            @Override
            public void onError(String error) {
                if (listener == null) {
                    return;
                }
                // Compared with the code,message text built in onResponse, so only a 401 whose
                // status message is exactly Unauthorized starts rotation; any other error fails
                // through the handler.
                if (!TextUtils.isEmpty(error) && error.equals("401,Unauthorized")) {
                    // With a single token there is nothing to rotate to, so the request fails and
                    // the saved index is reset to 0.
                    if (tokenCount <= 1) {
                        "Token has been used up.".concat(error);
                        listener.onFailure();
                        PrefsHelper.putInt(context, 0, "MAP_BOX_TOKEN_INDEX");
                        return;
                    }
                    // Advances cyclically: with 3 tokens the index goes 0, 1, 2, then back to 0.
                    if (tokenIndex < tokenCount - 1) {
                        tokenIndex++;
                    } else {
                        tokenIndex = 0;
                    }
                    PrefsHelper.putInt(context, tokenIndex, "MAP_BOX_TOKEN_INDEX");
                    // 换下一个 token 重试，次数用完则失败
                    if (retryCount >= tokenCount) {
                        listener.onFailure();
                        return;
                    }
                    retryCount = retryCount + 1;
                    // Re-entry rereads the tokens and loads the index just saved, so the retry
                    // goes out with the next token.
                    requestRoute(context, currentLat, currentLng, destinationLat, destinationLng, type);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure();
                        }
                    });

                }
            }
        };
        // Mapbox expects each waypoint as longitude,latitude; type is sent as the instruction
        // language, and the token at tokenIndex goes in access_token. annotations=maxspeed and
        // steps=true supply the fields the parser reads.
        String url = "https://api.mapbox.com/directions/v5/mapbox/driving/" + currentLng + "," + currentLat + ";" + destinationLng + "," + destinationLat
                + "?&voice_instructions=true&banner_instructions=true&voice_units=imperial&annotations=maxspeed&overview=full&alternatives=true&geometries=geojson&steps=true&language="
                + type + "&access_token=" + mapboxTokens[tokenIndex];
        Request request = new Request.Builder().url(url).build();
        myOkHttpClient.client.newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                if (myOkHttpClient.listener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (e != null) {
                                myOkHttpClient.listener.onError(e.toString());
                            }
                        }
                    });
                }
            }

            // A 401 reaches onError as 401,Unauthorized only when the server sends that status
            // message.
            public void onResponse(Call call, Response response) throws IOException {
                if (myOkHttpClient.listener != null) {
                    String responseCode = response.code() + "," + response.message();
                    if (response.code() == 200) {
                        String body;
                        if (response.body() != null) {
                            body = response.body().string();
                        } else {
                            body = null;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (body != null) {
                                    myOkHttpClient.listener.onSuccess(body);
                                }
                            }
                        });
                    } else {
                        response.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                myOkHttpClient.listener.onError(responseCode);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Looks up camera points in a square about 0.04 degrees wide around the position, falls back
     * to Overpass when there is no data, and reports to listener rather than cameraListener.
     */
    public final void loadPoisAround(Context context, double currentLat, double currentLng) {
        // 0.02F is a float widened to double, so offset is 0.019999999552965164 rather than
        // exactly 0.02.
        double offset = 0.02F;

        // 计算northwest坐标（西北角）
        LatLng northwest = new LatLng(
                currentLat + offset,  // 纬度增大
                currentLng - offset   // 经度减小
        );

        // 计算southeast坐标（东南角）
        LatLng southeast = new LatLng(
                currentLat - offset,  // 纬度减小
                currentLng + offset   // 经度增大
        );
        double latStart = northwest.latitude;
        double latEnd = southeast.latitude;
        double lonStart = northwest.longitude;
        double lonEnd = southeast.longitude;
        // The north-west corner always has the larger latitude, so the latitudes are always
        // swapped here while the longitudes are already in order; a centre of (10, 20) gives a box
        // of about 9.98,19.98,10.02,20.02.
        if (latStart > latEnd) {
            double temp = latStart;
            latStart = latEnd;
            latEnd = temp;
        }
        if (lonStart > lonEnd) {
            double temp = lonStart;
            lonStart = lonEnd;
            lonEnd = temp;
        }
        String url = "https://cdn2.atudo.net/api/4.0/pois.php?type=107,110&z=18&box=" + latStart + "," + lonStart + "," + latEnd + "," + lonEnd;
        MyOkHttpClient myOkHttpClient = MyOkHttpClient.create();
        myOkHttpClient.listener = new MyOkHttpClient.OnOkHttpRequestListener() {
            @Override
            public void onSuccess(String json) {
                if (listener == null) {
                    return;
                }
                List<CamsamSpeedResultBean.PoisBean> pois = null;
                try {
                    CamsamSpeedResultBean result = GsonUtils.gson.fromJson(json, CamsamSpeedResultBean.class);
                    pois = result.getPois();
                    // On no data the Overpass result goes to listener, and also to cameraListener
                    // if one is set, with the north-west and south-east corners.
                    if (pois == null || pois.size() <= 0) {
                        // 卡姆萨姆没有数据，改为查询电子眼数据
                        loadSpeedCameras(context, northwest, southeast);
                        return;
                    }
                    ArrayList<SpeedBean> cameras = XmlParseUtils.convertToSpeedBeans(context, pois);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(cameras);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Unlike loadPoisInBounds, a parse failure is reported as onFailure, without
                    // going through the handler.
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Request failures reach listener through the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
            }
        };
        myOkHttpClient.requestUrl(url);
    }
}
