/*
 * Collects a lost-item report (station, date, item category, free-text description and an optional
 * photo) and submits it as an ApplyReq through ApplyBusiness.apply. The line/station, date and
 * category pickers are bottom dialogs that write the chosen value into a TextView. validateInput
 * later reads those TextViews back and rejects any that still show the prompt "请选择". A photo from
 * the camera or album is re-encoded by saveBitmap, shown and uploaded at once, and the URL that
 * comes back is kept in itemPicUrl for the submit. Background work reports through Handlers:
 * station sync goes to stationHandler, upload to uploadHandler, and order placement to
 * orderHandler, which shows the order number in a success dialog.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.ApplyReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.dictionary.ComplaintDictionary;
import bus.yibin.systech.com.zhigui.preferences.HomeStore;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.BitmapLoader;
import bus.yibin.systech.com.zhigui.util2.CategoryCodes;
import bus.yibin.systech.com.zhigui.util2.ClickGuard;
import bus.yibin.systech.com.zhigui.util2.DateUtils;
import bus.yibin.systech.com.zhigui.util2.FileSizeUtils;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.ApplyBusiness;
import bus.yibin.systech.com.zhigui.business.AvatarUploadBusiness;
import bus.yibin.systech.com.zhigui.business.StationBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 在线挂失页
 */
public class ApplyActivity extends BaseAcitivty implements TextWatcher {

    /**
     * Log tag passed to every Logger call in this class.
     */
    private static String TAG = "ApplyActivity";

    /**
     * 控件
     */
    @BindView(R.id.et_info)
    EditText etInfo;
    /**
     * Shows the masked name from UserPrefs; the unmasked name held in userName is what goes into
     * the request.
     */
    @BindView(R.id.tt_name)
    TextView ttName;//乘客姓名
    /**
     * Shows the masked phone number; the raw number in userCode is what the request carries.
     */
    @BindView(R.id.tt_phone)
    TextView ttPhone;//乘客手机
    /**
     * Holds either the confirmed station or the prompt "请选择", and its text is sent as the station
     * field, so this view is also where the selection is stored.
     */
    @BindView(R.id.tt_station)
    TextView ttStation;//遗失站点
    /**
     * Filled with DateUtils.formatDate of a date before now; its text is sent as the date field.
     */
    @BindView(R.id.tt_data)
    TextView ttData;//遗失日期
    /**
     * On submit its text is turned into a category code by CategoryCodes.toCategoryCode.
     */
    @BindView(R.id.tt_type)
    TextView ttType;//物品类型
    /**
     * Character counter written from onTextChanged.
     */
    @BindView(R.id.tt_num)
    TextView ttNum;//已输入字数
    /**
     * 选择相机、相册
     */
    private Window photoWindow;
    /**
     * Bottom sheet offering camera, album or cancel; built once in showPhotoDialog and reused, and
     * also dismissed after a permission grant.
     */
    private Dialog photoDialog;
    private TextView takePhotoText;
    private TextView cancelPhotoText;
    private TextView pickAlbumText;


    /**
     * 相机回调照片路径
     */
    private String photoPath;

    /**
     * 订单申请成功提示框
     */
    private Dialog orderSuccessDialog;
    /**
     * 时间选择
     */
    private TimePickerView timePicker;//时间选择器
    /**
     * Dialog owned by the picker; replaced every time showTimeDialog builds a new picker.
     */
    private Dialog timeDialog;//时间选择框


    /**
     * 站点数据
     */
    private static List<String> lines;
    /**
     * Static, so shared by every instance of this activity. lines holds the line names from
     * ComplaintDictionary, stations the names for the line now chosen on the line wheel, and
     * initData resets both.
     */
    private static List<String> stations;

    /**
     * 网络异常弹框
     */
    private Dialog retryDialog;

    /**
     * 遗失站点选择
     */
    private Dialog stationDialog;
    /**
     * Created together with stationDialog; the two adapters are set up on the first showing only,
     * after which updateStations replaces the station adapter.
     */
    private TextView stationCancelText;
    private TextView stationConfirmText;
    private WheelView lineWheel;
    private WheelView stationWheel;
    private ArrayWheelAdapter lineAdapter;
    private ArrayWheelAdapter stationAdapter;

    /**
     * 物品类型
     */
    private static final List<String> itemTypes = ComplaintDictionary.getItemCategories();

