package com.dorrobex.example;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the calls of the input file (-Dinput=...) on one page and prints every
 * callback's ret and err, and every other app's screen as the intent that would open it. Not a
 * test: it asserts nothing, and the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        JSONObject input = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("input"))),
                StandardCharsets.UTF_8));
        Page page = new Page(input.getJSONObject("features"));
        JSONArray calls = input.getJSONArray("calls");
        for (int i = 0; i < calls.length(); i++) {
            JSONObject call = calls.getJSONObject(i);
            for (JSONObject line : page.call(call.getString("module"), call.getString("method"),
                    call.optJSONObject("params") == null ? new JSONObject() : call.getJSONObject("params"),
                    call.optString("answer", null))) {
                System.out.println(line);
            }
        }
    }
}
