// Small replacement of the UpdateAppUtils library: compares versions, asks, and hands the APK URL to the platform's DownloadManager.
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Unlike the library, which downloads the APK itself and then starts its installation, this
 * replacement only queues the APK's URL with the platform's DownloadManager and leaves installing
 * to the user.
 */
public class UpdateAppUtils {

    private final Activity activity;
    /** The app checks by version code (1002), the only check this replacement makes. */
    private int checkBy;
    private int serverVersionCode;
    private String serverVersionName;
    private String apkPath;
    private boolean showNotification;
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    /** When the server's version is newer, asks; on yes the download is queued. A forced update cannot be declined. */
    public void update() {
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (serverVersionCode <= versionCode) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("新版本 " + serverVersionName + "，是否下载更新？")
                .setCancelable(!isForce)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkPath));
                        request.setMimeType("application/vnd.android.package-archive");
                        request.setNotificationVisibility(showNotification
                                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                : DownloadManager.Request.VISIBILITY_HIDDEN);
                        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                        manager.enqueue(request);
                    }
                });
        if (!isForce) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