    /**
     * 物品类型选择
     */
    private Dialog typeDialog;
    private TextView typeCancelText;
    private TextView typeConfirmText;

    /**
     * current selected type and station
     */
    private String selectedType = "";
    /**
     * Values the wheels report as they scroll; the confirm buttons copy them into ttType and
     * ttStation. An empty selectedStation makes the station confirm write the prompt text instead.
     */
    private String selectedStation = "";

    //乘客姓名
    private String userName;

    //乘客手机号
    private String userCode;

    /**
     * 用户上传挂失图片地址
     */
    private String itemPicUrl = "";

    /**
     * 下单成功处理
     */
    @SuppressLint("HandlerLeak")
    private Handler orderHandler = new Handler() {
        // Message what 0 carries the new order number under the key "orderNO"; any other code is
        // ignored here.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bundle data = msg.getData();
                String orderNO = data.getString("orderNO");
                showOrderSuccessDialog(orderNO);
            }
        }
    };

    /**
     * 更新遗失站点
     */
    @SuppressLint("HandlerLeak")
    Handler stationHandler = new Handler() {
        // The loading dialog is dismissed first on every outcome. On what 0 the line list is
        // reread from ComplaintDictionary and the picker opens; any other code offers a retry.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            if (msg.what == 0) {
                Logger.log(TAG, "主动调用线路、票价文件下载接口成功");
                lines = ComplaintDictionary.getLineNames(ApplyActivity.this);
                showStationDialog();
            } else {
                showRetryDialog();
            }
        }
    };

    /**
     * 上传图片成功、失败处理
     */

    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new Handler() {
        // A non-zero what means the upload failed. On success the URL under "fileUrl" is kept only
        // when the "path" key equals photoPath, so a late reply for an earlier photo is dropped:
        // pick photo A, then B, and A's reply carries A's path, which no longer equals photoPath.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 0) {
                Logger.logError(TAG, "上传图片失败");
                // On failure the image resets to the placeholder via uploadFailHandler. itemPicUrl
                // is cleared here so it matches the placeholder.
                itemPicUrl = "";
                uploadFailHandler.sendEmptyMessage(0);
            } else {
                String filePath = msg.getData().getString("fileUrl");
                Logger.log(TAG, "上传图片成功");
                if (!StringUtils.isEmpty(filePath)) {
                    String filepath = msg.getData().getString("path");
                    if (filepath.equals(photoPath)) {
                        itemPicUrl = filePath;
                    }
                }
            }
        }
    };

    /**
     * Puts the photo slot back to its empty state after a failed upload: a toast, a hidden and
     * unclickable delete icon, and the upload icon as the image.
     */
    @SuppressLint("HandlerLeak")
    Handler uploadFailHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtils.showToast(ApplyActivity.this, "图片上传失败",2000);
            imgDel.setVisibility(View.INVISIBLE);
            imgDel.setClickable(false);
            imgPhoto.setImageResource(R.drawable.icon_uploadphoto);
            Glide.with(ApplyActivity.this).load(R.drawable.icon_uploadphoto).into(imgPhoto);
        }
    };
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.img_del)
    ImageView imgDel;

    /**
     * 生成图片保存成功后返回图片的URI
     * <p>
     * bitmap
     * bitmap对象
     * fileNamePrefix
     * 保存图片的目录名
     */
    private Uri saveBitmap(Bitmap bitmap, String fileNamePrefix) {

        //创建文件的时候，自己决定自己到底是个文件还是一个文件夹，不是打开之后选择看到的
        //此处创建的文件夹名为fileNamePrefix
        File appDir = new File(Environment.getExternalStorageDirectory() + "/" + fileNamePrefix);
        // Creates the folder under the external storage root if it is absent; mkdir creates only
        // this last path element.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //在上面创建的文件目录下再创建一个图片格式的文件
        String fileName = System.currentTimeMillis() + ".jpg";
        // The file name is the current time in milliseconds plus ".jpg", so saves made in
        // different milliseconds get different files in the same folder.
        File file = new File(appDir.getAbsolutePath() + "/" + fileName);
        // photoPath is set before writing so that uploadHandler can match an upload reply against
        // this newest file.
        photoPath = file.getAbsolutePath();
        try {
            // JPEG at quality 20 makes the file much smaller than the raw bitmap. Any file error
            // returns null, and in that case nothing is shown or uploaded.
            FileOutputStream outStream = new FileOutputStream(file);
            // 20是压缩质量; 如果不压缩是100，表示压缩率为0
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outStream);
            Logger.log(TAG, "getFileOrFilesSize" + FileSizeUtils.getFileSize(photoPath, 2));
            outStream.flush();
            outStream.close();
            // The upload starts only after the stream has been flushed and closed, so the uploader
            // reads the complete file.
            showAndUploadPhoto(Uri.fromFile(file), photoPath);
            return Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single handler for all the bound clickable views. It dispatches on the view id to the
     * picker, photo, delete, back or submit actions.
     */
    @OnClick({R.id.rl_station, R.id.rl_data, R.id.rl_type, R.id.bt_submit, R.id.title_back, R.id.img_photo, R.id.img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回前视图
                finish();
                break;
            // Deleting the photo clears itemPicUrl so that a later submit sends no picture, and it
            // hides the delete icon until another photo is chosen.
            case R.id.img_del:
                itemPicUrl = "";
                imgPhoto.setImageResource(R.drawable.icon_uploadphoto);
                Glide.with(ApplyActivity.this).load(R.drawable.icon_uploadphoto).into(imgPhoto);
                imgDel.setVisibility(View.INVISIBLE);
                imgDel.setClickable(false);
                break;
            case R.id.rl_station://选择乘车站点
                // With no cached lines a sync is started behind a loading dialog, and
                // stationHandler opens the picker once that sync succeeds.
                if (lines.size() < 1) {
                    Logger.log(TAG, "更新站点");
                    StationBusiness.syncStationInfo(this, stationHandler);
                    showLoadingDialog();
                } else {
                    showStationDialog();
                }

                break;
            case R.id.rl_data://选择遗失时间
                showTimeDialog();
                break;
            case R.id.rl_type://选择物品类型

                showTypeDialog();
                break;

            case R.id.bt_submit://提交挂失申请
                // Taps that ClickGuard reports as rapid repeats are dropped before any validation
                // or request building.
                if (ClickGuard.isRapidClick()) {
                    return;
                }
                if (validateInput()) {
                    ApplyReq applyReq;
                    String idCard = UserPrefs.getIdInfo(this).getUserIdcard();
                    // The two branches differ only in the id card: a null value is sent as an
                    // empty string.
                    if (idCard != null) {
                        // Station, date and type come from their TextViews, which validateInput
                        // has checked are no longer the prompt. The description is trimmed, and
                        // itemPicUrl is empty when no upload succeeded.
                        applyReq = new ApplyReq(idCard, userCode, userName, ttStation.getText().toString(), ttData.getText().toString(), etInfo.getText().toString().trim(), CategoryCodes.toCategoryCode(ttType.getText().toString()));
                        applyReq.setItemPicUrl(itemPicUrl);
                        Gson gson = new Gson();
                        Logger.log(TAG, "body:" + gson.toJson(applyReq));
                        ApplyBusiness.apply(ApplyActivity.this, applyReq, orderHandler);
                    } else {
                        applyReq = new ApplyReq("", userCode, userName, ttStation.getText().toString(), ttData.getText().toString(), etInfo.getText().toString().trim(), CategoryCodes.toCategoryCode(ttType.getText().toString()));
                        applyReq.setItemPicUrl(itemPicUrl);
                        Gson gson = new Gson();
                        Logger.log(TAG, "body:" + gson.toJson(applyReq));
                        ApplyBusiness.apply(ApplyActivity.this, applyReq, orderHandler);
                    }


                }

                break;
            case R.id.img_photo:
                showPhotoDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 选择拍照或相册对话框
     */
    private void showPhotoDialog() {
        // Built once; later calls just show it again. Take-photo leaves the sheet open until the
        // camera actually starts, while album dismisses it straight away.
        if (photoDialog == null) {
            photoDialog = new Dialog(this, R.style.dialog_bottom_full);
            photoDialog.setContentView(R.layout.layout_photo_dialog);
            photoWindow = photoDialog.getWindow();
            takePhotoText = photoWindow.findViewById(R.id.tv_take_photo);
            cancelPhotoText = photoWindow.findViewById(R.id.tv_cancel_photo);
            pickAlbumText = photoWindow.findViewById(R.id.tv_pick_album);
            takePhotoText.setOnClickListener(v -> {
                requestCameraPermission();
            });
            pickAlbumText.setOnClickListener(v -> {
                requestGalleryPermission();
                photoDialog.dismiss();
            });
            cancelPhotoText.setOnClickListener(v -> {
                photoDialog.dismiss();
            });
        }
        photoDialog.show();
    }


    /**
     * 网络异常弹框
     */
    private void showRetryDialog() {
        // Built once. Retry starts another station sync behind a loading dialog, and
        // stationHandler then chooses again between the picker and this dialog.
        if (retryDialog == null) {
            retryDialog = new Dialog(this, R.style.dialog_bottom_full);
            retryDialog.setContentView(R.layout.layout_dialog_retry);
            Window window = retryDialog.getWindow();
            TextView cancel = (TextView) window.findViewById(R.id.tt_cancel);
            TextView retry = (TextView) window.findViewById(R.id.tt_retry);
            cancel.setOnClickListener(v -> {
                retryDialog.dismiss();
            });
            retry.setOnClickListener(v -> {
                Logger.log(TAG, "重试 更新站点");
                StationBusiness.syncStationInfo(ApplyActivity.this, stationHandler);
                showLoadingDialog();
                retryDialog.dismiss();
            });
        }
        // Dismissing first makes each call show the same dialog afresh, whether or not it was
        // already up.
        retryDialog.dismiss();
        retryDialog.show();
    }


    /**
     * 选择站点
     */
    private void showStationDialog() {

        // An empty line list, for example after a sync that produced no lines, only shows a toast.
        if (lines.size() < 1) {
            ToastUtils.showToast(this, "暂无可选择的站点", 1500);
            return;
        }
        // The dialog, its two wheels and their listeners are created once. Scrolling the line
        // wheel reloads that line's stations through updateStations, and scrolling the station
        // wheel records selectedStation.
        if (stationDialog == null) {
            stationDialog = new Dialog(this, R.style.dialog_bottom_full);
            stationDialog.setContentView(R.layout.layout_dialog_station);
            Window window = stationDialog.getWindow();
            stationCancelText = window.findViewById(R.id.tt_cancel);
            stationConfirmText = window.findViewById(R.id.tt_confirm);
            stationCancelText.setOnClickListener(v -> {
                stationDialog.dismiss();
            });
            stationConfirmText.setOnClickListener(v -> {
                if (StringUtils.isEmpty(selectedStation)) {
                    ttStation.setText("请选择");
                } else {
                    ttStation.setText(selectedStation.trim());
                }
                stationDialog.dismiss();
            });
            // Padding is cleared and the width forced to the screen width so the sheet spans the
            // whole bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.horizontalMargin = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

            lineWheel = (WheelView) window.findViewById(R.id.wv_line);
            lineWheel.setCyclic(false);
            stationWheel = (WheelView) window.findViewById(R.id.wv_station);
            stationWheel.setCyclic(false);
            lineWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    Logger.log(TAG, "current line:" + lines.get(position));
                    updateStations(position);
                }
            });
            stationWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // Guarded because updateStations installs an empty list for a line without
                    // stations.
                    if (stations.size() > 0) {
                        Logger.log(TAG, "current station:" + stations.get(position));
                        selectedStation = stations.get(position);
                    }
                }
            });

        }
        // Set up only on the first showing; the line adapter wraps the lines list held at that
        // moment.
        if (lineAdapter == null) {
            lineAdapter = new ArrayWheelAdapter(lines);
            lineWheel.setAdapter(lineAdapter);
            lineWheel.setCurrentItem(0);
        }

        if (stationAdapter == null) {

            // The first line's stations fill the station wheel and its first entry is preselected,
            // so confirming without scrolling still picks a real station. If the first line has
            // none, the wheel wraps the current stations list instead.
            if (lines != null && lines.size() > 0 && ComplaintDictionary.getStationNames(this, lines.get(0)).size() > 0) {
                Logger.log(TAG, "第一条线路的站点数大于零");
                stations = ComplaintDictionary.getStationNames(this, lines.get(0));
                stationAdapter = new ArrayWheelAdapter(ComplaintDictionary.getStationNames(this, lines.get(0)));
                selectedStation = stations.get(0);
            } else {
                Logger.log(TAG, "第一条线路的站点数小于零");
                stationAdapter = new ArrayWheelAdapter(stations);
            }
            stationWheel.setAdapter(stationAdapter);
        }
        stationDialog.dismiss();
        stationDialog.show();
    }

    /**
     * 下单成功后提示
     */
    private void showOrderSuccessDialog(String orderNo) {
        // Built once. The message embeds the order number and the customer service phone from
        // HomeStore as coloured HTML. OK closes the dialog and finishes the activity.
        if (orderSuccessDialog == null) {

            orderSuccessDialog = new Dialog(this, R.style.dialog_bottom_full);
            orderSuccessDialog.setContentView(R.layout.layout_dialog_order_success);

            Window window = orderSuccessDialog.getWindow();
            TextView info = (TextView) window.findViewById(R.id.tt_info);
            TextView confirm = (TextView) window.findViewById(R.id.tt_ok);
            String serviceTime = "<font color='#333333'>乘客您好，您的订单已经成功提交，单号：</font>"
                    + "<font color='#3284DD'>" + orderNo + "</font>" +
                    "<font color='#333333'>,我们将会尽快帮您寻找物品，于48小时内给您答复，请您耐心等待，您也可以通过“寻单进度查询”进行查询，如有疑问，请拨打：</font>"
                    + "<font color='#3284DD'>" + HomeStore.getCustomerServicePhone(this) + "</font>";
            info.setText(Html.fromHtml(serviceTime));
            confirm.setOnClickListener(v -> {
                orderSuccessDialog.dismiss();
                finish();
            });
        }
        orderSuccessDialog.dismiss();
        orderSuccessDialog.show();
    }


    /***
     * 选择时间
     */
    private void showTimeDialog() {
        // A new picker is built on every call. The callback accepts only dates before now; a later
        // date shows a toast and leaves ttData unchanged.
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //只接受当前时间之前的日期
                if (date.before(new Date())) {
                    ttData.setText(DateUtils.formatDate(date));
                } else {
                    ToastUtils.showToast(ApplyActivity.this, "请选择正确的日期", 2000);
                }

            }
        });
        builder.setCancelColor(Color.parseColor("#848484"));
        builder.setSubmitColor(Color.parseColor("#848484"));
        builder.setTitleColor(Color.parseColor("#DD000000"));
        // The end of the allowed range is the current time, taken when the picker is built.
        builder.setRangDate(null, Calendar.getInstance());
        builder.isCyclic(true);
        timePicker = builder.build();
        timeDialog = timePicker.getDialog();
        // When the picker provides a dialog, its content is anchored to the bottom at full width
        // with a light dim and a slide animation; otherwise the picker is shown directly.
        if (timeDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            //设置对话框标题
            timePicker.setTitleText("遗失日期");
            Window dialogWindow = timeDialog.getWindow();
            if (dialogWindow != null) {
                //设置动画
                dialogWindow.setWindowAnimations(R.style.DialogBottomAnim);
                //设置显示位置--底部
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }

        if (timeDialog != null) {
            timeDialog.dismiss();
            timeDialog.show();
        } else {
            timePicker.show();
        }
    }

    /**
     * 选择物品类型
     */

    private void showTypeDialog() {
        // Built once. selectedType is preset to the first category because the wheel starts at
        // index 0, so confirming without scrolling still writes a real category rather than
        // leaving the prompt.
        if (typeDialog == null) {
            typeDialog = new Dialog(this, R.style.dialog_bottom_full);
            typeDialog.setContentView(R.layout.layout_dialog_type);
            Window window = typeDialog.getWindow();
            typeCancelText = window.findViewById(R.id.tt_cancel);
            typeConfirmText = window.findViewById(R.id.tt_confirm);
            typeCancelText.setOnClickListener(v -> {
                typeDialog.dismiss();
            });
            typeConfirmText.setOnClickListener(v -> {
                ttType.setText(selectedType);
                typeDialog.dismiss();

            });
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.horizontalMargin = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

            WheelView typeWheel = (WheelView) window.findViewById(R.id.wv_type);
            typeWheel.setCyclic(false);
            typeWheel.setCurrentItem(0);
            selectedType = itemTypes.get(0);
            typeWheel.setAdapter(new ArrayWheelAdapter(itemTypes));
            typeWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    selectedType = itemTypes.get(position);
                }
            });

        }
        typeDialog.dismiss();
        typeDialog.show();
    }


    /**
     * 更新站点列表
     *
     * @param lineId 所选线路在列表中的位置
     */
    private void updateStations(int lineId) {
        // lineId is an index into lines. Each call replaces the station adapter and resets to the
        // first station. A line with no stations gets an empty wheel, and selectedStation becomes
        // "请选择". The confirm button writes that into ttStation, and validateInput then rejects it.
        Logger.log(TAG, "更新站点");
        stations = ComplaintDictionary.getStationNames(this, lines.get(lineId));
        if (stations.size() > 0) {
            Logger.log(TAG, "stations size > 0  " + stations.size());
            stationAdapter = new ArrayWheelAdapter(stations);
            stationWheel.setAdapter(stationAdapter);
            Logger.log(TAG, "current station:" + stationWheel.getCurrentItem());
            stationWheel.setCurrentItem(0);
            Logger.log(TAG, "current station:" + stationWheel.getCurrentItem());
            Logger.log(TAG, "station num:" + stationWheel.getItemsCount());
            selectedStation = stations.get(0);
        } else {
            Logger.logError(TAG, "站点数小于零");
            stationAdapter = new ArrayWheelAdapter(new ArrayList<String>());
            stationWheel.setAdapter(stationAdapter);
            selectedStation = "请选择";
        }
    }

