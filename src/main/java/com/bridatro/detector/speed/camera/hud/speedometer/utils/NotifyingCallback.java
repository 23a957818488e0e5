/*
 * Passes an OkHttp call's result to a MyOkHttpClient: a 2xx body string goes to the listener's
 * onSuccess, and transport failures and other statuses go to notifyError as text.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NotifyingCallback
    implements
        Callback {
  public final MyOkHttpClient client;

  public NotifyingCallback(MyOkHttpClient client) {
    this.client = client;
  }

  @Override
  public final void onFailure(Call call, IOException e) {
    client.notifyError(e.getMessage());
  }

  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    if (response.isSuccessful()) {
      final String msgBody = response.body().string();

      //notify lis
      MyOkHttpClient.OnOkHttpRequestListener lis = client.listener;
      if (lis != null) {
        lis.onSuccess(msgBody);
      }
    } else {
      // The listener runs before close, so the response stays open until onError returns.
      client.notifyError(response.code() + "," + response.message());
      response.close();
    }
  }
}
