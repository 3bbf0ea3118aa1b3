/*
 * Declares the contract an ad controller implements: lifecycle hooks, setup calls keyed by game
 * and placement ids for rewarded, interstitial and loadable ads, load calls that may carry a map
 * of ortb parameters, and show calls that take either an AdConfig or a JSONObject response. Each
 * call hands back results through the listener passed to it, not through a return value; only
 * isAdAvailable and getType return anything.
 */
package app.ads.sdk.controller;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import app.ads.sdk.data.AdConfig;
import app.ads.sdk.data.AdType;
import app.ads.sdk.listeners.AdListener;
import app.ads.sdk.listeners.ads.AdLoadListener;
import app.ads.sdk.listeners.ads.InterstitialListener;
import app.ads.sdk.listeners.ads.RewardListener;
import app.ads.sdk.views.AdView;

/**
 * Common interface for ad controller implementations.
 */
public interface AdAdapter
{
    void onResume(Context activity);

    void showRewardedAd(JSONObject responseObject, RewardListener listener);

    void initAd(String gameId, String minSize, AdListener callback);

    /**
     * Even though it is marked deprecated, it is still abstract, so every implementation must give
     * it a body.
     */
    @Deprecated
    void restore();

    void onPause(Context activity);

    void destroy();

    void setCommunicationWithAdView(AdView object);

    boolean isAdAvailable(String placementId);

    void initAdWithParams(String adPlacementID, String gameId, Map<String, String> ortbParams, AdListener callback);

    void initRewardedAd(String gameId, String placementId, AdConfig adSize, RewardListener callback);

    void initInterstitialAd(String gameId, String placementId, AdConfig adSize, InterstitialListener callback);

    void initLoadableAd(String gameId, String placementId, AdConfig adSize, AdLoadListener callback);

    void loadAd(AdConfig adSize, Map<String, String> ortbParams, AdLoadListener callback);

    void showAd(AdConfig adSize, Map<String, String> ortbParams, AdLoadListener callback);

    void showLoadableAd(JSONObject responseObject, AdLoadListener callback);

    void loadAdWithParams(Map<String, String> ortbParams, AdListener callback);

    void loadInterstitialAd(Map<String, String> payload, InterstitialListener callback);

    void updateParams(JSONObject jsonFromString);

    AdType getType();

    void enterBackground();

    void enterForeground();

    void loadAdById(String sdkInitConfig, AdLoadListener callback);

    void showInterstitialAd(JSONObject sdkInitConfig, InterstitialListener callback);
}
