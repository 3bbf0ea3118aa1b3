/*
 * Shows a web page in a WebView and lets the user control it with a floating button menu or with
 * spoken commands. onCreateView binds the layout and, when the navigation arguments carry a
 * non-empty link, configures the WebView and loads it. It then adds five buttons whose listeners
 * are built with this fragment, starts recognition through MainActivity when voice is enabled, and
 * puts a banner at the top. onResults turns recognized text into a search, navigation, reload or
 * share action and then restarts recognition, so listening runs in a loop. The WebView is
 * destroyed in onDestroyView.
 */
package com.brilarel.ravibrowserxlr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import b.e.e.g0;
import b.e.e.h0;
import b.e.e.w;
import app.ui.DownloadConfirmListener;
import app.ui.DownloadStartListener;
import app.ui.GoBackListener;
import app.ui.GoHomeListener;
import app.ui.GoForwardListener;
import app.ui.NoopDismissListener;
import app.ui.ProgressChromeClient;
import app.ui.ReloadListener;
import app.ui.ShareListener;
import app.ui.WebBannerAdListener;
import app.ui.WebFragmentArgs;
import app.ui.databinding.WebBinding;

import common.util.share.ActivityHolder;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.ArrayList;

public class WebFragment extends Fragment implements RecognitionListener {
  /**
   * Assigned in onCreateView and read by the speech callbacks, the navigation helpers and
   * onDestroyView, so none of these may run before the view exists.
   */
  public WebBinding binding;
  /**
   * Used as the insertion position in the banner container, so the banner becomes its first child.
   */
  public static final int DEFAULT_INDEX = 0;

  /**
   * Captured in onCreate, when the fragment is already attached, and used for dialogs, toasts,
   * buttons and the share intent.
   */
  public Context context;
  public ActivityHolder activityHolder;


