/*
 * Sets up Universal Image Loader: getImageLoader configures and initializes the library's
 * singleton loader with a disk cache on external storage and a frequency-limited memory cache,
 * while getOptions builds display options that cache images and show a placeholder drawable.
 * Callers use the returned loader together with these options.
 */
package com.quanovia.monstertrucks.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.quanovia.monstertrucks.R;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;

public class ImageLoaderSettings {
	public static ImageLoader getImageLoader(Context context){
		ImageLoader imageloader = ImageLoader.getInstance();
		// The disk cache lives under the external storage root.
		File cacheDir = new File(Environment.getExternalStorageDirectory(), "UniversalImageLoader/Cache");
		// Five minimum-priority threads load images, and the memory cache is capped at 5,000,000
		// bytes.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
			.threadPoolSize(5)
			.threadPriority(Thread.MIN_PRIORITY)
			.memoryCache(new UsingFreqLimitedMemoryCache(5000000)) // 5 Mb
			.discCache(new UnlimitedDiscCache(cacheDir))
			.build();
		imageloader.init(config);
		return imageloader;
	}
	
	/**
	 * RGB_565 stores two bytes per pixel instead of four, so a 100x100 bitmap takes 20,000 bytes
	 * rather than 40,000.
	 */
	public static DisplayImageOptions getOptions(){
		return new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.imgo)          // Display Stub Image
		.showImageForEmptyUri(R.drawable.imgo)  // If Empty image found
		.cacheOnDisc()
		.cacheInMemory()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.EXACTLY)
		.build();
	}
}
