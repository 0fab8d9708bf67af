/*
 * Uploads a local image file as a multipart form through OkHttp and reports the outcome to a
 * Handler by message code: 0 on a status-0 reply, 401 on a non-zero status or a transport failure,
 * and 400 when the body parses to null. On success, the returned value and the local path travel
 * in the message's Bundle. When updateSever is true, the returned value is also written under
 * headerPic into the saved user info before the message is sent.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.UploadResponse;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.HttpClientHolder;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AvatarUploadBusiness {

    private static String TAG = ModifyInfoBusiness.class.getSimpleName();
    public static void uploadAvatar(Context context, String fileUri, Handler handler, boolean updateSever) {
        // fileUri is used as a plain filesystem path. OkHttp reads the file when it writes the
        // request body, not when the body is built here.
        File inputFile = new File(fileUri);
        RequestBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", inputFile.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), inputFile)
                )
                .build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID " + "...")
                .url("https://www.transit-app.example:19013/file/upload")
                .post(formBody)
                .build();
        // Both callbacks run on OkHttp's background thread: the toasts run there, and the message
        // is sent through the handler's queue so that the screen gets it on its own thread.
        HttpClientHolder.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Something went wrong
                Message msg = Message.obtain();
                // Transport failures share code 401 with server-side rejections, so the handler
                // cannot tell them apart by what alone. No toast is shown on this path.
                msg.what = 401;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Success
                String responseStr = response.body().string();
                Logger.log(TAG, responseStr);
                UploadResponse uploadResp = JSON.parseObject(responseStr, UploadResponse.class);
                Message msg = Message.obtain();
                if (uploadResp != null) {
                    if (uploadResp.getStatus() == 0) {
                        msg.what = 0;
                        // When updateSever is true, the returned value replaces headerPic in the
                        // locally saved user info. No further request is made here, and the write
                        // happens before the message is sent.
                        if (updateSever) {
                            Map<String, String> params = new HashMap<>();
                            params.put("headerPic", uploadResp.getData());
                            UserPrefs.saveUserInfo(context, params);
                        }
                        Bundle data = new Bundle();
                        // Receivers read fileUrl for the value the server returned and path for
                        // the local file path that was uploaded.
                        data.putString("fileUrl", uploadResp.getData());
                        data.putString("path", fileUri);
                        msg.setData(data);

                    } else {
                        msg.what = 401;
                        // The server's own message is shown as the toast for a rejected upload.
                        ToastUtils.showToast(context, uploadResp.getMsg(), 1500);
                    }
                } else {
                    msg.what = 400;
                    ToastUtils.showToast(context, "修改头像失败", 1500);
                }
                handler.sendMessage(msg);

            }
        });
    }
}