/***
     * 显示选中的图片并上传
     * @param imagURI 图片URI
     * @param path 图片本地路径
     */
    private void showAndUploadPhoto(Uri imagURI, String path) {
        // The image is shown before the upload starts, and the delete icon becomes usable so the
        // photo can be dropped while the upload runs; the result arrives in uploadHandler.
        imgPhoto.setImageURI(imagURI);
        Glide.with(this).load(imagURI).into(imgPhoto);
        imgDel.setVisibility(View.VISIBLE);
        imgDel.setClickable(true);
        AvatarUploadBusiness.uploadAvatar(this, path, uploadHandler, false);
    }
    /**
     * 请求权限
     */
    private void requestCameraPermission() {
        // On API 23 and above, CAMERA and WRITE_EXTERNAL_STORAGE are checked at run time. Any
        // missing ones are requested together under code 9, and onRequestPermissionsResult starts
        // the camera once all are granted. Below 23 they are granted at install, so the camera
        // starts at once.
        List<String> permissionList = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (permissionList == null) {
                    permissionList = new ArrayList<>();
                }
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (null != permissionList) {
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                requestPermissions(permissions, 9);
            } else {
                startCamera();
                photoDialog.dismiss();
            }
        } else {
            startCamera();
            photoDialog.dismiss();
        }
    }

    /**
     * 请求权限
     */
    private void requestGalleryPermission() {
        // Same pattern as the camera: only the storage permission is needed here, and it is
        // requested under code 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                String[] permissions = new String[permissionList.size()];
                permissionList.toArray(permissions);
                requestPermissions(permissions, 10);
            } else {
                openGallery();
                photoDialog.dismiss();
            }
        } else {
            openGallery();
            photoDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initData, which writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        ButterKnife.bind(this);
        registerActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerActivity in onCreate.
        unregisterActivity(this);
    }

    /**
     * 初始化用户数据
     */
    private void initData() {

        // lines is read from ComplaintDictionary and stations starts as an empty list; both are
        // static, so this resets them for each new instance.
        lines = ComplaintDictionary.getLineNames(this);
        stations = new ArrayList<>();
        userCode = UserPrefs.getPhoneNumber(this);
        // A failure while reading the stored ID info leaves userName empty instead of stopping the
        // screen.
        try {
            userName = UserPrefs.getIdInfo(this).getUserName();
        } catch (Exception e) {
            userName = "";
            Logger.logError(TAG, "在获取用户姓名时出错" + e.toString());
        }
        ttName.setText(UserPrefs.getMaskedUserName());

        ttPhone.setText(UserPrefs.getMaskedPhoneNumber());
        etInfo.addTextChangedListener(this);
        // With no stored lines a sync starts right away, and stationHandler opens the station
        // picker when it succeeds.
        if (lines.size() < 1) {
            Logger.log(TAG, "更新站点");
            StationBusiness.syncStationInfo(this, stationHandler);
            showLoadingDialog();
        }
    }

    /**
     * Checks run in form order and stop at the first failure, with a toast. For example, with a
     * station and a date chosen but the type still "请选择", only the type toast shows and the
     * description is never checked.
     */
    private boolean validateInput() {
        if ("请选择".equals(ttStation.getText().toString())) {
            ToastUtils.showToast(this, "请选择遗失站点", 1500);
            return false;
        }
        if ("请选择".equals(ttData.getText().toString())) {
            ToastUtils.showToast(this, "请选择遗失日期", 1500);
            return false;
        }
        if ("请选择".equals(ttType.getText().toString())) {
            ToastUtils.showToast(this, "请选择物品类型", 1500);
            return false;
        }
        if (StringUtils.isEmpty(etInfo.getText().toString())) {
            ToastUtils.showToast(this, "请输入遗失物品详情", 1500);
            return false;
        }
        if (containsEmoji(etInfo.getText().toString().trim())) {
            ToastUtils.showToast(this, "请勿输入表情符号", 1500);
            return false;
        }
        return true;
    }

    /**
     * 打开相机拍照
     */
    public void startCamera() {
        // No output URI is supplied, so the camera hands back only a small bitmap in the result
        // extras under "data"; request code 1.
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 1);
    }

    /***
     * 打开相册
     */
    public void openGallery(){
        // Request code 0; the chosen image's content URI comes back in onActivityResult.
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * 回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is only logged. Here -1 is Activity.RESULT_OK; code 0 is the album and
        // code 1 is the camera.
        if (null == data) {
            Logger.log(TAG, "pic is null");
        } else if (resultCode == -1 && requestCode == 0) {
            // 得到图片的全路径
            try {
                Uri uri = data.getData();
                // picPath is only logged. The bitmap is decoded from the content URI and re-saved
                // under DCIM as a compressed JPEG, which also shows and uploads it.
                String picPath = BitmapLoader.getPathFromUri(this, uri);
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                saveBitmap(bitmap, "DCIM");
                Logger.log(TAG, "picture path->" + picPath);

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (resultCode == -1 && requestCode == 1) {
            // 获取返回的数据，这里是android自定义的Bundle，相当于一个Map
            Bundle bundle = data.getExtras();
            // Any failure while reading the thumbnail or saving it is printed and the photo slot
            // stays as it was.
            try {
                // 获取相机返回的数据，并转换为Bitmap图片格式
                Bitmap bitmap = (Bitmap) bundle.get("data"); //get bitmap
                // 需要一个文件夹来存储照片
                saveBitmap(bitmap, "DCIM");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission outcome is handled before the superclass call.
        handlePermissionResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /***
     * 检查权限是否成功
     */
    private void handlePermissionResult(int requestCode, int[] grantResults) {
        // Any denied permission shows a notice and stops, leaving the photo sheet open. An empty
        // result array passes the loop and goes on to the dispatch.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.permission_info, Toast.LENGTH_LONG).show();
                return;
            }
        }
        dispatchPermissionAction(requestCode);
        if (null != photoDialog) {
            photoDialog.dismiss();
        }
    }

    /***
     * 根据requestCode处理权限请求
     */
    private void dispatchPermissionAction(int requestCode) {
        // Codes 9 and 10 match those used in requestCameraPermission and requestGalleryPermission.
        switch (requestCode) {
            case 9:
                startCamera();
                break;
            case 10:
               openGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Counts UTF-16 chars, so an emoji counts as two; for example, 12 characters show as
        // "12/500字".
        ttNum.setText(charSequence.length()+"/500字");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 判断是否含有emoji表情
     */
    public static boolean containsEmoji(String str) {
        // Any char that isValidChar rejects counts as an emoji. Characters outside the Basic
        // Multilingual Plane are stored as surrogate pairs in 0xD800 to 0xDFFF, which fall outside
        // the accepted ranges. For "a😀", 'a' (0x61) passes and the high surrogate 0xD83D fails, so
        // the result is true. An empty string returns false.
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char codePoint = str.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts NUL, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD. Every
     * other control char, every surrogate, and 0xFFFE and 0xFFFF are rejected.
     */
    private static boolean isValidChar(char c) {
        if ((c == 0x0) ||
                (c == 0x9) ||
                (c == 0xA) ||
                (c == 0xD) ||
                ((c >= 0x20) &&
                        (c <= 0xD7FF)) ||
                ((c >= 0xE000) &&
                        (c <= 0xFFFD)) ||
                ((c >= 0x10000) &&
                        (c <= 0x10FFFF))) {
            return true;
        }
        return false;
    }

}
