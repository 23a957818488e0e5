/*
 * Wraps OkHttp for GET requests whose results reach a single listener as strings. create builds
 * the client with 15-second connect, write and read timeouts and retry on connection failure.
 * requestUrl cancels any call still held in the call field before it enqueues the new one, so only
 * the latest request reports back. Success and error callbacks run on OkHttp's worker thread, not
 * the main thread. The package's callback classes also report through notifyError.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyOkHttpClient {

  private static final MediaType mediaJson = MediaType.parse("application/json; charset=utf-8");

  public OkHttpClient client;
  public Headers headers;
  public Call call;

  /**
   * Read at each result, so it can be set or swapped after requestUrl; while it is null, results
   * are dropped.
   */
  public OnOkHttpRequestListener listener;

  public interface OnOkHttpRequestListener {
    void onSuccess(String body);

    void onError(String msg);
  }


  /**
   * create myOkHttpClient
   */
  public static MyOkHttpClient create() {
    MyOkHttpClient myOkHttpClient = new MyOkHttpClient();
    Handler mainHandler = new Handler(Looper.getMainLooper());

    myOkHttpClient.client = new OkHttpClient();
    // Setting "radar.server.url" (e.g. http://127.0.0.1:8089): every request goes to that
    // server with its path and query kept. Without it the requests keep their own URLs.
    HttpUrl server = HttpUrl.parse(System.getProperty("radar.server.url", ""));
    if (server != null) {
      myOkHttpClient.client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
          .url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
          .build())).build();
    }
    // the built client replaces the one above, keeping its interceptors
    myOkHttpClient.client = myOkHttpClient.client.newBuilder()
        .connectTimeout(15000, TimeUnit.MILLISECONDS)
        .writeTimeout(15000, TimeUnit.MILLISECONDS)
        .readTimeout(15000, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(true)
        .build();

    return myOkHttpClient;
  }

  public final void requestUrl(String url) {
    Request req = new Request.Builder().url(url).build();

    // Cancelling the previous call makes its onFailure see isCanceled as true, so a superseded
    // request is not reported as an error.
    if (this.call != null) {
      this.call.cancel();
    }


    this.call = this.client.newCall(req);
    this.call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // a cancelled call is not an error
        if (!call.isCanceled()) {
          notifyError(e.getMessage());
        }
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
          // string() reads the whole body into memory and closes it, so this branch needs no
          // explicit close.
          final String msgBody = response.body().string();

          //notify lis
          OnOkHttpRequestListener lis = MyOkHttpClient.this.listener;
          if (lis != null) {
            lis.onSuccess(msgBody);
          }
        } else {
          response.close();
          notifyError(response.code() + "," + response.message());
        }
      }
    });
  }

  /**
   * noitfy error
   */
  public final void notifyError(String msgErr) {
    // Copying the field into a local first means the null check and the call use the same listener
    // even if the field changes meanwhile.
    OnOkHttpRequestListener lis = MyOkHttpClient.this.listener;
    if (lis != null) {
      lis.onError(msgErr);
    }
  }
}
