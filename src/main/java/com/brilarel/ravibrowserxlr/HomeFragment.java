/*
 * Builds the browser's home screen: a four-column grid of site shortcuts, a search field, and a
 * voice-command loop that maps spoken text to a shortcut or a web search. onCreate stores the
 * context, onCreateView binds the views, fills the shortcut list and wires the search listeners,
 * and onViewCreated attaches the grid layout and adapter. Every path that opens a page ends in
 * openLink, which hands the URL to the navigation controller. Voice-opened shortcuts first go
 * through showInterstitialThenOpen, which shows a blocking progress dialog until one of its
 * listener callbacks opens the link. After a speech error that is not a network error, or after
 * any result other than a search command, startRecognition is called again so listening continues.
 */
package com.brilarel.ravibrowserxlr;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.b.a_2;
import b.e.e.c2.h;
import b.e.e.d0;
import b.e.e.z1.c_2;
import app.data.prefs.AppPreferences;
import app.ui.LinkData;
import app.ui.OnSearchClickListener;
import app.ui.OnSearchEditorActionListener;
import app.ui.OnSiteClickListener;
import app.ui.SiteAdapter;
import app.ui.SiteItem;
import app.ui.databinding.HomeBinding;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

import soup.neumorphism.NeumorphCardView;

/**
 * The fragment is its own RecognitionListener: it passes itself to MainActivity.startRecognition,
 * so speech callbacks arrive in the methods below.
 */
public class HomeFragment extends Fragment implements RecognitionListener {

