/*
 * OkHttp callback that keeps no client, so results reach no listener; each branch only reads the
 * failure message, the body or the status text.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StubCallback
    implements
        Callback {

  // Stub without a client: every path ends in a NullPointerException.
  @Override
  public final void onFailure(Call call, IOException e) {
    e.getMessage();
    throw null;
  }

  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    if (response.isSuccessful()) {
      response.body().string();
      throw null;
    }
    String msgErr = response.code() + "," + response.message();
    throw null;
  }
}
