/*
 * Checks that Utils reads booleans and ints from the com.dynamic.island preferences and gives
 * false and 0 for a key never written.
 */
package com.brivomex.island;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void readsSavedSettingsAndDefaults() {
        // commit writes synchronously, so the values are stored before Utils is built.
        getApplication().getSharedPreferences("com.dynamic.island", Context.MODE_PRIVATE).edit()
                .putBoolean("flag", true).putInt("number", 7).commit();
        Utils utils = new Utils(getApplication());
        assertTrue(utils.getSetting("flag"));
        assertEquals(7, utils.getSettingInt("number"));
        assertFalse(utils.getSetting("missing"));
        assertEquals(0, utils.getSettingInt("missing"));
    }
}
