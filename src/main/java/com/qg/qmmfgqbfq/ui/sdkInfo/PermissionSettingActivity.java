/*
 * Shows six runtime permissions with each one's current grant state, and rebuilds that list when
 * the screen resumes or when an activity launched through settingsLauncher returns.
 * refreshPermissionList asks checkSelfPermission about each permission, wraps the results in
 * PermissionInfo objects and hands them to a PermissionAdapter. The adapter is created once and
 * afterwards only given new data. Each row's toggle view is selected when its permission is
 * granted and gets a PermissionToggleClickListener built from the adapter.
 */
package com.qg.qmmfgqbfq.ui.sdkInfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qg.qmmfgqbfq.R;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseQuickAdapter;
import com.qg.qmmfgqbfq.base.recyclerviewbase.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.settings.sdkinfo.PermissionSettingBackListener;
import app.settings.sdkinfo.PermissionToggleClickListener;

public class PermissionSettingActivity extends AppCompatActivity {


    /**
     * Null until the first refreshPermissionList call, which uses the null check to decide between
     * creating the adapter with its RecyclerView and just swapping the data.
     */
    public PermissionAdapter permissionAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // These layout flags let content draw behind the status bar while keeping insets stable,
        // and the transparent color lets that content show through the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_permission_setting);

        // The back control sits inside the included header layout, so it is looked up in that view
        // rather than from the activity root.
        View header = findViewById(R.id.include);
    View backView=  header.findViewById(R.id.ll_back);



        backView.setOnClickListener(new PermissionSettingBackListener(this));



    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate also picks up grants changed while the screen
        // was in the background. The first resume comes after onCreate, so setContentView has
        // already run and the RecyclerView can be found.
        refreshPermissionList();
    }

    /**
     * Builds a fresh list on every call, so each isOpen reflects the grant state at refresh time.
     * Each entry passes the same permission string to PermissionInfo and to checkSelfPermission.
     * For example, with only CAMERA granted, five entries carry false and the CAMERA entry carries
     * true.
     */
    public final void refreshPermissionList(){
        List<PermissionInfo> permissionInfos=new ArrayList<>();
        permissionInfos.add(new PermissionInfo(Manifest.permission.ACCESS_FINE_LOCATION,"获取精确位置", "用于获取精确位置",checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED));
        permissionInfos.add(new PermissionInfo( Manifest.permission.RECORD_AUDIO, "录音", "用于录音。", checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED ));

        permissionInfos.add(new PermissionInfo( Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储", "用于读取外部存储。",  checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ));
        permissionInfos.add(new PermissionInfo( Manifest.permission.READ_PHONE_STATE, "读取手机状态", "用于读取手机状态。", checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ));
        permissionInfos.add(new PermissionInfo( Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储", "用于写入外部存储。", checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ));
        permissionInfos.add(new PermissionInfo( Manifest.permission.CAMERA, "拍照", "获取摄像头权限", checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ));

        // Logs every entry through PermissionInfo.toString.
        for (int i=0;i<permissionInfos.size();i++){
            Log.d("TAG", "permissionInfos: "+permissionInfos.get(i).toString());
        }

        // Only the first call creates the adapter and sets up the vertical list; later calls reuse
        // it, so the RecyclerView is configured once.
        if (permissionAdapter==null){
            permissionAdapter = new PermissionAdapter(permissionInfos);


            RecyclerView recyclerView = findViewById(R.id.rv_dialog_permission);
            recyclerView.setAdapter(permissionAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }else {
            permissionAdapter.setData(permissionInfos);
        }

    }

    /**
     * Registered in a field initializer because AndroidX requires registration before the activity
     * reaches STARTED. Every result, whatever its code, triggers a refresh, since grants may have
     * changed in the launched screen; the code is only logged.
     */
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Log.d("TAG", "onActivityResult: "+result.getResultCode());
                    refreshPermissionList();
                }
            });

    /**
     * Non-static inner class, so each instance belongs to an activity instance. name holds the
     * Manifest permission string, describe fills tv_item_permission_des and tips fills
     * tv_item_permission_tips in the adapter.
     */
    public class PermissionInfo {
        public String name; // 权限名称，用于权限申请
        public String describe; // 权限的描述
        public String tips; // 权限的描述
        public boolean isOpen; // 权限的状态

        public PermissionInfo( String name, String describe,String tips, boolean isOpen) {
            this.name = name;
            this.describe = describe;
            this.tips = tips;
            this.isOpen = isOpen;
        }

        @Override
        public String toString() {
            return "PermissionInfo{" +
                    "name='" + name + '\'' +
                    ", describe='" + describe + '\'' +
                    ", tips='" + tips + '\'' +
                    ", isOpen=" + isOpen +
                    '}';
        }
    }
    public class PermissionAdapter extends BaseQuickAdapter {
        /**
         * Exposes the enclosing activity through the adapter; the toggle listener is constructed
         * with the adapter rather than with the activity.
         */
        public final PermissionSettingActivity activity = PermissionSettingActivity.this;
        public PermissionAdapter(List<PermissionInfo> data) {
            super(R.layout.item_dialog_permission, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            PermissionInfo permissionInfo = (PermissionInfo) item;
            helper.setText(R.id.tv_item_permission_des, permissionInfo.describe);
            helper.setText(R.id.tv_item_permission_tips, permissionInfo.tips);
            helper.getView(R.id.tv_item_permission_change).setSelected(permissionInfo.isOpen);
            helper.getView(R.id.tv_item_permission_change)
                    .setOnClickListener(new PermissionToggleClickListener(this));
        }
    }
}
