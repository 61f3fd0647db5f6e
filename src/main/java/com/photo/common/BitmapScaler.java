package com.photo.common;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class BitmapScaler {

	/** Options that load the full image, not a subsampled one; the flag turns caching on. */
	public static DisplayImageOptions getDisplayImageOptions(boolean cache) {
		return new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(cache)
				.cacheOnDisk(cache).build();
	}
}
