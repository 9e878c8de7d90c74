package com.dorrobex.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.uzmap.pkg.uzcore.PageActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The engine's part for the example and the tests: one page with the app's feature settings, its
 * modules loaded by their registered names, and the system played where Android would: a
 * stand-in screen that a call starts is opened and answered, its result or broadcast handed back;
 * another app's screen is given as the intent that would open it.
 */
public class Page {

    /**
     * The wait for a callback is polled every 10 ms up to this bound, so a call that only opens a
     * screen, or never calls back, returns after about two seconds.
     */
    private static final long CALLBACK_WAIT_MILLIS = 2000;

    private final PageActivity activity;
    private final UZWebView webView;
    /**
     * Loaded once per name, so later calls reach the same module instance and any state it keeps
     * between calls.
     */
    private final Map<String, UZModule> modules = new HashMap<>();
    private Activity screen;
    private Intent screenIntent;
    private boolean screenForResult;

    public Page(JSONObject features) {
        // setup takes the activity through create, start and resume, so it is live and can start
        // other activities.
        activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        webView = new UZWebView(activity, features);
        activity.webView = webView;
    }

    /**
     * Calls module.method(params), then answers the screen that is open, if answer is given: a
     * name to sign in with, "tweet" or "back". Returns one line a callback and one a screen of
     * another app.
     */
    public List<JSONObject> call(String module, String method, JSONObject params, String answer) throws Exception {
        // Synchronized because callbacks may arrive off the test thread, which the polling wait
        // below allows for.
        List<JSONObject> lines = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger callbacks = new AtomicInteger();
        if (!modules.containsKey(module)) {
            modules.put(module, webView.loadModule(module));
        }
        UZModule target = modules.get(module);
        UZModuleContext context = new UZModuleContext(webView, params, (ret, err) -> {
            lines.add(line(module, method, "ret", ret, "err", err == null ? JSONObject.NULL : err));
            callbacks.incrementAndGet();
        });
        // If the module has no jsmethod_<method>, this throws NoSuchMethodException; anything the
        // method itself throws comes wrapped in an InvocationTargetException.
        target.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(target, context);
        // Runs the tasks the method posted, so activities started from them are recorded before
        // the lists are read.
        shadowOf(getMainLooper()).idle();
        List<Intent> forResult = new ArrayList<>();
        // For-result starts are collected first so that the next loop can mark a started intent as
        // for result when one of these matches it by filterEquals, which compares action, data,
        // type, component and categories but ignores extras.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            forResult.add(started.intent);
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            open(started, forResult.stream().anyMatch(started::filterEquals), line(module, method), lines);
        }
        // An answer with no open screen is dropped; with no answer, the screen stays open for a
        // later call.
        if (answer != null && screen != null) {
            answer(answer);
        }
        long end = System.currentTimeMillis() + CALLBACK_WAIT_MILLIS;
        // Stops at the first callback; idling on each round lets callbacks that are posted to the
        // main looper run.
        while (callbacks.get() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return lines;
    }

    private void open(Intent intent, boolean forResult, JSONObject line, List<JSONObject> lines) throws JSONException {
        Class<?> standIn = null;
        try {
            standIn = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // another app's screen
        }
        if (standIn != null) {
            // Built with the starting intent, so the screen can read its extras.
            screen = Robolectric.buildActivity(standIn.asSubclass(Activity.class), intent).setup().get();
            screenIntent = intent;
            screenForResult = forResult;
            return;
        }
        // A chooser is unwrapped, so the line shows the intent inside it rather than the chooser
        // itself.
        Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        JSONObject extras = new JSONObject();
        Bundle bundle = shown.getExtras();
        for (String key : bundle == null ? Collections.<String>emptySet() : bundle.keySet()) {
            extras.put(key, String.valueOf(bundle.get(key)));
        }
        // "to" is "package/class" when a component is set, and otherwise the bare package.
        lines.add(line.put("screen", new JSONObject()
                .put("action", shown.getAction())
                .put("to", shown.getComponent() != null ? shown.getComponent().flattenToString() : shown.getPackage())
                .put("type", shown.getType())
                .put("extras", extras)));
    }

    private void answer(String answer) {
        Activity answered = screen;
        // Cleared first so that no later call answers the same screen a second time.
        screen = null;
        if ("back".equals(answer)) {
            // Back finishes the screen with whatever result it has set, or RESULT_CANCELED if it
            // set none.
            answered.onBackPressed();
        } else {
            // A name is typed into the first text field; "tweet" keeps the text the screen was
            // filled with. In both cases the first button is then clicked.
            EditText field = find(answered.getWindow().getDecorView(), EditText.class);
            if (!"tweet".equals(answer)) {
                field.setText(answer);
            }
            find(answered.getWindow().getDecorView(), Button.class).performClick();
        }
        shadowOf(getMainLooper()).idle();
        // Only a screen started for result hands its result code and data back to the page
        // activity; the next idle lets the module's result handling run.
        if (screenForResult) {
            shadowOf(activity).receiveResult(screenIntent, shadowOf(answered).getResultCode(),
                    shadowOf(answered).getResultIntent());
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order, checking the view itself first, and gives null when
     * nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JSONObject line(String module, String method, Object... keysAndValues) {
        try {
            JSONObject line = new JSONObject().put("module", module).put("method", method);
            // Reads the arguments as key, value pairs, so each even index must hold a String key.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                line.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            return line;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
