// Stand-in for the Facebook Audience Network NativeAd: only the type, which HomeFragment checks list
// items against.
package com.facebook.ads;

public class NativeAd {
}
