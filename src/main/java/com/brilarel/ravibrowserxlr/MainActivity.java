/*
 * Hosts the navigation graph, shows a one-time agreement dialog, runs voice recognition, and mutes
 * the music stream while the activity is in the foreground. onCreate reads the stored agreement
 * flag. If it is set, onCreate asks for the record-audio permission; if not, it shows a dialog
 * that cannot be cancelled and whose buttons are handled by separate listener classes. It then
 * finds the NavController and wires the action bar to it, with the graph's start destination as
 * the only top-level destination. Speech state is kept in static fields that startRecognition
 * rebuilds; onResume restarts recognition, onPause stops it and onStop destroys the recognizer.
 */
package com.brilarel.ravibrowserxlr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.AppBarConfiguration;

import app.data.prefs.AppPreferences;
import app.ui.AgreeClickListener;
import app.ui.AgreementTextListener;
import app.ui.DismissDialogListener;
import app.ui.ExitClickListener;
import app.ui.OpenGoogleAltListener;
import app.ui.OpenGoogleListener;
import app.ui.VoiceSwitchListener;
import app.ui.WelcomeTextListener;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by onSupportNavigateUp, so the Up handling depends on onCreate
     * having run first.
     */
    public NavController navController;
    public AppPreferences agreementPrefs;
    /**
     * Static, so it is shared by every instance of this activity. It gates both startRecognition
     * and the restart in onResume, and no method of this class assigns it.
     */
    public static boolean speechEnabled;
    /**
     * Static and replaced by each initRecognizer call; startListening always receives the intent
     * from the latest call.
     */
    public static Intent recognizerIntent;
    public static SpeechRecognizer speechRecognizer;
    /**
     * Set to true by the first startRecognition that runs and never reset in this class, so from
     * then on every onResume restarts recognition while speechEnabled holds.
     */
    public boolean listening = false;
    /**
     * The last listener passed to startRecognition, kept so that onResume can restart recognition
     * with the same callbacks.
     */
    public RecognitionListener recognitionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Also stores the preferences wrapper in agreementPrefs. The value defaults to false, so a
        // first launch, with no stored value, shows the dialog below.
        boolean agreed = (agreementPrefs = new AppPreferences(this, "agree")).preferences.getBoolean("IS_AGREE", false);
        if (agreed) {
            // Users who have already agreed skip the dialog and only see the permission request,
            // which happens only on API 23 and later and only if the permission is not yet
            // granted.
            requestAudioPermission();
        } else {
            //  Alert Dialog Builder Pop
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_welcome, null);
            TextView welcomeTv = customLayout.findViewById(R.id.welcome_text);
            TextView descTv = customLayout.findViewById(R.id.desc_textview);
            TextView touTv = customLayout.findViewById(R.id.tou_textview);
            TextView ppTv = customLayout.findViewById(R.id.pp_textView);
            TextView disagreeTv = customLayout.findViewById(R.id.disagree_tv);
            TextView agreeTv = customLayout.findViewById(R.id.agree_tv);
            TextView exitTv = customLayout.findViewById(R.id.exit_tv);
            TextView okTv = customLayout.findViewById(R.id.ok_tv);


            // The app name is inserted at both placeholders. The same string is handed to
            // WelcomeTextListener so it can restore this text later.
            String welcomeMsg = String.format("Welcome to %s. Please read the following agreement carefully before using %s. You need to agree to and accept all the terms and conditions before you start using our service.", getString(R.string.app_name), getString(R.string.app_name));
            descTv.setText(welcomeMsg);
            builder.setView(customLayout);
            // The dialog is created before the listeners so that AgreeClickListener can receive
            // the instance it has to close.
            final AlertDialog dialog = builder.create();
            // Disagree Button Click Listner
            disagreeTv.setOnClickListener(new AgreementTextListener(welcomeTv, descTv, disagreeTv, agreeTv, touTv, ppTv, exitTv, okTv));
            // Ok Button Click Listner
            okTv.setOnClickListener(new WelcomeTextListener(welcomeTv, descTv, welcomeMsg, exitTv, okTv, disagreeTv, agreeTv, touTv, ppTv));
            // Exit Button Click Listner
            exitTv.setOnClickListener(new ExitClickListener(this));
            // Agree Button Click Listner
            agreeTv.setOnClickListener(new AgreeClickListener(this, dialog));
            // Privacy Policy Text Click Listner
            ppTv.setOnClickListener(new OpenGoogleListener(this));
            // Term us Use Text Click Listner
            touTv.setOnClickListener(new OpenGoogleAltListener(this));

            // Copies the current window attributes so that only width and height change. These are
            // raw pixel sizes, 600 by 600.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = 600;
            layoutParams.height = 600;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With both outside touches and the back button disabled, only the listeners set above
            // can close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // The size is applied only after show(), once the dialog has a window to lay out.
            dialog.getWindow().setAttributes(layoutParams);
        }

        View navHostView;
        // On API 28 and later requireViewById throws by itself when the id is missing; the older
        // path checks for null by hand, so both paths fail the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            navHostView = requireViewById(R.id.nav_host_fragment);
        } else {
            navHostView = findViewById(R.id.nav_host_fragment);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController controller = Navigation.findViewNavController(navHostView);
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362109");
        }
        navController = controller;
        NavDestination startDestination = navController.graph;
        if (startDestination == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        // Only one id goes in, so the Up arrow is hidden only on the innermost start destination.
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        // Walk nested graphs down to the actual start destination
        while (startDestination instanceof NavGraph) {
            NavGraph nestedGraph = (NavGraph) startDestination;
            startDestination = nestedGraph.findNode(nestedGraph.getStartDestination());
        }
        // Example: root graph A starts at nested graph B, and B starts at fragment C. The loop
        // steps from A to B to C, and C's id is the one added.
        topLevelDestinations.add(startDestination.getId());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration(topLevelDestinations,
                null,
                null,
                null);
        // This listener keeps the action bar's title and Up button in line with the current
        // destination.
        NavController.OnDestinationChangedListener toolbarListener = new ActionBarOnDestinationChangedListener(this, appBarConfiguration);
        // The listener is called once by hand for the entry already on top of the back stack, since
        // it is registered only afterwards. When the back stack is empty, this call is skipped.
        if (!navController.backStack.isEmpty()) {
            NavBackStackEntry topOfBackStack = navController.backStack.peekLast();
            toolbarListener.onDestinationChanged(navController, topOfBackStack.getDestination(), topOfBackStack.getArguments());
        }
        // Registered directly on the controller's listener collection. The manual call above
        // covers the destination that was already showing.
        navController.onDestinationChangedListeners.add(toolbarListener);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Unmutes once more on destroy, matching the mute that onResume applies.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Mutes the music stream every time the activity returns to the foreground. The
            // matching unmute happens in onPause, and again in onDestroy.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }

        // Recognition restarts only when voice is enabled and a recognition had already started;
        // it reuses the stored listener.
        if (speechEnabled) {
            if (listening) {
                startRecognition(recognitionListener);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (speechRecognizer != null) {
            // Destroys the recognizer but leaves the static reference in place. A later
            // startRecognition destroys that reference again and builds a new recognizer.
            speechRecognizer.destroy();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With one destination on the back stack, this starts a new task aimed at the nearest
        // suitable ancestor and returns true. Otherwise it pops the back stack.
        if (navController.getDestinationCountOnBackStack() == 1) {
            // Find the first ancestor whose start destination is not the current one
            NavDestination currentDestination = navController.getCurrentDestination();
            NavGraph parent;
            int childId;
            // Climbs while the parent's start destination equals the child's id, which skips parents that start at
            // the node just left. Reaching a null parent means there is nowhere to go up, so the
            // method returns false.
            do {
                // Example: current node X sits in graph G. If G starts at Y, the first pass stops
                // with currentDestination = G. If G starts at X, the loop climbs to G's parent and
                // tests again.
                childId = currentDestination.getId();
                parent = currentDestination.getParent();
                currentDestination = parent;
                if (currentDestination == null) {
                    return false;
                }
            } while (parent.getStartDestination() == childId);

            Bundle args = new Bundle();
            Activity activity = navController.activity;
            // Only an intent that carries data is forwarded as the deep-link intent. Any arguments
            // from a match against the graph are merged into args.
            if (activity != null &&
                    activity.getIntent() != null &&
                    navController.activity.getIntent().getData() != null) {
                // The whole launching intent is stored, not only its data URI.
                args.putParcelable("android-support-nav:controller:deepLinkIntent", navController.activity.getIntent());
                NavDestination.DeepLinkMatch matchingDeepLink = navController.graph.matchDeepLink(
                        new NavDeepLinkRequest(navController.activity.getIntent()));
                if (matchingDeepLink != null) {
                    args.putAll(matchingDeepLink.getDestination().addInDefaultArgs(matchingDeepLink.getMatchingArgs()));
                }
            }

            Intent newIntent;
            Context context = navController.context;
            // An Activity context gives an explicit intent for the same class. Any other context
            // uses the package's launch intent, or an empty intent if there is none.
            if (context instanceof Activity) {
                newIntent = new Intent(context, context.getClass());
            } else {
                newIntent = context.getPackageManager()
                        .getLaunchIntentForPackage(context.getPackageName());
                if (newIntent == null) {
                    newIntent = new Intent();
                }
            }
            // Clearing the task means the rebuilt stack replaces everything currently in it.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            NavGraph graph = navController.graph;
            if (graph == null) {
                throw new IllegalStateException("You must call setGraph() before calling getGraph()");
            }
            // This is the id of the ancestor graph that the loop above settled on.
            int destId = currentDestination.getId();
            // Breadth-first search from the root graph. Children of each nested graph are queued,
            // and the search stops at the first node whose id matches.
            ArrayDeque<NavDestination> hierarchy = new ArrayDeque<>();
            hierarchy.add(graph);
            NavDestination matchingDestination = null;
            while (!hierarchy.isEmpty() && matchingDestination == null) {
                NavDestination node = hierarchy.poll();
                if (node.getId() == destId) {
                    matchingDestination = node;
                } else if (node instanceof NavGraph) {
                    Iterator<NavDestination> it = ((NavGraph) node).iterator();
                    while (it.hasNext()) {
                        hierarchy.add(it.next());
                    }
                }
            }
            if (matchingDestination == null) {
                throw new IllegalArgumentException("Navigation destination " +
                        NavDestination.getDisplayName(context, destId) +
                        " cannot be found in the navigation graph " + graph);
            }
            // The ids trace the path from the root graph down to the matched destination, which
            // the relaunched activity uses to rebuild its back stack.
            newIntent.putExtra("android-support-nav:controller:deepLinkIds", matchingDestination.buildDeepLinkIds());
            newIntent.putExtra("android-support-nav:controller:deepLinkExtras", args);
            // Fails here, before anything is launched, if buildDeepLinkIds() produced no id array.
            if (newIntent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                throw new IllegalStateException("You must call setDestination() before" +
                        " constructing the deep link");
            }
            TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
            // A copy is added, so the extras attached in the loop below go onto the copy and not
            // onto newIntent itself.
            taskStackBuilder.addNextIntent(new Intent(newIntent));
            // Every intent held in the builder gets the launching intent attached, not only the one added
            // just above.
            for (int i = 0; i < taskStackBuilder.intents.size(); i++) {
                taskStackBuilder.intents.get(i).putExtra("android-support-nav:controller:deepLinkIntent", newIntent);
            }
            taskStackBuilder.startActivities();
            Activity finishingActivity = navController.activity;
            if (finishingActivity != null) {
                // The current activity finishes only after the builder has started the activities.
                finishingActivity.finish();
            }
            return true;
        }
        // With more than one destination on the back stack, a plain pop is enough; its result
        // tells whether anything was popped.
        return navController.popBackStack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        // Replaces the day/night item's action view with a switch layout. Toggling that switch is
        // handled by VoiceSwitchListener, which is given this activity.
        MenuItem item = menu.findItem(R.id.action_day_night);
        item.setActionView(R.layout.switch_item);
        SwitchCompat voiceSwitch = item.getActionView().findViewById(R.id.light_dark_switch);
        voiceSwitch.setOnCheckedChangeListener(new VoiceSwitchListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All three item ids open the same page in a dialog. The call to super still runs, and its
        // result is what gets returned.
        if (item.getItemId() == R.id.action_pp || item.getItemId() == R.id.action_tou || item.getItemId() == R.id.action_au) {
            showWebPage("https://google.com");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Undoes the mute from onResume, so other apps play sound normally while this activity
            // is paused.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        } else {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        if (speechRecognizer != null) {
            // Only stops listening here; the recognizer object stays alive until onStop destroys
            // it.
            speechRecognizer.stopListening();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 1000 is the request code used by requestAudioPermission. An empty grantResults
            // array, as when the request is interrupted, shows no toast.
            case 1000:
                if (grantResults.length > 0) {
                    Toast.makeText(this, grantResults[0] == PackageManager.PERMISSION_GRANTED ? "Permission Granted." : "Permission required.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Overwrites both static fields without releasing the previous recognizer, so callers must
     * destroy it first, as startRecognition does.
     */
    public void initRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Uses the device locale as a language tag, for example "en-US".
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
    }

    public final void showWebPage(String url) {
        //  Alert Dialog Builder Pop
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customLayout = LayoutInflater.from(this).inflate(R.layout.dialog_webview, null);
        TextView okTv = customLayout.findViewById(R.id.ok_tv);
        WebView webView = customLayout.findViewById(R.id.webview);
        // Setting a WebViewClient keeps link navigation inside the embedded view instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();
        // Ok Button Click Listner
        okTv.setOnClickListener(new DismissDialogListener(dialog));

        // The same sizing pattern as the welcome dialog, but 600 by 800 pixels. The dialog cannot
        // be cancelled, so only the Ok text closes it.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = 600;
        layoutParams.height = 800;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    public void startRecognition(RecognitionListener listener) {
        // When voice is disabled, nothing happens and the listening flag keeps its current value.
        if (speechEnabled) {

            // Every start destroys the existing recognizer, if any, and builds a fresh one with a
            // fresh intent.
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
            }
            initRecognizer();

            speechRecognizer.startListening(recognizerIntent);
            recognitionListener = listener;

            if (speechRecognizer != null) {
                speechRecognizer.setRecognitionListener(listener);
            }

            // This flag lets onResume restart recognition after the activity returns to the
            // foreground.
            listening = true;

        }
    }


    public final void requestAudioPermission() {
        // Below API 23 permissions are granted at install time, so no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
            if (!(ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED)) {
                // The request code 1000 must match the case in onRequestPermissionsResult for the
                // toast to appear.
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1000);
            }
        }
    }
}
