// Stand-in for a Google Mobile Ads internal class (ad services are not rebuilt): the type alone.
package com.google.android.gms.ads.internal.client.hsdp;

public class HsdpDeepLinkServiceWrapper {
}