  /**
   * The fragment framework recreates fragments through a public no-argument constructor, so
   * arguments must come through the bundle.
   */
  public WebFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = getContext();
    activityHolder = new ActivityHolder(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_web, container, false);
    // Bind the layout's views, reporting the first missing one by its resource name.
    WebBinding inflated = null;
    // missingId is updated before each lookup, so a failed lookup names the right view; if the
    // progress bar is absent, the exception names R.id.progressBar, not R.id.multiple_actions.
    int missingId = R.id.multiple_actions;
    FloatingActionsMenu actionsMenu = view.findViewById(R.id.multiple_actions);
    if (actionsMenu != null) {
      missingId = R.id.progressBar;
      ProgressBar progressBar = view.findViewById(R.id.progressBar);
      if (progressBar != null) {
        missingId = R.id.topBanner;
        RelativeLayout topBanner = view.findViewById(R.id.topBanner);
        if (topBanner != null) {
          missingId = R.id.webview;
          WebView webView = view.findViewById(R.id.webview);
          if (webView != null) {
            // The root of fragment_web must be a RelativeLayout, or this cast throws.
            inflated = new WebBinding((RelativeLayout) view, actionsMenu, progressBar, topBanner, webView);
          }
        }
      }
    }
    if (inflated == null) {
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    binding = inflated;

    Bundle arguments = getArguments();
    // With no arguments, the WebView is left unconfigured and nothing is loaded, though the
    // buttons and banner are still set up.
    if (arguments != null ){

      WebFragmentArgs webArgs = WebFragmentArgs.fromBundle(arguments);

      // An empty link skips all WebView setup, including the clients and the download listener
      // below.
      if (!webArgs.getLink().equals("")) {
        String url = webArgs.getLink();

        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // JavaScript, DOM storage and the database are enabled so pages that keep script state
        // work in this WebView.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setBlockNetworkLoads(false);
        binding.webView.getSettings().setEnableSmoothTransition(true);

        // getDir creates the private directory if it is absent, giving geolocation a stable place
        // to persist its permissions data.
        String databasePath = context.getDir("database", Context.MODE_PRIVATE).getPath();
        binding.webView.getSettings().setGeolocationDatabasePath(databasePath);
        // With a WebViewClient set, link clicks load inside this WebView instead of being handed
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
        binding.webView.setWebChromeClient(new ProgressChromeClient( this));
        binding.webView.setDownloadListener(new DownloadStartListener(this) );
        Log.d("TEST_AI_BROWSER", "onCreateView: " + webArgs .getLink());

      }
    }
    // The menu lists the buttons in the order they are added below: home, back, forward, refresh,
    // share.
    FloatingActionButton home = new FloatingActionButton(context);
    FloatingActionButton prev = new FloatingActionButton(context);
    FloatingActionButton next = new FloatingActionButton(context);
    FloatingActionButton refresh = new FloatingActionButton(context);
    FloatingActionButton share = new FloatingActionButton(context);

    home.setIcon(R.drawable.ic_home);
    home.setSize(1);
    home.setColorNormal(getResources().getColor(R.color.design_default_color_primary));

    prev.setIcon(R.drawable.ic_arrow_back);
    prev.setSize(1);
    prev.setColorNormal(getResources().getColor(R.color.design_default_color_primary));

    next.setIcon(R.drawable.ic_arrow_forward);
    next.setSize(1);
    next.setColorNormal(getResources().getColor(R.color.design_default_color_primary));

    refresh.setIcon(R.drawable.ic_refresh);
    refresh.setSize(1);
    refresh.setColorNormal(getResources().getColor(R.color.design_default_color_primary));


    share.setIcon(R.drawable.ic_share);
    share.setSize(1);
    share.setColorNormal(getResources().getColor(R.color.design_default_color_primary));


    binding.actionsMenu.addButton(home);
    binding.actionsMenu.addButton(prev);
    binding.actionsMenu.addButton(next);
    binding.actionsMenu.addButton(refresh);
    binding.actionsMenu.addButton(share);

    // Each listener receives this fragment; navigateHome, navigateBack and shareCurrentPage are
    // public so such callers can reach the same actions the voice commands use.
    home.setOnClickListener(new GoHomeListener(this) );
    prev.setOnClickListener(new GoBackListener(this) );
    next.setOnClickListener(new GoForwardListener(this) );
    refresh.setOnClickListener(new ReloadListener(this) );
    share.setOnClickListener(new ShareListener(this) );

    // Recognition starts here only when voice control is on; otherwise it starts only through the
    // speech callbacks.
    if(MainActivity.speechEnabled){
      //get parent activity
      ((MainActivity) getActivity()).startRecognition( this );
    }

    b.c.a.b.a_2.d0(getActivity(), "YOUR_APP_KEY", b.e.e.d0.BANNER);
    // Create the banner and add it to the top banner container.
    Activity activity = getActivity();
    w adRequest = w.a;

    h0 instance = h0.c_2.a;
    b.e.e.z1.e_2 logger = instance.h_2;
    b.e.e.z1.d_2.a_2 logTag = b.e.e.z1.d_2.a_2.API;
    logger.a(logTag, "createBanner()", 1);

    g0 bannerAd = null;
    if (activity == null) {
      instance.h_2.a(logTag, "createBanner() : Activity cannot be null", 3);
    } else {
      b.e.e.f2.d_2 activityTracker = b.e.e.f2.d_2.b();
      activityTracker.b = activity;
      bannerAd = new g0(activity, adRequest);
    }

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    // bannerAd is null when getActivity() returned no activity; addView and setBannerListener below are then
    // reached with null.
    binding.bannerContainer.addView(bannerAd, DEFAULT_INDEX, params);
    bannerAd.setBannerListener(new WebBannerAdListener(this));
    h0.c_2.a.t(bannerAd, "DefaultBanner");

    // binding.root is the same view inflated above, now holding the added buttons and banner.
    return binding.root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Destroying the WebView here stops loading and frees its resources when the view goes away,
    // even if the fragment itself survives.
    binding.webView.destroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    b.c.a.b.a_2.y0(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    b.c.a.b.a_2.z0(getActivity());
  }

  /**
   * These RecognitionListener callbacks must be implemented, but only results, errors and the
   * start of speech need handling here.
   */
  @Override
  public void onReadyForSpeech(Bundle params) {

  }

  @Override
  public void onBeginningOfSpeech() {
    Log.d("TEST_AI_BROWSER", "onBeginningOfSpeech w: Listening..." );
  }

  @Override
  public void onRmsChanged(float rmsdB) {

  }

  @Override
  public void onBufferReceived(byte[] buffer) {

  }

  @Override
  public void onEndOfSpeech() {

  }

  @Override
  public void onError(int error) {
    // Network errors show a toast and do not restart recognition, so listening stops; any other
    // error, such as no match, restarts it at once.
    if (error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT
        || error == SpeechRecognizer.ERROR_NETWORK){
      Toast.makeText(context, "Check your network and restart " +
          context.getString(R.string.app_name), Toast.LENGTH_SHORT).show();
    }
    else {
      ((MainActivity) getActivity()).startRecognition( this );
    }
  }

  @Override
  public void onResults(Bundle results) {
    Log.d("TEST_AI_BROWSER", "onResults: w"+ results );
    // Only the first candidate in the result list is used.
    ArrayList<String> data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    if(data != null){

      // Lowercasing and trimming make the keyword checks below case-insensitive.
      String result = data.get(0).toLowerCase().trim();
      Log.d("TEST_AI_BROWSER", "onResults: " + result);

      // The checks run in order and use contains, so "search home" searches for "home", and "go
      // back home" goes home because home is tested before back.
      if(result.startsWith("search")){
        // Drops the six letters of "search" and the space after them, so "search cats" becomes
        // "cats".
        result = result.substring(6).trim();

        // Text beginning with "http", which covers "https", is loaded as spoken; anything else
        // becomes a search query.
        if(result.startsWith("http") || result.startsWith("https")){
          binding.webView.loadUrl(result);
        }
        else {
          // The spoken text is URL-encoded, so spaces and symbols stay part of the query.
          binding.webView.loadUrl("https://www.google.com/search?q=" + Uri.encode(result));
        }

      }
      else if(result.contains("home")){
        navigateHome();
      }
      else if(result.contains("back")){
        navigateBack();
      }
      else if( result.contains("forward") || result.contains("next") ){
        // Going forward happens only when the WebView has forward history; otherwise the command
        // does nothing.
        if(binding.webView.canGoForward())
          binding.webView.goForward();
      } else if (result.contains("refresh") || result.contains("reload")) {
        // Reloading is done by loading the current URL again.
        binding.webView.loadUrl(binding.webView.getUrl());
      } else if (result.contains("share")) {
        shareCurrentPage();
      }
      else {
        // Text that matches no keyword only shows this toast; recognition is still restarted
        // below.
        Toast.makeText(context, "Try again! Command not match!", Toast.LENGTH_SHORT).show();
      }
    }
    ((MainActivity) getActivity()).startRecognition( this );
  }

  public void navigateHome() {
    ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_webFragment_to_homeFragment);
    // The NavController is found from the fragment's root view, so this needs the view to be in a
    // navigation host.
    Navigation.findNavController(binding.root).navigate(action);
  }

