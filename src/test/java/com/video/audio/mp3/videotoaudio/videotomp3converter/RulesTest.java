/*
 * Pins rules that need no media store: how MediaFileAdapter words sizes and durations, which
 * network transports Helpers.isOnline counts, and that back on a freshly built CategoryActivity
 * finishes it while connectivity is left offline.
 */
package com.video.audio.mp3.videotoaudio.videotomp3converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.Helpers;
import app.media.list.MediaFileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void sizesTakeTheLargestUnitAndZeroIsBare() {
        // Only the formatting methods are called, so the list is empty.
        MediaFileAdapter adapter = new MediaFileAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), 2);
        // Of the cases here, zero alone has no "Size : " prefix and no unit.
        assertEquals("0", adapter.formatSize(0L));
        assertEquals("Size : 1 B", adapter.formatSize(1L));
        // 1536 / 1024 = 1.5 keeps its decimal, while a whole result such as 5 MB prints none.
        assertEquals("Size : 1.5 KB", adapter.formatSize(1536L));
        assertEquals("Size : 5 MB", adapter.formatSize(5L * 1024 * 1024));
        // 5 × 512 MiB is 2560 MiB, which is 2.5 GB.
        assertEquals("Size : 2.5 GB", adapter.formatSize(5L * 512 * 1024 * 1024));
    }

    @Test
    public void durationsAreMinutesAndSecondsWithMinutesPastAnHour() {
        MediaFileAdapter adapter = new MediaFileAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), 2);
        assertEquals("Time : 00:00", adapter.formatDuration(0));
        assertEquals("Time : 02:05", adapter.formatDuration(125000));
        // 3725000 ms is 3725 s, or 62 min 5 s, so hours are not split out.
        assertEquals("Time : 62:05", adapter.formatDuration(3725000));
    }

    @Test
    public void onlineMeansCellularWifiOrEthernetAndOfflineBackLeavesTheMenu() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] transports = {NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI,
                NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH};
        for (int transport : transports) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(transport);
            // Gives the active network just this one transport; of the four, only Bluetooth must
            // read as offline.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            assertEquals("transport " + transport, transport != NetworkCapabilities.TRANSPORT_BLUETOOTH, Helpers.isOnline(context));
        }
        // With no active network info, isOnline must be false too.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Helpers.isOnline(context));

        CategoryActivity menu = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertNull(menu.actionDialog);
        // Connectivity is still offline from the lines above and no action dialog exists, so back
        // must finish the menu.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
