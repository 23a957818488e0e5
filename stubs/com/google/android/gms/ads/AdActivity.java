// Stand-in for Google Mobile Ads' full-screen ad activity (needs Google Play services); never started here.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