  /**
   * When the WebView has no back history, as on the first loaded page, going back leaves the
   * browser for the home screen.
   */
  public void navigateBack() {
    if(binding.webView.canGoBack())
      binding.webView.goBack();
    else {
      navigateHome();
    }
  }

  public void shareCurrentPage() {
    String shareSub = (new StringBuilder("").append(
        binding.webView.getTitle()).append("\n")).toString();
    String shareBody = (new StringBuilder("")
        .append(binding.webView.getUrl())).toString();
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.setType("text/plain");
    // The subject is the app name, not the page title.
    intent.putExtra(Intent.EXTRA_SUBJECT, activityHolder.context.getString(R.string.app_name));
    intent.putExtra(Intent.EXTRA_TEXT, shareSub + " " + shareBody);
    activityHolder.context.startActivity(intent);
  }

  @Override
  public void onPartialResults(Bundle partialResults) {

  }

  @Override
  public void onEvent(int eventType, Bundle params) {

  }

  public final void showDownloadDialog(String url, String userAgent,
      String contentDisposition, String mimetype) {
    // Getting file name from url.
    String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // The builder's AlertParams fields are set directly; create() reads them when building the
    // dialog.
    builder.P.mTitle = "Download";
    String message = "Do you want to download " + fileName + " ?";
    AlertController.AlertParams alertParams = builder.P;
    alertParams.mMessage = message;
    // The confirm listener gets the URL, the user agent and the derived file name; the content
    // disposition is used only for the name.
    DownloadConfirmListener yesListener = new DownloadConfirmListener(this, url, userAgent, fileName);
    alertParams.mPositiveButtonText = "Yes";
    alertParams.mPositiveButtonListener = yesListener;
    alertParams.mNegativeButtonText = "No";
    // The negative button uses one shared listener instance; the dialog closes on the button click
    // either way.
    alertParams.mNegativeButtonListener = NoopDismissListener.INSTANCE;
    builder.create().show();
  }
}
