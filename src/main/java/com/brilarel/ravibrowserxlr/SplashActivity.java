/*
 * Shows a fullscreen splash screen, registers a metadata key with the one-element list ["ALL"],
 * then prepares a progress dialog and hands the start button to SplashStartListener. If the state
 * check on q0 reports INITIATED, the key is not stored: a warning is logged and an event with code
 * 51 is recorded. Otherwise the key and values are checked against a character pattern and, when
 * valid, are stored and pushed to each registered adapter under one lock. An event with code 50 is
 * then recorded. onPause and onResume forward this activity to a pair of static calls.
 */
package com.brilarel.ravibrowserxlr;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashStartListener;

import b.e.e.f2.j;
import b.e.e.h0;
import b.e.e.q0;
import b.e.e.w1.g;
import b.e.e.z1.d_2;
import b.e.e.z1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Built in onCreate but never shown by this class; it is public, and the start button's
     * listener receives this activity.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the splash layout is drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        List<String> dynamicValues = new ArrayList<String>();
        dynamicValues.add("ALL");
        // Register the cache flag metadata with the ad SDK
        Objects.requireNonNull(h0.c_2.a);
        b.e.e.z1.b_2 apiLog = b.e.e.z1.b_2.API;
        b.e.c.b_2 eventData;
        // In this branch the values are never stored. Only a warning is logged and an event is
        // recorded, with an empty second list.
        if (q0.d().c() == q0.b_2.INITIATED) {
            e_2.c().a(d_2.a_2.API, "setMetaData must be called prior to Init. Calling it after init will be ignored", 1);
            JSONObject eventJson = j.t("Facebook_IS_CacheFlag", dynamicValues, new ArrayList<>());
            eventData = new b.e.c.b_2(51, eventJson);
            g.C().k(eventData);
        } else {
            apiLog.e("key = " + "Facebook_IS_CacheFlag" + ", values = " + dynamicValues.toString());
            String keyError;
            // The pattern allows only letters, digits, underscore, hyphen and dot. This constant
            // key matches, so keyError ends up empty.
            if (!"Facebook_IS_CacheFlag".matches("[A-Za-z0-9_\\-.]+")) {
                keyError = "The MetaData key you entered is invalid. Please enter a key of maximum 64 characters that consists of only letters, digits and the following characters: . - _";
            } else {
                keyError = "";
            }
            String valueError;
            // A value fails if it is null, longer than 64 characters or contains other characters,
            // and the loop stops at the first failure. "ALL" passes, so valueError stays empty.
            if (dynamicValues.size() != 0) {
                valueError = "";
                for (String value : dynamicValues) {
                    if (value == null || value.length() > 64 || !value.matches("[A-Za-z0-9_\\-.]+")) {
                        valueError = "The MetaData value(s) you entered is invalid. Please enter a value of maximum 64 characters that consists of only letters, digits and the following characters: . - _";
                        break;
                    }
                }
            } else {
                valueError = "The MetaData list should include at least one element.";
            }
            // A key error takes priority, so at most one message is logged and nothing is stored
            // when either check fails.
            if (keyError.length() > 0) {
                apiLog.e(keyError);
            } else if (valueError.length() > 0) {
                apiLog.e(valueError);
            } else {
                List<b.e.e.a2.a_2> valueTypes = new ArrayList<>();
                for (int i = 0; i < dynamicValues.size(); i++) {
                    valueTypes.add(b.e.e.a2.a_2.META_DATA_VALUE_STRING);
                }
                b.e.e.d_2 repository = b.e.e.d_2.a;
                Objects.requireNonNull(repository);
                // The map write and the pushes to adapters run while holding the same lock object,
                // so other code that synchronizes on it sees them as one step.
                synchronized (b.e.e.d_2.b_4) {
                    repository.g.put("Facebook_IS_CacheFlag", dynamicValues);
                    // If the collection is empty, the values are only stored in the map, with no
                    // push and no log line.
                    if (!repository.c.isEmpty()) {
                        j.M("setMetaData key = Facebook_IS_CacheFlag, values = " + dynamicValues);
                        for (b.e.e.b_2 adapter : repository.c.values()) {
                            // Each adapter gets its own try block, so a failure is reported with
                            // code 88001 and the loop carries on to the next adapter.
                            try {
                                adapter.setMetaData("Facebook_IS_CacheFlag", dynamicValues);
                            } catch (Throwable e) {
                                String message = "error while setting metadata of " + adapter.getProviderName() + ": "
                                        + e.getLocalizedMessage();
                                repository.i(88001, message);
                                repository.h(message);
                                e.printStackTrace();
                            }
                        }
                        for (b.e.e.u1.a.b.b_2 networkAdapter : repository.d.values()) {
                            b.e.e.u1.a.b.a_2 adapterBase = networkAdapter.a;
                            // Only entries whose check returns false and whose base object is of
                            // this specific subtype receive the metadata.
                            if (!networkAdapter.b.e() && adapterBase instanceof b.e.e.u1.a.b.d_2) {
                                try {
                                    ((b.e.e.u1.a.b.d_2) adapterBase).a("Facebook_IS_CacheFlag", dynamicValues);
                                } catch (Exception e) {
                                    String message = "error while setting metadata of " + adapterBase.getClass().getSimpleName()
                                            + ": " + e.getLocalizedMessage();
                                    repository.i(88001, message);
                                    repository.h(message);
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Unlike the code-51 path, both list arguments here carry the values.
                JSONObject eventJson = j.t("Facebook_IS_CacheFlag", dynamicValues, dynamicValues);
                eventData = new b.e.c.b_2(50, eventJson);
                g.C().k(eventData);
            }
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Showing Ads");
        progressDialog.setMessage("Please wait ad is Loading");
        // Neither the back button nor an outside touch can dismiss this dialog.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        findViewById(R.id.start_btn).setOnClickListener(new SplashStartListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands this activity to a static call on every pause, paired with the matching call in
        // onResume.
        b.c.a.b.a_2.y0(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        b.c.a.b.a_2.z0(this);
    }
}
