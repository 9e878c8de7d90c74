/*
 * Checks that PermissionsChecker reports missing permissions until every one of them is granted,
 * and that it asks the system for the whole array.
 */
package com.dorrobex.twitter.Utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionsCheckerTest {

    @Test
    public void lacksPermissionsUntilGrantedAndRequestsThemFromTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsChecker checker = new PermissionsChecker(activity);
        // A new Robolectric application holds none of these permissions.
        assertTrue(checker.lacksPermissions(PermissionsChecker.PERMISSIONS));
        checker.requestPermissions(activity, PermissionsChecker.PERMISSIONS);
        // The request passes the whole array, in order.
        assertArrayEquals(PermissionsChecker.PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(PermissionsChecker.PERMISSIONS[0]);
        // Granting only the first still counts as lacking, since any missing permission is enough.
        assertTrue(checker.lacksPermissions(PermissionsChecker.PERMISSIONS));
        shadowOf(activity.getApplication()).grantPermissions(PermissionsChecker.PERMISSIONS);
        assertFalse(checker.lacksPermissions(PermissionsChecker.PERMISSIONS));
    }
}
