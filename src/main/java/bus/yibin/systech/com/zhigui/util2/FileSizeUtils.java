/*
 * Measures a file or a whole directory tree in bytes and converts the total to B, KB, MB or GB,
 * rounded to two decimals. getFileSize picks the directory or file path. getDirectorySize recurses
 * through subdirectories, summing getFileLength, and convertSize scales and rounds the result.
 */
package bus.yibin.systech.com.zhigui.util2;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件大小工具类< br >
 * 功能描述：提供默认尺寸单位[字节，千字节，兆，千兆]，其他单位请自行扩展< br >
 */
public class FileSizeUtils {

	private static final String TAG = "p";

	// 字节
	public static final int SIZETYPE_B = 1;
	// 千字节
	public static final int SIZETYPE_KB = 2;
	// 兆
	public static final int SIZETYPE_MB = 3;
	// GB
	public static final int SIZETYPE_GB = 4;

	private static double convertSize(long size, int sizeType) {
		// Locale.US fixes the decimal separator to a dot so Double.valueOf can parse the formatted
		// text. For example, 1536 bytes in KB formats as "1.50" and returns 1.5.
		DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
		switch (sizeType) {
			case SIZETYPE_B:
				return Double.valueOf(df.format((double)size));
			case SIZETYPE_KB:
				return Double.valueOf(df.format((double)size / 1024));
			case SIZETYPE_MB:
				return Double.valueOf(df.format((double)size / 1048576));
			case SIZETYPE_GB:
				return Double.valueOf(df.format((double)size / 1073741824));

			// Any sizeType other than the four constants returns 0.
			default:return 0;
		}
	}

	/**
	 * 获取指定文件大小
	 * 
	 */
	public static double getFileSize(String url, int sizeType) {
		File file = new File(url);
		long size = 0;
		try {
			if (file.isDirectory()) {
				size = getDirectorySize(file);
			}else {
				size = getFileLength(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.error(TAG, "获取文件大小失败!");
		}
		return convertSize(size, sizeType);
	}

	private static long getFileLength(File file) throws Exception{
		long length = 0;
		// A path that does not exist is created as an empty file and counted as 0 bytes.
		if (!file.exists()) {
			file.createNewFile();
			Logger.error(TAG, "获取文件大小不存在!");
		} else {
			try (FileInputStream stream = new FileInputStream(file)) {
				length = file.length();
			}
		}
		return length;
	}


	private static long getDirectorySize(File file) throws Exception {
		long size = 0;
		File[] flist = file.listFiles();
		// If listFiles returns null for an unreadable directory, the loop throws, and getFileSize
		// then reports 0.
		for (int i = 0; i < flist.length; i++) {
			size = size + (flist[i].isDirectory()?getDirectorySize(flist[i]):getFileLength(flist[i]));
		}

		return size;
	}
}
