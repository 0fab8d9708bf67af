/*
 * Downloads an update APK and hands it to the system installer. showProgressDialog opens a
 * non-cancellable progress dialog and starts a worker thread. That thread streams apkUrl into
 * download/ZhiGuiAPP.apk under external storage and posts codes 0x01 (progress), 0x02 (finished)
 * and 0x03 (failed) to progressHandler. The handler runs on the thread that built this object; it
 * updates the dialog and calls installApk when the download ends. The volatile cancelled flag is
 * shared by both threads: the handler sets it when the network drops, and the copy loop stops at
 * its next check.
 */
package bus.yibin.systech.com.zhigui.business;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.preferences.ApkSaveStore;
import bus.yibin.systech.com.zhigui.preferences.AppFlag;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 在线更新
 */
public class AppUpdater {
    private Context context;
    /**
     * These stream and connection fields are written by the worker thread and closed in its
     * finally block.
     */
    private HttpURLConnection connection;

    private InputStream inputStream;
    private FileOutputStream outputStream;

    /**
     * Percentage from 0 to 100, written by the worker thread and read by the handler on 0x01.
     */
    private int progress;           //当前下载进度
    private ProgressDialog progressDialog;

    private String apkUrl;          //Apk下载路径
    /**
     * Set only once the download starts, so installApk relies on a download having run in this
     * instance.
     */
    private String downloadDir;     //下载文件存放路径

    private Thread downloadThread;
    private volatile boolean cancelled = false;

    private Runnable downloadRunnable = new Runnable() {
        public void run() {
            Looper.prepare();

            try {
                URL url = new URL(apkUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Connect and read timeouts are each 10 * 60 * 1000 = 600000 ms, that is ten
                // minutes.
                connection.setConnectTimeout(10 * 60 * 1000);
                connection.setReadTimeout(10 * 60 * 1000);
                // Stays -1 when the server sends no Content-Length.
                long fileSize = connection.getContentLength();
                inputStream = connection.getInputStream();

                if (inputStream != null) {
                    String fileName = "ZhiGuiAPP.apk";

                    String sdRoot = getSdCardRoot();
                    if (sdRoot == null) {
                        // The IOException lands in the catch below, which posts 0x03 so the dialog
                        // is dismissed with a failure toast.
                        throw new IOException("SDCard 不存在");
                    }
                    downloadDir = sdRoot + "/download";
                    File fileDir = new File(downloadDir);
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }

                    Logger.log("fileDirfileDirfileDir", downloadDir);
                    File file = new File(downloadDir, fileName);
                    if (file.exists()) {
                        Logger.log("download", "文件存在  删除该文件");
                        // Removes any earlier copy so the new download is written from scratch.
                        file.delete();
                    }

                    outputStream = new FileOutputStream(file);

                    byte[] buf = new byte[1024];
                    int len = 0;
                    int downloadTotal = 0;
                    do{
                        // Pauses 1 ms before each read of up to 1024 bytes.
                        SystemClock.sleep(1);
                        len = inputStream.read(buf);
                        downloadTotal += len;
                        //根据比率来设置Progress
                        progress = (int) ((float) downloadTotal / fileSize * 100);
                        //将消息传给主线程
                        progressHandler.sendEmptyMessage(0x01);
                        // read returns -1 at end of stream; 0x02 is posted only here, and that
                        // message triggers the install.
                        if (len <= 0) {
                            // 更新下载结束UI
                            progressHandler.sendEmptyMessage(0x02);
                            break;
                        }

                        outputStream.write(buf, 0, len);
                    }while(!cancelled);
                }

                outputStream.flush();
                if (outputStream != null)
                    outputStream.close();

            } catch (MalformedURLException e) {
                e.printStackTrace();
                new Throwable("URL异常", e);
                progressHandler.sendEmptyMessage(0x03);
            } catch (IOException e) {
                e.printStackTrace();
                new Throwable("IO流异常", e);
                progressHandler.sendEmptyMessage(0x03);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            Looper.myLooper().quit();
            Looper.loop();
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so AppUpdater must
     * be built on the main thread for the dialog and toast calls to be legal.
     */
    private Handler progressHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    System.err.println("正在下载！！！");
                    // The network is checked on every progress tick. On loss, the dialog closes, a
                    // toast shows the string resource, and cancelled ends the copy loop.
                    if (!cancelled && !NetworkUtils.isNetworkAvailable(context)) {
                        System.err.println("网络异常！！！");
                        progressDialog.dismiss();
                        Toast.makeText(context, context.getString(2131689632), Toast.LENGTH_LONG).show();
                        cancelled = true;
                    }
                    // A zero progress leaves the dialog as it is.
                    if (progress > 0)
                        progressDialog.setProgress(progress);
                    break;
                case 0x02:
                    //下载结束后
                    progressDialog.dismiss();
                    installApk();
                    break;
                case 0x03:
                    //下载失败
                    if (cancelled)
                        break;
                    progressDialog.dismiss();
                    Toast.makeText(context, context.getString(2131689632), Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

    public AppUpdater(Context context, Activity activity, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    private void startDownload() {
        Logger.log("UpdateApp", "开始下载安装包.");
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    private String getSdCardRoot() {
        Logger.log("UpdateApp", "获取手机SD卡的根路径.");
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        } else {
            Logger.logError("ERROR!!!", "SDCard 不存在！");
        }
        // Null unless external storage is reported as mounted.
        return sdDir == null ? null : sdDir.toString();
    }

    /**
     * Installs an APK already saved at downloadDir/fileName through ACTION_VIEW, without
     * downloading anything first.
     */
    public void installExistingApk(String downloadDir, String fileName) {
        Logger.log("UpdateApp", "已经有apk直接：开始安装软件更新.");
        File file = new File(downloadDir, fileName);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        //7.0及以上版本
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, "bus.yibin.systech.com.zhigui.fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Apk安装操作
     */
    public void installApk() {
        Logger.log("UpdateApp", "开始安装软件更新.");
        // Sets the AppFlag flag and records the file's location through ApkSaveStore; the save
        // result is only printed.
        AppFlag.getInstance().setFlag(true);

        File file = new File(downloadDir, "ZhiGuiAPP.apk");
        boolean saved = ApkSaveStore.saveApkInfo(context, "1", downloadDir, "ZhiGuiAPP.apk");
        System.err.println("Apk是否保存成功：" + saved);

        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        //7.0及以上版本
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, "bus.yibin.systech.com.zhigui.fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * 显示下载进度条对话框
     */
    public void showProgressDialog() {
        Logger.log("UpdateApp", "显示软件下载进度条.");
        // The dialog has to exist before startDownload, because progress messages call setProgress
        // and dismiss on it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(context.getString(2131689633));
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);    //不可取消
        progressDialog.show();

        startDownload();
    }
}
