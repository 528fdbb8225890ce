/*
 * Gathers file helpers for saving bitmaps or bytes to storage, deleting recursively, copying text
 * to the clipboard and checking file extensions or MIME types. The static saveFile overloads all
 * end in the byte-array version. That version builds a dated default folder when no path is given
 * and returns the saved path, or an empty string on failure. The instance methods share the SDPATH
 * root set in the constructor: write2SDFromInput calls createSDDir and then createSDFile before it
 * streams the input into the new file. getAppRootPath falls back to the app's internal files
 * folder when sdCardIsAvailable reports false.
 */
package com.sydero.goldteam.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

	/* 声明常量 */
	public static final String NAME = "videoRecord";
	/* 声明变量 */
	private static final String SD_PATH = Environment
			.getExternalStorageDirectory().getPath();

	/**
	 * External storage root ending in a slash; names given to the instance methods are joined
	 * straight onto it, so "rec/" gives <root>/rec/.
	 */
	private String SDPATH;
	/* 添加一个常量表示文件大小 */
	private int FILESIZE = 4 * 1024;

	// 初始化，赋值
	public FileUtil() {
		// 得到当前外部存储设备的目录
		// /SDCARD
		SDPATH = Environment.getExternalStorageDirectory() + "/";
	}

	public static String saveFile(Context context, String fileName,
			Bitmap bitmap) {
		// An empty path makes the byte-array overload choose the dated default folder.
		return saveFile(context, "", fileName, bitmap);
	}

	public static String saveFile(Context context, String filePath,
			String fileName, Bitmap bitmap) {
		byte[] data = bitmapToBytes(bitmap);
		return saveFile(context, filePath, fileName, data);
	}

	public static byte[] bitmapToBytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparency is
		// lost.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] data = baos.toByteArray();
		return data;
	}

	/**
	 * 保存文件，未指定路径时保存在外部存储中按日期命名的目录下
	 * 
	 * @param context
	 * @param filePath
	 * @param fileName
	 * @param data
	 * @return 文件完整路径，失败时返回空字符串
	 */
	public static String saveFile(Context context, String filePath,
			String fileName, byte[] data) {

		// The date gives eight digits in year, month, day order and is used only when filePath is
		// blank.
		String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA)
				.format(new Date());
		FileOutputStream fos = null;
		String fileFullName = "";
		try {
			// suffix stays empty, so the file is written under fileName exactly as passed, with
			// whatever extension the caller included.
			String suffix = "";
			if (filePath == null || filePath.trim().length() == 0) {
				filePath = Environment.getExternalStorageDirectory()
						+ "/bigger/" + day + "/";
			}
			File dir = new File(filePath);
			// The mkdirs result is not checked; if the folder still cannot be made, the
			// FileOutputStream below throws and the method returns an empty string.
			if (!dir.exists())
				dir.mkdirs();
			File f = new File(filePath, fileName + suffix);
			// The path is recorded before writing and cleared in the catch, so callers get it only
			// when the write succeeded.
			fileFullName = f.getPath();
			fos = new FileOutputStream(new File(filePath, fileName + suffix));
			fos.write(data);

		} catch (Exception e) {
			fileFullName = "";
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					// A failed close is also reported as a failed save.
					fileFullName = "";
				}
			}
		}
		return fileFullName;
	}

	// 获取应用存储路径
	public static String getAppPath() {
		// Ends with a separator so a file name can be appended directly, e.g. <external
		// root>/videoRecord/.
		return SD_PATH + File.separator + NAME + File.separator;
	}

	/**
	 * Deletes depth-first: children go before their folder because File.delete fails on a
	 * non-empty directory. Every failure is silent, and a missing path does nothing.
	 */
	public static void deleteFile(String path) {
		File file = new File(path);
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else {
				String[] childFilePaths = file.list();
				// list gives null for a folder that cannot be read; only the folder itself is tried then
				if (childFilePaths == null)
					childFilePaths = new String[0];
				for (String childFilePath : childFilePaths) {
					deleteFile(path + File.separator + childFilePath);
				}
				file.delete();
			}
		}
	}

	/**
	 * 获取SDCard的目录路径功能
	 * 
	 * @return
	 */
	public static File getRootPath(Context context) {
		// 判断当前系统中是否存在可用的外部存储
		if (SDCardUtil.isSDCardEnable()) {
			return Environment.getExternalStorageDirectory();
		} else {
			return context.getFilesDir();
		}

	}

	public String getSDPATH() {
		return SDPATH;

	}

	/**
	 * 方法 在SD卡上创建文件
	 * 
	 * @throws IOException
	 */

	public File createSDFile(String fileName) throws IOException {
		// createNewFile returns false without error when the file already exists, so an existing
		// file is reused; its parent folder must exist or IOException is thrown.
		File file = new File(SDPATH + fileName);
		file.createNewFile();
		return file;
	}

	/**
	 * 方法 在SD卡上创建目录
	 * 
	 * @param dirName
	 */
	public File createSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		// mkdir creates only the last level, so a nested dirName needs its parents already
		// present.
		dir.mkdir();

		return dir;
	}

	/**
	 * 方法，判断文件是否存在
	 * 
	 * @param fileName
	 * @return
	 */

	public boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	/**
	 * 方法 将一个输入流写到SD卡
	 * 
	 * @param fileName
	 * @param input
	 * @return
	 */

	public File write2SDFromInput(String path, String fileName, InputStream input) {

		File file = null;
		OutputStream output = null;
		try {
			// The folder is made first so the file can be created inside it; an existing file is
			// then overwritten from the start.
			createSDDir(path);
			file = createSDFile(path + fileName);
			output = new FileOutputStream(file);
			byte buffer[] = new byte[FILESIZE];
			int temp;
			// read returns -1 at end of stream, ending the copy; each pass writes only the temp
			// bytes actually read. The input stream is not closed here, so the caller still owns
			// it.
			while ((temp = input.read(buffer)) > 0) {
				output.write(buffer, 0, temp);
			}
			output.flush();
		} catch (Exception e) {
			// An error while creating or copying gives null, so a partly written file is never
			// handed back as the copy.
			e.printStackTrace();
			file = null;
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return file;
	}

	public static File getAppRootPath(Context context) {
		return sdCardIsAvailable() ? Environment.getExternalStorageDirectory()
				: context.getFilesDir();
	}

	/**
	 * SdCard是否挂载 true：已挂载 false: 未挂载
	 */
	public static boolean sdCardIsAvailable() {

		boolean available = false;

		// 先判断状态
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {

			// 判断目录是否存在，可以存放文件
			File sd = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath());
			// 是否可以存放文件
			available = sd.canWrite();
		} else {
			available = false;
		}

		return available;
	}

	/**
	 * 复制文本到剪贴板
	 * 
	 * @param text
	 *            要复制的文本
	 * @return 复制成功，返回true，复制失败，返回false
	 */
	public static boolean copyTextToClipboard(Context context, CharSequence text) {
		boolean success = false;
		// If no clipboard service is returned, nothing is copied and false comes back.
		ClipboardManager cliboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		if (cliboard != null) {
			// The text serves as both the clip label and its content.
			ClipData clip = ClipData.newPlainText(text, text);
			cliboard.setPrimaryClip(clip);
			success = true;
		}

		return success;
	}

	/**
	 * 获得文件类型
	 */
	public static String getMimeType(String url) {
		String mimeType = "";
		// An unknown or missing extension comes back as an empty string rather than null, so the
		// map lookup never gets null.
		String extension = getExtension(url);

		if (MimeTypeMap.getSingleton().hasExtension(extension)) {
			mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
					extension);
			if (TextUtils.isEmpty(mimeType)) {
				mimeType = "";
			}
		}

		return mimeType;
	}

	/**
	 * 获得文件扩展名
	 */
	public static String getExtension(String url) {
		String extension = MimeTypeMap.getFileExtensionFromUrl(url);
		if (TextUtils.isEmpty(extension)) {
			extension = "";
		}
		return extension;
	}

	/**
	 * Case-insensitive suffix test on the path text only; the file is never opened, e.g. "A.MP4"
	 * is true. A null path throws.
	 */
	public static boolean isMp4(String filePath) {
		if (filePath.toLowerCase().endsWith(".mp4")) {
			return true;
		}
		return false;
	}

	public static boolean isJpg(String filePath) {
		if (filePath.toLowerCase().endsWith(".jpg")) {
			return true;
		}
		return false;
	}

	public static boolean isPng(String filePath) {
		if (filePath.toLowerCase().endsWith(".png")) {
			return true;
		}
		return false;
	}

}