    /**
     * Is 0 and is used only as the starting index of the shortcut lookup loop in onResults.
     */
    public static final int NO_INDEX = 0;
    public HomeBinding binding;
    public Context context;
    /**
     * Typed as Object so the list can mix SiteItem entries with NativeAd entries; both the span
     * lookup and the voice lookup check each element's type before using it.
     */
    public ArrayList<Object> siteList;
    public SiteAdapter siteAdapter;
    /**
     * One dialog is shared by every showInterstitialThenOpen call; it cannot be cancelled by the
     * user, so only the listener callbacks in that method close it.
     */
    public ProgressDialog progressDialog;
    public AppPreferences appPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle saveInstanceState) {
        // Each required view is looked up in turn, and i holds the ID of the view being checked.
        // If a lookup returns null, the nested ifs fall through with i still naming that view. For
        // example, if search_btn is missing, i is R.id.search_btn when control reaches the
        // exception below.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        int i = R.id.rv_sites;
        RecyclerView rv_site = view.findViewById(R.id.rv_sites);
        if (rv_site != null) {
            i = R.id.search_box;
            NeumorphCardView search_box = view.findViewById(R.id.search_box);
            if (search_box != null) {
                i = R.id.search_btn;
                ImageView search_btn = view.findViewById(R.id.search_btn);
                if (search_btn != null) {
                    i = R.id.search_et;
                    EditText search_et = view.findViewById(R.id.search_et);
                    if (search_et != null) {
                        binding = new HomeBinding((LinearLayout) view, rv_site, search_box, search_btn, search_et);

                        // Insertion order sets the grid order, four tiles per row. It also sets
                        // match priority in onResults, where the first name equal to the spoken
                        // command wins.
                        siteList = new ArrayList<>();
                        siteList.add(new SiteItem(R.drawable.flipkart, "Flipkart", "https://www.flipkart.com/?affid=sampleaff&affExtParam1=aibrowser&affExtParam2=com.xonbrowser.browserxo"));
                        siteList.add(new SiteItem(R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=sampleaff-21&ascsubtag=com.xonbrowser.browserxo"));
                        siteList.add(new SiteItem(R.drawable.games, "Games", "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                        siteList.add(new SiteItem(R.drawable.google, "Google", "https://www.google.com/"));
                        siteList.add(new SiteItem(R.drawable.facebook, "Facebook", "https://facebook.com/"));
                        siteList.add(new SiteItem(R.drawable.messenger, "Messenger", "https://www.messenger.com/"));
                        siteList.add(new SiteItem(R.drawable.instagram, "Instagram", "https://instagram.com/?hl=en"));
                        siteList.add(new SiteItem(R.drawable.linkedin, "LinkedIn", "https://www.linkedin.com/login"));
                        siteList.add(new SiteItem(R.drawable.quora, "Quora", "https://www.quora.com/"));
                        siteList.add(new SiteItem(R.drawable.pinterest, "Pinterest", "https://pinterest.com/"));
                        siteList.add(new SiteItem(R.drawable.twitter, "Twitter", "https://twitter.com/login"));
                        siteList.add(new SiteItem(R.drawable.shopclues, "Shopclues", "https://inr.deals/0m6w9"));
                        siteList.add(new SiteItem(R.drawable.aliexpress, "AliExpress", "https://inr.deals/OUDx7"));
                        siteList.add(new SiteItem(R.drawable.paytm, "Paytm", "https://inr.deals/ijpkH"));
                        siteList.add(new SiteItem(R.drawable.snapdeal, "Snapdeal", "https://inr.deals/RFEUi"));
                        siteList.add(new SiteItem(R.drawable.myntra, "Myntra", "https://inr.deals/Z84i9"));
                        siteList.add(new SiteItem(R.drawable.paytmmall, "Paytm Mall", "https://inr.deals/FHv43"));
                        siteList.add(new SiteItem(R.drawable.swiggy, "Swiggy", "https://inr.deals/3yfgl"));
                        siteList.add(new SiteItem(R.drawable.dominos, "Domino's", "https://inr.deals/Nk5jz"));
                        siteList.add(new SiteItem(R.drawable.kfc, "kfc", "https://inr.deals/k8OrA"));
                        siteList.add(new SiteItem(R.drawable.zomato, "Zomato", "https://inr.deals/RI7vP"));
                        siteList.add(new SiteItem(R.drawable.pizzahut, "Pizza Hut", "https://inr.deals/vCwPr"));
                        siteList.add(new SiteItem(R.drawable.tripadvisor, "Trip Advisor", "https://www.tripadvisor.in/"));
                        siteList.add(new SiteItem(R.drawable.oyo, "Oyo", "https://inr.deals/j4p3T"));
                        siteList.add(new SiteItem(R.drawable.yatra, "Yatra", "https://inr.deals/EhRp0"));
                        siteList.add(new SiteItem(R.drawable.mobikwik, "MobiKwik", "https://inr.deals/CpTQP"));
                        siteList.add(new SiteItem(R.drawable.jio, "Jio", "https://www.jio.com/"));
                        siteList.add(new SiteItem(R.drawable.airtel, "Airtel", "https://www.airtel.in/"));
                        siteList.add(new SiteItem(R.drawable.olx, "OLX", "https://www.olx.com/"));
                        siteList.add(new SiteItem(R.drawable.map, "Map", "https://www.google.com/maps"));
                        siteList.add(new SiteItem(R.drawable._2gud, "2gud", "https://www.2gud.com/?affid=sampleaff"));
                        siteList.add(new SiteItem(R.drawable.banggood, "Banggood", "https://inr.deals/ljCxS"));
                        siteList.add(new SiteItem(R.drawable.lime_road, "Limeroad", "https://inr.deals/5HxWJ"));
                        siteList.add(new SiteItem(R.drawable.tata_cliq, "Tata Cliq", "https://inr.deals/ZPMxi"));
                        siteList.add(new SiteItem(R.drawable.bookmyshow, "BookMyShow", "https://inr.deals/nXKhY"));
                        siteList.add(new SiteItem(R.drawable.jabong, "Jabong", "https://inr.deals/uFHvz"));
                        siteList.add(new SiteItem(R.drawable.foodpanda, "Foodpanda", "https://www.foodpanda.com/"));
                        siteList.add(new SiteItem(R.drawable.faasos, "Faasos", "https://www.faasos.com/"));
                        siteList.add(new SiteItem(R.drawable.bigbasket, "Big Basket", "https://www.bigbasket.com/"));
                        siteList.add(new SiteItem(R.drawable.ganna, "Ganna", "https://gaana.com/"));
                        siteList.add(new SiteItem(R.drawable.hungama, "Hungama", "https://www.hungama.com/"));
                        siteList.add(new SiteItem(R.drawable.zee5, "Zee5", "https://inr.deals/YOKZI"));
                        siteList.add(new SiteItem(R.drawable.hot_star, "Hotstar", "https://www.hotstar.com/"));
                        siteList.add(new SiteItem(R.drawable.sony_liv, "Sonyliv", "https://www.sonyliv.com/"));
                        siteList.add(new SiteItem(R.drawable.saavn, "Saavn", "https://www.jiosaavn.com/"));
                        siteList.add(new SiteItem(R.drawable.make_my_trip, "MakeMyTrip", "https://inr.deals/qNIfQ"));
                        siteList.add(new SiteItem(R.drawable.cleartrip, "Clear Trip", "https://inr.deals/6MOAk"));
                        siteList.add(new SiteItem(R.drawable.red_bus, "Redbus", "https://inr.deals/R5HIa"));
                        siteList.add(new SiteItem(R.drawable.booking, "Booking", "https://inr.deals/eXrHl"));
                        siteList.add(new SiteItem(R.drawable.goibibo, "Goibibo", "https://inr.deals/X9Duq"));
                        siteList.add(new SiteItem(R.drawable.ndtv_sport, "NDTV Sport", "https://sports.ndtv.com/"));
                        siteList.add(new SiteItem(R.drawable.bcci, "BCCI", "https://www.bcci.tv/"));
                        siteList.add(new SiteItem(R.drawable.cric_buzz, "Cricbuzz", "http://www.cricbuzz.com/"));
                        siteList.add(new SiteItem(R.drawable.cricinfo, "Cricinfo", "http://www.espncricinfo.com/"));
                        siteList.add(new SiteItem(R.drawable.hockeyindia, "Hockey India", "http://league.hockeyindia.org/"));
                        siteList.add(new SiteItem(R.drawable.iplt20, "IPL T20", "https://www.iplt20.com/"));
                        siteList.add(new SiteItem(R.drawable.quikr, "Quikr", "http://www.quikr.com/"));
                        siteList.add(new SiteItem(R.drawable.justdial, "Just Dial", "https://ww.justdial.com/"));
                        siteList.add(new SiteItem(R.drawable.dictionary, "Dictionary", "http://www.u-dictionary.com/"));
                        siteList.add(new SiteItem(R.drawable.translate, "Translate", "https://translate.google.co.in/"));
                        siteList.add(new SiteItem(R.drawable.irctc, "Trains", "https://www.irctc.co.in/"));
                        siteList.add(new SiteItem(R.drawable.bike, "Bike", "https://www.bikewale.com/"));
                        siteList.add(new SiteItem(R.drawable.job, "Job", "https://www.naukri.com/"));
                        siteList.add(new SiteItem(R.drawable.medlife, "Medlife", "https://inr.deals/5wtWg"));
                        siteList.add(new SiteItem(R.drawable._1mg, "1mg", "https://inr.deals/HhTDM"));
                        siteList.add(new SiteItem(R.drawable.nutrafy, "Nutrafy", "https://www.nutrafy.com/"));
                        siteList.add(new SiteItem(R.drawable.pharmeasy, "Pharmeasy", "https://inr.deals/zwd40"));
                        siteList.add(new SiteItem(R.drawable.netmeds, "Netmeds", "https://inr.deals/sc3MU"));
                        siteList.add(new SiteItem(R.drawable.healthkart, "Healthkart", "https://inr.deals/2ZTGr"));
                        siteList.add(new SiteItem(R.drawable.himalaya, "Himalaya", "https://inr.deals/zpELy"));
                        siteList.add(new SiteItem(R.drawable.pinhealth, "Pinhealth", "https://inr.deals/5wtWg"));
                        // context is assigned in onCreate, which runs before onCreateView.
                        appPreferences = new AppPreferences(context,"xxnbrowser");
                        progressDialog = new ProgressDialog(getContext());
                        progressDialog.setTitle("Showing Ads");
                        progressDialog.setMessage("Please wait ad is Loading");
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        // The adapter is built here, so onViewCreated can attach it to the
                        // RecyclerView only after onCreateView has returned.
                        siteAdapter = new SiteAdapter(context, siteList, new OnSiteClickListener(this));
                        binding.searchBtn.setOnClickListener(new OnSearchClickListener(this));
                        binding.searchEditText.setOnEditorActionListener(new OnSearchEditorActionListener(this));
                        // Recognition starts only when the activity-wide flag is set. The cast
                        // requires the host activity to be MainActivity.
                        if (MainActivity.speechEnabled){
                            ((MainActivity)getActivity()).startRecognition(this);
                        }
                        return binding.root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the ID
        // left in i into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume each pass the host activity to a_2, y0 here and z0 in onResume, so the
        // two calls follow the fragment's lifecycle in pairs.
        a_2.y0(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        a_2.z0(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Four spans per row, scrolling vertically; context is the value stored in onCreate.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4,RecyclerView.VERTICAL,false);
        // Native ads take the full row, sites one cell each
        gridLayoutManager.mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with sites at indices 0 to 7 and a NativeAd at index 8, the sites fill
                // two rows, the ad takes all of row three, and index 9 starts row four.
                if (siteList.get(position) instanceof NativeAd)
                return 4;
                return 1;
            }
        };
        // Relies on siteAdapter having been built in onCreateView, which returns before this
        // method runs.
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(siteAdapter);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {
        // Apart from onError and onResults, this is the only speech callback with a body, and it
        // only logs.
        Log.d("TEST_AI_BROWSER", "onBeginningOfSpeech h: Listening...");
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
        // For network errors only a toast is shown and listening is not restarted. Every other
        // error restarts listening right away.
        if (error == SpeechRecognizer.ERROR_NETWORK || error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT) {
            // Inserts the app's name from resources so the message tells the user which app to
            // restart. No new recognition is started on this path.
            Toast.makeText(context, "Check your network and restart " + context.getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        }else {
            ((MainActivity)getActivity()).startRecognition(this);
        }
    }

    @Override
    public void onResults(Bundle results) {
        // RESULTS_RECOGNITION holds candidate transcriptions ranked by the recognizer; only the
        // first is used.
        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null){
            // Lowercasing and trimming make the prefix tests and the name comparison ignore case
            // and surrounding spaces.
            String command = matches.get(0).toLowerCase().trim();
            Log.d("TEST_AI_BROWSER", "onResults: "+command);
            // Supported commands: "open <site>", "aisha open <site>", "search <query>"
            if (command.startsWith("open")) {
                // Example: "open games" leaves " games", which the trim below reduces to "games".
                // A command with none of the prefixes, such as "games" alone, reaches the lookup
                // unchanged.
                command = command.substring("open".length());
            }else if (command.startsWith("aisha open")) {
                command = command.substring("aisha open".length());
            }else if (command.startsWith("search")){
                // Example: "search cricket score" gives the query "cricket score". The return
                // skips the shortcut lookup and also the startRecognition call at the end of this
                // method.
                String query = command.substring("search".length()).trim();
                searchWeb(query);
                return;
            }
           command = command.trim();
           String link = null;
           for (int i = NO_INDEX; i < siteList.size(); i++) {
               if (siteList.get(i) instanceof SiteItem){
                   SiteItem siteItem = (SiteItem) siteList.get(i);
                   // The whole command must equal the tile name, ignoring case, so "games" matches
                   // the tile named Games but "games online" matches nothing.
                   if (siteItem.name.toLowerCase().equals(command.toLowerCase())) {
                       link = siteItem.url;
                       break;
                   }
               }
           }
            // link stays null when no SiteItem name matched. This includes an empty command such
            // as a bare "open", because no tile has an empty name.
            if (link != null) {
                showInterstitialThenOpen(link);
            } else {
                Toast.makeText(context, "Try again! Command not match!", Toast.LENGTH_SHORT).show();
            }
        }
        ((MainActivity)getActivity()).startRecognition(this);
    }

    /**
     * Packs the URL into LinkData under the "link" key and navigates with the NavController found
     * from binding.root, so the root view must belong to a navigation host. A null link throws
     * IllegalArgumentException before any navigation happens.
     */
    public final void openLink(String link) {
        LinkData linkData = new LinkData(null);
        if (link == null) {
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        linkData.args.put("link", link);
        Navigation.findNavController(binding.root).navigate(linkData);
    }

    /**
     * Shows the dialog, calls a_2.d0 with the activity, a key and d0.INTERSTITIAL, then builds a
     * listener whose callbacks either close the dialog, open the link, or both. Only callback a,
     * callback d and callback f call openLink. A, b and d can close the dialog, b only when
     * a_2.l0() returns true.
     */
    public final void showInterstitialThenOpen(final String link) {
        progressDialog.show();
        a_2.d0(getActivity(),"YOUR_APP_KEY", d0.INTERSTITIAL);
        h listener = new h() {
            @Override
            public void a(c_2 error) {
                Log.d("TEST_TAG", "onInterstitialAdLoadFailed: ");
                progressDialog.dismiss();
                openLink(link);
            }

            @Override
            public void b() {
                Log.d("TEST_TAG", "onInterstitialAdReady: ");
                if (a_2.l0()) {
                    progressDialog.dismiss();
                    a_2.R0("DefaultInterstitial");
                }
            }

            @Override
            public void f() {
              openLink(link);
            }

            @Override
            public void c() {

            }

            @Override
            public void e() {

            }

            @Override
            public void d(c_2 trackingAdError) {
                Log.d("TEST_TAG", "onInterstitialAdShowFailed: ");
                progressDialog.dismiss();
                openLink(link);
            }

            @Override
            public void g() {

            }
        };

        // O0 and v0 take no link argument, so the link reaches openLink only through the final
        // parameter captured by the listener.
        a_2.O0(listener);
        a_2.v0();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is read once here and then reused by onCreateView, onViewCreated and the
        // toasts in the speech callbacks.
        context = getContext();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    public final void searchWeb(String text){
        String link = text;
        if (!link.startsWith("http") && !link.startsWith("https"))
            link = "https://www.google.com/search?q=" + Uri.encode(link);
        openLink(link);
    }
}
