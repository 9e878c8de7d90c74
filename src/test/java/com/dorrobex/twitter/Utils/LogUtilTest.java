/*
 * Checks that LogUtil appends lines, each stamped with the time, to .timer/info.log under external
 * storage while debug is on, and writes nothing once it is off.
 */
package com.dorrobex.twitter.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    private final File log = new File(Environment.getExternalStorageDirectory(), ".timer/info.log");

    @After
    public void debugAgain() {
        // Debug is a static setting, so it is turned back on after each test.
        LogUtil.setDebug(true);
    }

    @Test
    public void writeToFileAppendsTimedLinesUntilDebugIsOff() throws Exception {
        LogUtil.writeToFile("first");
        LogUtil.writeToFile("second");
        LogUtil.setDebug(false);
        LogUtil.writeToFile("third");
        List<String> lines = Files.readAllLines(log.toPath());
        // "third" came after debug was turned off, so only two lines exist.
        assertEquals(2, lines.size());
        // Date, a space, the time with dashes, a colon, then the message.
        assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}-\\d{2}-\\d{2}:first"));
        assertTrue(lines.get(1), lines.get(1).endsWith(":second"));
    }
}
