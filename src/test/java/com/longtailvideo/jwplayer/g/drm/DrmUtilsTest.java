/*
 * Checks that DRM init data counts as present only when at least one scheme entry carries bytes.
 */
package com.longtailvideo.jwplayer.g.drm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmUtilsTest {

    @Test
    public void drmDataNeedsASchemeWithBytes() {
        DrmInitData.SchemeData empty = new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", null);
        DrmInitData.SchemeData full = new DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", new byte[]{1, 2});
        // Three cases are checked: no schemes, one scheme with null data, and two schemes of which
        // one has bytes. Only the last counts as DRM data.
        assertFalse(DrmUtils.hasDrmData(new DrmInitData()));
        assertFalse(DrmUtils.hasDrmData(new DrmInitData(empty)));
        assertTrue(DrmUtils.hasDrmData(new DrmInitData(empty, full)));
    }
}
