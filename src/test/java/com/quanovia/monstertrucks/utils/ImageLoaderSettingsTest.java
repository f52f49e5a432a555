/*
 * Verifies under Robolectric that the loader from ImageLoaderSettings shows the imgo stub for a
 * local file, replaces it with the real image after loading, and leaves one disk-cache file and a
 * memory-cache entry.
 */
package com.quanovia.monstertrucks.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quanovia.monstertrucks.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderSettingsTest {
	@Test
	public void displaysStubThenCachedImage() throws Exception {
		ImageLoader loader = ImageLoaderSettings.getImageLoader(RuntimeEnvironment.getApplication());
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		String uri = "file://" + new File("src/test/t.png").getAbsolutePath();
		loader.displayImage(uri, view, ImageLoaderSettings.getOptions());
		// The stub is expected at once, before any background loading has run.
		assertEquals(R.drawable.imgo, shadowOf(view.getDrawable()).getCreatedFromResId());
		// Polls at most 100 times at 50 ms each, about five seconds, idling the main looper so
		// that posted display work can run.
		for (int i = 0; i < 100 && shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.imgo; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotEquals(R.drawable.imgo, shadowOf(view.getDrawable()).getCreatedFromResId());
		// Exactly one file is expected, so the cache directory must start empty.
		assertEquals(1, new File(Environment.getExternalStorageDirectory(), "UniversalImageLoader/Cache").list().length);
		assertFalse(loader.getMemoryCache().keys().isEmpty());
	}
}
